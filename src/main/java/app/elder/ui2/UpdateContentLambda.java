package app.elder.ui2;

import app.elder.ui.Buttons;
import app.elder.ui.ElderThemeKt;
import app.elder.ui.LocalThemeColors;
import app.elder.ui.ProgressBars;
import app.elder.ui.ThemeColors;
import app.elder.ui3.ElderScreenUiKt;

import F.C0_2;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content chosen by kind. 0 is the check-update card, 1 is the download/install button,
 * and any other kind is the status column.
 */
public final class UpdateContentLambda extends Lambda implements Function2 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public UpdateContentLambda(SettingsViewModel viewModel, int kind) {
        super(2);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        F.p_2 composer = (F.p_2)composerObj;
        switch (this.kind) {
            case 0:
                if ((((Number)changed).intValue() & 0xb) == 2) {
                    boolean z = composer.z();
                    if (z) {
                        composer.M();
                        return Unit.INSTANCE;
                    }
                }
                ElderScreenUiKt.SettingsCard(N.f.b(composer, 1788673282, new UpdateSectionLambda(viewModel, 0)), composer, 6);
                return Unit.INSTANCE;
            case 1:
                if ((((Number)changed).intValue() & 0xb) == 2) {
                    boolean z2 = composer.z();
                    if (z2) {
                        composer.M();
                        return Unit.INSTANCE;
                    }
                }
                SettingsViewModel model = this.viewModel;
                // The button is disabled while isConnected() is true. Its click is
                // UpdateActionLambda kind 1, and its label is UpdateSectionLambda kind 2.
                Buttons.textButton(new UpdateActionLambda(model, 1), null, !model.isConnected(), null, null, null, null, null, null, N.f.b(composer, -759080483, new UpdateSectionLambda(model, 2)), composer, 805306368, 506);
                return Unit.INSTANCE;
            default:
                if ((((Number)changed).intValue() & 0xb) == 2) {
                    boolean z3 = composer.z();
                    if (z3) {
                        composer.M();
                        return Unit.INSTANCE;
                    }
                }
                q.h_2 spacing = q.k_2.g(12);
                composer.R(-483455358);
                S.i_2 mod = S.i_2.a;
                // Column children are spaced 12 apart and use the S.a.k alignment.
                k0.F_2 measureColumn = q.u_2.a(spacing, S.a.k, composer);
                composer.R(-1323940314);
                int density = composer.P;
                F.m0_2 localMap = composer.n();
                m0.j_2.c.getClass();
                m0.n_2 uiNodeSub = m0.i_2.b;
                
                N.a contentFunc = k0.U_2.i(mod);
                composer.U();
                
                boolean isApplier = composer.O;
                if (isApplier) {
                    composer.m(uiNodeSub);
                } else {
                    composer.g0();
                }
                F.r_2.M(composer, m0.i_2.e, measureColumn);
                F.r_2.M(composer, m0.i_2.d, localMap);
                
                m0.h_2 setDensity = m0.i_2.f;
                boolean isChanged = composer.O || !Intrinsics.areEqual(composer.H(), density);
                if (isChanged) {
                    F.c_2.s(density, composer, density, setDensity);
                }
                
                C0_2 lambdaFunc = new C0_2(composer);
                F.c_2.u(0, contentFunc, lambdaFunc, composer, 2058660585);
                
                // ----- 当前版本文字 -----
                ElderThemeKt.styledTextField("当前版本 1.0.1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
                
                composer.R(551114977);
                // ----- 下载中部分 -----
                boolean isDownloading = viewModel.isConnected();
                // The progress bar and its text appear only while isConnected() is true.
                if (isDownloading) {
                    F.f0_2 retries = viewModel.retries;
                    // A negative retries value means no percentage is known. An indeterminate bar
                    // and 正在下载 are shown instead.
                    boolean hasProgress = retries.g() >= 0;
                    if (hasProgress) {
                        composer.R(551115041);
                        // Progress is read through UpdateActionLambda kind 3, which turns 37 into
                        // 0.37.
                        Function0 progress = new UpdateActionLambda(viewModel, 3);
                        ProgressBars.withProgress(progress, androidx.compose.foundation.layout.c_2.a_2, 0L, 0L, 0, composer, 0x30);
                        composer.r(false);
                    } else {
                        composer.R(551115156);
                        ProgressBars.indeterminate(androidx.compose.foundation.layout.c_2.a_2, 0L, 0L, 0, composer, 6);
                        composer.r(false);
                    }
                    // With retries at 37, the text is built from "下载中 ", 37 and "%".
                    String progressLabel = retries.g() >= 0 ? F.c_2.f("下载中 ", retries.g(), "%") : "正在下载";
                    ElderThemeKt.styledTextField(progressLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
                }
                composer.r(false);
                
                composer.R(551115305);
                // ----- 下载完成提示 -----
                File completedFile = (File) viewModel.importText.getValue();
                // This shows whenever a file is held, even one since deleted from disk. In that
                // case the install tap does nothing.
                if (completedFile != null) {
                    ElderThemeKt.styledTextField("下载完成，点击安装更新", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 0x1FFFE);
                }
                composer.r(false);
                
                // ----- 错误信息文字 -----
                String error = (String) viewModel.configError.getValue();
                composer.R(539957843);
                // configError is drawn in the theme error color taken from LocalThemeColors.
                if (error != null) {
                    ElderThemeKt.styledTextField(error, null, ((ThemeColors)composer.k(LocalThemeColors.local)).error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFA);
                }
                
                F.c_2.v(composer, false, false, true, false);
                composer.r(false);
                return Unit.INSTANCE;
        }
    }
}
