/*
 * Zero-argument action with two uses. Variants 0 and 1 write index into a shared MutableIntState
 * to select a tab, and variant 2 asks a SelectableInfo's text layout which line holds the
 * character at index. owner holds whichever object the variant needs.
 */
package app.elder.ui2;

import androidx.compose.foundation.text.selection.SelectableInfo;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TabSelectAction extends Lambda implements Function0 {
    public final int variant;
    public final int index;
    public final Object owner;

    /**
     * This constructor always sets variant 2, so owner is always a SelectableInfo here.
     */
    public TabSelectAction(SelectableInfo host, int index) {
        super(0);
        this.variant = 2;
        this.owner = host;
        this.index = index;
    }

    public TabSelectAction(int index, MutableIntState selectedIndexState, int variant) {
        super(0);
        this.variant = variant;
        this.index = index;
        this.owner = selectedIndexState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variants 0 and 1 act the same; chips in MainScreenContent create variant 0 and
            // navigation items create variant 1.
            case 0:
                ((MutableIntState) this.owner).setIntValue(this.index);
                return Unit.INSTANCE;
            case 1:
                ((MutableIntState) this.owner).setIntValue(this.index);
                return Unit.INSTANCE;
            default:
                return ((TextLayoutResult) ((SelectableInfo) this.owner).getTextLayoutResult()).getLineForOffset(this.index);
        }
    }
}
