package app.elder.ui2;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action. Variants 0 and 1 write index into the selected-index state.
 */
public final class TabSelectAction extends Lambda implements Function0 {
    public final int variant;
    public final int index;
    public final Object owner;

    public TabSelectAction(int i, MutableIntState selectedIndexState, int i2) {
        super(0);
        this.variant = i2;
        this.index = i;
        this.owner = selectedIndexState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((MutableIntState) this.owner).setIntValue(this.index);
                return Unit.INSTANCE;
            default:
                ((MutableIntState) this.owner).setIntValue(this.index);
                return Unit.INSTANCE;
        }
    }
}
