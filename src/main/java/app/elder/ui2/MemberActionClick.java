/*
 * Click callbacks that forward the captured member, together with an action string, to one shared
 * handler. Kind 0 sends "message", kind 1 sends "location", and any other kind sends "configure".
 */
package app.elder.ui2;

import com.ralvofen.waipo.elder.ElderMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MemberActionClick extends Lambda implements Function0 {
    /**
     * Out-of-range kinds are not rejected; they fall to "configure".
     */
    public final int kind;
    public final Function2 handler;
    public final ElderMember member;

    public MemberActionClick(Function2 handler, ElderMember member, int kind) {
        super(0);
        this.kind = kind;
        this.handler = handler;
        this.member = member;
    }

    @Override
    public final Object invoke() {
        ElderMember member = this.member;
        Function2 handler = this.handler;
        switch (this.kind) {
            case 0:
                handler.invoke(member, "message");
                return Unit.INSTANCE;
            case 1:
                handler.invoke(member, "location");
                return Unit.INSTANCE;
            default:
                handler.invoke(member, "configure");
                return Unit.INSTANCE;
        }
    }
}
