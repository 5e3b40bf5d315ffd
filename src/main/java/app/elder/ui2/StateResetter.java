package app.elder.ui2;

/**
 * Zero-argument action on one state holder. Most variants overwrite the stored value; 18 and 19
 * build a result from it, and the default reads it.
 */
public final class StateResetter extends c2.j_2 implements b2.a {

    public final int variant;

    public final F.b0 state;

    public StateResetter(F.b0 state, int variant) {
        super(0);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            // Variants 0 and 1 toggle a Boolean. If state holds null, unboxing throws
            // NullPointerException.
            case 0:
                this.state.setValue(!(Boolean) this.state.getValue());
                return O1.k_2.a;

            case 1:
                this.state.setValue(!(Boolean) this.state.getValue());
                return O1.k_2.a;

            // Variant 2 and variants 4–15 clear text to "". Variants 3, 16 and 17 set null, so
            // readers of those holders must accept null.
            case 2:
                this.state.setValue("");
                return O1.k_2.a;

            case 3:
                this.state.setValue(null);
                return O1.k_2.a;

            case 4:
                this.state.setValue("");
                return O1.k_2.a;
            case 5:
                this.state.setValue("");
                return O1.k_2.a;
            case 6:
                this.state.setValue("");
                return O1.k_2.a;
            case 7:
                this.state.setValue("");
                return O1.k_2.a;
            case 8:
                this.state.setValue("");
                return O1.k_2.a;

            case 9:
                this.state.setValue("");
                return O1.k_2.a;
            case 10:
                this.state.setValue("");
                return O1.k_2.a;
            case 11:
                this.state.setValue("");
                return O1.k_2.a;

            case 12:
                this.state.setValue("");
                return O1.k_2.a;
            case 13:
                this.state.setValue("");
                return O1.k_2.a;

            case 14:
                this.state.setValue("");
                return O1.k_2.a;
            case 15:
                this.state.setValue("");
                return O1.k_2.a;

            case 16:
                this.state.setValue(null);
                return O1.k_2.a;

            case 17:
                this.state.setValue(null);
                return O1.k_2.a;

            // The stored value must be a b2.c_2. It is wrapped in a new r.e_2 on every call.
            case 18: {
                b2.c_2 block = (b2.c_2) this.state.getValue();
                return new r.e_2(block);
            }

            case 19: {
                b2.a provider = (b2.a) this.state.getValue();
                r.j_2 result = (r.j_2) provider.b();
                return result;
            }

            // Variants 20 and above only read the stored Boolean and leave state unchanged.
            default: {
                Boolean value = (Boolean) this.state.getValue();
                return value;
            }

        }
    }
}
