package D;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.IntSize;

import app.elder.ui2.ComposeBridges;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 stores the high 32 bits of the packed value into f. Any other kind ignores the map's
 * contents and adds one to f per call.
 */
public final class p0_2 extends Lambda implements Function1 {
    public final int e;
    public final MutableIntState f;

    public p0_2(MutableIntState state, int kind) {
        super(1);
        this.e = kind;
        this.f = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (e) {
            case 0: {
                long packed = ComposeBridges.packedValue((IntSize) value);
                // Example: 0x0000006400000032 gives 100.
                int width = (int) (packed >> 32);
                this.f.setIntValue(width);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter((Map) value, "it");
                MutableIntState counter = this.f;
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}
