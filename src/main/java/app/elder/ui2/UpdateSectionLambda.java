/*
 * Composable bodies for the update UI, chosen by kind and invoked with a receiver scope. Kind 0 is
 * the content of a SettingsCard: one SettingsRow with a cached icon, a title that reflects whether
 * a check is running, and a subtitle picked from update, statusText and the current version.
 * Tapping that row runs UpdateActionLambda kind 0. Kind 1 is a lazy list item that draws the 应用更新
 * section around UpdateContentLambda kind 0 and then UpdateDialog. The remaining kind is the
 * TextButton label. All text comes from SettingsViewModel state at composition time.
 */
package app.elder.ui2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import app.elder.ui.ElderThemeKt;
import app.elder.ui3.ElderScreenUiKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.elder.update.UpdateInfo;

public final class UpdateSectionLambda extends Lambda implements Function3 {
    public final int kind;
    public final SettingsViewModel viewModel;
    // Outlined.SystemUpdate, built on first use.
    private static ImageVector cachedIcon;

    /**
     * Arity 3 matches invoke(receiver, composer, changed).
     */
    public UpdateSectionLambda(SettingsViewModel viewModel, int kind) {
        super(3);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiverObj, Object composerObj, Object changed) {
        Composer composer;
        switch (this.kind) {
            case 0:
                ColumnScope cardScope = (ColumnScope)receiverObj;
                composer = (Composer)composerObj;
                int changedValue = ((Number)changed).intValue();

                // The receiver must be non-null. The name string only appears in the exception
                // message.
                Intrinsics.checkNotNullParameter(cardScope, "$this$SettingsCard");
                // If changed masked by 0x51 equals 16 and composer.getSkipping() is true, nothing is drawn.
                if (((changedValue & 0x51) == 16) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The icon is built once and kept in cachedIcon. Later
                    // compositions reuse it instead of rebuilding the path.
                    ImageVector icon = cachedIcon;
                    if (icon == null) {
                        // The builder name and its single path are fixed, so the cached icon never
                        // needs rebuilding.
                        ImageVector.Builder builder = RecordBridges.iconBuilder("Outlined.SystemUpdate", false);
                        int fillType = 0;
                        SolidColor brush = RecordBridges.solidColor(ColorKt.Color(4278190080L));
                        PathBuilder pathBuilder = new PathBuilder();
                        // Three subpaths, each ended by close(), are added to the builder as one
                        // path with fillType 0 and the solid brush.
                        pathBuilder.moveTo(17.0F, 1.01F);
                        pathBuilder.lineTo(7.0F, 1.0F);
                        pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        pathBuilder.verticalLineToRelative(18.0F);
                        pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        pathBuilder.horizontalLineToRelative(10.0F);
                        pathBuilder.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        pathBuilder.lineTo(19.0F, 3.0F);
                        pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                        pathBuilder.close();
                        pathBuilder.moveTo(17.0F, 19.0F);
                        pathBuilder.lineTo(7.0F, 19.0F);
                        pathBuilder.lineTo(7.0F, 5.0F);
                        pathBuilder.horizontalLineToRelative(10.0F);
                        pathBuilder.verticalLineToRelative(14.0F);
                        pathBuilder.close();
                        pathBuilder.moveTo(16.0F, 13.0F);
                        pathBuilder.horizontalLineToRelative(-3.0F);
                        pathBuilder.lineTo(13.0F, 8.0F);
                        pathBuilder.horizontalLineToRelative(-2.0F);
                        pathBuilder.verticalLineToRelative(5.0F);
                        pathBuilder.lineTo(8.0F, 13.0F);
                        pathBuilder.lineToRelative(4.0F, 4.0F);
                        pathBuilder.lineToRelative(4.0F, -4.0F);
                        pathBuilder.close();
                        RecordBridges.addPath(builder, pathBuilder.getNodes(), fillType, brush);
                        icon = builder.build();
                        // Stored in a static field, so every instance of any kind reuses this one
                        // icon.
                        cachedIcon = icon;
                    }
                    boolean checking = ((Boolean)viewModel.checking.getValue()).booleanValue();
                    // While checking is true, the title reads 检查中… instead of 检查更新.
                    String title = checking ? "检查中…" : "检查更新";

                    UpdateInfo update = (UpdateInfo)viewModel.update.getValue();
                    // Subtitle order, traced: with update present it reads 发现新版本 plus versionName.
                    // With no update and statusText set, it is the statusText. With neither, it
                    // stays the current-version text.
                    String subtitle = "当前版本 1.0.1";
                    if (update != null) {
                        subtitle = "发现新版本 ".concat(update.versionName);
                    }
                    // Until then, a tapped check's answer (up to date, or why it failed) takes its place.
                    String answer = (String)viewModel.statusText.getValue();
                    if (update == null && answer != null) {
                        subtitle = answer;
                    }

                    // The row gets a new kind-0 UpdateActionLambda on each composition, so a tap
                    // either opens the dialog or starts a check.
                    ElderScreenUiKt.SettingsRow(icon, title, subtitle, false, new UpdateActionLambda(viewModel, 0), null, composer, 0, 40);
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope = (LazyItemScope)receiverObj;
                composer = (Composer)composerObj;
                int itemChanged = ((Number)changed).intValue();

                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // Same skip rule as kind 0: changed masked by 0x51 equal to 16 while the composer
                // is skipping.
                if (((itemChanged & 0x51) == 16) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The section body is UpdateContentLambda kind 0, which itself wraps this
                    // class's kind 0 in a SettingsCard.
                    ElderScreenUiKt.SettingsSection("应用更新", (Function2) ComposableLambdaKt.composableLambda(composer, -1131268622, true, new UpdateContentLambda(viewModel, 0)), composer, 54);
                    // The update dialog, shown while showDialog.
                    UpdateDialogKt.UpdateDialog(viewModel, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                RowScope rowScope = (RowScope)receiverObj;
                composer = (Composer)composerObj;
                int buttonChanged = ((Number)changed).intValue();

                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Returns early on a skip, so the label is not redrawn.
                if (((buttonChanged & 0x51) == 16) && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                MutableState apkFileState = viewModel.apkFile;
                File file = (File)apkFileState.getValue();
                // The label follows UpdateActionLambda kind 1. A held file shows 安装更新; otherwise
                // isDownloading() shows 下载中…; otherwise 下载更新.
                String label = file != null ? "安装更新" : (viewModel.isDownloading() ? "下载中…" : "下载更新");
                // The label is drawn with the default text style. Only the string changes between
                // states.
                ElderThemeKt.styledText(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1FFFE);
                return Unit.INSTANCE;
        }
    }
}
