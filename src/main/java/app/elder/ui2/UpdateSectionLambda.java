package app.elder.ui2;

import app.elder.ui.ElderThemeKt;
import app.elder.ui3.ElderScreenUiKt;

import F.Q0_2;

import app.ui.config.ConfigUiKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import update.UpdateInfo;

/**
 * Composable content chosen by kind. 0 is the check-update row, 1 is the 应用更新 section, and any
 * other kind is the download/install button label.
 */
public final class UpdateSectionLambda extends Lambda implements Function3 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public UpdateSectionLambda(SettingsViewModel viewModel, int kind) {
        super(3);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiverObj, Object composerObj, Object changed) {
        F.p_2 composer;
        switch (this.kind) {
            case 0:
                q.v_2 cardScope = (q.v_2)receiverObj;
                composer = (F.p_2)composerObj;
                int changedValue = ((Number)changed).intValue();

                Intrinsics.checkNotNullParameter(cardScope, "$this$SettingsCard");
                // If changed masked by 0x51 equals 16 and composer.z() is true, nothing is drawn.
                if (((changedValue & 0x51) == 16) && composer.z()) {
                    composer.M();
                } else {
                    // The icon is built once and kept in ConfigUiKt.cachedIconJ. Later
                    // compositions reuse it instead of rebuilding the path.
                    c0.e_2 icon = ConfigUiKt.cachedIconJ;
                    if (icon == null) {
                        c0.d_2 builder = new c0.d_2("Outlined.SystemUpdate", false);
                        int fillType = c0.A.a;
                        Y.G_2 brush = new Y.G_2(Y.q_2.b);
                        Q0_2 pathBuilder = new Q0_2(1);
                        pathBuilder.h(17.0F, 1.01F);
                        pathBuilder.f(7.0F, 1.0F);
                        pathBuilder.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.m(18.0F);
                        pathBuilder.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.e(10.0F);
                        pathBuilder.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.f(19.0F, 3.0F);
                        pathBuilder.c(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                        pathBuilder.a();
                        pathBuilder.h(17.0F, 19.0F);
                        pathBuilder.f(7.0F, 19.0F);
                        pathBuilder.f(7.0F, 5.0F);
                        pathBuilder.e(10.0F);
                        pathBuilder.m(14.0F);
                        pathBuilder.a();
                        pathBuilder.h(16.0F, 13.0F);
                        pathBuilder.e(-3.0F);
                        pathBuilder.f(13.0F, 8.0F);
                        pathBuilder.e(-2.0F);
                        pathBuilder.m(5.0F);
                        pathBuilder.f(8.0F, 13.0F);
                        pathBuilder.g(4.0F, 4.0F);
                        pathBuilder.g(4.0F, -4.0F);
                        pathBuilder.a();
                        c0.d_2.a(builder, pathBuilder.b, 0, brush);
                        icon = builder.b();
                        ConfigUiKt.cachedIconJ = icon;
                    }
                    boolean isLoading = ((Boolean)viewModel.isLoading.getValue()).booleanValue();
                    // While isLoading is true, the title reads 检查中… instead of 检查更新.
                    String title = isLoading ? "检查中…" : "检查更新";

                    UpdateInfo update = (UpdateInfo)viewModel.message.getValue();
                    String subtitle = "当前版本 1.0.1";
                    // The subtitle shows the current version until an update is known. Then it
                    // reads 发现新版本 followed by that update's versionName.
                    if (update != null) {
                        subtitle = "发现新版本 ".concat(update.versionName);
                    }

                    // Tapping runs UpdateActionLambda kind 0, which either shows the known update
                    // or starts a new check.
                    ElderScreenUiKt.SettingsRow(icon, title, subtitle, false, new UpdateActionLambda(viewModel, 0), null, composer, 0, 40);
                }
                return Unit.INSTANCE;
            case 1:
                r.b_2 lazyItemScope = (r.b_2)receiverObj;
                composer = (F.p_2)composerObj;
                int itemChanged = ((Number)changed).intValue();

                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if (((itemChanged & 0x51) == 16) && composer.z()) {
                    composer.M();
                } else {
                    // The section body is UpdateContentLambda kind 0, the card holding the check
                    // row.
                    ElderScreenUiKt.SettingsSection("应用更新", N.f.b(composer, -1131268622, new UpdateContentLambda(viewModel, 0)), composer, 54);
                }
                return Unit.INSTANCE;
            default:
                q.Y_2 rowScope = (q.Y_2)receiverObj;
                composer = (F.p_2)composerObj;
                int buttonChanged = ((Number)changed).intValue();

                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if (((buttonChanged & 0x51) == 16) && composer.z()) {
                    composer.M();
                    return Unit.INSTANCE;
                }
                F.i0_2 importTextState = viewModel.importText;
                File file = (File)importTextState.getValue();
                // The label follows UpdateActionLambda kind 1. A held file shows 安装更新; otherwise
                // isConnected() shows 下载中…; otherwise 下载更新.
                String label = file != null ? "安装更新" : (viewModel.isConnected() ? "下载中…" : "下载更新");
                ElderThemeKt.styledTextField(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
                return Unit.INSTANCE;
        }
    }
}
