package app.elder.ui2;

import D.o2_2;

import java.util.Locale;

/**
 * Two-argument content lambda that renders this.text. Variants differ only in casing and in the
 * value given to P1.w_2.A.
 */
public final class TextComposable extends c2.j_2 implements b2.e_2 {

    public final int variant;

    public final String text;

    public TextComposable(String text, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                F.p_2 composer = (F.p_2) obj;
                // When the second argument masked with 11 equals 2 and composer.z() holds, only
                // composer.M() runs and no text is emitted.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Locale.ROOT keeps the uppercasing independent of the device locale, for
                    // example Turkish dotted and dotless i.
                    String upperCase = this.text.toUpperCase(Locale.ROOT);
                    o2_2.b(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return O1.k_2.a;
            }

            case 1: {
                F.p_2 composer = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    o2_2.b(this.text, null, 0L, P1.w_2.A(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return O1.k_2.a;
            }

            default: {
                F.p_2 composer = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    o2_2.b(this.text, null, 0L, P1.w_2.A(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return O1.k_2.a;
            }
        }
    }
}
