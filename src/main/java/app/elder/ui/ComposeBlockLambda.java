package app.elder.ui;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import com.ralvofen.waipo.elder.ElderMember;

import java.util.List;

// 多个 Compose 闭包合并在一起，按 kind 选择要画的那一段 UI
public final class ComposeBlockLambda extends c2.j_2 implements b2.e_2 {
    /**
     * kind picks the branch in j, and each branch casts first and second to its own types. A kind
     * built with fields of other types throws ClassCastException when j runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeBlockLambda(int kind, Object first, Object second) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This stores the same fields as the other constructor, but its arguments come in the order
     * second, first, kind. Passing them in the other constructor's order stores the values in the
     * wrong fields.
     */
    public ComposeBlockLambda(Object second, b2.e_2 first, int kind) {
        super(2);
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        S.b_2 horizontal;
        q.Y_2 rowScopeInstance = q.Y_2.a;
        // empty is compared with values read through composer.H() to tell a never-filled slot from
        // a stored one.
        F.W_2 empty = F.l_2.a;
        S.i_2 baseModifier = S.i_2.a;
        O1.k_2 unitValue = O1.k_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                F.p_2 composer = (F.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer.z()) {
                    composer.M();
                } else {
                    S.l_2 padded = androidx.compose.foundation.layout.a.f(baseModifier, h_2.e);
                    // The alignment depends only on whether first is null. first is not invoked in
                    // this branch.
                    if (((b2.e_2) first) == null) {
                        horizontal = S.a.k;
                    } else {
                        horizontal = S.a.l;
                    }
                    S.l_2 aligned = padded.e(new HorizontalAlignElement(horizontal));
                    // The R, U and u calls opened here are matched by the four r calls at the end
                    // of the branch. Keep both sides in step, and do not return between them.
                    composer.R(733328855);
                    k0.F_2 measurePolicy = q.q_2.c(S.a.b, false, composer);
                    composer.R(-1323940314);
                    int keyHash = composer.P;
                    F.m0_2 localMap = composer.n();
                    m0.j_2.c.getClass();
                    m0.n_2 constructor = m0.i_2.b;
                    N.a skippableContent = k0.U_2.i(aligned);
                    composer.U();
                    // composer.O chooses between m(constructor) and g0(). The same flag also
                    // forces the keyHash write below.
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.g0();
                    }
                    F.r_2.M(composer, m0.i_2.e, measurePolicy);
                    F.r_2.M(composer, m0.i_2.d, localMap);
                    m0.h_2 setKeyHash = m0.i_2.f;
                    // keyHash is written when composer.O is set or when the value at composer.H()
                    // differs from it, so an unchanged hash is not rewritten.
                    if (composer.O || !c2.i_2.a(composer.H(), keyHash)) {
                        F.c_2.s(keyHash, composer, keyHash, setKeyHash);
                    }
                    F.c_2.u(0, skippableContent, new F.C0_2(composer), composer, 2058660585);
                    ((b2.e_2) second).j(composer, 0);
                    composer.r(false);
                    composer.r(true);
                    composer.r(false);
                    composer.r(false);
                }
                return unitValue;
            case 1:
                F.p_2 composer2 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.z()) {
                    composer2.M();
                } else {
                    String label = P_2.l(2131296309, composer2);
                    float padding = h_2.a_2;
                    S.l_2 sized = androidx.compose.foundation.layout.c_2.i((S.l_2) first);
                    composer2.R(-874813489);
                    boolean labelChanged = composer2.f(label);
                    Object rememberedLabel = composer2.H();
                    // The l_2 block is rebuilt only when label changed or the slot still holds the
                    // empty marker. Otherwise the stored instance is reused.
                    if (labelChanged || rememberedLabel == empty) {
                        rememberedLabel = new l_2(label, 0);
                        composer2.d0(rememberedLabel);
                    }
                    b2.c_2 semanticsBlock = (b2.c_2) rememberedLabel;
                    composer2.r(false);
                    S.l_2 labeled = sized.e(s0.l_2.a(baseModifier, false, semanticsBlock));
                    composer2.R(733328855);
                    k0.F_2 measurePolicy2 = q.q_2.c(S.a.b, true, composer2);
                    composer2.R(-1323940314);
                    int keyHash2 = composer2.P;
                    F.m0_2 localMap2 = composer2.n();
                    m0.j_2.c.getClass();
                    m0.n_2 constructor2 = m0.i_2.b;
                    N.a skippableContent2 = k0.U_2.i(labeled);
                    composer2.U();
                    if (composer2.O) {
                        composer2.m(constructor2);
                    } else {
                        composer2.g0();
                    }
                    F.r_2.M(composer2, m0.i_2.e, measurePolicy2);
                    F.r_2.M(composer2, m0.i_2.d, localMap2);
                    m0.h_2 setKeyHash2 = m0.i_2.f;
                    if (composer2.O || !c2.i_2.a(composer2.H(), keyHash2)) {
                        F.c_2.s(keyHash2, composer2, keyHash2, setKeyHash2);
                    }
                    F.c_2.u(0, skippableContent2, new F.C0_2(composer2), composer2, 2058660585);
                    ((N.a) second).j(composer2, 0);
                    composer2.r(false);
                    composer2.r(true);
                    composer2.r(false);
                    composer2.r(false);
                }
                return unitValue;
            case 2:
                F.p_2 composer3 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer3.z()) {
                    composer3.M();
                } else {
                    S.l_2 padded3 = androidx.compose.foundation.layout.a.f(androidx.compose.foundation.layout.c_2.a(baseModifier,
                            p_2.c, p_2.d), (q.P_2) first);
                    q.e_2 arrangement3 = q.k_2.d;
                    S.c_2 top3 = S.a.j;
                    composer3.R(693286680);
                    k0.F_2 measurePolicy3 = q.X_2.a(arrangement3, top3, composer3);
                    composer3.R(-1323940314);
                    int keyHash3 = composer3.P;
                    F.m0_2 localMap3 = composer3.n();
                    m0.j_2.c.getClass();
                    m0.n_2 constructor3 = m0.i_2.b;
                    N.a skippableContent3 = k0.U_2.i(padded3);
                    composer3.U();
                    if (composer3.O) {
                        composer3.m(constructor3);
                    } else {
                        composer3.g0();
                    }
                    F.r_2.M(composer3, m0.i_2.e, measurePolicy3);
                    F.r_2.M(composer3, m0.i_2.d, localMap3);
                    m0.h_2 setKeyHash3 = m0.i_2.f;
                    if (composer3.O || !c2.i_2.a(composer3.H(), keyHash3)) {
                        F.c_2.s(keyHash3, composer3, keyHash3, setKeyHash3);
                    }
                    F.c_2.u(0, skippableContent3, new F.C0_2(composer3), composer3, 2058660585);
                    ((b2.f) second).f(rowScopeInstance, composer3, 6);
                    F.c_2.v(composer3, false, true, false, false);
                }
                return unitValue;
            case 3:
                F.p_2 composer4 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer4.z()) {
                    composer4.M();
                } else {
                    o2_2.a(((p2_2) first).j, (N.a) second, composer4, 0);
                }
                return unitValue;
            case 4:
                F.p_2 composer5 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer5.z()) {
                    composer5.M();
                } else {
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a_2;
                    l0.h_2 columnScope = q.g0_2.a;
                    q.d0_2 interaction = (q.d0_2) first;
                    S.l_2 rowModifier = s0.l_2.a(androidx.compose.foundation.layout.c_2.b(f0.c_2.z(fillElement,
                            new F1_2(4, interaction)), A0_2.a_2, 1), false, u.a.e);
                    q.f startArrangement = q.k_2.a_2;
                    q.h_2 spacing5 = q.k_2.g(A0_2.b);
                    S.c_2 top5 = S.a.j;
                    composer5.R(693286680);
                    k0.F_2 measurePolicy5 = q.X_2.a(spacing5, top5, composer5);
                    composer5.R(-1323940314);
                    int keyHash5 = composer5.P;
                    F.m0_2 localMap5 = composer5.n();
                    m0.j_2.c.getClass();
                    m0.n_2 constructor5 = m0.i_2.b;
                    N.a skippableContent5 = k0.U_2.i(rowModifier);
                    composer5.U();
                    if (composer5.O) {
                        composer5.m(constructor5);
                    } else {
                        composer5.g0();
                    }
                    F.r_2.M(composer5, m0.i_2.e, measurePolicy5);
                    F.r_2.M(composer5, m0.i_2.d, localMap5);
                    m0.h_2 setKeyHash5 = m0.i_2.f;
                    if (composer5.O || !c2.i_2.a(composer5.H(), keyHash5)) {
                        F.c_2.s(keyHash5, composer5, keyHash5, setKeyHash5);
                    }
                    F.c_2.u(0, skippableContent5, new F.C0_2(composer5), composer5, 2058660585);
                    ((N.a) second).f(rowScopeInstance, composer5, 6);
                    F.c_2.v(composer5, false, true, false, false);
                }
                return unitValue;
            case 5:
                F.p_2 composer6 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer6.z()) {
                    composer6.M();
                } else {
                    S.l_2 indicatorModifier = androidx.compose.ui.layout.a.c(baseModifier, "indicator");
                    composer6.R(1844203561);
                    F.R0_2 offsetState = (F.R0_2) first;
                    boolean stateChanged = composer6.f(offsetState);
                    Object rememberedLayer = composer6.H();
                    // The same reuse rule applies here: r0_2 is rebuilt only when offsetState
                    // changed or the slot holds the empty marker.
                    if (stateChanged || rememberedLayer == empty) {
                        rememberedLayer = new r0_2(0, offsetState);
                        composer6.d0(rememberedLayer);
                    }
                    b2.c_2 layerBlock = (b2.c_2) rememberedLayer;
                    composer6.r(false);
                    S.l_2 layered = androidx.compose.ui.graphics.a.a(indicatorModifier, layerBlock);
                    long indicatorColor = ((n0_2) second).c;
                    float indicatorSize = E.k_2.a;
                    q.q_2.a(androidx.compose.foundation.a.a(layered, indicatorColor, m1_2.a(5, composer6)), composer6, 0);
                }
                return unitValue;
            case 6:
                F.p_2 composer7 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer7.z()) {
                    composer7.M();
                } else {
                    u1 holder = (u1) second;
                    c2.i_2.b(holder);
                    ((b2.f) first).f(holder, composer7, 0);
                }
                return unitValue;
            case 7:
                F.p_2 composer8 = (F.p_2) p1;
                // From here on, most kinds mask with 0xb instead of 3, so bit 8 also blocks
                // skipping. Flags 10 give 10 & 3 = 2 but 10 & 0xb = 10.
                if ((((Number) p2).intValue() & 0xb) == 2 && composer8.z()) {
                    composer8.M();
                } else {
                    S.l_2 semanticsModifier = s0.l_2.a(baseModifier, false, J0.e_2.j);
                    J0.C_2 listState = (J0.C_2) first;
                    J0.o_2 positionCallback = new J0.o_2(listState, 1);
                    S.l_2 positioned = S0.b_2.h(semanticsModifier.e(new k0.K_2(positionCallback)),
                            listState.getCanCalculatePosition() ? 1.0F : 0.0F);
                    F.b0 visibleState = (F.b0) second;
                    N.a positionedContent = N.f.b(composer8, 606497925, new J0.f(visibleState, 2));
                    composer8.R(1406149896);
                    J0.i_2 measurePolicy8 = J0.i_2.c;
                    composer8.R(-1323940314);
                    int keyHash8 = composer8.P;
                    F.m0_2 localMap8 = composer8.n();
                    m0.j_2.c.getClass();
                    m0.n_2 constructor8 = m0.i_2.b;
                    N.a skippableContent8 = k0.U_2.i(positioned);
                    composer8.U();
                    if (composer8.O) {
                        composer8.m(constructor8);
                    } else {
                        composer8.g0();
                    }
                    F.r_2.M(composer8, m0.i_2.e, measurePolicy8);
                    F.r_2.M(composer8, m0.i_2.d, localMap8);
                    m0.h_2 setKeyHash8 = m0.i_2.f;
                    if (composer8.O || !c2.i_2.a(composer8.H(), keyHash8)) {
                        F.c_2.s(keyHash8, composer8, keyHash8, setKeyHash8);
                    }
                    F.c_2.u(0, skippableContent8, new F.C0_2(composer8), composer8, 2058660585);
                    F.c_2.t(6, positionedContent, composer8, false, true);
                    composer8.r(false);
                    composer8.r(false);
                }
                return unitValue;
            case 8:
                F.p_2 composer9 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer9.z()) {
                    composer9.M();
                } else {
                    S.l_2 cellModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.c_2.d(baseModifier,
                            76, Float.NaN), 12);
                    q.h_2 spacing9 = q.k_2.g(7);
                    S.b_2 endAlignment = S.a.l;
                    composer9.R(-483455358);
                    k0.F_2 measurePolicy9 = q.u_2.a(spacing9, endAlignment, composer9);
                    composer9.R(-1323940314);
                    int keyHash9 = composer9.P;
                    F.m0_2 localMap9 = composer9.n();
                    m0.j_2.c.getClass();
                    m0.n_2 constructor9 = m0.i_2.b;
                    N.a skippableContent9 = k0.U_2.i(cellModifier);
                    composer9.U();
                    if (composer9.O) {
                        composer9.m(constructor9);
                    } else {
                        composer9.g0();
                    }
                    F.r_2.M(composer9, m0.i_2.e, measurePolicy9);
                    F.r_2.M(composer9, m0.i_2.d, localMap9);
                    m0.h_2 setKeyHash9 = m0.i_2.f;
                    if (composer9.O || !c2.i_2.a(composer9.H(), keyHash9)) {
                        F.c_2.s(keyHash9, composer9, keyHash9, setKeyHash9);
                    }
                    F.c_2.u(0, skippableContent9, new F.C0_2(composer9), composer9, 2058660585);
                    F.S0_2 localColors = I_2.a;
                    long iconColor = ((G_2) composer9.k(localColors)).a;
                    d0_2.a((c0.e_2) first, null, null, iconColor, composer9, 48, 4);
                    long textColor = ((G_2) composer9.k(localColors)).a;
                    long fontSize = P1.w_2.A(16);
                    z0.k_2 fontWeight = z0.k_2.j;
                    o2_2.b((String) second, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer9, 199680, 0, 131026);
                    F.c_2.v(composer9, false, true, false, false);
                }
                return unitValue;
            case 9:
                F.p_2 composer10 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer10.z()) {
                    composer10.M();
                } else {
                    composer10.R(1659596452);
                    J1.n0_2 handler = (J1.n0_2) first;
                    boolean handlerChanged = composer10.h(handler);
                    F.R0_2 textState = (F.b0) second;
                    // Bitwise | keeps both composer.h(handler) and composer.f(textState) running.
                    // With ||, a changed handler would skip the f call for textState.
                    boolean changed10 = handlerChanged | composer10.f(textState);
                    Object remembered10 = composer10.H();
                    if (changed10 || remembered10 == empty) {
                        remembered10 = new o1_2(3, handler, textState);
                        composer10.d0(remembered10);
                    }
                    b2.a onClick = (b2.a) remembered10;
                    composer10.r(false);
                    P_2.j(onClick, null, !k2.l_2.a0((String) textState.getValue()), null, null, null, null, null, null,
                            J1.q_2.f, composer10, 805306368, 506);
                }
                return unitValue;
            case 10:
                F.p_2 composer11 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer11.z()) {
                    composer11.M();
                } else {
                    A0.l_2 callback = (A0.l_2) second;
                    List cards = (List) first;
                    f0.c_2.p(N.f.b(composer11, -553030820, new J1.S_2(cards, callback, 0)), composer11, 6);
                }
                return unitValue;
            case 11:
                F.p_2 composer12 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer12.z()) {
                    composer12.M();
                } else {
                    F.R0_2 checkedState = (F.b0) first;
                    // checked is read from checkedState on each composition. The callback receives
                    // both preferences and checkedState.
                    boolean checked = (Boolean) checkedState.getValue();
                    SharedPreferences preferences = (SharedPreferences) second;
                    W1_2.a(checked, new A0.l_2(9, preferences, checkedState), null, null, false, null, null, composer12, 0);
                }
                return unitValue;
            case 12:
                F.p_2 composer13 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer13.z()) {
                    composer13.M();
                } else {
                    J1.z0_2 viewModel = (J1.z0_2) first;
                    F.b0 dialogState = (F.b0) second;
                    P_2.j(new o1_2(10, viewModel, dialogState), null, false, null, null, null, null, null, null, J1.s_2.m,
                            composer13, 805306368, 510);
                }
                return unitValue;
            case 13:
                F.p_2 composer14 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer14.z()) {
                    composer14.M();
                } else {
                    F.b0 textState2 = (F.b0) first;
                    // Content is drawn only while the text is empty. Any nonempty value draws
                    // nothing here.
                    if (((String) textState2.getValue()).length() == 0) {
                        long errorColor = ((G_2) composer14.k(I_2.a)).r;
                        F.f0_2 stateHolder = (F.f0_2) second;
                        A0_2.a(null, errorColor, 0L, 0.0F, null, N.f.b(composer14, -773033811, new J1.W_2(stateHolder, 1)),
                                composer14, 196608);
                    }
                }
                return unitValue;
            case 14:
                // This kind is an event callback, not drawing: p1 must be an ElderMember and p2 a
                // String. Both go through c2.i_2.e with their names before member is stored in
                // first and action in second.
                ElderMember member = (ElderMember) p1;
                String action = (String) p2;
                c2.i_2.e(member, "member");
                c2.i_2.e(action, "action");
                ((F.b0) first).setValue(member);
                ((F.b0) second).setValue(action);
                return unitValue;
            case 15:
                F.p_2 composer15 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer15.z()) {
                    composer15.M();
                } else if (!((K1.a) first).c) {
                    J1.f settings = (J1.f) second;
                    P_2.j(new J1.h0_2(settings, 2), null, false, null, null, null, null, null, null, J1.s_2.c, composer15,
                            805306368, 510);
                }
                return unitValue;
            case 16:
                F.p_2 composer16 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer16.z()) {
                    composer16.M();
                } else {
                    Boolean value = (Boolean) ((k0.t_2) second).f.getValue();
                    boolean booleanValue = value;
                    // T(value) before and u() after run on both paths, keeping the true and false
                    // branches balanced. o(changed16) stands in when first is not called.
                    composer16.T(value);
                    boolean changed16 = composer16.g(booleanValue);
                    if (booleanValue) {
                        ((b2.e_2) first).j(composer16, 0);
                    } else {
                        composer16.o(changed16);
                    }
                    composer16.u();
                }
                return unitValue;
            case 17:
                h0.s_2 drawScope = (h0.s_2) p1;
                // The size is stored into second's b only after first is drawn and drawScope.a()
                // runs, so b holds the size from the latest draw.
                long size = ((X.c_2) p2).a;
                i0.d_2.a((i0.c_2) first, drawScope);
                drawScope.a();
                ((c2.r_2) second).b = size;
                return unitValue;
            case 18:
                float floatValue = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                c2.p_2 ref = (c2.p_2) first;
                float previous = ref.b;
                // ref.b is kept as a running value. With previous 10 and p1 25, o.g0_2.a receives
                // 15 and its result plus 10 is stored; if a returns 15 unchanged, ref.b becomes
                // 25.
                ref.b = ((o.g0_2) second).a(floatValue - previous) + previous;
                return unitValue;
            case 19:
                F.p_2 composer17 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer17.z()) {
                    composer17.M();
                } else {
                    ((N.a) first).f((q.t_2) second, composer17, 0);
                }
                return unitValue;
            case 20:
                k0.Y_2 measureScope = (k0.Y_2) p1;
                long constraints = ((G0.a) p2).a;
                q.t_2 layoutScope = new q.t_2(measureScope, constraints);
                N.a content20 = (N.a) second;
                // The (kind, first, second) constructor is used so that kind 19 finds content20 in
                // first and layoutScope in second, as its casts require.
                ComposeBlockLambda block = new ComposeBlockLambda(19, content20, layoutScope);
                List measurables = measureScope.E(unitValue, new N.a(-1945019079, block, true));
                // This kind returns the measure result from first, not unitValue.
                return ((k0.F_2) first).b(measureScope, measurables, constraints);
            case 21:
                F.p_2 composer18 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer18.z()) {
                    composer18.M();
                } else {
                    s.n_2 source = (s.n_2) first;
                    r.j_2 items = (r.j_2) source.b.b();
                    s.m_2 cursor = (s.m_2) second;
                    int index = cursor.c;
                    int count = items.c();
                    Object key = cursor.a;
                    // 下标失效时按 key 重新查找
                    if (index >= count || !items.d(index).equals(key)) {
                        index = items.d.a(key);
                        // A -1 lookup leaves cursor.c unchanged, and found turns false, so nothing
                        // is drawn for this key.
                        if (index != -1) {
                            cursor.c = index;
                        }
                    }
                    boolean found = index != -1;
                    composer18.T(found);
                    boolean changed18 = composer18.g(found);
                    if (found) {
                        S1.g_2.g(items, source.a, index, key, composer18, 0);
                    } else {
                        composer18.o(changed18);
                    }
                    composer18.u();
                    // This runs whether or not the key was found, keyed on key and holding cursor.
                    F.r_2.c(key, new o.t0_2(2, cursor), composer18);
                }
                return unitValue;
            case 22:
                k0.Y_2 measureScope2 = (k0.Y_2) p1;
                long constraints2 = ((G0.a) p2).a;
                s.n_2 source2 = (s.n_2) second;
                s.p_2 itemScope = new s.p_2(source2, measureScope2);
                G0.a boxedConstraints = new G0.a(constraints2);
                // This kind returns the k0.G_2 from first instead of unitValue. The constraints
                // are boxed in G0.a again before the call.
                return (k0.G_2) ((b2.e_2) first).j(itemScope, boxedConstraints);
            default:
                F.p_2 composer19 = (F.p_2) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer19.z()) {
                    composer19.M();
                } else {
                    composer19.R(15454635);
                    P.h_2 saveableHolder = (P.h_2) f0.c_2.Y(new Object[0], P.h_2.d, P.i_2.f, composer19, 4);
                    // saveableHolder.c is reassigned on every composition of this branch, so it
                    // follows the current value read from P.l_2.a.
                    saveableHolder.c = (P.j_2) composer19.k(P.l_2.a);
                    composer19.r(false);
                    s.C_2 holder2 = (s.C_2) first;
                    // holder2.b is set before second runs, so the content receives a holder whose
                    // b already holds this saveableHolder.
                    holder2.b.setValue(saveableHolder);
                    ((N.a) second).f(holder2, composer19, 8);
                }
                return unitValue;
        }
    }
}
