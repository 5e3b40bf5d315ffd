package app.elder.ui2;

import app.editor.command.EditorHost;

/**
 * Click action. Variants 0 and 1 write index into the selected-index state. Any other variant
 * forwards index to the host's delegate and returns its result.
 */
public final class TabSelectAction extends c2.j_2 implements b2.a {
    public final int variant;
    public final int index;
    public final Object owner;

    /**
     * This constructor always sets variant 2, so owner is always an EditorHost here.
     */
    public TabSelectAction(EditorHost host, int i) {
        super(0);
        this.variant = 2;
        this.owner = host;
        this.index = i;
    }

    public TabSelectAction(int i, F.f0_2 selectedIndexState, int i2) {
        super(0);
        this.variant = i2;
        this.index = i;
        this.owner = selectedIndexState;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                ((F.f0_2) this.owner).h(this.index);
                return O1.k_2.a;
            case 1:
                ((F.f0_2) this.owner).h(this.index);
                return O1.k_2.a;
            default:
                return ((u0.w_2) ((EditorHost) this.owner).delegate).f(this.index);
        }
    }
}
