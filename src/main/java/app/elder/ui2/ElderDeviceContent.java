package app.elder.ui2;

import D.o2_2;

import F.C0_2;

import com.ralvofen.waipo.elder.ElderMember;

/**
 * Two-argument content built from one member's device name. Each variant places that name into a
 * different piece of UI text.
 */
public final class ElderDeviceContent extends c2.j_2 implements b2.e_2 {

    public final int variant;

    public final ElderMember member;

    public ElderDeviceContent(ElderMember member, int variant) {
        super(2);
        this.variant = variant;
        this.member = member;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                F.p_2 composer = (F.p_2) obj;
                // Every variant shares this rule: when the second argument masked with 11 equals 2
                // and composer.z() holds, only composer.M() runs.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Renders "Send to " followed by the device name.
                    o2_2.b(F.c_2.z("发送给 ", this.member.getDeviceName()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return O1.k_2.a;
            }

            case 1: {
                F.p_2 composer = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // inlined Box layout of size 44
                    int i = 44;
                    S.l_2 modifier = androidx.compose.foundation.layout.c_2.g(S.i_2.a, i);
                    S.d_2 alignment = S.a.h;

                    // The calls from this composer.R down to F.c_2.v form one sequence. Keep the
                    // keys 733328855 and -1323940314 and the order as they are, or the calls at
                    // the end no longer line up with these.
                    composer.R(733328855);
                    k0.F_2 rememberBoxMeasurePolicy = q.q_2.c(alignment, false, composer);

                    composer.R(-1323940314);
                    int compositeKeyHash = composer.P;

                    F.m0_2 currentLocalCompositionContext = composer.n();

                    m0.n_2 constructor = m0.i_2.b;
                    N.a materializeModifier = k0.U_2.i(modifier);


                    composer.U();
                    // When composer.O holds, constructor goes to composer.m; otherwise composer.g0
                    // runs. The F.r_2.M calls after it run in both cases.
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.g0();
                    }


                    F.r_2.M(composer, m0.i_2.e, rememberBoxMeasurePolicy);


                    F.r_2.M(composer, m0.i_2.d, currentLocalCompositionContext);

                    m0.h_2 blockTail = m0.i_2.f;
                    // The hash is written when composer.O holds, or when c2.i_2.a rejects the pair
                    // of composer.H() and compositeKeyHash.
                    if (composer.O || !c2.i_2.a(composer.H(), compositeKeyHash)) {
                        F.c_2.s(compositeKeyHash, composer, compositeKeyHash, blockTail);
                    }

                    F.c_2.u(0, materializeModifier, new C0_2(composer), composer, 2058660585);

                    // The device name is passed with 1 to k2.d_2.p0, and the result is drawn
                    // inside the 44-sized box.
                    o2_2.b(k2.d_2.p0(1, this.member.getDeviceName()), null, Y.q_2.c, P1.w_2.A(15), null, z0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);

                    F.c_2.v(composer, false, true, false, false);
                }
                return O1.k_2.a;
            }

            case 2: {
                F.p_2 composer = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Renders the question "Get location of <device name>?"
                    o2_2.b(F.c_2.j("获取 ", this.member.getDeviceName(), " 的定位？"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return O1.k_2.a;
            }

            default: {
                F.p_2 composer = (F.p_2) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
                    composer.M();
                } else {
                    // Renders the title "<device name> · feature settings". Variants 3 and above
                    // all use it.
                    o2_2.b(F.c_2.i(this.member.getDeviceName(), " · 功能配置"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return O1.k_2.a;
            }
        }
    }
}
