/*
 * Bundles many Compose UI pieces and callbacks into one two-argument function; kind, fixed at
 * construction, picks the branch that invoke runs against the captured first and second. Most
 * branches take p1 as a Composer and p2 as change flags, and skip when the flags and the composer
 * allow it. Otherwise they call a library composable or build a Box, Row or Column node by hand:
 * open groups, create or reuse the node, set its measure policy, locals and key hash, materialize
 * the modifier, compose the child content, then close everything. Other kinds track pointer
 * velocity, scroll by animated deltas, measure a lazy layout, or store a member and an action.
 */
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
     * kind picks the branch in invoke, and each branch casts first and second to its own types. A kind
     * built with fields of other types throws ClassCastException when invoke runs.
     */
    public final int kind;
    /**
     * Captured value whose type depends on kind: a Function2 tested only for null in kind 0, a
     * Modifier in kind 1, PaddingValues in kind 2, Typography in kind 3, WindowInsets in kind 4, a
     * VelocityTracker in kind 17, a FloatRef in kind 18, and a MutableState in the default branch.
     */
    public final Object first;
    /**
     * Second captured value, also typed by kind: child content as a Function2 in kinds 0, 1 and 3,
     * row content as a Function3 in kinds 2 and 4, a ScrollScope in kind 18, and a
     * LazyLayoutItemContentFactory in kind 22.
     */
    public final Object second;

    public ComposeBlockLambda(int kind, Object first, Object second) {
        // super(2) gives the Lambda base an arity of two, matching invoke(Object, Object).
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes the same three values in a different order and types first as Function2. For the same
     * arguments, the fields end up as they would through the other constructor.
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
        // Serves as the RowScope receiver when the row content in second is invoked in kinds 2 and
        // 4.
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
                // p2 holds change flags. When its low two bits equal 2 (p2 = 2 or 6, for example)
                // and the composer reports skipping, the whole group is skipped and nothing below
                // runs; p2 = 3 or 0 always recomposes.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Padding comes before the alignment element in the chain, so the alignment
                    // applies to the padded box.
                    Modifier padded = BranchBridges.titlePadding(baseModifier);
                    // first is never invoked here, only tested: a null first aligns the box to the
                    // start, and any non-null value centers it horizontally.
                    if (((Function2) first) == null) {
                        horizontal = Alignment.Companion.getStart();
                    } else {
                        horizontal = Alignment.Companion.getCenterHorizontally();
                    }
                    Modifier aligned = padded.then(new HorizontalAlignElement(horizontal));
                    // The startReplaceableGroup, startReusableNode and materialize calls opened here are matched by the four end calls at the end
                    // of the branch. Keep both sides in step, and do not return between them.
                    composer.startReplaceableGroup(733328855);
                    // The false argument keeps the box from passing its own minimum constraints
                    // down to its children; kind 1 passes true instead.
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    // The key hash and composition locals are read before the node is opened and
                    // are written onto it right after createNode or useNode.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The materializer built from the aligned modifier is handed to
                    // ComposeBridges.materialize only after the node's measure policy, locals and
                    // key hash are set.
                    Function3 skippableContent = LayoutKt.modifierMaterializerOf(aligned);
                    composer.startReusableNode();
                    // composer.inserting chooses between createNode(constructor) and useNode(). The same flag also
                    // forces the keyHash write below.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These setters target the node chosen just above, so they must run after
                    // createNode or useNode.
                    ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // keyHash is written when composer.inserting is set or when the value at composer.rememberedValue()
                    // differs from it, so an unchanged hash is not rewritten.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        ComposeBridges.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }
                    // materialize runs before second is invoked, so the modifier is in place
                    // before the child content is composed into the node.
                    ComposeBridges.materialize(0, skippableContent, composer, 2058660585);
                    ((Function2) second).invoke(composer, 0);
                    // These closing calls follow the child content, and the endNode between them
                    // pairs with startReusableNode.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                return unitValue;
            case 1:
                Composer dialogComposer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && dialogComposer.getSkipping()) {
                    dialogComposer.skipToGroupEnd();
                } else {
                    // The pane title string comes from the composer, so it is recomputed on every
                    // composition of this branch and feeds the changed check below.
                    String label = BranchBridges.dialogPaneTitle(dialogComposer, 0);
                    // first must be a Modifier for kind 1; the dialog size is applied to it before
                    // the semantics are added.
                    Modifier sized = BranchBridges.dialogSize((Modifier) first);
                    dialogComposer.startReplaceableGroup(-874813489);
                    boolean labelChanged = dialogComposer.changed(label);
                    Object rememberedLabel = dialogComposer.rememberedValue();
                    // The paneTitle block is rebuilt only when label changed or the slot still holds the
                    // empty marker. Otherwise the stored instance is reused.
                    if (labelChanged || rememberedLabel == empty) {
                        rememberedLabel = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> {
                            SemanticsPropertiesKt.setPaneTitle(receiver, label);
                            return Unit.INSTANCE;
                        };
                        dialogComposer.updateRememberedValue(rememberedLabel);
                    }
                    Function1 semanticsBlock = (Function1) rememberedLabel;
                    dialogComposer.endReplaceableGroup();
                    // The semantics modifier is created with mergeDescendants set to false and is
                    // chained after the size, so the pane title is attached to the sized box.
                    Modifier labeled = sized.then(SemanticsModifierKt.semantics(baseModifier, false, semanticsBlock));
                    dialogComposer.startReplaceableGroup(733328855);
                    // true makes the box pass its minimum constraints to the content in second,
                    // which differs from kind 0.
                    MeasurePolicy dialogMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), true, dialogComposer, 0);
                    dialogComposer.startReplaceableGroup(-1323940314);
                    int dialogKeyHash = dialogComposer.getCompoundKeyHash();
                    CompositionLocalMap dialogLocalMap = dialogComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 dialogConstructor = ComposeUiNode.Companion.getConstructor();
                    Function3 dialogContent = LayoutKt.modifierMaterializerOf(labeled);
                    dialogComposer.startReusableNode();
                    if (dialogComposer.getInserting()) {
                        dialogComposer.createNode(dialogConstructor);
                    } else {
                        dialogComposer.useNode();
                    }
                    ComposeBridges.set(dialogComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), dialogMeasurePolicy);
                    ComposeBridges.set(dialogComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), dialogLocalMap);
                    Function2 dialogSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The same rule as in kind 0 applies: the key hash is rewritten only when
                    // inserting or when the stored value no longer matches.
                    if (dialogComposer.getInserting() || !Intrinsics.areEqual(dialogComposer.rememberedValue(), dialogKeyHash)) {
                        ComposeBridges.setKeyHash(dialogKeyHash, dialogComposer, dialogKeyHash, dialogSetKeyHash);
                    }
                    ComposeBridges.materialize(0, dialogContent, dialogComposer, 2058660585);
                    ((Function2) second).invoke(dialogComposer, 0);
                    // The closing sequence matches kind 0: the inner group, the node, then the two
                    // outer groups.
                    dialogComposer.endReplaceableGroup();
                    dialogComposer.endNode();
                    dialogComposer.endReplaceableGroup();
                    dialogComposer.endReplaceableGroup();
                }
                return unitValue;
            case 2:
                Composer buttonComposer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && buttonComposer.getSkipping()) {
                    buttonComposer.skipToGroupEnd();
                } else {
                    // The minimum size is applied before the PaddingValues in first, so the
                    // padding lies inside the minimum-size bounds.
                    Modifier buttonModifier = PaddingKt.padding(BranchBridges.buttonMinSize(baseModifier), (PaddingValues) first);
                    Arrangement.Horizontal buttonArrangement = Arrangement.INSTANCE.getCenter();
                    Alignment.Vertical buttonAlignment = Alignment.Companion.getCenterVertically();
                    buttonComposer.startReplaceableGroup(693286680);
                    // The row centers its children on both axes: the arrangement centers them
                    // horizontally and the alignment centers them vertically.
                    MeasurePolicy buttonMeasurePolicy = RowKt.rowMeasurePolicy(buttonArrangement, buttonAlignment, buttonComposer, 0);
                    buttonComposer.startReplaceableGroup(-1323940314);
                    int buttonKeyHash = buttonComposer.getCompoundKeyHash();
                    CompositionLocalMap buttonLocalMap = buttonComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 buttonConstructor = ComposeUiNode.Companion.getConstructor();
                    Function3 buttonContent = LayoutKt.modifierMaterializerOf(buttonModifier);
                    buttonComposer.startReusableNode();
                    if (buttonComposer.getInserting()) {
                        buttonComposer.createNode(buttonConstructor);
                    } else {
                        buttonComposer.useNode();
                    }
                    ComposeBridges.set(buttonComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), buttonMeasurePolicy);
                    ComposeBridges.set(buttonComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), buttonLocalMap);
                    Function2 buttonSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (buttonComposer.getInserting() || !Intrinsics.areEqual(buttonComposer.rememberedValue(), buttonKeyHash)) {
                        ComposeBridges.setKeyHash(buttonKeyHash, buttonComposer, buttonKeyHash, buttonSetKeyHash);
                    }
                    // After materializing, second is invoked as row content with rowScopeInstance
                    // as receiver and flags 6.
                    ComposeBridges.materialize(0, buttonContent, buttonComposer, 2058660585);
                    ((Function3) second).invoke(rowScopeInstance, buttonComposer, 6);
                    // ComposeBridges.endGroups closes what this branch opened, in place of the
                    // explicit end calls used by kinds 0 and 1, and it must stay after the row
                    // content.
                    ComposeBridges.endGroups(buttonComposer, false, true, false, false);
                }
                return unitValue;
            case 3:
                Composer textStyleComposer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && textStyleComposer.getSkipping()) {
                    textStyleComposer.skipToGroupEnd();
                } else {
                    // Only the bodyLarge style of the Typography in first is provided, and it
                    // wraps the content in second.
                    TextKt.ProvideTextStyle(((Typography) first).getBodyLarge(), (Function2) second, textStyleComposer, 0);
                }
                return unitValue;
            case 4:
                Composer navBarComposer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && navBarComposer.getSkipping()) {
                    navBarComposer.skipToGroupEnd();
                } else {
                    // The modifier chain is applied in order: full width, then window insets
                    // padding, then minimum height, then selectable grouping of the items.
                    Modifier fillElement = SizeKt.fillMaxWidth(baseModifier, 1.0F);
                    WindowInsets windowInsets = (WindowInsets) first;
                    Modifier rowModifier = SelectableGroupKt.selectableGroup(BranchBridges.navigationBarMinHeight(WindowInsetsPaddingKt.windowInsetsPadding(fillElement,
                            windowInsets)));
                    // Items are separated by the navigation bar item horizontal padding and
                    // centered vertically in the row.
                    Arrangement.HorizontalOrVertical navBarSpacing = ComposeBridges.spacedBy(NavigationBarKt.getNavigationBarItemHorizontalPadding());
                    Alignment.Vertical navBarAlignment = Alignment.Companion.getCenterVertically();
                    navBarComposer.startReplaceableGroup(693286680);
                    MeasurePolicy navBarMeasurePolicy = RowKt.rowMeasurePolicy(navBarSpacing, navBarAlignment, navBarComposer, 0);
                    navBarComposer.startReplaceableGroup(-1323940314);
                    int navBarKeyHash = navBarComposer.getCompoundKeyHash();
                    CompositionLocalMap navBarLocalMap = navBarComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 navBarConstructor = ComposeUiNode.Companion.getConstructor();
                    Function3 navBarContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    navBarComposer.startReusableNode();
                    if (navBarComposer.getInserting()) {
                        navBarComposer.createNode(navBarConstructor);
                    } else {
                        navBarComposer.useNode();
                    }
                    ComposeBridges.set(navBarComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), navBarMeasurePolicy);
                    ComposeBridges.set(navBarComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), navBarLocalMap);
                    Function2 navBarSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (navBarComposer.getInserting() || !Intrinsics.areEqual(navBarComposer.rememberedValue(), navBarKeyHash)) {
                        ComposeBridges.setKeyHash(navBarKeyHash, navBarComposer, navBarKeyHash, navBarSetKeyHash);
                    }
                    ComposeBridges.materialize(0, navBarContent, navBarComposer, 2058660585);
                    ((Function3) second).invoke(rowScopeInstance, navBarComposer, 6);
                    // Closing works as in kind 2, after the row content in second has been
                    // composed.
                    ComposeBridges.endGroups(navBarComposer, false, true, false, false);
                }
                return unitValue;
            case 5:
                Composer indicatorComposer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && indicatorComposer.getSkipping()) {
                    indicatorComposer.skipToGroupEnd();
                } else {
                    // The layout id "indicator" tags this box so that an enclosing measure policy
                    // can pick it out by id.
                    Modifier indicatorModifier = LayoutIdKt.layoutId(baseModifier, "indicator");
                    indicatorComposer.startReplaceableGroup(1844203561);
                    State alphaState = (State) first;
                    boolean stateChanged = indicatorComposer.changed(alphaState);
                    Object rememberedLayer = indicatorComposer.rememberedValue();
                    // The same reuse rule applies here: the alpha block is rebuilt only when alphaState
                    // changed or the slot holds the empty marker.
                    if (stateChanged || rememberedLayer == empty) {
                        rememberedLayer = (Function1<GraphicsLayerScope, Unit>) layer -> {
                            // alphaState is read inside the layer block instead of during
                            // composition, so a new alpha value is picked up whenever the layer
                            // block runs.
                            layer.setAlpha(((Number) alphaState.getValue()).floatValue());
                            return Unit.INSTANCE;
                        };
                        indicatorComposer.updateRememberedValue(rememberedLayer);
                    }
                    Function1 layerBlock = (Function1) rememberedLayer;
                    indicatorComposer.endReplaceableGroup();
                    Modifier layered = GraphicsLayerModifierKt.graphicsLayer(indicatorModifier, layerBlock);
                    // second must be NavigationBarItemColors, and it supplies the indicator color
                    // as a packed long.
                    long indicatorColor = BranchBridges.selectedIndicatorColor((NavigationBarItemColors) second);
                    // The box has no children. It draws only the background, in the indicator
                    // color and in the active indicator shape from NavigationBarTokens.
                    BoxKt.Box(RecordBridges.background(layered, indicatorColor, ShapesKt.getValue(NavigationBarTokens.INSTANCE.getActiveIndicatorShape(), indicatorComposer, 6)), indicatorComposer, 0);
                }
                return unitValue;
            case 6:
                Composer snackbarComposer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && snackbarComposer.getSkipping()) {
                    snackbarComposer.skipToGroupEnd();
                } else {
                    SnackbarData snackbarData = (SnackbarData) second;
                    // A null second throws a NullPointerException here, before first is ever
                    // invoked.
                    Intrinsics.checkNotNull(snackbarData);
                    ((Function3) first).invoke(snackbarData, snackbarComposer, 0);
                }
                return unitValue;
            case 8:
                Composer cellComposer = (Composer) p1;
                // This mask also keeps bit 3, so p2 = 2 or 6 can skip while p2 = 10 recomposes,
                // because 10 & 0xb is 10.
                if ((((Number) p2).intValue() & 0xb) == 2 && cellComposer.getSkipping()) {
                    cellComposer.skipToGroupEnd();
                } else {
                    // The cell has a minimum height of 76 with NaN as the height limit, and
                    // padding of 12 on every side.
                    Modifier cellModifier = ComposeBridges.padding(ComposeBridges.heightIn(baseModifier,
                            76, Float.NaN), 12, 12, 12, 12);
                    // The column stacks the icon and the text 7 apart, centered horizontally.
                    Arrangement.HorizontalOrVertical cellSpacing = ComposeBridges.spacedBy(7);
                    Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
                    cellComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy cellMeasurePolicy = ColumnKt.columnMeasurePolicy(cellSpacing, centerAlignment, cellComposer, 0);
                    cellComposer.startReplaceableGroup(-1323940314);
                    int cellKeyHash = cellComposer.getCompoundKeyHash();
                    CompositionLocalMap cellLocalMap = cellComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 cellConstructor = ComposeUiNode.Companion.getConstructor();
                    Function3 cellContent = LayoutKt.modifierMaterializerOf(cellModifier);
                    cellComposer.startReusableNode();
                    if (cellComposer.getInserting()) {
                        cellComposer.createNode(cellConstructor);
                    } else {
                        cellComposer.useNode();
                    }
                    ComposeBridges.set(cellComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), cellMeasurePolicy);
                    ComposeBridges.set(cellComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cellLocalMap);
                    Function2 cellSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (cellComposer.getInserting() || !Intrinsics.areEqual(cellComposer.rememberedValue(), cellKeyHash)) {
                        ComposeBridges.setKeyHash(cellKeyHash, cellComposer, cellKeyHash, cellSetKeyHash);
                    }
                    ComposeBridges.materialize(0, cellContent, cellComposer, 2058660585);
                    ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
                    // The primary color is read from the local color scheme twice, once for the
                    // icon tint and once for the text color.
                    long iconColor = ComposeBridges.primary((ColorScheme) cellComposer.consume(localColors));
                    // first must be an ImageVector, and it is drawn with a null content
                    // description.
                    ComposeBridges.icon((ImageVector) first, null, null, iconColor, cellComposer, 48, 4);
                    long textColor = ComposeBridges.primary((ColorScheme) cellComposer.consume(localColors));
                    long fontSize = TextUnitKt.getSp(16);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    // second must be a String, and it is drawn at 16 sp in semibold weight in the
                    // primary color.
                    ElderThemeKt.styledText((String) second, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, cellComposer, 199680, 0, 131026);
                    ComposeBridges.endGroups(cellComposer, false, true, false, false);
                }
                return unitValue;
            case 9:
                Composer sendButtonComposer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && sendButtonComposer.getSkipping()) {
                    sendButtonComposer.skipToGroupEnd();
                } else {
                    sendButtonComposer.startReplaceableGroup(1659596452);
                    ElderActionHandler handler = (ElderActionHandler) first;
                    // changedInstance compares the handler by identity, while changed compares
                    // textState.
                    boolean handlerChanged = sendButtonComposer.changedInstance(handler);
                    State textState = (MutableState) second;
                    // Bitwise | keeps both changedInstance(handler) and changed(textState) running.
                    // With ||, a changed handler would skip the changed call for textState.
                    boolean sendChanged = handlerChanged | sendButtonComposer.changed(textState);
                    Object rememberedOnClick = sendButtonComposer.rememberedValue();
                    if (sendChanged || rememberedOnClick == empty) {
                        // The new callback captures both handler and textState, so it is rebuilt
                        // whenever either of them changes.
                        rememberedOnClick = new ClickCallback(3, handler, textState);
                        sendButtonComposer.updateRememberedValue(rememberedOnClick);
                    }
                    Function0 onClick = (Function0) rememberedOnClick;
                    sendButtonComposer.endReplaceableGroup();
                    // The button is enabled only while the text is not blank: "" or "   " disables
                    // it, and "hi" enables it.
                    ButtonKt.TextButton(onClick, null, !StringsKt.isBlank((String) textState.getValue()), null, null, null, null, null, null,
                            (Function3) ComposableLambdaKt.composableLambdaInstance(-1021345122, false, ElderButtonLambdas.SEND_LARGE_TEXT), sendButtonComposer, 805306368, 506);
                }
                return unitValue;
            case 11:
                Composer switchComposer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && switchComposer.getSkipping()) {
                    switchComposer.skipToGroupEnd();
                } else {
                    MutableState checkedState = (MutableState) first;
                    // The unboxing requires checkedState to hold a non-null Boolean; a null value
                    // throws a NullPointerException.
                    boolean checked = (Boolean) checkedState.getValue();
                    SharedPreferences preferences = (SharedPreferences) second;
                    // A new callback capturing preferences and checkedState is built on each
                    // composition of this branch and is passed as the switch's change handler.
                    SwitchKt.Switch(checked, new ComposeCallbackLambda(9, preferences, checkedState), null, null, false, null, null, switchComposer, 0, 124);
                }
                return unitValue;
            case 12:
                Composer pauseComposer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && pauseComposer.getSkipping()) {
                    pauseComposer.skipToGroupEnd();
                } else {
                    ElderCareViewModel viewModel = (ElderCareViewModel) first;
                    MutableState dialogState = (MutableState) second;
                    // The click callback captures viewModel and dialogState, and false is passed
                    // as the button's enabled argument.
                    ButtonKt.TextButton(new ClickCallback(10, viewModel, dialogState), null, false, null, null, null, null, null, null, ComposableSingletons.pause,
                            pauseComposer, 805306368, 510);
                }
                return unitValue;
            case 13:
                Composer bottomBarComposer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && bottomBarComposer.getSkipping()) {
                    bottomBarComposer.skipToGroupEnd();
                } else {
                    MutableState stepState = (MutableState) first;
                    // The bar is drawn only while the step string is empty; any non-empty value,
                    // such as "a", composes nothing here.
                    if (((String) stepState.getValue()).length() == 0) {
                        long containerColor = ComposeBridges.surfaceVariant((ColorScheme) bottomBarComposer.consume(ColorSchemeKt.getLocalColorScheme()));
                        MutableIntState tabState = (MutableIntState) second;
                        // The items come from MainScreenContent, which is built with tabState and
                        // the value 1 and wrapped as a composable lambda with key -773033811.
                        ComposeBridges.navigationBar(null, containerColor, 0L, 0.0F, null, (Function3) ComposableLambdaKt.composableLambda(bottomBarComposer, -773033811, true, new MainScreenContent(tabState, 1)),
                                bottomBarComposer, 196608, 29);
                    }
                }
                return unitValue;
            case 17:
                // This kind is not composable: p1 is a PointerInputChange and p2 is a boxed offset
                // that BranchBridges.offsetValue unpacks.
                PointerInputChange change = (PointerInputChange) p1;
                // The offset is stored into second's element only after first tracks it and change.consume()
                // runs, so element holds the offset from the latest change.
                long offset = BranchBridges.offsetValue(p2);
                VelocityTrackerKt.addPointerInputChange((VelocityTracker) first, change);
                change.consume();
                ((Ref.LongRef) second).element = offset;
                return unitValue;
            case 18:
                float animatedValue = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                // The FloatRef in first holds the previous animated value and persists across
                // calls to this lambda.
                Ref.FloatRef ref = (Ref.FloatRef) first;
                float previous = ref.element;
                // ref.element is kept as a running value. With previous 10 and p1 25, scrollBy receives
                // 15 and its result plus 10 is stored; if scrollBy returns 15 unchanged, ref.element becomes
                // 25.
                ref.element = ((ScrollScope) second).scrollBy(animatedValue - previous) + previous;
                return unitValue;
            case 19:
                Composer boxComposer = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && boxComposer.getSkipping()) {
                    boxComposer.skipToGroupEnd();
                } else {
                    ((Function3) first).invoke((BoxWithConstraintsScope) second, boxComposer, 0);
                }
                return unitValue;
            case 22:
                SubcomposeMeasureScope measureScope = (SubcomposeMeasureScope) p1;
                long constraints = BranchBridges.constraintsValue(p2);
                LazyLayoutItemContentFactory itemContentFactory = (LazyLayoutItemContentFactory) second;
                // The measure scope wraps the item content factory in second together with the
                // incoming SubcomposeMeasureScope.
                LazyLayoutMeasureScopeImpl itemScope = new LazyLayoutMeasureScopeImpl(itemContentFactory, measureScope);
                Object boxedConstraints = BranchBridges.constraints(constraints);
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
