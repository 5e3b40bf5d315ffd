package app.elder.ui2;

import com.ralvofen.waipo.elder.ElderMember;

import app.elder.ElderCareManager;
import app.elder.content.MemberSheetContent;

/**
 * Shows a MemberSheetContent built from the four captured fields, with sheetButtonContent passed
 * in the last slot.
 */
public final class ElderMemberSheetLambda extends c2.j_2 implements b2.e_2 {
    public final ElderCareManager viewModel;
    public final ElderMember member;
    public final A0.l_2 listener;
    public final F.b0 modifier;

    public ElderMemberSheetLambda(ElderCareManager viewModel, ElderMember member, A0.l_2 listener, F.b0 modifier) {
        // Arity 2 matches j(p1, value).
        super(2);
        this.viewModel = viewModel;
        this.member = member;
        this.listener = listener;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object p1, Object value) {
        F.p_2 $composer = (F.p_2) p1;
        // Same test as the button bodies, using mask 11 and target 2. With value 2 and z() true,
        // M() is called. With value 3, 3 & 11 = 3, so the body runs.
        if ((((Number) value).intValue() & 11) != 2 || !$composer.z()) {
            D.P_2.j(new MemberSheetContent(this.viewModel, this.member, this.listener, this.modifier, 1), null, false, null, null, null, null, null, null, ComposableSingletons.sheetButtonContent, $composer, 805306368, 510);
        }
        else {
            $composer.M();
        }
        return O1.k_2.a;
    }
}
