package app.elder.ui2;

import elderui.ElderUiKt;

// Restart lambda for the action row composable.
public final class ActionRowComposable extends c2.j_2 implements b2.e_2 {
    public final String title;
    public final String description;
    public final b2.a onClick;
    public final b2.e_2 content;
    public final int changed;
    public final int defaults;

    public ActionRowComposable(String title, String description, b2.a onClick, b2.e_2 content, int changed,
            int defaults) {
        super(2);
        this.title = title;
        this.description = description;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object o, Object o1) {
        F.p_2 composer = (F.p_2) o;
        ((Number) o1).intValue();
        // Bit 0 is forced on here as in the member list, while defaults is passed on unchanged.
        // For example, a changed of 4 becomes 5.
        int updatedChanged = F.r_2.N(changed | 1);
        ElderUiKt.actionRow(title, description, onClick, this.content, composer, updatedChanged, defaults);
        return O1.k_2.a;
    }
}
