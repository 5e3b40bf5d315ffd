package app.elder.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import com.ralvofen.waipo.elder.ElderMessageRecord;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import animation.Animatable;
import animation.Animatables;
import animation.AnimationState;
import animation.CubicBezierEasing;
import animation.Easings;
import animation.LinearEasing;
import animation.PrefetchState;
import animation.TweenSpec;
import composables.ComposableContent;
import configui.ConfigController;
import configui.ControllerLambdas;
import app.elder.ui2.LambdaSingletons;
import configui.StateLambdas;
import core.UnitValue;
import draw.ModifierClips;
import drawing.DrawLambdas;
import field.CursorAnimationTask;
import field.TextFieldState;
import font.TextWeight;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import graphics.Brush;
import graphics.Colors;
import graphics.GraphicsShapes;
import graphics.SolidColor;
import helpers.LayoutHelpers;
import input.ItemReusePolicy;
import input.OffsetMapping;
import input.TextFieldValue;
import input.TextLambdas;
import jvm.Intrinsics;
import jvm.Lambda;
import layout.Arrangements;
import layout.BoxKt;
import layout.ColumnKt;
import layout.RowKt;
import layout.RowScopeInstance;
import layout.SpacedArrangement;
import lazylayout.ItemContentFactory;
import measure.Layouts;
import measure.MeasurePolicy;
import measure.SubcomposeLayoutState;
import node.NodeConstructor;
import node.NodeSetter;
import node.NodeSetters;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerSupport;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.ProvidableCompositionLocal;
import runtime.RuntimeSupport;
import runtime.SkippableUpdater;
import runtime.State;
import saveable.SaveableStateHolder;
import app.elder.ui3.ElderScreenUiKt;
import semantics.SemanticsModifierKt;
import shape.RoundedCornerShape;
import shape.Shapes;
import strings.Strings;
import text.TextRange;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import util.CollectionHelpers;
import util.StyleHelpers;

/**
 * Composable body shared by several UI pieces; variant picks which one runs, and first to fourth
 * hold the captured values, whose types depend on the variant. A mismatched variant and argument
 * set fails with ClassCastException.
 */
public final class ElderComposables extends Lambda implements Function3 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Arity 3 matches invoke: a receiver value, the Composer, and the change-flag int.
     */
    public ElderComposables(Object first, Object second, Object third, Object fourth, int variant) {
        super(3);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object receiver, Object composerValue, Object changedValue) {
        switch (variant) {
            case 0:
                {
                    // Fades and scales the shown entry in or out, depending on whether it is the current one.
                    Function2 content = (Function2) receiver;
                    Composer composer = (Composer) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    // The content's change state is unknown here, so it is worked out now: 4 when
                    // the lambda instance differs, 2 when it is the same.
                    if ((changed & 6) == 0) {
                        changed |= composer.changedInstance(content) ? 4 : 2;
                    }
                    // Skips only when the flags report the content unchanged, no forced
                    // recomposition, and the composer allows skipping.
                    if ((changed & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        SnackbarData current = (SnackbarData) second;
                        SnackbarData key = (SnackbarData) first;
                        boolean visible = Intrinsics.areEqual(key, current);
                        int duration;
                        // Appearing takes 150 ms and leaving takes 75 ms.
                        if (visible) {
                            duration = 150;
                        } else {
                            duration = 75;
                        }
                        int delay;
                        if (visible) {
                            ArrayList items = (ArrayList) third;
                            ArrayList present = new ArrayList<>(items.size());
                            int size = items.size();
                            for (int index = 0; index < size; index++) {
                                Object item = items.get(index);
                                if (item != null) {
                                    present.add(item);
                                }
                            }
                            // Wait for the outgoing entry unless this is the only one shown.
                            if (present.size() != 1) {
                                delay = 75;
                            } else {
                                delay = 0;
                            }
                        } else {
                            delay = 0;
                        }
                        LinearEasing linear = Easings.linear;
                        TweenSpec opacitySpec = new TweenSpec(duration, delay, linear);
                        composer.startReplaceableGroup(870026295);
                        boolean keyChanged = composer.changed(key);
                        FadeInFadeOutState state = (FadeInFadeOutState) fourth;
                        // The finish callback is rebuilt when the key or the state object changes,
                        // so it always refers to the current pair.
                        boolean finishInvalid = keyChanged | composer.changedInstance(state);
                        Object finishValue = composer.rememberedValue();
                        EmptyMarker empty = ComposerCompanion.empty;
                        if (finishInvalid || finishValue == empty) {
                            finishValue = new CallbackLambdas(0, key, state);
                            composer.updateRememberedValue(finishValue);
                        }
                        Function0 onAnimationFinish = (Function0) finishValue;
                        composer.end(false);
                        composer.startReplaceableGroup(1431889134);
                        composer.startReplaceableGroup(1730440772);
                        Object alphaValue = composer.rememberedValue();
                        float fullScale = 1.0F;
                        // Remembered without keys, so it is created once and keeps its current
                        // value when visibility flips. It starts at the opposite of its target so
                        // the first run animates.
                        if (alphaValue == empty) {
                            alphaValue = Animatables.create(!visible ? 1.0F : 0.0F);
                            composer.updateRememberedValue(alphaValue);
                        }
                        Animatable alpha = (Animatable) alphaValue;
                        composer.end(false);
                        Boolean alphaKey = visible;
                        composer.startReplaceableGroup(1730440850);
                        // Only the opacity task receives the finish callback, so completion
                        // follows the fade, not the scale.
                        boolean alphaInvalid = composer.changedInstance(alpha) | composer.changed(visible)
                                | composer.changedInstance(opacitySpec) | composer.changed(onAnimationFinish);
                        Object alphaTaskValue = composer.rememberedValue();
                        if (alphaInvalid || alphaTaskValue == empty) {
                            alphaTaskValue = new OpacityAnimationTask(alpha, visible, opacitySpec, onAnimationFinish, null);
                            composer.updateRememberedValue(alphaTaskValue);
                        }
                        Function2 alphaEffect = (Function2) alphaTaskValue;
                        composer.end(false);
                        // Keyed on visibility: each flip cancels the running fade and starts one
                        // toward the new target.
                        RuntimeSupport.launchedEffect(composer, alphaEffect, alphaKey);
                        AnimationState alphaState = alpha.state;
                        composer.end(false);
                        CubicBezierEasing fastOutSlowIn = Easings.fastOutSlowIn;
                        TweenSpec scaleSpec = new TweenSpec(duration, delay, fastOutSlowIn);
                        composer.startReplaceableGroup(1966809761);
                        composer.startReplaceableGroup(-92311588);
                        Object scaleValue = composer.rememberedValue();
                        // Appearing entries start at 0.8 scale and leaving ones at 1.0. Like
                        // alpha, this is remembered once.
                        if (scaleValue == empty) {
                            scaleValue = Animatables.create(visible ? 0.8F : fullScale);
                            composer.updateRememberedValue(scaleValue);
                        }
                        Animatable scale = (Animatable) scaleValue;
                        composer.end(false);
                        Boolean scaleKey = visible;
                        composer.startReplaceableGroup(-92311508);
                        boolean scaleInvalid = composer.changedInstance(scale) | composer.changed(visible)
                                | composer.changedInstance(scaleSpec);
                        Object scaleTaskValue = composer.rememberedValue();
                        if (scaleInvalid || scaleTaskValue == empty) {
                            scaleTaskValue = new ScaleAnimationTask(scale, visible, scaleSpec, null);
                            composer.updateRememberedValue(scaleTaskValue);
                        }
                        Function2 scaleEffect = (Function2) scaleTaskValue;
                        composer.end(false);
                        RuntimeSupport.launchedEffect(composer, scaleEffect, scaleKey);
                        AnimationState scaleState = scale.state;
                        composer.end(false);
                        // The same scale value is used for both axes, so the entry scales evenly.
                        Modifier layered = GraphicsLayerModifierKt.graphicsLayer(ModifierCompanion.instance,
                                ((Number) scaleState.valueState.getValue()).floatValue(),
                                ((Number) scaleState.valueState.getValue()).floatValue(),
                                ((Number) alphaState.valueState.getValue()).floatValue(), 0.0F, null, false, 131064);
                        composer.startReplaceableGroup(870027225);
                        boolean propertiesChanged = composer.changed(key);
                        Object propertiesValue = composer.rememberedValue();
                        // Semantics properties are rebuilt only when the key changes.
                        if (propertiesChanged || propertiesValue == empty) {
                            propertiesValue = new PropertyLambdas(1, key);
                            composer.updateRememberedValue(propertiesValue);
                        }
                        Function1 properties = (Function1) propertiesValue;
                        composer.end(false);
                        Modifier boxModifier = SemanticsModifierKt.semantics(layered, false, properties);
                        composer.startReplaceableGroup(733328855);
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignments.boxContentAlignment, false,
                                composer);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        NodeConstructor constructor = NodeSetters.constructor;
                        ComposableContent materializer = Layouts.materializerOf(boxModifier);
                        composer.startReusableNode();
                        // A new node is created on first insertion. After that the existing node
                        // is reused and only its properties are updated.
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeSupport.setNodeProperty(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                        RuntimeSupport.setNodeProperty(composer, NodeSetters.setCompositionLocalMap, localMap);
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        // The composite key hash is written only when inserting or when it
                        // differs, to avoid redundant node updates.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerSupport.applyMaterializer(0, materializer, new SkippableUpdater(composer), composer,
                                2058660585);
                        // Only the content's own change bits are forwarded to it.
                        content.invoke(composer, changed & 0xe);
                        // These ends close, in reverse order, the groups opened for the box and
                        // its node. Every start above must keep exactly one matching end.
                        composer.end(false);
                        composer.end(true);
                        composer.end(false);
                        composer.end(false);
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    // Content of the config import dialog: hints, input field, error text and the two buttons.
                    Composer composer = (Composer) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    // Skips only when the flags show nothing changed and the composer allows
                    // skipping.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long titleSize = StyleHelpers.sp(15);
                        TextComposables.text("\u8bf7\u7c98\u8d34\u9700\u8981\u5bfc\u5165\u7684\u914d\u7f6e\u5185\u5bb9", null,
                                ElderScreenUiKt.secondaryTextColor(composer), titleSize, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        long hintSize = StyleHelpers.sp(13);
                        TextComposables.text(
                                "\u5bfc\u5165\u5176\u4ed6\u5bb6\u5ead\u5c06\u6e05\u9664\u5f53\u524d\u5bb6\u5ead\u7684\u6210\u5458\u548c\u8bb0\u5f55\u3002",
                                null, ElderScreenUiKt.secondaryTextColor(composer), hintSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                        LayoutHelpers.spacer(composer, SizeKt.height(modifierCompanion, 8));
                        TextComposables.text("\u914d\u7f6e\u5185\u5bb9", null, 0L, StyleHelpers.sp(15), null,
                                TextWeight.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686,
                                0, 131030);
                        State input = (MutableState) first;
                        String value = (String) input.getValue();
                        FillElement fillMaxWidth = SizeKt.FillWholeMaxWidth;
                        State error = (MutableState) second;
                        // Any non-empty error message puts the field into its error state.
                        boolean hasError = ((String) error.getValue()).length() > 0;
                        // Used as the field's corner radius and again for the button row padding.
                        float spacing = 14;
                        RoundedCornerShape fieldShape = Shapes.rounded(spacing);
                        TextFieldColors fieldColors = StyleHelpers.textFieldColors(composer);
                        composer.startReplaceableGroup(998592527);
                        boolean inputChanged = composer.changed(input);
                        Object changeValue = composer.rememberedValue();
                        EmptyMarker empty = ComposerCompanion.empty;
                        // The change handler is rebuilt only when the input state object changes.
                        if (inputChanged || changeValue == empty) {
                            changeValue = new TextLambdas(7, input, error);
                            composer.updateRememberedValue(changeValue);
                        }
                        Function1 onValueChange = (Function1) changeValue;
                        composer.end(false);
                        TextFieldComposables.outlinedTextField(value, onValueChange, fillMaxWidth, false, false, null, null,
                                LambdaSingletons.importPlaceholder, null, null, null, null, null, hasError, null, null, null,
                                false, 5, 4, null, fieldShape, fieldColors, composer, 12583296, 905969664, 0, 1302392);
                        composer.startReplaceableGroup(998592756);
                        // The error line takes no space when there is no message.
                        if (((String) error.getValue()).length() > 0) {
                            TextComposables.text((String) error.getValue(), null,
                                    ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).error, 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                        }
                        composer.end(false);
                        Modifier rowModifier = PaddingKt.padding(fillMaxWidth, 0.0F, spacing, 0.0F, 0.0F, 13);
                        SpacedArrangement arrangement = Arrangements.spacedBy(12);
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignments.rowVerticalAlignment,
                                composer);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        NodeConstructor constructor = NodeSetters.constructor;
                        ComposableContent materializer = Layouts.materializerOf(rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeSupport.setNodeProperty(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                        RuntimeSupport.setNodeProperty(composer, NodeSetters.setCompositionLocalMap, localMap);
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerSupport.applyMaterializer(0, materializer, new SkippableUpdater(composer), composer,
                                2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.instance;
                        // Both buttons use weight 1, so they split the row width equally.
                        Modifier cancelWeight = rowScope.weight(modifierCompanion, true);
                        float buttonHeight = 48;
                        // Minimum height 48; NaN leaves the maximum unbounded.
                        Modifier cancelModifier = SizeKt.heightIn(cancelWeight, buttonHeight, Float.NaN);
                        ComposableContent cancelContent = LambdaSingletons.cancelContent;
                        MaterialComposables.outlinedButton((Function0) third, cancelModifier, false, null, null, null, null,
                                null, null, cancelContent, composer, 805306368, 508);
                        // Blank or whitespace-only input keeps the apply button disabled.
                        boolean canApply = !Strings.isBlank((String) input.getValue());
                        Modifier applyModifier = SizeKt.heightIn(rowScope.weight(modifierCompanion, true), buttonHeight,
                                Float.NaN);
                        composer.startReplaceableGroup(229440215);
                        ConfigController controller = (ConfigController) fourth;
                        // Rebuilt when the controller instance or the input state changes. The
                        // handler also receives the error state.
                        boolean applyChanged = composer.changedInstance(controller) | composer.changed(input);
                        Object applyValue = composer.rememberedValue();
                        if (applyChanged || applyValue == empty) {
                            applyValue = new ControllerLambdas(controller, input, error, 0);
                            composer.updateRememberedValue(applyValue);
                        }
                        Function0 onApply = (Function0) applyValue;
                        composer.end(false);
                        MaterialComposables.button(onApply, applyModifier, canApply, null, null, null, null, null, null,
                                LambdaSingletons.confirmContent, composer, 805306368, 504);
                        // Closes the row's groups and its node.
                        ComposerSupport.endGroups(composer, false, true, false, false);
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    // One day's group of records: a date header and a card listing the records with dividers.
                    Composer composer = (Composer) composerValue;
                    int changed = ((Number) changedValue).intValue();
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        LocalDate date = (LocalDate) first;
                        // Adds a prefix for today or yesterday, and none for older dates, then
                        // appends the formatted date. Both comparisons use the device's current
                        // date.
                        String header = ComposerSupport.concat(date.equals(LocalDate.now()) ? "\u4eca\u5929 \u00b7 "
                                : date.equals(LocalDate.now().minusDays(1L)) ? "\u6628\u5929 \u00b7 " : "",
                                date.format(DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708d\u65e5")));
                        ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
                        long headerColor = ((ColorScheme) composer.consume(localColorScheme)).primary;
                        TextWeight headerWeight = TextWeight.emphasis;
                        long headerSize = StyleHelpers.sp(15);
                        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                        TextComposables.text(header, PaddingKt.padding(modifierCompanion, 6, 22, 0.0F, 10, 4), headerColor,
                                headerSize, null, headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199680, 0, 131024);
                        // The clip comes before the background, so the fill follows the 18-unit
                        // rounded corners.
                        Modifier groupModifier = BackgroundKt.background(
                                ModifierClips.clip(modifierCompanion, Shapes.rounded(18)),
                                ((ColorScheme) composer.consume(localColorScheme)).surfaceVariant, GraphicsShapes.rectangle);
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.top,
                                Alignments.columnHorizontalAlignment, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        NodeConstructor constructor = NodeSetters.constructor;
                        ComposableContent materializer = Layouts.materializerOf(groupModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        RuntimeSupport.setNodeProperty(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                        RuntimeSupport.setNodeProperty(composer, NodeSetters.setCompositionLocalMap, localMap);
                        NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposerSupport.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerSupport.applyMaterializer(0, materializer, new SkippableUpdater(composer), composer,
                                2058660585);
                        composer.startReplaceableGroup(1311210049);
                        // Records are drawn in list order. An empty list gives a header over an
                        // empty card.
                        Iterator iterator = ((List) second).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // Index wrapped past Integer.MAX_VALUE; this fails instead of
                            // continuing with a negative index.
                            if (index < 0) {
                                CollectionHelpers.throwIndexOverflow();
                                throw null;
                            }
                            ElderMessageRecord record = (ElderMessageRecord) next;
                            composer.startReplaceableGroup(272188306);
                            // Dividers go only between records. Example: three records get two
                            // dividers and none above the first.
                            if (index > 0) {
                                MaterialComposables.horizontalDivider(null, 0.0F,
                                        ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outlineVariant,
                                        composer, 0);
                            }
                            composer.end(false);
                            composer.startReplaceableGroup(-540449881);
                            TextLambdas detailHandler = (TextLambdas) third;
                            // Per-record callbacks are remembered and rebuilt only when the
                            // handler or the record changes.
                            boolean viewChanged = composer.changedInstance(detailHandler) | composer.changed(record);
                            Object viewValue = composer.rememberedValue();
                            EmptyMarker empty = ComposerCompanion.empty;
                            if (viewChanged || viewValue == empty) {
                                viewValue = new CallbackLambdas(5, detailHandler, record);
                                composer.updateRememberedValue(viewValue);
                            }
                            Function0 onView = (Function0) viewValue;
                            composer.end(false);
                            composer.startReplaceableGroup(-540449863);
                            Function1 deleteHandler = (Function1) fourth;
                            boolean deleteChanged = composer.changedInstance(deleteHandler) | composer.changed(record);
                            Object deleteValue = composer.rememberedValue();
                            if (deleteChanged || deleteValue == empty) {
                                deleteValue = new CallbackLambdas(6, deleteHandler, record);
                                composer.updateRememberedValue(deleteValue);
                            }
                            Function0 onDelete = (Function0) deleteValue;
                            composer.end(false);
                            ElderScreenUiKt.recordItem(record, onView, onDelete, composer, 0);
                            index = nextIndex;
                        }
                        // Closes the loop group, the column node and its groups; the following end
                        // closes the column's outer group.
                        ComposerSupport.endGroups(composer, false, false, true, false);
                        composer.end(false);
                    }
                    return UnitValue.INSTANCE;
                }
            case 3:
                {
                    // Lazy layout host: keeps the item factory and subcompose state, then measures the items.
                    SaveableStateHolder stateHolder = (SaveableStateHolder) receiver;
                    Composer composer = (Composer) composerValue;
                    // The item factory is created once on first composition and kept from then on.
                    // Later changes to the state holder are not applied to it.
                    composer.startReplaceableGroup(-492369756);
                    Object factoryValue = composer.rememberedValue();
                    EmptyMarker empty = ComposerCompanion.empty;
                    if (factoryValue == empty) {
                        factoryValue = new ItemContentFactory(stateHolder, new StateLambdas((MutableState) fourth, 19));
                        composer.updateRememberedValue(factoryValue);
                    }
                    composer.end(false);
                    ItemContentFactory factory = (ItemContentFactory) factoryValue;
                    composer.startReplaceableGroup(-492369756);
                    Object layoutStateValue = composer.rememberedValue();
                    // The subcompose state depends on the factory for its reuse policy, so it must
                    // be created after it.
                    if (layoutStateValue == empty) {
                        layoutStateValue = new SubcomposeLayoutState(new ItemReusePolicy(factory));
                        composer.updateRememberedValue(layoutStateValue);
                    }
                    composer.end(false);
                    SubcomposeLayoutState layoutState = (SubcomposeLayoutState) layoutStateValue;
                    composer.startReplaceableGroup(-1523807258);
                    PrefetchState prefetchState = (PrefetchState) first;
                    // Prefetching runs only when a prefetch state is supplied. Null skips it.
                    if (prefetchState != null) {
                        LayoutHelpers.prefetcher(prefetchState, factory, layoutState, composer, 576);
                    }
                    composer.end(false);
                    composer.startReplaceableGroup(511388516);
                    boolean factoryChanged = composer.changed(factory);
                    Function2 measure = (Function2) third;
                    boolean policyChanged = factoryChanged | composer.changed(measure);
                    Object policyValue = composer.rememberedValue();
                    // The measure policy is rebuilt when either the factory or the measure lambda
                    // changes.
                    if (policyChanged || policyValue == empty) {
                        policyValue = new LayoutLambdas(factory, measure, 22);
                        composer.updateRememberedValue(policyValue);
                    }
                    composer.end(false);
                    Function2 measurePolicy = (Function2) policyValue;
                    Layouts.subcomposeLayout(layoutState, (Modifier) second, measurePolicy, composer, 8);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    // Draws a blinking cursor while the field has focus and the selection is collapsed.
                    Modifier modifier = (Modifier) receiver;
                    Composer composer = (Composer) composerValue;
                    composer.startReplaceableGroup(1634330012);
                    composer.startReplaceableGroup(-492369756);
                    Object alphaValue = composer.rememberedValue();
                    // Cursor alpha starts at 1, fully visible, and is kept across recompositions.
                    if (alphaValue == ComposerCompanion.empty) {
                        alphaValue = Animatables.create(1.0F);
                        composer.updateRememberedValue(alphaValue);
                    }
                    composer.end(false);
                    Animatable cursorAlpha = (Animatable) alphaValue;
                    Brush cursorBrush = (Brush) first;
                    // A solid brush with the unspecified color means no cursor should be drawn.
                    boolean brushSpecified = !(cursorBrush instanceof SolidColor
                            && ((SolidColor) cursorBrush).value == Colors.unspecified);
                    TextFieldState fieldState = (TextFieldState) second;
                    Modifier result;
                    if (fieldState.hasFocus()) {
                        TextFieldValue fieldValue = (TextFieldValue) third;
                        long selection = fieldValue.selection;
                        // A caret is drawn only for a collapsed selection. A range selection shows
                        // no cursor.
                        if (TextRange.isCollapsed(selection) && brushSpecified) {
                            TextRange selectionRange = new TextRange(selection);
                            CursorAnimationTask blink = new CursorAnimationTask(cursorAlpha, null);
                            // Keyed on the text and the caret range, so the blink restarts
                            // whenever the user types or moves the caret.
                            RuntimeSupport.launchedEffectWithKeys(fieldValue.text, selectionRange, blink, composer);
                            result = DrawModifierKt.drawWithContent(modifier,
                                    new DrawLambdas(cursorAlpha, (OffsetMapping) fourth, fieldValue, fieldState,
                                            (Brush) first, 2));
                        } else {
                            // No cursor drawing is added in this case.
                            result = ModifierCompanion.instance;
                        }
                    } else {
                        result = ModifierCompanion.instance;
                    }
                    composer.end(false);
                    return result;
                }
        }
    }
}
