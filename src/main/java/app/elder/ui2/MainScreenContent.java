/*
 * Supplies the content of two tab selectors that share one MutableIntState. Variant 0 builds a
 * horizontally scrollable row of three filter chips, and any other variant fills a navigation
 * bar's RowScope with three icon-and-label items. In both, the item at position i counts as
 * selected when the state holds i. Clicking it runs a remembered TabSelectAction that writes i
 * into the state, so the selection redraws from that state alone. Variant 0 ignores its first
 * argument, while the other variant needs it to be the bar's RowScope.
 */
package app.elder.ui2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PeopleKt;

import app.elder.ui3.ElderScreenUiKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class MainScreenContent extends Lambda implements Function3 {
    /**
     * Set at construction; 0 picks the chip row, and every other value picks the navigation bar.
     */
    public final int variant;
    /**
     * Owned by the caller and holds the selected index; 0 to 2 match an item, and any other value
     * selects none.
     */
    public final MutableIntState selectedIndexState;

    public MainScreenContent(MutableIntState selectedIndexState, int variant) {
        super(3);
        this.variant = variant;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                // Masked with 0x51 the flags equal 16 only when no recompose is forced and no
                // input changed, and then, if skipping is allowed, the previous output is kept.
                if ((changedFlags & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The scroll position is remembered across recompositions and starts at 0.
                    ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                    Modifier rowModifier = ScrollKt.horizontalScroll(modifierCompanion,
                            scrollState, true, null, false);
                    Arrangement.HorizontalOrVertical arrangement = ComposeBridges.spacedBy(8);
                    // These group keys and the node steps below emit what a Row call would; the
                    // same keys must be kept or the previously stored slots no longer line up.
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
                    composer.startReusableNode();
                    // A new layout node is created on first composition, and later passes reuse
                    // the existing node.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                    ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one, so an unchanged hash costs no write.
                    if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        ComposeBridges.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeBridges.materialize(0, materializer, composer, 2058660585);
                    composer.startReplaceableGroup(-679361498);
                    // List order fixes the indices: the first label is index 0 and the last is
                    // index 2, matching the values stored in the state.
                    Iterator it = CollectionsKt.listOf(new String[]{"全部", "大字信息", "定位信息"}).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // Guards the index counter against int overflow, which a three-item list
                        // never reaches.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String label = (String) next;
                        MutableIntState selectedIndex = this.selectedIndexState;
                        boolean selected = selectedIndex.getIntValue() == index;
                        RoundedCornerShape shape = ComposeBridges.roundedCorners(9);
                        // Each chip is at least 48 tall, and NaN as the maximum leaves the height
                        // unbounded above.
                        Modifier modifier = ComposeBridges.heightIn(modifierCompanion, 48, Float.NaN);
                        composer.startReplaceableGroup(272187450);
                        // Both checks run (non-short-circuit OR), and the click action is rebuilt
                        // if either the state object or the index changed. For example, the chip
                        // at index 1 keeps its remembered action while the same state object is
                        // passed in.
                        boolean changed = composer.changed(selectedIndex) | composer.changed(index);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new TabSelectAction(index, selectedIndex, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.endReplaceableGroup();
                        // Each chip's label is drawn by a TextComposable of variant 1, wrapped as
                        // a composable lambda.
                        ChipKt.FilterChip(selected, onClick, (Function2) ComposableLambdaKt.composableLambda(composer, -1514916167, true, new TextComposable(label, 1)), modifier, false, null,
                                null, shape, null, null, null, null, composer, 3456, 0, 3952);
                        index = nextIndex;
                    }
                    // Closes the groups and node opened for the row before the outer group ends.
                    ComposeBridges.endGroups(composer, false, false, true, false);
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope navigationBar = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                // When the caller left the RowScope's bits unset, they are filled in here: 4 if
                // the scope changed, 2 if it is the same.
                if ((changedFlags & 14) == 0) {
                    changedFlags |= composer.changed(navigationBar) ? 4 : 2;
                }
                // An unchanged scope (2) plus bit 16 from the caller gives 18 under mask 91, and
                // the items are then skipped if the composer allows it.
                if ((changedFlags & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Tab order sets the indices: the first pair is index 0 and the last is index
                    // 2.
                    Pair[] tabs = new Pair[3];
                    ImageVector historyIcon = ElderScreenUiKt.getHistoryIcon();
                    tabs[0] = new Pair("记录", historyIcon);
                    ImageVector membersIcon = PeopleKt.getPeople(Icons.Outlined.INSTANCE);
                    tabs[1] = new Pair("成员", membersIcon);
                    ImageVector settingsIcon = ElderScreenUiKt.getSettingsIcon();
                    tabs[2] = new Pair("设置", settingsIcon);
                    Iterator it = CollectionsKt.listOf(tabs).iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Pair tab = (Pair) next;
                        String label = (String) tab.getFirst();
                        ImageVector icon = (ImageVector) tab.getSecond();
                        MutableIntState selectedIndex = this.selectedIndexState;
                        boolean selected = selectedIndex.getIntValue() == index;
                        composer.startReplaceableGroup(551112412);
                        boolean changed = composer.changed(selectedIndex) | composer.changed(index);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            // Variant 1 of TabSelectAction stores the index the same way as the
                            // chip action does.
                            rememberedValue = new TabSelectAction(index, selectedIndex, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 onClick = (Function0) rememberedValue;
                        composer.endReplaceableGroup();
                        // Icon and label are passed as composable lambdas. The RowScope's change
                        // bits (mask 14) are forwarded together with fixed bits for the other
                        // arguments.
                        NavigationBarKt.NavigationBarItem(navigationBar, selected, onClick, (Function2) ComposableLambdaKt.composableLambda(composer, -720174001, true, new StatusIconContent(icon, 2)),
                                null, false, (Function2) ComposableLambdaKt.composableLambda(composer, 1862826604, true, new TextComposable(label, 2)), false, null, null,
                                composer, (changedFlags & 14) | 0x180C00, 472);
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
