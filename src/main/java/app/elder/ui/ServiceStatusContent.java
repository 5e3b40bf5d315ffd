package app.elder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.elder.ui2.ElderCareViewModel;
import app.elder.ui2.MqttSettingsContent;
import app.elder.ui3.ElderScreenUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Content of the 连接服务 section: one SettingsCard holding MqttSettingsContent kind 0. */
public final class ServiceStatusContent extends Lambda implements Function2 {
    public final ElderCareViewModel service;
    public final boolean connected;
    public final Function1 navigator;
    public final boolean permissionsGranted;

    public ServiceStatusContent(ElderCareViewModel service, boolean connected, Function1 navigator,
            boolean permissionsGranted, int kind) {
        super(2);
        this.service = service;
        this.connected = connected;
        this.navigator = navigator;
        this.permissionsGranted = permissionsGranted;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ElderScreenUiKt.SettingsCard((Function3) ComposableLambdaKt.composableLambda(composer, -1230460911, true,
                    new MqttSettingsContent(service, connected, navigator, permissionsGranted, 0)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
