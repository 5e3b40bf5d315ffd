package app.elder.ui2;

import core.UnitValue;

import com.ralvofen.waipo.elder.ElderMember;

import functions.Function0;
import functions.Function2;
import lang.LambdaBase;

/**
 * Click callback that passes its bound member and a fixed action name to the handler.
 */
public final class MemberActionClick extends LambdaBase implements Function0 {
    public final int kind;
    public final Function2 handler;
    public final ElderMember member;

    public MemberActionClick(Function2 function2, ElderMember elderMember, int i) {
        this.kind = i;
        this.handler = function2;
        this.member = elderMember;
        super(0);
    }

    @Override // functions.Function0
    public final Object invoke() {
        ElderMember elderMember = this.member;
        Function2 function2 = this.handler;
        switch (this.kind) {
            case 0:
                function2.invoke(elderMember, "message");
                return UnitValue.INSTANCE;
            case 1:
                function2.invoke(elderMember, "location");
                return UnitValue.INSTANCE;
            // Any kind other than 0 or 1 sends "configure", so an out-of-range kind still triggers
            // an action.
            default:
                function2.invoke(elderMember, "configure");
                return UnitValue.INSTANCE;
        }
    }
}
