package app.elder.ui2;

import app.editor.command.ComposeCallbackLambda;
import com.ralvofen.waipo.service.MqttConnectionConfig;

/**
 * Variant 0 draws a row with the team text field and a save button. Variant 1 is the save callback
 * that receives the config and the team.
 */
public final class ServerConfigScreen extends c2.j_2 implements b2.e_2 {
    public final int variant;
    public final F.b0 teamState;
    public final ServiceController service;
    public final ComposeCallbackLambda messenger;

    /**
     * Argument order selects the overload: this one sets variant 1, the other sets variant 0.
     */
    public ServerConfigScreen(ServiceController serviceController, ComposeCallbackLambda composeCallbackLambda, F.b0 mutableState) {
        super(2);
        this.variant = 1;
        this.service = serviceController;
        this.messenger = composeCallbackLambda;
        this.teamState = mutableState;
    }

    public ServerConfigScreen(F.b0 mutableState, ServiceController serviceController, ComposeCallbackLambda composeCallbackLambda) {
        super(2);
        this.variant = 0;
        this.teamState = mutableState;
        this.service = serviceController;
        this.messenger = composeCallbackLambda;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                F.p_2 composer = (F.p_2) obj;
                // Draws when inputs changed or skipping is not allowed. Otherwise it skips.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.z()) {
                    S.c_2 verticalAlignment = S.a.j;
                    q.h_2 spacedBy = q.k_2.g(10);
                    composer.R(693286680);
                    S.i_2 companion = S.i_2.a;
                    k0.F_2 rowMeasurePolicy = q.X_2.a(spacedBy, verticalAlignment, composer);
                    composer.R(-1323940314);
                    int compositeKeyHash = composer.P;
                    F.m0_2 localMap = composer.n();
                    m0.n_2 nodeConstructor = m0.i_2.b;
                    N.a materializer = k0.U_2.i(companion);
                    composer.U();
                    if (composer.O) {
                        composer.m(nodeConstructor);
                    } else {
                        composer.g0();
                    }
                    F.r_2.M(composer, m0.i_2.e, rowMeasurePolicy);
                    F.r_2.M(composer, m0.i_2.d, localMap);
                    m0.h_2 setCompositeKeyHash = m0.i_2.f;
                    if (composer.O || !c2.i_2.a(composer.H(), compositeKeyHash)) {
                        F.c_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    F.c_2.u(0, materializer, new F.C0_2(composer), composer, 2058660585);
                    q.Y_2 rowScope = q.Y_2.a;
                    F.b0 mutableState = this.teamState;
                    String str = (String) mutableState.getValue();
                    // The weight lets the text field take the row width left after the button.
                    S.l_2 weightModifier = rowScope.a(companion, true);
                    v.d_2 shape = v.e_2.a(5);
                    composer.R(-784079733);
                    boolean changed = composer.f(mutableState);
                    Object rememberedValue = composer.H();
                    if (changed || rememberedValue == F.l_2.a) {
                        rememberedValue = new ValueUpdater(mutableState, 9);
                        composer.d0(rememberedValue);
                    }
                    b2.c_2 onValueChange = (b2.c_2) rememberedValue;
                    composer.r(false);
                    D.L0_2.a(str, onValueChange, weightModifier, false, false, null, ComposableSingletons.slot23, null, null, null,
                            null, null, null, false, null, null, null, true, 0, 0, null, shape, null, composer, 1572864,
                            12582912, 0, 6160312);
                    // The save button gets the service, the team state and the messenger. Its
                    // height is fixed at 50.
                    D.P_2.a(new ServiceConfigLambda(this.service, mutableState, this.messenger, 2),
                            androidx.compose.foundation.layout.c_2.d(companion, 50, Float.NaN), false, null, null, null, null,
                            null, null, ComposableSingletons.slot24, composer, 805306416, 508);
                    F.c_2.v(composer, false, true, false, false);
                } else {
                    composer.M();
                }
                return O1.k_2.a;
            }
            default: {
                O1.k_2 unit = O1.k_2.a;
                MqttConnectionConfig config = (MqttConnectionConfig) obj;
                String team = (String) obj2;
                ServiceController serviceController = this.service;
                Object result;
                // A failure is kept as a result value instead of propagating, so its message can
                // be shown to the user.
                try {
                    serviceController.saveConnection(config, team);
                    result = unit;
                } catch (Throwable e) {
                    result = P1.w_2.s(e);
                }
                ComposeCallbackLambda composeCallbackLambda = this.messenger;
                // Only on success is the team field cleared and the saved message shown.
                if (!(result instanceof O1.g_2)) {
                    this.teamState.setValue("");
                    composeCallbackLambda.k("服务配置已保存");
                }
                Throwable error = O1.h_2.a(result);
                if (error != null) {
                    String message = error.getMessage();
                    // Falls back to a fixed text when the exception has no message.
                    composeCallbackLambda.k(message == null ? "保存失败" : message);
                }
                return unit;
            }
        }
    }
}
