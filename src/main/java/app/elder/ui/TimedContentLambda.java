/*
 * Selects one of three branches by kind. Each branch calls p1.M() when p2's low two bits equal 2
 * and p1.z() returns true. Otherwise kinds 0 and 1 run identical code, passing color and content
 * to i2_2.b, while any other kind wraps color in a new Y.q_2 before passing it with content to
 * F.r_2.a. Every branch returns O1.k_2.a.
 */
package app.elder.ui;

// 多个闭包合并在一起，按 kind 选择要执行的那一段
public final class TimedContentLambda extends c2.j_2 implements b2.e_2 {
    public final int kind;
    public final long color;
    public final b2.e_2 content;

    public TimedContentLambda(long color, b2.e_2 content, int kind) {
        super(2);
        this.kind = kind;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                F.p_2 composer = (F.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    i2_2.b(this.color, null, this.content, composer, 0, 2);
                }
                return O1.k_2.a;
            case 1:
                F.p_2 composer2 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.z()) {
                    composer2.M();
                } else {
                    i2_2.b(this.color, null, this.content, composer2, 0, 2);
                }
                return O1.k_2.a;
            default:
                F.p_2 composer3 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.z()) {
                    composer3.M();
                } else {
                    // content is passed through unchanged here, just as in kinds 0 and 1; only the
                    // handling of color differs.
                    F.r_2.a(O_2.a.a(new Y.q_2(this.color)), this.content, composer3, 0);
                }
                return O1.k_2.a;
        }
    }
}
