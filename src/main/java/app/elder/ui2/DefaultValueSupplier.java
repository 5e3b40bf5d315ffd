package app.elder.ui2;

/** Supplies the initial state holders for remembered fields. */
public final class DefaultValueSupplier extends c2.j_2 implements b2.a {

    public final int variant;

    public DefaultValueSupplier(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return F.r_2.F("", F.W_2.i);
            case 1:
                return F.r_2.F("", F.W_2.i);
            case 2:
                return F.r_2.F("", F.W_2.i);
            case 3:
                return F.r_2.E(0);
            case 4:
                return F.r_2.F("", F.W_2.i);
            case 5:
                return F.r_2.F(Boolean.FALSE, F.W_2.i);
            case 6:
                return F.r_2.F("", F.W_2.i);
            // Any variant outside 0–6 lands here. SECOND_NUMBER uses 7, so it gets the same value
            // as FIRST_NUMBER.
            default:
                return F.r_2.E(0);
        }
    }

    public static final DefaultValueSupplier FIRST_TEXT = new DefaultValueSupplier(0, 0);

    public static final DefaultValueSupplier SECOND_TEXT = new DefaultValueSupplier(0, 1);

    public static final DefaultValueSupplier THIRD_TEXT = new DefaultValueSupplier(0, 2);

    public static final DefaultValueSupplier FIRST_NUMBER = new DefaultValueSupplier(0, 3);

    public static final DefaultValueSupplier FOURTH_TEXT = new DefaultValueSupplier(0, 4);

    public static final DefaultValueSupplier FLAG = new DefaultValueSupplier(0, 5);

    public static final DefaultValueSupplier FIFTH_TEXT = new DefaultValueSupplier(0, 6);

    public static final DefaultValueSupplier SECOND_NUMBER = new DefaultValueSupplier(0, 7);

}
