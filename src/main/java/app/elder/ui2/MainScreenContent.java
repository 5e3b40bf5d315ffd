package app.elder.ui2;

import app.elder.ui3.ElderScreenUiKt;

import java.util.Iterator;

/**
 * Composable body sharing one selected-index state. Variant 0 draws a row of filter chips. Any
 * other variant draws the bottom navigation items.
 */
public final class MainScreenContent extends c2.j_2 implements b2.f {
    public final int variant;
    public final F.f0_2 selectedIndexState;

    public MainScreenContent(F.f0_2 selectedIndexState, int i) {
        super(3);
        this.variant = i;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                F.p_2 composer = (F.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                if ((intValue & 0x51) == 16 && composer.z()) {
                    composer.M();
                } else {
                    S.i_2 modifierCompanion = S.i_2.a;
                    n.A0_2 scrollState = T0.f.L(composer);
                    S.l_2 rowModifier = ElderScreenUiKt.withClickable(modifierCompanion,
                            new n.y0_2(false, false, scrollState, true, null));
                    q.h_2 arrangement = q.k_2.g(8);
                    composer.R(693286680);
                    k0.F_2 rowMeasurePolicy = q.X_2.a(arrangement, S.a.i, composer);
                    composer.R(-1323940314);
                    int compositeKeyHash = composer.P;
                    F.m0_2 localMap = composer.n();
                    m0.n_2 nodeConstructor = m0.i_2.b;
                    N.a materializer = k0.U_2.i(rowModifier);
                    composer.U();
                    // The layout node is created only while inserting. On recomposition the
                    // existing node is reused.
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.g0();
                    }
                    F.r_2.M(composer, m0.i_2.e, rowMeasurePolicy);
                    F.r_2.M(composer, m0.i_2.d, localMap);
                    m0.h_2 setCompositeKeyHash = m0.i_2.f;
                    // The composite key hash is written on insert or when the stored value
                    // differs. This avoids a redundant write.
                    if (composer.O || !c2.i_2.a(composer.H(), compositeKeyHash)) {
                        F.c_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    F.c_2.u(0, materializer, new F.C0_2(composer), composer, 2058660585);
                    composer.R(-679361498);
                    // The order of these labels defines the chip indices 0, 1 and 2 that are
                    // compared with the selected index.
                    Iterator it = P1.l_2.g0(new String[]{"全部", "大字信息", "定位信息"}).iterator();
                    int i3 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i4 = i3 + 1;
                        // Guards against index overflow. It cannot trigger for three items.
                        if (i3 < 0) {
                            P1.l_2.i0();
                            throw null;
                        }
                        String str = (String) next;
                        F.f0_2 selectedIndex = this.selectedIndexState;
                        boolean z = selectedIndex.g() == i3;
                        v.d_2 shape = v.e_2.a(9);
                        S.l_2 modifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 48, Float.NaN);
                        composer.R(272187450);
                        // The click action is keyed on both the state and the loop index. Each
                        // chip keeps its own remembered action, rebuilt only when either changes.
                        boolean changed = composer.f(selectedIndex) | composer.d(i3);
                        Object rememberedValue = composer.H();
                        if (changed || rememberedValue == F.l_2.a) {
                            rememberedValue = new TabSelectAction(i3, selectedIndex, 0);
                            composer.d0(rememberedValue);
                        }
                        b2.a onClick = (b2.a) rememberedValue;
                        composer.r(false);
                        D.F_2.a(z, onClick, N.f.b(composer, -1514916167, new TextComposable(str, 1)), modifier, false, null,
                                null, shape, null, null, null, null, composer, 3456, 0);
                        i3 = i4;
                    }
                    // Closes the groups opened for the row. It must stay balanced with the start
                    // calls above.
                    F.c_2.v(composer, false, false, true, false);
                    composer.r(false);
                }
                return O1.k_2.a;
            }
            default: {
                q.Y_2 navigationBar = (q.Y_2) obj;
                F.p_2 composer2 = (F.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                // When the caller gave no change bits for navigationBar, they are computed here: 4
                // means changed, 2 means unchanged.
                if ((intValue2 & 14) == 0) {
                    intValue2 |= composer2.f(navigationBar) ? 4 : 2;
                }
                // Skips when neither the scope nor anything else changed and the composer allows
                // skipping.
                if ((intValue2 & 91) == 18 && composer2.z()) {
                    composer2.M();
                } else {
                    // Tab order sets indices 0 to 2 in selectedIndexState. Reordering changes
                    // which screen each stored index selects.
                    O1.f[] tabs = new O1.f[3];
                    c0.e_2 historyIcon = ElderScreenUiKt.getHistoryIcon();
                    tabs[0] = new O1.f("记录", historyIcon);
                    c0.e_2 membersIcon = e2.a.r();
                    tabs[1] = new O1.f("成员", membersIcon);
                    c0.e_2 settingsIcon = ElderScreenUiKt.getSettingsIcon();
                    tabs[2] = new O1.f("设置", settingsIcon);
                    Iterator it2 = P1.l_2.g0(tabs).iterator();
                    int i5 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int i6 = i5 + 1;
                        if (i5 < 0) {
                            P1.l_2.i0();
                            throw null;
                        }
                        O1.f tab = (O1.f) next2;
                        String label = (String) tab.b;
                        c0.e_2 imageVector = (c0.e_2) tab.e;
                        F.f0_2 selectedIndex = this.selectedIndexState;
                        boolean z2 = selectedIndex.g() == i5;
                        composer2.R(551112412);
                        boolean changed2 = composer2.f(selectedIndex) | composer2.d(i5);
                        Object rememberedValue2 = composer2.H();
                        if (changed2 || rememberedValue2 == F.l_2.a) {
                            rememberedValue2 = new TabSelectAction(i5, selectedIndex, 1);
                            composer2.d0(rememberedValue2);
                        }
                        b2.a onClick = (b2.a) rememberedValue2;
                        composer2.r(false);
                        D.A0_2.b(navigationBar, z2, onClick, N.f.b(composer2, -720174001, new StatusIconContent(imageVector, 2)),
                                null, false, N.f.b(composer2, 1862826604, new TextComposable(label, 2)), false, null, null,
                                composer2, (intValue2 & 14) | 0x180C00);
                        i5 = i6;
                    }
                }
                return O1.k_2.a;
            }
        }
    }
}
