package app.elder.ui2;

import D.M1_2;
import D.o2_2;
import D.p2_2;
import D.q2_2;

import F.C0_2;
import F.Q0_2;

import androidx.compose.foundation.layout.FillElement;

import com.ralvofen.waipo.elder.ElderMember;

import elderui.ElderUiKt;

import java.util.Iterator;
import java.util.List;

// Item content of the member list: one card with a row per member.
public final class MemberListItemContent extends c2.j_2 implements b2.f {
    public final List members;
    public final String myRole;
    public final boolean showStatus;
    public final boolean remoteDisabled;
    public final b2.e_2 onMemberAction;

    public MemberListItemContent(List members, String myRole, boolean showStatus, boolean remoteDisabled,
            b2.e_2 onMemberAction) {
        super(3);
        this.members = members;
        this.myRole = myRole;
        this.showStatus = showStatus;
        this.remoteDisabled = remoteDisabled;
        this.onMemberAction = onMemberAction;
    }

    /**
     * Draws one card holding a row per member, in list order. Each row has an avatar, name and
     * role, and a status line. Rows for other members get an action row when myRole allows it.
     */
    @Override
    public final Object f(Object o, Object o1, Object o2) {
        r.b_2 itemScope = (r.b_2) o;
        F.p_2 composer = (F.p_2) o1;
        int changed = ((Number) o2).intValue();
        c2.i_2.e(itemScope, "$this$item");
        // 0x51 covers bits 0, 4 and 6. The body is skipped only when, of those three, exactly bit
        // 4 (value 16) is set and composer.z() also holds.
        if ((changed & 0x51) == 16 && composer.z()) {
            composer.M();
        } else {
            S.i_2 modifier = S.i_2.a;
            S.l_2 cardModifier = androidx.compose.foundation.a.a(S1.g_2.j(modifier, v.e_2.a(18)),
                    ((D.G_2) composer.k(D.I_2.a)).r, Y.A.a_2);
            composer.R(-483455358);
            q.d_2 top = q.k_2.c;
            S.b_2 start = S.a.k;
            k0.F_2 cardPolicy = q.u_2.a(top, start, composer);
            composer.R(-1323940314);
            int cardHash = composer.P;
            F.m0_2 cardLocals = composer.n();
            m0.j_2.c.getClass();
            m0.n_2 cardConstructor = m0.i_2.b;
            N.a cardContent = k0.U_2.i(cardModifier);
            composer.U();
            if (composer.O) {
                composer.m(cardConstructor);
            } else {
                composer.g0();
            }
            F.r_2.M(composer, m0.i_2.e, cardPolicy);
            F.r_2.M(composer, m0.i_2.d, cardLocals);
            m0.h_2 cardSetHash = m0.i_2.f;
            if (composer.O || !c2.i_2.a(composer.H(), cardHash)) {
                F.c_2.s(cardHash, composer, cardHash, cardSetHash);
            }
            F.c_2.u(0, cardContent, new C0_2(composer), composer, 2058660585);
            composer.R(-1096742183);
            // index follows the iterator position and is the member's 0-based place in the list.
            // Both the divider and the avatar colour depend on it.
            Iterator iterator = members.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after it overflows past Integer.MAX_VALUE members. If
                // P1.l_2.i0() returns, throw null raises a NullPointerException, so this path
                // never reaches the row code.
                if (index < 0) {
                    P1.l_2.i0();
                    throw null;
                }
                ElderMember member = (ElderMember) next;
                composer.R(-72517594);
                // Divider between members
                if (index > 0) {
                    // Only rows after the first get a divider, so n members give n-1 dividers and
                    // a single member gives none.
                    D.P_2.d(null, 0.0F, ((D.G_2) composer.k(D.I_2.a)).B, composer, 0);
                }
                composer.r(false);
                FillElement fillWidth = androidx.compose.foundation.layout.c_2.a_2;
                float horizontalPadding = 14;
                float bottomPadding = 13;
                // Row padding is 14 on both sides, 16 on top and 13 at the bottom. bottomPadding
                // is reused as the top padding of the action row.
                S.l_2 memberModifier = androidx.compose.foundation.layout.a.j(fillWidth, horizontalPadding, 16,
                        horizontalPadding, bottomPadding);
                composer.R(-483455358);
                q.d_2 memberTop = q.k_2.c;
                k0.F_2 memberPolicy = q.u_2.a(memberTop, start, composer);
                composer.R(-1323940314);
                int memberHash = composer.P;
                F.m0_2 memberLocals = composer.n();
                m0.j_2.c.getClass();
                m0.n_2 nodeConstructor = m0.i_2.b;
                N.a memberContent = k0.U_2.i(memberModifier);
                composer.U();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.g0();
                }
                m0.h_2 setMeasurePolicy = m0.i_2.e;
                F.r_2.M(composer, setMeasurePolicy, memberPolicy);
                m0.h_2 setLocalMap = m0.i_2.d;
                F.r_2.M(composer, setLocalMap, memberLocals);
                m0.h_2 setCompositeHash = m0.i_2.f;
                if (composer.O || !c2.i_2.a(composer.H(), memberHash)) {
                    F.c_2.s(memberHash, composer, memberHash, setCompositeHash);
                }
                F.c_2.u(0, memberContent, new C0_2(composer), composer, 2058660585);
                S.c_2 centerVertically = S.a.j;
                q.h_2 headerArrangement = q.k_2.g(12);
                composer.R(693286680);
                k0.F_2 headerPolicy = q.X_2.a(headerArrangement, centerVertically, composer);
                composer.R(-1323940314);
                int headerHash = composer.P;
                F.m0_2 headerLocals = composer.n();
                N.a headerContent = k0.U_2.i(modifier);
                composer.U();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.g0();
                }
                F.r_2.M(composer, setMeasurePolicy, headerPolicy);
                F.r_2.M(composer, setLocalMap, headerLocals);
                if (composer.O || !c2.i_2.a(composer.H(), headerHash)) {
                    F.c_2.s(headerHash, composer, headerHash, setCompositeHash);
                }
                F.c_2.u(0, headerContent, new C0_2(composer), composer, 2058660585);
                q.Y_2 rowScope = q.Y_2.a;
                v.d_2 circleShape = v.e_2.a;
                // Avatar background colours, picked by position in the list
                Y.q_2[] avatarColors = new Y.q_2[4];
                // The array is rebuilt for every member, and its order fixes which colour each
                // position gets.
                long purple = Y.A.b(4284960932L);
                avatarColors[0] = new Y.q_2(purple);
                long teal = Y.A.b(4278217322L);
                avatarColors[1] = new Y.q_2(teal);
                long red = Y.A.b(4288430406L);
                avatarColors[2] = new Y.q_2(red);
                long grey = Y.A.b(4284440162L);
                avatarColors[3] = new Y.q_2(grey);
                // Colours repeat every four members. For example, index 5 gives 5 % 4 = 1, the
                // second colour, the same as index 1.
                M1_2.a(null, circleShape, ((Y.q_2) P1.l_2.g0(avatarColors).get(index % 4)).a_2, 0L, 0.0F, 0.0F, null,
                        N.f.b(composer, 2071742078, new MemberComposableLambda(member, 1)), composer, 12582912, 121);
                S.l_2 infoModifier = rowScope.a(modifier, true);
                composer.R(-483455358);
                k0.F_2 infoPolicy = q.u_2.a(memberTop, start, composer);
                composer.R(-1323940314);
                int infoHash = composer.P;
                F.m0_2 infoLocals = composer.n();
                N.a infoContent = k0.U_2.i(infoModifier);
                composer.U();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.g0();
                }
                F.r_2.M(composer, setMeasurePolicy, infoPolicy);
                F.r_2.M(composer, setLocalMap, infoLocals);
                if (composer.O || !c2.i_2.a(composer.H(), infoHash)) {
                    F.c_2.s(infoHash, composer, infoHash, setCompositeHash);
                }
                F.c_2.u(0, infoContent, new C0_2(composer), composer, 2058660585);
                // The suffix is added only for the member whose isSelf() is true. Every other name
                // is shown unchanged.
                String title = F.c_2.i(member.getDeviceName(), member.isSelf() ? "\uff08\u6211\uff09" : "");
                z0.k_2 fontWeight = z0.k_2.i;
                o2_2.b(title, null, 0L, P1.w_2.A(17), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131030);
                String role = member.getRole();
                // Only "owner" and "manager" get their own labels. Every other role value gets the
                // third label.
                String roleLabel = c2.i_2.a(role, "owner") ? "\u4e3b\u7ba1\u7406\u5458"
                        : c2.i_2.a(role, "manager") ? "\u7ba1\u7406\u5458" : "\u6210\u5458";
                u0.z roleStyle = ((p2_2) composer.k(q2_2.a)).o;
                o2_2.b(roleLabel, null, ElderUiKt.mutedColor(composer), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, roleStyle, composer, 0, 0, 65530);
                F.c_2.v(composer, false, true, false, false);
                q.h_2 statusArrangement = q.k_2.g(5);
                composer.R(693286680);
                k0.F_2 statusPolicy = q.X_2.a(statusArrangement, centerVertically, composer);
                composer.R(-1323940314);
                int statusHash = composer.P;
                F.m0_2 statusLocals = composer.n();
                N.a statusContent = k0.U_2.i(modifier);
                composer.U();
                if (composer.O) {
                    composer.m(nodeConstructor);
                } else {
                    composer.g0();
                }
                F.r_2.M(composer, setMeasurePolicy, statusPolicy);
                F.r_2.M(composer, setLocalMap, statusLocals);
                if (composer.O || !c2.i_2.a(composer.H(), statusHash)) {
                    F.c_2.s(statusHash, composer, statusHash, setCompositeHash);
                }
                F.c_2.u(0, statusContent, new C0_2(composer), composer, 2058660585);
                S.l_2 dotModifier = androidx.compose.foundation.layout.c_2.g(modifier, 6);
                composer.R(-1534520872);
                boolean statusVisible = showStatus;
                // The dot takes the online colour only when showStatus is set and the member is
                // online. With showStatus off, every member looks offline whatever getOnline()
                // says.
                long dotColor = statusVisible && member.getOnline() ? StatusColors.online
                        : ElderUiKt.mutedColor(composer);
                composer.r(false);
                q.q_2.a(androidx.compose.foundation.a.a(dotModifier, dotColor, circleShape), composer, 0);
                // getStatusPending() is read only for online members when status is shown. A
                // pending but offline member still gets the offline text.
                String statusText = statusVisible && member.getOnline()
                        ? member.getStatusPending() ? "\u786e\u8ba4\u4e2d" : "\u5728\u7ebf"
                        : "\u79bb\u7ebf";
                long statusFontSize = P1.w_2.A(14);
                long statusColor;
                if (statusVisible && member.getOnline()) {
                    composer.R(-1534520620);
                    statusColor = ElderUiKt.primaryColor(composer);
                } else {
                    composer.R(-1534520601);
                    statusColor = ElderUiKt.mutedColor(composer);
                }
                composer.r(false);
                o2_2.b(statusText, null, statusColor, statusFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3072, 0, 131058);
                F.c_2.v(composer, false, true, false, false);
                F.c_2.v(composer, false, true, false, false);
                composer.R(-72516197);
                // Actions on other members are only offered to owners and managers
                if (!member.isSelf()) {
                    String ownRole = this.myRole;
                    // Owners and managers get send-text, plus locate where allowed. Only owners
                    // also get configure. A member's own row never gets buttons, whatever the
                    // role.
                    if (c2.i_2.a(ownRole, "owner") || c2.i_2.a(ownRole, "manager")) {
                        // The 56 start inset and the top inset of bottomPadding (13) set the
                        // action row apart from the header above it.
                        S.l_2 actionsModifier = androidx.compose.foundation.layout.a.k(fillWidth, 56, bottomPadding,
                                0.0F, 0.0F, 12);
                        q.h_2 actionsArrangement = new q.h_2(8, new q.j_2(2, 17));
                        composer.R(1098475987);
                        q.F_2 actionsPolicy = q.D_2.b(actionsArrangement, composer);
                        composer.R(-1323940314);
                        int actionsHash = composer.P;
                        F.m0_2 actionsLocals = composer.n();
                        N.a actionsContent = k0.U_2.i(actionsModifier);
                        composer.U();
                        if (composer.O) {
                            composer.m(nodeConstructor);
                        } else {
                            composer.g0();
                        }
                        F.r_2.M(composer, setMeasurePolicy, actionsPolicy);
                        F.r_2.M(composer, setLocalMap, actionsLocals);
                        if (composer.O || !c2.i_2.a(composer.H(), actionsHash)) {
                            F.c_2.s(actionsHash, composer, actionsHash, setCompositeHash);
                        }
                        actionsContent.f(new C0_2(composer), composer, 0);
                        composer.R(2058660585);
                        c0.e_2 textIcon = e2.a.s();
                        boolean disabled = remoteDisabled;
                        // The buttons stay visible when status is hidden or remote use is
                        // disabled; they are only shown disabled. The same rule is repeated for
                        // locate and configure.
                        boolean textEnabled = statusVisible && !disabled;
                        composer.R(-1473393375);
                        b2.e_2 onAction = this.onMemberAction;
                        boolean textChanged = composer.h(onAction) | composer.f(member);
                        Object textRemembered = composer.H();
                        F.W_2 empty = F.l_2.a;
                        // The handler is rebuilt only when onAction or member is reported as
                        // changed, or when the slot still holds F.l_2.a. Otherwise the earlier
                        // instance is reused.
                        if (textChanged || textRemembered == empty) {
                            // Each button passes its own number to MemberActionLambda: 0 for
                            // send-text, 1 for locate, 2 for configure.
                            textRemembered = new MemberActionLambda(onAction, member, 0);
                            composer.d0(textRemembered);
                        }
                        b2.a sendText = (b2.a) textRemembered;
                        composer.r(false);
                        ElderUiKt.actionButton("\u53d1\u9001\u5927\u5b57", textIcon, textEnabled, sendText, composer, 6);
                        composer.R(-1473393329);
                        // If location is not allowed, the locate button is left out entirely
                        // rather than disabled.
                        if (member.getLocationAllowed()) {
                            // Location icon, built once and cached
                            c0.e_2 locationIcon = e2.a.g;
                            // e2.a.g is static. The first member that needs the icon builds it,
                            // and every later row and later call reuses that instance.
                            if (locationIcon == null) {
                                c0.d_2 builder = new c0.d_2("Outlined.MyLocation", false);
                                int fillType = c0.A.a;
                                Y.G_2 fill = new Y.G_2(Y.q_2.b);
                                Q0_2 path = new Q0_2(1);
                                path.h(12.0F, 8.0F);
                                path.c(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                                path.k(1.79F, 4.0F, 4.0F, 4.0F);
                                path.k(4.0F, -1.79F, 4.0F, -4.0F);
                                path.k(-1.79F, -4.0F, -4.0F, -4.0F);
                                path.a();
                                path.h(20.94F, 11.0F);
                                path.c(-0.46F, -4.17F, -3.77F, -7.48F, -7.94F, -7.94F);
                                path.f(13.0F, 1.0F);
                                path.e(-2.0F);
                                path.m(2.06F);
                                path.b(6.83F, 3.52F, 3.52F, 6.83F, 3.06F, 11.0F);
                                path.f(1.0F, 11.0F);
                                path.m(2.0F);
                                path.e(2.06F);
                                path.c(0.46F, 4.17F, 3.77F, 7.48F, 7.94F, 7.94F);
                                path.f(11.0F, 23.0F);
                                path.e(2.0F);
                                path.m(-2.06F);
                                path.c(4.17F, -0.46F, 7.48F, -3.77F, 7.94F, -7.94F);
                                path.f(23.0F, 13.0F);
                                path.m(-2.0F);
                                path.e(-2.06F);
                                path.a();
                                path.h(12.0F, 19.0F);
                                path.c(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                                path.k(3.13F, -7.0F, 7.0F, -7.0F);
                                path.k(7.0F, 3.13F, 7.0F, 7.0F);
                                path.k(-3.13F, 7.0F, -7.0F, 7.0F);
                                path.a();
                                c0.d_2.a(builder, path.b, 0, fill);
                                locationIcon = builder.b();
                                e2.a.g = locationIcon;
                            }
                            boolean locationEnabled = statusVisible && !disabled;
                            composer.R(-1473393233);
                            boolean locationChanged = composer.h(onAction) | composer.f(member);
                            Object locationRemembered = composer.H();
                            if (locationChanged || locationRemembered == empty) {
                                locationRemembered = new MemberActionLambda(onAction, member, 1);
                                composer.d0(locationRemembered);
                            }
                            b2.a locate = (b2.a) locationRemembered;
                            composer.r(false);
                            ElderUiKt.actionButton("\u5b9a\u4f4d", locationIcon, locationEnabled, locate, composer, 6);
                        }
                        composer.r(false);
                        composer.R(57777469);
                        // Configure is offered only to owners. A manager reaching this point sees
                        // at most send-text and locate.
                        if (c2.i_2.a(ownRole, "owner")) {
                            c0.e_2 settingsIcon = ElderUiKt.getSettingsIcon();
                            boolean configEnabled = statusVisible && !disabled;
                            composer.R(-1473393084);
                            boolean configChanged = composer.h(onAction) | composer.f(member);
                            Object configRemembered = composer.H();
                            if (configChanged || configRemembered == empty) {
                                configRemembered = new MemberActionLambda(onAction, member, 2);
                                composer.d0(configRemembered);
                            }
                            b2.a configure = (b2.a) configRemembered;
                            composer.r(false);
                            ElderUiKt.actionButton("\u914d\u7f6e", settingsIcon, configEnabled, configure, composer, 6);
                        }
                        F.c_2.v(composer, false, false, true, false);
                        composer.r(false);
                    }
                }
                F.c_2.v(composer, false, false, true, false);
                composer.r(false);
                // index advances only after the whole row is drawn, so every use above sees the
                // current member's position.
                index = nextIndex;
            }
            F.c_2.v(composer, false, false, true, false);
            composer.r(false);
        }
        return O1.k_2.a;
    }
}
