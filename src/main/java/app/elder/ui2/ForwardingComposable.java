package app.elder.ui2;

import app.elder.ui3.ElderScreenUiKt;

/**
 * Restart lambda that calls forwardingItem again with the captured arguments when its scope is
 * recomposed.
 */
public final class ForwardingComposable extends c2.j_2 implements b2.e_2 {
    public final c0.e_2 icon;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final b2.a onClick;
    public final b2.e_2 content;
    public final int changed;
    public final int changedFlags;

    public ForwardingComposable(c0.e_2 imageVector, String str, String str2, boolean z, b2.a function0, b2.e_2 function2, int i, int i2) {
        super(2);
        this.icon = imageVector;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.onClick = function0;
        this.content = function2;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        F.p_2 composer = (F.p_2) obj;
        // Sets bit 0 of the captured flags before passing them on, as restarted calls require.
        // changedFlags is passed through as is.
        int updateChangedFlags = F.r_2.N(this.changed | 1);
        c0.e_2 imageVector = this.icon;
        String str = this.title;
        boolean z = this.enabled;
        int i = this.changedFlags;
        ElderScreenUiKt.forwardingItem(imageVector, str, this.subtitle, z, this.onClick, this.content, composer, updateChangedFlags, i);
        return O1.k_2.a;
    }
}
