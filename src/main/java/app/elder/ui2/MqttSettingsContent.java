package app.elder.ui2;

import D.X1_2;

import F.Q0_2;
import F.R0_2;

import app.elder.ui.ServiceStatusContent;
import app.elder.ui3.ElderScreenUiKt;

public final class MqttSettingsContent extends c2.j_2 implements b2.f {
    // Selects which of the merged lambda bodies f() runs.
    public final int kind;
    public final Object payload;
    public final boolean connected;
    public final boolean permissionsGranted;
    public final Object callbacks;

    public MqttSettingsContent(X1_2 colors, boolean connected, boolean permissionsGranted, p.l_2 state) {
        super(3);
        kind = 2;
        payload = colors;
        this.connected = connected;
        this.permissionsGranted = permissionsGranted;
        callbacks = state;
    }

    public MqttSettingsContent(ServiceController service, boolean connected, b2.c_2 callbacks, boolean permissionsGranted, int kind) {
        super(3);
        this.kind = kind;
        payload = service;
        this.connected = connected;
        this.callbacks = callbacks;
        this.permissionsGranted = permissionsGranted;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        O1.k_2 unit = O1.k_2.a;
        boolean permissionsGranted = this.permissionsGranted;
        boolean connected = this.connected;
        Object callbacks = this.callbacks;
        Object payload = this.payload;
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
                        c0.e_2 dnsIcon = e2.a.d;
                        if (dnsIcon == null) {
                            // Builds the "Outlined.Dns" icon once and caches it.
                            c0.d_2 builder = new c0.d_2("Outlined.Dns", false);
                            int defaultAlpha = c0.A.a;
                            long black = Y.q_2.b;
                            Y.G_2 brush = new Y.G_2(black);
                            Q0_2 path = new Q0_2(1);
                            path.h(19.0F, 15.0F);
                            path.m(4.0F);
                            path.d(5.0F);
                            path.m(-4.0F);
                            path.e(14.0F);
                            path.i(1.0F, -2.0F);
                            path.d(4.0F);
                            path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.m(6.0F);
                            path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.e(16.0F);
                            path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.m(-6.0F);
                            path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.a();
                            path.h(7.0F, 18.5F);
                            path.c(-0.82F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                            path.k(0.68F, -1.5F, 1.5F, -1.5F);
                            path.k(1.5F, 0.67F, 1.5F, 1.5F);
                            path.k(-0.67F, 1.5F, -1.5F, 1.5F);
                            path.a();
                            path.h(19.0F, 5.0F);
                            path.m(4.0F);
                            path.d(5.0F);
                            path.l(5.0F);
                            path.e(14.0F);
                            path.i(1.0F, -2.0F);
                            path.d(4.0F);
                            path.c(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            path.m(6.0F);
                            path.c(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            path.e(16.0F);
                            path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            path.l(4.0F);
                            path.c(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            path.a();
                            path.h(7.0F, 8.5F);
                            path.c(-0.82F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                            path.j(6.18F, 5.5F, 7.0F, 5.5F);
                            path.k(1.5F, 0.68F, 1.5F, 1.5F);
                            path.j(7.83F, 8.5F, 7.0F, 8.5F);
                            path.a();
                            c0.d_2.a(builder, path.b, 0, brush);
                            dnsIcon = e2.a.d = builder.b();
                        }
                        ServiceController service = (ServiceController) payload;
                        String s = service.getConfig() != null && !k2.l_2.a0(service.getMqttConfig().getHost())
                                ? service.getMqttConfig().getName() + " · " + (connected ? "已连接" : "未连接")
                                : "尚未配置 · 点击创建服务";
                        boolean z = service.getConfig() == null || k2.l_2.a0(service.getMqttConfig().getHost());
                        composer.R(-784079106);
                        b2.c_2 callback = (b2.c_2) callbacks;
                        boolean changed = composer.h(callback);
                        Object rememberedValue = composer.H();
                        F.W_2 emptyMarker = F.l_2.a;
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new SectionNavigationAction(0, callback);
                            composer.d0(rememberedValue);
                        }
                        b2.a action = (b2.a) rememberedValue;
                        composer.r(false);
                        ElderScreenUiKt.SettingsActionRow(dnsIcon, "MQTT 服务", s, z, action, null, composer, 48, 32);
                        D.P_2.d(null, 0.0F, ((D.G_2) composer.k(D.I_2.a)).B, composer, 0);
                        c0.e_2 adminIcon = ElderScreenUiKt.getAdminPanelIcon();
                        String s1 = permissionsGranted ? "权限配置完整"
                                : "权限未配置完整 · 点击查看";
                        boolean z1 = !permissionsGranted;
                        composer.R(-784078873);
                        boolean changed2 = composer.h(callback);
                        Object rememberedValue2 = composer.H();
                        if (changed2 || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new SectionNavigationAction(1, callback);
                            composer.d0(rememberedValue2);
                        }
                        b2.a action2 = (b2.a) rememberedValue2;
                        composer.r(false);
                        ElderScreenUiKt.SettingsActionRow(adminIcon, "权限管理", s1, z1, action2, null, composer, 48, 32);
                    }
                    return unit;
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
                        ServiceController service = (ServiceController) payload;
                        b2.c_2 callback = (b2.c_2) callbacks;
                        boolean permissionsGranted1 = this.permissionsGranted;
                        boolean connected1 = this.connected;
                        ElderScreenUiKt.SettingsSection("连接服务", N.f.b(composer, 51942895, new ServiceStatusContent(service, connected1, callback, permissionsGranted1, 1)), composer,
                                54);
                    }
                    return unit;
                }
            default:
                {
                    D.e0_2 scope = (D.e0_2) o;
                    F.p_2 composer = (F.p_2) o1;
                    ((Number) o2).intValue();
                    composer.R(-502832279);
                    X1_2 colors = (X1_2) payload;
                    colors.getClass();
                    composer.R(1167161306);
                    R0_2 isConnectedState = T0.f.s((p.l_2) callbacks, composer, 0);
                    long color = !connected ? colors.z : permissionsGranted ? colors.A : ((Boolean) isConnectedState.getValue()).booleanValue() ? colors.x : colors.y;
                    R0_2 colorState = F.r_2.I(new Y.q_2(color), composer);
                    composer.r(false);
                    long value = ((Y.q_2) colorState.getValue()).a_2;
                    composer.r(false);
                    return new Y.q_2(value);
                }
        }
    }
}
