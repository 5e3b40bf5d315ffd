package app.elder.ui2;

import app.editor.command.ComposeCallbackLambda;
import app.elder.ui3.ElderScreenUiKt;
import app.ui.config.ConfigUiKt;
import app.ui.config.EmptyValues;
import cache.LruCache;
import compat.Coerce;
import core.UnitValue;
import fonts.FontResolver;
import fonts.FontWeight;
import foundation.BoxKt;
import foundation.BoxWithConstraintsScope;
import functions.Function3;
import lambda.ComposableContent;
import lambda.ComposableLambdaFactory;
import lang.Intrinsics;
import lang.LambdaBase;
import layout.LayoutKt;
import layout.MeasurePolicy;
import lazy.LazyItemScope;
import app.elder.ui.ElderThemeKt;
import measure.MeasureCache;
import node.UiNodeCompanion;
import node.UiNodeConstructor;
import node.UiNodeSetter;
import node.UiNodeSetters;
import runtime.ComposeContentLambda;
import runtime.ComposeStates;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.ParagraphIntrinsics;
import styles.SizeKt;
import text.AnnotatedString;
import text.TextLayout;
import text.TextLayoutCacheKey;
import text.TextLayoutInput;
import text.TextLayoutResult;
import text.TextMeasureParams;
import text.TextStyle;
import ui.Alignment;
import ui.AlignmentCompanion;
import ui.Modifier;
import units.Constraints;
import units.Density;
import units.LayoutDirection;

/**
 * Three-argument composable lambda whose fields mean different things per kind. Kind 0 fits text
 * into a BoxWithConstraints, and every other kind renders a lazy-list section card. The casts in
 * each branch fix which type each field must hold.
 */
public final class HomeScreenLambda extends LambdaBase implements Function3 {
    public final int kind;
    public final Object $configStyle$delegate;
    public final Object this_HomeAltScreen;
    public final Object captured;

    public HomeScreenLambda(Object o, Object o1, Object o2, int i) {
        this.kind = i;
        this.$configStyle$delegate = o;
        this.this_HomeAltScreen = o1;
        this.captured = o2;
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) obj;
                    Composer composer = (Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                    // The scope is compared only when the caller left its bits (0xe) unset. The
                    // body is skipped only when the masked flags equal 18 and the composer allows
                    // skipping.
                    if ((((changedFlags & 0xe) == 0
                            ? changedFlags | (composer.changed(boxWithConstraintsScope) ? 4 : 2)
                            : changedFlags) & 0x5b) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long constraints = boxWithConstraintsScope.constraints;
                        boolean boundedWidth = Constraints.hasBoundedWidth(constraints);
                        float infinity = Float.POSITIVE_INFINITY;
                        Density scopeDensity = boxWithConstraintsScope.density;
                        // An unbounded width or height becomes positive infinity in dp before
                        // rounding to pixels. Either way the result is floored to 1 below.
                        float widthDp = boundedWidth ? scopeDensity.toDp(Constraints.maxWidth(constraints))
                                : Float.POSITIVE_INFINITY;
                        // In kind 0 this field must hold a Density. It converts dp to px and
                        // supplies the font scale.
                        Density density = (Density) this.$configStyle$delegate;
                        int maxWidthPx = density.roundToPx(widthDp);
                        if (maxWidthPx < 1) {
                            maxWidthPx = 1;
                        }
                        int maxHeightPx = density.roundToPx(Constraints.hasBoundedHeight(constraints)
                                ? scopeDensity.toDp(Constraints.maxHeight(constraints)) : infinity);
                        if (maxHeightPx < 1) {
                            maxHeightPx = 1;
                        }
                        float fontScale = density.fontScale();
                        composer.startReplaceableGroup(-235192118);
                        String text = (String) this.this_HomeAltScreen;
                        // The non-short-circuit | makes every changed* call run on every pass. The
                        // remembered font size is recomputed when the text, either pixel bound or
                        // the font scale changes.
                        boolean changed = composer.changed(text) | composer.changedInt(maxWidthPx)
                                | composer.changedInt(maxHeightPx);
                        boolean invalid = composer.changedFloat(fontScale) | changed;
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == ComposerCompanion.Empty) {
                            int length = text.length();
                            // Upper bound of the search is 330 divided by the square root of the
                            // length, clamped to 38..78. A length of 25 gives 66, 100 gives 38,
                            // and 4 gives 78. Empty text counts as length 1 and gives 78.
                            int high = (int) Coerce.coerceIn(330.0 / Math.sqrt(length < 1 ? 1 : length), 38.0, 78.0);
                            int low = 22;
                            // If even 22 overflows the height, the search ends with best still 22.
                            // The scroll below keeps the overflow reachable.
                            int best = 22;
                            // Binary search for the largest font size whose layout still fits the available height
                            while (low <= high) {
                                int mid = (low + high) / 2;
                                // Line height is 1.45 times the size, so 40 gives 58. It must
                                // match the style used to draw the text below, or the measured fit
                                // would not hold.
                                TextStyle textStyle = new TextStyle(0L, ConfigUiKt.toSp(mid),
                                        ConfigUiKt.packTextUnit(mid * 1.45F, 4294967296L), 16646141);
                                long textConstraints = ElderScreenUiKt.constraintsOf(maxWidthPx, 0, 13);
                                TextMeasureParams params = (TextMeasureParams) this.captured;
                                LayoutDirection layoutDirection = params.layoutDirection;
                                AnnotatedString annotatedString = new AnnotatedString(text, null, 6);
                                EmptyValues placeholders = EmptyValues.Empty;
                                Density paramsDensity = params.density;
                                FontResolver fontResolver = params.fontResolver;
                                TextLayoutInput input = new TextLayoutInput(annotatedString, textStyle, placeholders,
                                        Integer.MAX_VALUE, true, 1, paramsDensity, layoutDirection, fontResolver,
                                        textConstraints);
                                MeasureCache cache = params.cache;
                                TextLayoutResult cached;
                                if (cache != null) {
                                    TextLayoutCacheKey key = new TextLayoutCacheKey(input);
                                    TextLayoutResult hit = (TextLayoutResult) ((LruCache) cache.store).get(key);
                                    // A cached layout whose fonts are stale is treated as a miss
                                    // and measured again.
                                    cached = hit == null || hit.layout.intrinsics.hasStaleFonts() ? null : hit;
                                } else {
                                    cached = null;
                                }
                                TextLayoutResult result;
                                if (cached != null) {
                                    TextLayout layout = cached.layout;
                                    long size = ElderScreenUiKt.constrain(textConstraints,
                                            ElderScreenUiKt.intSize((int) (float) Math.ceil(layout.width),
                                                    (int) (float) Math.ceil(layout.height)));
                                    result = new TextLayoutResult(input, layout, size);
                                } else {
                                    TextStyle resolvedStyle = SizeKt.resolveDefaults(textStyle, layoutDirection);
                                    ParagraphIntrinsics intrinsics = new ParagraphIntrinsics(annotatedString,
                                            resolvedStyle, placeholders, paramsDensity, fontResolver);
                                    int minWidth = Constraints.minWidth(textConstraints);
                                    int maxWidth;
                                    if (Constraints.hasBoundedWidth(textConstraints)) {
                                        maxWidth = Constraints.maxWidth(textConstraints);
                                    } else {
                                        maxWidth = Integer.MAX_VALUE;
                                    }
                                    // When the width range is not fixed, the layout width shrinks
                                    // to the text's max intrinsic width, kept within that range.
                                    if (minWidth != maxWidth) {
                                        maxWidth = Coerce.coerceInt((int) (float) Math.ceil(intrinsics.maxIntrinsicWidth()),
                                                minWidth, maxWidth);
                                    }
                                    long layoutConstraints = ElderScreenUiKt.constraintsOf(maxWidth,
                                            Constraints.maxHeight(textConstraints), 5);
                                    boolean ellipsis = ElderScreenUiKt.overflowEquals(1, 2);
                                    TextLayout layout = new TextLayout(intrinsics, layoutConstraints, Integer.MAX_VALUE,
                                            ellipsis);
                                    long size = ElderScreenUiKt.constrain(textConstraints,
                                            ElderScreenUiKt.intSize((int) (float) Math.ceil(layout.width),
                                                    (int) (float) Math.ceil(layout.height)));
                                    result = new TextLayoutResult(input, layout, size);
                                    // A fresh layout is stored only when a cache exists. The
                                    // previous entry returned by put is not used.
                                    if (cache != null) {
                                        TextLayoutCacheKey key = new TextLayoutCacheKey(input);
                                        TextLayoutResult previous = (TextLayoutResult) ((LruCache) cache.store).put(key,
                                                result);
                                    }
                                }
                                // The low 32 bits of the packed size hold the height, compared
                                // with the available height. A fit moves the search to larger
                                // sizes, and an overflow moves it to smaller ones.
                                if ((int) (result.size & 0xffffffffL) <= maxHeightPx) {
                                    low = mid + 1;
                                    best = mid;
                                } else {
                                    high = mid - 1;
                                }
                            }
                            // The result is remembered boxed, and it is read back through Number
                            // below.
                            remembered = best;
                            composer.updateRememberedValue(remembered);
                        }
                        int fontSize = ((Number) remembered).intValue();
                        composer.endGroup(false);
                        // Vertical scrolling keeps text reachable when the 22 floor still
                        // overflows the box.
                        Modifier modifier = Coerce.verticalScroll(androidx.compose.foundation.layout.c_2.b,
                                Coerce.rememberScroll(composer));
                        Alignment center = AlignmentCompanion.center;
                        composer.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        UiNodeCompanion.INSTANCE.getClass();
                        UiNodeConstructor uiNodeConstructor = UiNodeSetters.constructor;
                        ComposableContent materializer = LayoutKt.materializerOf(modifier);
                        // A node is created only on first insertion and reused on later passes.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(uiNodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeStates.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
                        ComposeStates.set(composer, UiNodeSetters.setLocals, localMap);
                        UiNodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                        // The key hash is written on insertion or when it differs from the
                        // remembered one.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerKt.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerKt.composeNode(0, materializer, new ComposeContentLambda(composer), composer, 2058660585);
                        long fontSp = ConfigUiKt.toSp(fontSize);
                        long lineHeight = ConfigUiKt.packTextUnit(fontSize * 1.45F, 4294967296L);
                        FontWeight fontWeight = FontWeight.bold;
                        // Draws the same text in bold with the searched size and the same 1.45
                        // line height used during measurement.
                        ElderThemeKt.styledTextField((String) this.this_HomeAltScreen, null, 0L, fontSp, null, fontWeight,
                                null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 196608, 0, 130006);
                        ComposerKt.endNode(composer, false, true, false, false);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int changedFlags = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    // Lazy-item variant: skipped when the masked flags equal 16 and the composer
                    // allows skipping.
                    if ((changedFlags & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeCallbackLambda callback = (ComposeCallbackLambda) this.captured;
                        ElderCareViewModel viewModel = (ElderCareViewModel) this.this_HomeAltScreen;
                        MutableState configState = (MutableState) this.$configStyle$delegate;
                        // Here the fields must hold the config MutableState, the
                        // ElderCareViewModel and the callback. These are the order
                        // ElderListBuilder passes them.
                        ElderScreenUiKt.sectionCard("\u57fa\u672c\u4fe1\u606f", ComposableLambdaFactory.create(composer,
                                -1562480584, new SettingsContentLambda(configState, viewModel, callback)), composer, 54);
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
