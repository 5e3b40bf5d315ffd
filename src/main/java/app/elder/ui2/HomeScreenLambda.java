/*
 * A composable body used in two shapes, picked by kind. Kind 0 runs inside BoxWithConstraints. It
 * finds the largest font size at which the string fits the box, remembers that size, and draws the
 * string bold in a centered, vertically scrollable box. Any other kind renders a lazy-list item
 * holding a settings section whose content lambda receives the three captured values. Both
 * branches skip work when the changed flags show unchanged inputs and the composer allows
 * skipping. The three generic fields change meaning by kind, so callers must pass the types each
 * branch casts to.
 */
package app.elder.ui2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import app.editor.command.ComposeCallbackLambda;
import app.elder.ui.ElderThemeKt;
import app.elder.ui3.ElderScreenUiKt;

import elderui.ElderUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;

public final class HomeScreenLambda extends Lambda implements Function3 {
    /**
     * 0 for the auto-sized text. Any other value gives the settings-section item.
     */
    public final int kind;
    /**
     * In the settings-section kind this holds the MutableState passed on to SettingsContentLambda.
     */
    public final Object first;
    /**
     * The String to show in kind 0. An ElderCareViewModel otherwise.
     */
    public final Object second;
    /**
     * A TextMeasurer in kind 0. A ComposeCallbackLambda otherwise.
     */
    public final Object third;

    /**
     * Kind comes last here, while CleanupHandle, MessageRowLambda and ResumeTickObserver take it
     * first.
     */
    public HomeScreenLambda(Object first, Object second, Object third, int kind) {
        super(3);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                {
                    BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
                    // If the caller did not report the scope's state, the composer is asked
                    // whether the scope changed. When the combined flags show nothing changed and
                    // skipping is allowed, the previous output is kept.
                    if ((((changedFlags & 0xe) == 0
                            ? changedFlags | (composer.changed(boxWithConstraintsScope) ? 4 : 2)
                            : changedFlags) & 0x5b) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // An unbounded width or height becomes positive infinity in dp before
                        // rounding to pixels. Either way the result is floored to 1 below.
                        // In kind 0 this field must hold a Density. It converts dp to px and
                        // supplies the font scale.
                        Density density = (Density) this.first;
                        int maxWidthPx = ElderUiKt.boundedWidthPx(boxWithConstraintsScope, density);
                        if (maxWidthPx < 1) {
                            maxWidthPx = 1;
                        }
                        int maxHeightPx = ElderUiKt.boundedHeightPx(boxWithConstraintsScope, density);
                        if (maxHeightPx < 1) {
                            maxHeightPx = 1;
                        }
                        float fontScale = density.getFontScale();
                        // The replaceable group brackets the remembered font size, so its slot
                        // stays in the same place across recompositions.
                        composer.startReplaceableGroup(-235192118);
                        String text = (String) this.second;
                        // The cached size is recomputed on first composition and whenever the
                        // text, either pixel bound or the font scale changes. Font scale matters
                        // because the same sp size covers more pixels as the scale grows.
                        boolean changed = composer.changed(text) | composer.changed(maxWidthPx)
                                | composer.changed(maxHeightPx);
                        boolean invalid = composer.changed(fontScale) | changed;
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == Composer.Companion.getEmpty()) {
                            int length = text.length();
                            // The upper bound shrinks as the text gets longer and is clamped to
                            // 38..78. Length 4 gives 330/2 = 165, clamped to 78. Length 100 gives
                            // 33, raised to 38. Empty text counts as length 1.
                            int high = (int) RangesKt.coerceIn(330.0 / Math.sqrt(length < 1 ? 1 : length), 38.0, 78.0);
                            // 22 is the floor. Since high is at least 38, the loop always runs. If
                            // no probe fits, best stays 22 and the text overflows into the
                            // scrollable area.
                            int low = 22;
                            int best = 22;
                            // Binary search for the largest font size whose layout still fits the available height
                            while (low <= high) {
                                // Example with a cap of 78: the first probe is 50. A fit moves low
                                // to 51, and an overflow moves high to 49. The search stops once
                                // low passes high, and best is the last size that fit.
                                int mid = (low + high) / 2;
                                int height = ElderUiKt.textHeight((TextMeasurer) this.third, text, mid, maxWidthPx);
                                // ElderUiKt.textHeight measures the text's height in px, compared
                                // with the available height. A fit moves the search to larger
                                // sizes, and an overflow moves it to smaller ones.
                                if (height <= maxHeightPx) {
                                    low = mid + 1;
                                    best = mid;
                                } else {
                                    high = mid - 1;
                                }
                            }
                            // Stored boxed in the slot table. The read below turns it back into an
                            // int through Number.
                            remembered = best;
                            composer.updateRememberedValue(remembered);
                        }
                        int fontSize = ((Number) remembered).intValue();
                        composer.endReplaceableGroup();
                        // Fill the box and scroll vertically, so text kept at the floor size can
                        // still be reached when it is taller than the box.
                        Modifier modifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        Alignment center = Alignment.Companion.getCenter();
                        composer.startReplaceableGroup(733328855);
                        // The calls that follow emit the Box layout node inline. They start a
                        // reusable node, create it on insertion or reuse it otherwise, then update
                        // the measure policy, composition locals and key hash.
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion.getClass();
                        Function0 uiNodeConstructor = ComposeUiNode.Companion.getConstructor();
                        Function3 materializer = LayoutKt.materializerOf(modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(uiNodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when the node is new or the remembered hash
                        // differs.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeBridges.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeBridges.materialize(0, materializer, composer, 2058660585);
                        long fontSp = TextUnitKt.getSp(fontSize);
                        // Line height is 1.45 times the chosen size. For example, 40 sp text gets
                        // 58 sp lines.
                        long lineHeight = TextUnitKt.getSp(fontSize * 1.45F);
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        ElderThemeKt.styledText((String) this.second, null, 0L, fontSp, null, fontWeight,
                                null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 196608, 0, 130006);
                        // Runs after the text is emitted, so the text ends up inside the Box node.
                        ComposeBridges.endGroups(composer, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                    // Only the composer-side bits are checked here, because the item scope is not
                    // read.
                    if ((changedFlags & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ComposeCallbackLambda callback = (ComposeCallbackLambda) this.third;
                        ElderCareViewModel viewModel = (ElderCareViewModel) this.second;
                        MutableState configState = (MutableState) this.first;
                        // The content lambda is remembered under a fixed key and receives the
                        // captured state, view model and callback. This matches the order in which
                        // ElderListBuilder passes them.
                        ElderScreenUiKt.SettingsSection("\u57fa\u672c\u4fe1\u606f", (Function2) ComposableLambdaKt.composableLambda(composer,
                                -1562480584, true, new SettingsContentLambda(configState, viewModel, callback)), composer, 54);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
