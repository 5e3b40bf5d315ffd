/*
 * Supplies one-argument callbacks that write an incoming value into a single MutableState, with
 * variant choosing how the value is cast, filtered or limited first. Most variants store a String
 * either as received or cut to a maximum length, and variant 2 keeps at most five digits. Variant
 * 10 stores a Boolean, 13 an ElderMessageRecord, and 14 a copy of a Configuration. Variants 15 and
 * above instead treat the state as holding a callback and forward the argument to it. Every branch
 * returns Unit except 15, which returns the callback's Float.
 */
package app.elder.ui2;

import androidx.compose.runtime.MutableState;

import app.elder.ui.BranchBridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.content.res.Configuration;

import com.ralvofen.waipo.elder.ElderMessageRecord;

public final class ValueUpdater extends Lambda implements Function1 {

    /**
     * Selects the branch in invoke, and 16 or every higher value shares the default branch.
     */
    public final int variant;

    /**
     * Holds a plain value for variants 0 to 14 and a Function1 for 15 and above. The casts throw
     * ClassCastException if the stored or passed types do not match the variant.
     */
    public final MutableState state;

    public ValueUpdater(MutableState state, int variant) {
        super(1);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0: {
                String text = (String) value;

                this.state.setValue(text);
                return Unit.INSTANCE;
            }

            case 1: {
                String text = (String) value;

                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) value;
                // keep only the digits of the input
                StringBuilder sb = new StringBuilder();
                for (char c : text.toCharArray()) {
                    // Character.isDigit also accepts Unicode digits outside 0 to 9, such as
                    // full-width ones, and those are kept too.
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                String digits = sb.toString();
                // Filtering happens before cutting, so "12a345678" becomes "12345678" and then
                // "12345". An input with no digits stores "".
                String limited = StringsKt.take(digits, 5);

                this.state.setValue(limited);
                return Unit.INSTANCE;
            }
            case 3: {
                String text = (String) value;

                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) value;

                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 5: {
                String text = (String) value;

                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            // Variants 6, 7 and 9 pass the text through StringsKt.take with 40, 2000 and 20
            // respectively. The other text variants store the text as received.
            case 6: {
                String text = (String) value;
                // A 50-character input stores its first 40 characters, and a shorter input is
                // stored whole.
                String limited = StringsKt.take(text, 40);

                this.state.setValue(limited);
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) value;
                // The same rule with a larger limit: a 2500-character input keeps its first 2000
                // characters.
                String limited = StringsKt.take(text, 2000);

                this.state.setValue(limited);
                return Unit.INSTANCE;
            }
            case 8: {
                String text = (String) value;

                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 9: {
                String text = (String) value;
                // A 25-character input keeps its first 20 characters.
                String limited = StringsKt.take(text, 20);

                this.state.setValue(limited);
                return Unit.INSTANCE;
            }
            case 10:
                // The cast rejects only values that are not Boolean, so a null argument is stored
                // as null.
                this.state.setValue((Boolean) value);
                return Unit.INSTANCE;

            case 11: {
                String text = (String) value;

                this.state.setValue(text);
                return Unit.INSTANCE;
            }
            case 12: {
                String text = (String) value;

                this.state.setValue(text);
                return Unit.INSTANCE;
            }

            case 13: {
                ElderMessageRecord record = (ElderMessageRecord) value;

                this.state.setValue(record);
                return Unit.INSTANCE;
            }
            case 14: {
                Configuration configuration = (Configuration) value;
                // The Configuration copy constructor gives the state its own object, so later
                // changes to the passed-in configuration do not alter what is stored.
                Configuration copy = new Configuration(configuration);

                this.state.setValue(copy);
                return Unit.INSTANCE;
            }
            // Here state holds a callback rather than a value. Its result is cast to Float and
            // returned instead of Unit.INSTANCE.
            case 15: {
                // Any Number is accepted and narrowed to float, so a Double of 2.5 reaches the
                // callback as 2.5f.
                float floatValue = ((Number) value).floatValue();
                Function1 callback = (Function1) this.state.getValue();
                // A callback that returns a non-Float value throws ClassCastException on this
                // cast.
                Float result = (Float) callback.invoke(floatValue);
                return result;
            }

            // Reached by variant 16 and above. The long is rewrapped in a new Offset before the
            // stored callback receives it, and whatever the callback returns is dropped.
            default: {
                long packedValue = BranchBridges.offsetValue(value);
                // The callback is read from state at the moment of the call, so storing a
                // different function changes where later values go.
                Function1 callback = (Function1) this.state.getValue();
                Object wrapped = BranchBridges.offset(packedValue);
                callback.invoke(wrapped);

                return Unit.INSTANCE;
            }
        }
    }
}
