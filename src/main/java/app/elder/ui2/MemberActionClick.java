package app.elder.ui2;

import com.ralvofen.waipo.elder.ElderMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback that passes its bound member and a fixed action name to the handler.
 */
public final class MemberActionClick extends Lambda implements Function0 {
    public final int kind;
    public final Function2 handler;
    public final ElderMember member;

    public MemberActionClick(Function2 function2, ElderMember elderMember, int i) {
        super(0);
        this.kind = i;
        this.handler = function2;
        this.member = elderMember;
    }

    @Override
    public final Object invoke() {
        ElderMember elderMember = this.member;
        Function2 function2 = this.handler;
        switch (this.kind) {
            case 0:
                function2.invoke(elderMember, "message");
                return Unit.INSTANCE;
            case 1:
                function2.invoke(elderMember, "location");
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 sends "configure", so an out-of-range kind still triggers
            // an action.
            default:
                function2.invoke(elderMember, "configure");
                return Unit.INSTANCE;
        }
    }
}
