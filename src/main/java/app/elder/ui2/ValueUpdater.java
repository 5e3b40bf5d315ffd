package app.elder.ui2;

import android.content.res.Configuration;

import com.ralvofen.waipo.elder.ElderMessageRecord;

/**
 * One-argument update callback. The variant decides how the incoming value is cast, and possibly
 * shortened, before it is written into state. A value of the wrong type throws ClassCastException.
 */
public final class ValueUpdater extends c2.j_2 implements b2.c_2 {

    public final int variant;

    public final F.b0 state;

    public ValueUpdater(F.b0 state, int variant) {
        super(1);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.variant) {
            case 0: {
                String text = (String) obj;

                this.state.setValue(text);
                return O1.k_2.a;
            }

            case 1: {
                String text = (String) obj;

                this.state.setValue(text);
                return O1.k_2.a;
            }
            case 2: {
                String text = (String) obj;
                // keep only the digits of the input
                StringBuilder sb = new StringBuilder();
                for (char c : text.toCharArray()) {
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                String digits = sb.toString();
                String limited = k2.d_2.p0(5, digits);

                this.state.setValue(limited);
                return O1.k_2.a;
            }
            case 3: {
                String text = (String) obj;

                this.state.setValue(text);
                return O1.k_2.a;
            }
            case 4: {
                String text = (String) obj;

                this.state.setValue(text);
                return O1.k_2.a;
            }
            case 5: {
                String text = (String) obj;

                this.state.setValue(text);
                return O1.k_2.a;
            }
            // Variants 6, 7 and 9 pass the text through k2.d_2.p0 with 40, 2000 and 20
            // respectively. The other text variants store the text as received.
            case 6: {
                String text = (String) obj;
                String limited = k2.d_2.p0(40, text);

                this.state.setValue(limited);
                return O1.k_2.a;
            }
            case 7: {
                String text = (String) obj;
                String limited = k2.d_2.p0(2000, text);

                this.state.setValue(limited);
                return O1.k_2.a;
            }
            case 8: {
                String text = (String) obj;

                this.state.setValue(text);
                return O1.k_2.a;
            }
            case 9: {
                String text = (String) obj;
                String limited = k2.d_2.p0(20, text);

                this.state.setValue(limited);
                return O1.k_2.a;
            }
            case 10:
                this.state.setValue((Boolean) obj);
                return O1.k_2.a;

            case 11: {
                String text = (String) obj;

                this.state.setValue(text);
                return O1.k_2.a;
            }
            case 12: {
                String text = (String) obj;

                this.state.setValue(text);
                return O1.k_2.a;
            }

            case 13: {
                ElderMessageRecord record = (ElderMessageRecord) obj;

                this.state.setValue(record);
                return O1.k_2.a;
            }
            case 14: {
                // Only a copy is stored, so later changes to the passed Configuration do not show
                // up in state.
                Configuration configuration = (Configuration) obj;
                Configuration copy = new Configuration(configuration);

                this.state.setValue(copy);
                return O1.k_2.a;
            }
            // Here state holds a callback rather than a value. Its result is cast to Float and
            // returned instead of O1.k_2.a.
            case 15: {
                float floatValue = ((Number) obj).floatValue();
                b2.c_2 callback = (b2.c_2) this.state.getValue();
                Float result = (Float) callback.k(floatValue);
                return result;
            }

            // Reached by variant 16 and above. The long is rewrapped in a new X.c_2 before the
            // stored callback receives it, and whatever the callback returns is dropped.
            default: {
                long packedValue = ((X.c_2) obj).a;
                b2.c_2 callback = (b2.c_2) this.state.getValue();
                X.c_2 wrapped = new X.c_2(packedValue);
                callback.k(wrapped);

                return O1.k_2.a;
            }
        }
    }
}
