package app.elder.ui2;

import java.util.List;

// Content of the member LazyColumn.
public final class MemberListBuilder extends c2.j_2 implements b2.c_2 {
    public final List members;
    public final String myRole;
    public final boolean showStatus;
    public final boolean remoteDisabled;
    public final b2.e_2 onMemberAction;

    public MemberListBuilder(List members, String myRole, boolean showStatus, boolean remoteDisabled,
            b2.e_2 onMemberAction) {
        super(1);
        this.members = members;
        this.myRole = myRole;
        this.showStatus = showStatus;
        this.remoteDisabled = remoteDisabled;
        this.onMemberAction = onMemberAction;
    }

    @Override
    public final Object k(Object o) {
        r.e_2 listScope = (r.e_2) o;
        c2.i_2.e(listScope, "$this$LazyColumn");
        List members = this.members;
        // This is not an else. With no members, the empty item is added and the card item after it
        // is still added, drawn as a card with no rows.
        if (members.isEmpty()) {
            r.e_2.a(listScope, null, MemberListSingletons.emptyItem, 3);
        }
        boolean remoteDisabled = this.remoteDisabled;
        b2.e_2 onMemberAction = this.onMemberAction;
        String myRole = this.myRole;
        boolean showStatus = this.showStatus;
        // The list and flags are handed over as they stand. The card reads the list again on each
        // run, so its contents at that time decide the rows.
        MemberListItemContent itemContent = new MemberListItemContent(members, myRole, showStatus, remoteDisabled,
                onMemberAction);
        r.e_2.a(listScope, null, new N.a(-939480798, itemContent, true), 3);
        return O1.k_2.a;
    }
}
