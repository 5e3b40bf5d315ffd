package app.elder.ui2;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;


import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 stores the high 32 bits of the packed value into state. Any other kind ignores the map's
 * contents and adds one to state per call.
 */
public final class IntStateLambda extends Lambda implements Function1 {
    public final int kind;
    public final MutableIntState state;

    public IntStateLambda(MutableIntState state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                long packed = ComposeBridges.packedValue((IntSize) value);
                // Example: 0x0000006400000032 gives 100.
                int width = (int) (packed >> 32);
                this.state.setIntValue(width);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((Map) value, "it");
                MutableIntState counter = this.state;
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
