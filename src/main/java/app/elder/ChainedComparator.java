/*
 * Wraps a comparator and breaks its ties by a rule chosen by kind. Kind 0 uses the self flag of
 * two members, kind 1 uses the layout z-order of two semantics nodes, and any other kind uses the
 * semantics id. The one-argument constructor selects the z-order rule. The default rule expects
 * primary to be another ChainedComparator, so a z-order comparator can be wrapped again to end in
 * an id tie-break.
 */
package app.elder;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;

import com.ralvofen.waipo.elder.ElderMember;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** 先用 primary 比较，相等时再按各自的次要条件比较 */
public final class ChainedComparator implements Comparator {
    public final int kind;
    public final Comparator primary;

    public ChainedComparator(Comparator primary) {
        kind = 1;
        this.primary = primary;
    }

    public ChainedComparator(Comparator comparator, int kind) {
        this.kind = kind;
        primary = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    // 相同角色时本机成员排在前面
                    int compare = ((MemberComparator) primary).compare(first, second);
                    // The isSelf values are passed second-then-first so that true sorts earlier.
                    // If first is self and second is not, compareValues(false, true) = -1.
                    return compare == 0
                            ? ComparisonsKt.compareValues(Boolean.valueOf(((ElderMember) second).isSelf()),
                            Boolean.valueOf(((ElderMember) first).isSelf())) : compare;
                }
            case 1:
                {
                    int compare = primary.compare(first, second);
                    if (compare == 0) {
                        LayoutNode firstNode = ((SemanticsNode) first).getLayoutNode$ui_release();
                        LayoutNode secondNode = ((SemanticsNode) second).getLayoutNode$ui_release();
                        compare = LayoutNode.Companion.getZComparator$ui_release().compare(firstNode, secondNode);
                    }
                    return compare;
                }
            default:
                {
                    int compare = ((ChainedComparator) primary).compare(first, second);
                    // Ids compare ascending, so the node with the smaller id goes first when every
                    // earlier rule ties.
                    return compare == 0
                            ? ComparisonsKt.compareValues(Integer.valueOf(((SemanticsNode) first).getId()), Integer.valueOf(((SemanticsNode) second).getId()))
                            : compare;
                }
        }
    }
}
