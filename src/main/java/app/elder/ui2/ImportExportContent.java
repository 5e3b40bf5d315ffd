package app.elder.ui2;

import app.elder.ui.ConfigListContent;
import app.elder.ui3.ElderScreenUiKt;

public final class ImportExportContent extends c2.j_2 implements b2.f {
    // Selects which of the merged lambda bodies f() runs.
    public final int kind;
    public final b2.c_2 callbacks;

    public ImportExportContent(int kind, b2.c_2 callbacks) {
        super(3);
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    q.v_2 card = (q.v_2) o;
                    F.p_2 composer = (F.p_2) o1;
                    int intValue = ((Number) o2).intValue();
                    c2.i_2.e(card, "$this$SettingsCard");
                    if ((intValue & 0x51) == 16 && composer.z()) {
                        composer.M();
                    } else {
                        c0.e_2 icon = P1.w_2.w();
                        composer.R(-784078701);
                        b2.c_2 callbacks = this.callbacks;
                        boolean changed = composer.h(callbacks);
                        Object rememberedValue = composer.H();
                        F.W_2 emptyMarker = F.l_2.a;
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new SectionNavigationAction(2, callbacks);
                            composer.d0(rememberedValue);
                        }
                        b2.a action = (b2.a) rememberedValue;
                        composer.r(false);
                        ElderScreenUiKt.SettingsActionRow(icon, "导入配置",
                                "粘贴家人分享的加密配置", false, action, null,
                                composer, 432, 40);
                        D.P_2.d(null, 0.0F, ((D.G_2) composer.k(D.I_2.a)).B, composer, 0);
                        c0.e_2 downloadIcon = ElderScreenUiKt.getFileDownloadIcon();
                        composer.R(-784078521);
                        boolean changed2 = composer.h(callbacks);
                        Object rememberedValue2 = composer.H();
                        if (changed2 || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new SectionNavigationAction(3, callbacks);
                            composer.d0(rememberedValue2);
                        }
                        b2.a action2 = (b2.a) rememberedValue2;
                        composer.r(false);
                        ElderScreenUiKt.SettingsActionRow(downloadIcon, "导出配置",
                                "邀请家人加入当前服务", false, action2, null, composer,
                                432, 40);
                    }
                    return O1.k_2.a;
                }
            case 1:
                {
                    r.b_2 item = (r.b_2) o;
                    F.p_2 composer = (F.p_2) o1;
                    int intValue = ((Number) o2).intValue();
                    c2.i_2.e(item, "$this$item");
                    if ((intValue & 0x51) == 16 && composer.z()) {
                        composer.M();
                    } else {
                        ElderScreenUiKt.SettingsSection("配置管理", N.f.b(composer, -342460944, new ConfigListContent(8, this.callbacks)), composer, 54);
                    }
                    return O1.k_2.a;
                }
            default:
                {
                    S.l_2 modifier = (S.l_2) o;
                    F.p_2 composer = (F.p_2) o1;
                    ((Number) o2).intValue();
                    composer.R(-1608161351);
                    composer.R(1157296644);
                    b2.c_2 callbacks = this.callbacks;
                    boolean changedInstance = composer.f(callbacks);
                    Object rememberedValue = composer.H();
                    if (changedInstance || rememberedValue == F.l_2.a) {
                        rememberedValue = new q.w_2(callbacks);
                        composer.d0(rememberedValue);
                    }
                    composer.r(false);
                    q.w_2 holder = (q.w_2) rememberedValue;
                    composer.r(false);
                    return holder;
                }
        }
    }
}
