package app.elder.ui2;

import D.o1_2;

import elderui.ElderUiKt;

import java.util.List;

// Restart lambda for the member list composable.
public final class MemberListComposable extends c2.j_2 implements b2.e_2 {
    public final List members;
    public final String myRole;
    public final boolean showStatus;
    public final boolean remoteDisabled;
    public final o1_2 modifier;
    public final b2.e_2 onMemberAction;
    public final int changed;

    public MemberListComposable(List members, String myRole, boolean showStatus, boolean remoteDisabled,
            o1_2 modifier, b2.e_2 onMemberAction, int changed) {
        super(2);
        this.members = members;
        this.myRole = myRole;
        this.showStatus = showStatus;
        this.remoteDisabled = remoteDisabled;
        this.modifier = modifier;
        this.onMemberAction = onMemberAction;
        this.changed = changed;
    }

    @Override
    public final Object j(Object o, Object o2) {
        F.p_2 composer = (F.p_2) o;
        ((Number) o2).intValue();
        // Bit 0 is forced on before the value passes through F.r_2.N. For example, a changed of 6
        // becomes 7, and 7 stays 7.
        int updatedChanged = F.r_2.N(changed | 1);
        o1_2 modifier = this.modifier;
        List members = this.members;
        boolean showStatus = this.showStatus;
        boolean remoteDisabled = this.remoteDisabled;
        ElderUiKt.memberList(members, myRole, showStatus, remoteDisabled, modifier, onMemberAction, composer,
                updatedChanged);
        return O1.k_2.a;
    }
}
