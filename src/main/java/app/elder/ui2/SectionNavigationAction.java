package app.elder.ui2;

/**
 * Navigation action. Variants 0 to 3 pass a fixed string route, and any other variant passes a
 * route object.
 */
public final class SectionNavigationAction extends c2.j_2 implements b2.a {
    public final int variant;
    public final b2.c_2 navigator;

    public SectionNavigationAction(int i, b2.c_2 function1) {
        super(0);
        this.variant = i;
        this.navigator = function1;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                this.navigator.k("mqtt");
                return O1.k_2.a;
            case 1:
                this.navigator.k("permissions");
                return O1.k_2.a;
            case 2:
                this.navigator.k("import");
                return O1.k_2.a;
            case 3:
                this.navigator.k("export");
                return O1.k_2.a;
            default:
                Y.C_2 route = m0.W_2.F;
                this.navigator.k(route);
                return O1.k_2.a;
        }
    }
}
