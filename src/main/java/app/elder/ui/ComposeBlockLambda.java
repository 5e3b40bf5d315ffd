package app.elder.ui;

import app.elder.ui2.ClickCallback;
import android.content.SharedPreferences;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.NavigationBarTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.editor.command.ComposeCallbackLambda;
import app.elder.ui2.ComposableSingletons;
import app.elder.ui2.ComposeBridges;
import app.elder.ui2.RecordBridges;
import app.elder.ui2.ElderActionHandler;
import app.elder.ui2.ElderButtonLambdas;
import app.elder.ui2.ElderCareViewModel;
import app.elder.ui2.MainScreenContent;

import com.ralvofen.waipo.elder.ElderMember;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

// 多个 Compose 闭包合并在一起，按 kind 选择要画的那一段 UI
public final class ComposeBlockLambda extends Lambda implements Function2 {
    /**
     * kind picks the branch in j, and each branch casts first and second to its own types. A kind
     * built with fields of other types throws ClassCastException when j runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeBlockLambda(int kind, Object first, Object second) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This stores the same fields as the other constructor, but its arguments come in the order
     * second, first, kind. Passing them in the other constructor's order stores the values in the
     * wrong fields.
     */
    public ComposeBlockLambda(Object second, Function2 first, int kind) {
        super(2);
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Alignment.Horizontal horizontal;
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // empty is compared with values read through composer.rememberedValue() to tell a never-filled slot from
        // a stored one.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion baseModifier = Modifier.Companion;
        Unit unitValue = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padded = BranchBridges.titlePadding(baseModifier);
                    // The alignment depends only on whether first is null. first is not invoked in
                    // this branch.
                    if (((Function2) first) == null) {
                        horizontal = Alignment.Companion.getStart();
                    } else {
                        horizontal = Alignment.Companion.getCenterHorizontally();
                    }
                    Modifier aligned = padded.then(new HorizontalAlignElement(horizontal));
                    // The startReplaceableGroup, startReusableNode and materialize calls opened here are matched by the four end calls at the end
                    // of the branch. Keep both sides in step, and do not return between them.
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    Function3 skippableContent = LayoutKt.modifierMaterializerOf(aligned);
                    composer.startReusableNode();
                    // composer.inserting chooses between createNode(constructor) and useNode(). The same flag also
                    // forces the keyHash write below.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // keyHash is written when composer.inserting is set or when the value at composer.rememberedValue()
                    // differs from it, so an unchanged hash is not rewritten.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeBridges.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeBridges.materialize(0, skippableContent, composer, 2058660585);
                    ((Function2) second).invoke(composer, 0);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                return unitValue;
            case 1:
                Composer composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String label = BranchBridges.dialogPaneTitle(composer2, 0);
                    Modifier sized = BranchBridges.dialogSize((Modifier) first);
                    composer2.startReplaceableGroup(-874813489);
                    boolean labelChanged = composer2.changed(label);
                    Object rememberedLabel = composer2.rememberedValue();
                    // The paneTitle block is rebuilt only when label changed or the slot still holds the
                    // empty marker. Otherwise the stored instance is reused.
                    if (labelChanged || rememberedLabel == empty) {
                        rememberedLabel = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> {
                            SemanticsPropertiesKt.setPaneTitle(receiver, label);
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(rememberedLabel);
                    }
                    Function1 semanticsBlock = (Function1) rememberedLabel;
                    composer2.endReplaceableGroup();
                    Modifier labeled = sized.then(SemanticsModifierKt.semantics(baseModifier, false, semanticsBlock));
                    composer2.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), true, composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int keyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor2 = ComposeUiNode.Companion.getConstructor();
                    Function3 skippableContent2 = LayoutKt.modifierMaterializerOf(labeled);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeBridges.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy2);
                    ComposeBridges.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap2);
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash2)) {
                        ComposeBridges.setKeyHash(keyHash2, composer2, keyHash2, setKeyHash2);
                    }
                    ComposeBridges.materialize(0, skippableContent2, composer2, 2058660585);
                    ((Function2) second).invoke(composer2, 0);
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                }
                return unitValue;
            case 2:
                Composer composer3 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier padded3 = PaddingKt.padding(BranchBridges.buttonMinSize(baseModifier), (PaddingValues) first);
                    Arrangement.Horizontal arrangement3 = Arrangement.INSTANCE.getCenter();
                    Alignment.Vertical top3 = Alignment.Companion.getCenterVertically();
                    composer3.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(arrangement3, top3, composer3, 0);
                    composer3.startReplaceableGroup(-1323940314);
                    int keyHash3 = composer3.getCompoundKeyHash();
                    CompositionLocalMap localMap3 = composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor3 = ComposeUiNode.Companion.getConstructor();
                    Function3 skippableContent3 = LayoutKt.modifierMaterializerOf(padded3);
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor3);
                    } else {
                        composer3.useNode();
                    }
                    ComposeBridges.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy3);
                    ComposeBridges.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap3);
                    Function2 setKeyHash3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash3)) {
                        ComposeBridges.setKeyHash(keyHash3, composer3, keyHash3, setKeyHash3);
                    }
                    ComposeBridges.materialize(0, skippableContent3, composer3, 2058660585);
                    ((Function3) second).invoke(rowScopeInstance, composer3, 6);
                    ComposeBridges.endGroups(composer3, false, true, false, false);
                }
                return unitValue;
            case 3:
                Composer composer4 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    TextKt.ProvideTextStyle(((Typography) first).getBodyLarge(), (Function2) second, composer4, 0);
                }
                return unitValue;
            case 4:
                Composer composer5 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    Modifier fillElement = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    WindowInsets interaction = (WindowInsets) first;
                    Modifier rowModifier = SelectableGroupKt.selectableGroup(BranchBridges.navigationBarMinHeight(WindowInsetsPaddingKt.windowInsetsPadding(fillElement,
                            interaction)));
                    Arrangement.HorizontalOrVertical spacing5 = ComposeBridges.spacedBy(NavigationBarKt.getNavigationBarItemHorizontalPadding());
                    Alignment.Vertical top5 = Alignment.Companion.getCenterVertically();
                    composer5.startReplaceableGroup(693286680);
                    MeasurePolicy measurePolicy5 = RowKt.rowMeasurePolicy(spacing5, top5, composer5, 0);
                    composer5.startReplaceableGroup(-1323940314);
                    int keyHash5 = composer5.getCompoundKeyHash();
                    CompositionLocalMap localMap5 = composer5.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor5 = ComposeUiNode.Companion.getConstructor();
                    Function3 skippableContent5 = LayoutKt.modifierMaterializerOf(rowModifier);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(constructor5);
                    } else {
                        composer5.useNode();
                    }
                    ComposeBridges.set(composer5, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy5);
                    ComposeBridges.set(composer5, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap5);
                    Function2 setKeyHash5 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), keyHash5)) {
                        ComposeBridges.setKeyHash(keyHash5, composer5, keyHash5, setKeyHash5);
                    }
                    ComposeBridges.materialize(0, skippableContent5, composer5, 2058660585);
                    ((Function3) second).invoke(rowScopeInstance, composer5, 6);
                    ComposeBridges.endGroups(composer5, false, true, false, false);
                }
                return unitValue;
            case 5:
                Composer composer6 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    Modifier indicatorModifier = LayoutIdKt.layoutId(baseModifier, "indicator");
                    composer6.startReplaceableGroup(1844203561);
                    State offsetState = (State) first;
                    boolean stateChanged = composer6.changed(offsetState);
                    Object rememberedLayer = composer6.rememberedValue();
                    // The same reuse rule applies here: the alpha block is rebuilt only when offsetState
                    // changed or the slot holds the empty marker.
                    if (stateChanged || rememberedLayer == empty) {
                        rememberedLayer = (Function1<GraphicsLayerScope, Unit>) layer -> {
                            layer.setAlpha(((Number) offsetState.getValue()).floatValue());
                            return Unit.INSTANCE;
                        };
                        composer6.updateRememberedValue(rememberedLayer);
                    }
                    Function1 layerBlock = (Function1) rememberedLayer;
                    composer6.endReplaceableGroup();
                    Modifier layered = GraphicsLayerModifierKt.graphicsLayer(indicatorModifier, layerBlock);
                    long indicatorColor = BranchBridges.selectedIndicatorColor((NavigationBarItemColors) second);
                    BoxKt.Box(RecordBridges.background(layered, indicatorColor, ShapesKt.getValue(NavigationBarTokens.INSTANCE.getActiveIndicatorShape(), composer6, 6)), composer6, 0);
                }
                return unitValue;
            case 6:
                Composer composer7 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    SnackbarData holder = (SnackbarData) second;
                    Intrinsics.checkNotNull(holder);
                    ((Function3) first).invoke(holder, composer7, 0);
                }
                return unitValue;
            case 8:
                Composer composer9 = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    Modifier cellModifier = ComposeBridges.padding(ComposeBridges.heightIn(baseModifier,
                            76, Float.NaN), 12, 12, 12, 12);
                    Arrangement.HorizontalOrVertical spacing9 = ComposeBridges.spacedBy(7);
                    Alignment.Horizontal endAlignment = Alignment.Companion.getCenterHorizontally();
                    composer9.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy9 = ColumnKt.columnMeasurePolicy(spacing9, endAlignment, composer9, 0);
                    composer9.startReplaceableGroup(-1323940314);
                    int keyHash9 = composer9.getCompoundKeyHash();
                    CompositionLocalMap localMap9 = composer9.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor9 = ComposeUiNode.Companion.getConstructor();
                    Function3 skippableContent9 = LayoutKt.modifierMaterializerOf(cellModifier);
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(constructor9);
                    } else {
                        composer9.useNode();
                    }
                    ComposeBridges.set(composer9, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy9);
                    ComposeBridges.set(composer9, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap9);
                    Function2 setKeyHash9 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer9.getInserting() || !Intrinsics.areEqual(composer9.rememberedValue(), keyHash9)) {
                        ComposeBridges.setKeyHash(keyHash9, composer9, keyHash9, setKeyHash9);
                    }
                    ComposeBridges.materialize(0, skippableContent9, composer9, 2058660585);
                    ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
                    long iconColor = ComposeBridges.primary((ColorScheme) composer9.consume(localColors));
                    ComposeBridges.icon((ImageVector) first, null, null, iconColor, composer9, 48, 4);
                    long textColor = ComposeBridges.primary((ColorScheme) composer9.consume(localColors));
                    long fontSize = TextUnitKt.getSp(16);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    ElderThemeKt.styledTextField((String) second, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer9, 199680, 0, 131026);
                    ComposeBridges.endGroups(composer9, false, true, false, false);
                }
                return unitValue;
            case 9:
                Composer composer10 = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    composer10.startReplaceableGroup(1659596452);
                    ElderActionHandler handler = (ElderActionHandler) first;
                    boolean handlerChanged = composer10.changedInstance(handler);
                    State textState = (MutableState) second;
                    // Bitwise | keeps both changedInstance(handler) and changed(textState) running.
                    // With ||, a changed handler would skip the f call for textState.
                    boolean changed10 = handlerChanged | composer10.changed(textState);
                    Object remembered10 = composer10.rememberedValue();
                    if (changed10 || remembered10 == empty) {
                        remembered10 = new ClickCallback(3, handler, textState);
                        composer10.updateRememberedValue(remembered10);
                    }
                    Function0 onClick = (Function0) remembered10;
                    composer10.endReplaceableGroup();
                    ButtonKt.TextButton(onClick, null, !StringsKt.isBlank((String) textState.getValue()), null, null, null, null, null, null,
                            (Function3) ComposableLambdaKt.composableLambdaInstance(-1021345122, false, ElderButtonLambdas.SEND_LARGE_TEXT), composer10, 805306368, 506);
                }
                return unitValue;
            case 11:
                Composer composer12 = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    MutableState checkedState = (MutableState) first;
                    // checked is read from checkedState on each composition. The callback receives
                    // both preferences and checkedState.
                    boolean checked = (Boolean) checkedState.getValue();
                    SharedPreferences preferences = (SharedPreferences) second;
                    SwitchKt.Switch(checked, new ComposeCallbackLambda(9, preferences, checkedState), null, null, false, null, null, composer12, 0, 124);
                }
                return unitValue;
            case 12:
                Composer composer13 = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    ElderCareViewModel viewModel = (ElderCareViewModel) first;
                    MutableState dialogState = (MutableState) second;
                    ButtonKt.TextButton(new ClickCallback(10, viewModel, dialogState), null, false, null, null, null, null, null, null, ComposableSingletons.pause,
                            composer13, 805306368, 510);
                }
                return unitValue;
            case 13:
                Composer composer14 = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    MutableState textState2 = (MutableState) first;
                    // Content is drawn only while the text is empty. Any nonempty value draws
                    // nothing here.
                    if (((String) textState2.getValue()).length() == 0) {
                        long errorColor = ComposeBridges.surfaceVariant((ColorScheme) composer14.consume(ColorSchemeKt.getLocalColorScheme()));
                        MutableIntState stateHolder = (MutableIntState) second;
                        ComposeBridges.navigationBar(null, errorColor, 0L, 0.0F, null, (Function3) ComposableLambdaKt.composableLambda(composer14, -773033811, true, new MainScreenContent(stateHolder, 1)),
                                composer14, 196608, 29);
                    }
                }
                return unitValue;
            case 17:
                PointerInputChange drawScope = (PointerInputChange) p1;
                // The size is stored into second's element only after first is drawn and drawScope.consume()
                // runs, so element holds the size from the latest draw.
                long size = BranchBridges.offsetValue(p2);
                VelocityTrackerKt.addPointerInputChange((VelocityTracker) first, drawScope);
                drawScope.consume();
                ((Ref.LongRef) second).element = size;
                return unitValue;
            case 18:
                float floatValue = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                Ref.FloatRef ref = (Ref.FloatRef) first;
                float previous = ref.element;
                // ref.element is kept as a running value. With previous 10 and p1 25, scrollBy receives
                // 15 and its result plus 10 is stored; if scrollBy returns 15 unchanged, ref.element becomes
                // 25.
                ref.element = ((ScrollScope) second).scrollBy(floatValue - previous) + previous;
                return unitValue;
            case 19:
                Composer composer17 = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    ((Function3) first).invoke((BoxWithConstraintsScope) second, composer17, 0);
                }
                return unitValue;
            case 22:
                SubcomposeMeasureScope measureScope2 = (SubcomposeMeasureScope) p1;
                long constraints2 = BranchBridges.constraintsValue(p2);
                LazyLayoutItemContentFactory source2 = (LazyLayoutItemContentFactory) second;
                LazyLayoutMeasureScopeImpl itemScope = new LazyLayoutMeasureScopeImpl(source2, measureScope2);
                Object boxedConstraints = BranchBridges.constraints(constraints2);
                // This kind returns the MeasureResult from first instead of unitValue. The constraints
                // are boxed in Constraints again before the call.
                return (MeasureResult) ((Function2) first).invoke(itemScope, boxedConstraints);
            case 14:
            default:
                // This kind is an event callback, not drawing: p1 must be an ElderMember and p2 a
                // String. Both are checked for null with their names before member is stored in
                // first and action in second.
                ElderMember member = (ElderMember) p1;
                String action = (String) p2;
                Intrinsics.checkNotNullParameter(member, "member");
                Intrinsics.checkNotNullParameter(action, "action");
                ((MutableState) first).setValue(member);
                ((MutableState) second).setValue(action);
                return unitValue;
        }
    }
}
