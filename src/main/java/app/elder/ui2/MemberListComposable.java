/*
 * Stores the arguments of one ElderUiKt.memberList call so the Compose runtime can run that call
 * again with a composer. invoke replays every saved argument unchanged; the only value it computes
 * is the change flags, which come from the saved changed field and never from the int argument.
 */
package app.elder.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import elderui.ElderUiKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Restart lambda for the member list composable.
public final class MemberListComposable extends Lambda implements Function2 {
    public final List members;
    public final String myRole;
    public final boolean showStatus;
    public final boolean remoteDisabled;
    public final Function0 onRefresh;
    public final Function2 onMemberAction;
    /**
     * Flags captured from the original memberList call; invoke adjusts these rather than the value
     * it receives.
     */
    public final int changed;

    public MemberListComposable(List members, String myRole, boolean showStatus, boolean remoteDisabled,
            Function0 onRefresh, Function2 onMemberAction, int changed) {
        super(2);
        this.members = members;
        this.myRole = myRole;
        this.showStatus = showStatus;
        this.remoteDisabled = remoteDisabled;
        this.onRefresh = onRefresh;
        this.onMemberAction = onMemberAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object ignored) {
        Composer composer = (Composer) composerObj;
        ((Number) ignored).intValue();
        // Bit 0 is forced on before the value passes through updateChangedFlags. For example, a changed of 6
        // becomes 7, and 7 stays 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Function0 onRefresh = this.onRefresh;
        List members = this.members;
        boolean showStatus = this.showStatus;
        boolean remoteDisabled = this.remoteDisabled;
        // myRole and onMemberAction are read straight from the fields, and the rest from the
        // locals above; all come from the same instance.
        ElderUiKt.memberList(members, myRole, showStatus, remoteDisabled, onRefresh, onMemberAction, composer,
                updatedChanged);
        return Unit.INSTANCE;
    }
}
