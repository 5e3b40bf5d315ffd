package app.elder.ui2;

import com.ralvofen.waipo.elder.ElderMember;

import app.elder.ElderCareManager;
import app.elder.content.MemberEditContent;

/**
 * Like ElderMemberSheetLambda, but it also captures contentModifier and shows MemberEditContent
 * with editButtonContent.
 */
public final class ElderMemberEditLambda extends c2.j_2 implements b2.e_2 {
    public final ElderCareManager viewModel;
    public final ElderMember member;
    public final A0.l_2 listener;
    public final F.b0 modifier;
    public final F.b0 contentModifier;

    public ElderMemberEditLambda(ElderCareManager viewModel, ElderMember member, A0.l_2 listener, F.b0 modifier, F.b0 contentModifier) {
        // Arity 2 matches j(p1, value).
        super(2);
        this.viewModel = viewModel;
        this.member = member;
        this.listener = listener;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
    }

    @Override
    public final Object j(Object p1, Object value) {
        F.p_2 $composer = (F.p_2) p1;
        // Body runs unless (value & 11) equals 2 and z() is true. For example, value 2 can take
        // the M() path, while value 3 (3 & 11 = 3) always runs the body.
        if ((((Number) value).intValue() & 11) != 2 || !$composer.z()) {
            D.P_2.j(new MemberEditContent(this.viewModel, this.member, this.listener, this.modifier, this.contentModifier, 1), null, false, null, null, null, null, null, null, ComposableSingletons.editButtonContent, $composer, 805306368, 510);
        }
        else {
            $composer.M();
        }
        return O1.k_2.a;
    }
}
