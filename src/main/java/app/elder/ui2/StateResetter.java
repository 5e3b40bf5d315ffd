/*
 * Wraps one MutableState in no-argument actions that change or read it, with variant selecting the
 * action. Variants 0 and 1 flip a Boolean, 2 and 4 through 15 set an empty string, and 3, 16 and
 * 17 set null, all returning Unit. Variant 18 wraps the stored Function1 in a
 * LazyListIntervalContent, 19 calls the stored Function0 and returns its LazyLayoutItemProvider,
 * and the default returns the stored Boolean unchanged.
 */
package app.elder.ui2;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateResetter extends Lambda implements Function0 {

    /**
     * Numbers up to 19 choose their own branch, and 20 or any higher value falls to the default
     * read-only branch.
     */
    public final int variant;

    /**
     * For 0, 1 and the default the value is cast to Boolean, for 18 to Function1 and for 19 to
     * Function0, so another stored type throws ClassCastException. A null Boolean in 0 or 1 fails
     * when it is unboxed.
     */
    public final MutableState state;

    public StateResetter(MutableState state, int variant) {
        super(0);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Reads, then writes the opposite, so two calls in a row restore the start: false
                // becomes true, then false again.
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;

            case 1:
                this.state.setValue(!(Boolean) this.state.getValue());
                return Unit.INSTANCE;

            case 2:
                this.state.setValue("");
                return Unit.INSTANCE;

            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;

            case 4:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 5:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 6:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 7:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 8:
                this.state.setValue("");
                return Unit.INSTANCE;

            case 9:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 10:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 11:
                this.state.setValue("");
                return Unit.INSTANCE;

            case 12:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 13:
                this.state.setValue("");
                return Unit.INSTANCE;

            case 14:
                this.state.setValue("");
                return Unit.INSTANCE;
            case 15:
                this.state.setValue("");
                return Unit.INSTANCE;

            case 16:
                this.state.setValue(null);
                return Unit.INSTANCE;

            case 17:
                this.state.setValue(null);
                return Unit.INSTANCE;

            // The stored value must be a Function1. It is wrapped in a new LazyListIntervalContent on every call.
            case 18: {
                Function1 block = (Function1) this.state.getValue();
                return new LazyListIntervalContent(block);
            }

            case 19: {
                Function0 provider = (Function0) this.state.getValue();
                // The provider runs on every call, so each invoke returns whatever the provider
                // builds at that time, cast to LazyLayoutItemProvider.
                LazyLayoutItemProvider result = (LazyLayoutItemProvider) provider.invoke();
                return result;
            }

            default: {
                // Returns the current value without changing it. This branch, 18 and 19 are the
                // only ones that return something other than Unit.INSTANCE.
                Boolean value = (Boolean) this.state.getValue();
                return value;
            }

        }
    }
}
