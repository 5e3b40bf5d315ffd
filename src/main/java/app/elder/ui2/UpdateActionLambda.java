package app.elder.ui2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.elder.update.UpdateInfo;

/**
 * Click or value handler chosen by kind. 0 checks for updates, 1 downloads or installs, 2 clears
 * showDialog. Any other kind returns download progress as a fraction.
 */
public final class UpdateActionLambda extends Lambda implements Function0 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public UpdateActionLambda(SettingsViewModel viewModel, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsViewModel viewModel = this.viewModel;
                // If an update is already known, the tap only sets showDialog. Otherwise
                // refreshUpdate(true) starts a new check.
                if (((UpdateInfo) viewModel.update.getValue()) != null) {
                    Boolean show = Boolean.TRUE;
                    viewModel.showDialog.setValue(show);
                    return Unit.INSTANCE;
                }
                viewModel.refreshUpdate(true);
                return Unit.INSTANCE;
            case 1:
                SettingsViewModel settingsViewModel = this.viewModel;
                MutableState fileState = settingsViewModel.apkFile;
                File file = (File) fileState.getValue();
                Object unit = Unit.INSTANCE;
                if (file != null) {
                    File apkFile = (File) fileState.getValue();
                    if (apkFile != null) {
                        // A file that no longer exists on disk counts as absent, and the tap does
                        // nothing.
                        if (!apkFile.exists()) {
                            apkFile = null;
                        }
                        if (apkFile != null) {
                            Object failure;
                            try {
                                PackageManager pm = settingsViewModel.getApplication().getPackageManager();
                                // Without install permission, the user is sent to this package's
                                // unknown-sources setting. installHint tells them to come back and
                                // tap install again.
                                if (!pm.canRequestPackageInstalls()) {
                                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the start does not
                                    // depend on getApplication() being an Activity context.
                                    settingsViewModel.getApplication().startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + settingsViewModel.getApplication().getPackageName())).addFlags(268435456));
                                    settingsViewModel.installHint.setValue("允许安装后返回，点击“安装更新”");
                                } else {
                                    // The authority is the package name plus ".fileprovider". If
                                    // no provider matches it, getUriForFile throws and the catch
                                    // below handles it.
                                    Uri uri = FileProvider.getUriForFile(settingsViewModel.getApplication(), settingsViewModel.getApplication().getPackageName() + ".fileprovider", apkFile);
                                    Intent intent = new Intent("android.intent.action.VIEW");
                                    intent.setDataAndType(uri, "application/vnd.android.package-archive");
                                    // 268435457 is FLAG_ACTIVITY_NEW_TASK plus
                                    // FLAG_GRANT_READ_URI_PERMISSION, so the installer can read
                                    // the content URI.
                                    intent.addFlags(268435457);
                                    settingsViewModel.getApplication().startActivity(intent);
                                }
                                failure = unit;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                            Throwable failureCause = failure instanceof Throwable ? (Throwable) failure : null;
                            // A failure cause is shown in statusText. A null message is shown as
                            // 系统限制.
                            if (failureCause != null) {
                                String message = failureCause.getMessage();
                                if (message == null) {
                                    message = "系统限制";
                                }
                                settingsViewModel.statusText.setValue("无法打开安装程序：" + message);
                            }
                        }
                    }
                } else {
                    UpdateInfo update = (UpdateInfo) settingsViewModel.update.getValue();
                    // With no downloaded file, a download starts only when an update is known and
                    // isDownloading() is false. Taps during a download start nothing.
                    if (update != null && !settingsViewModel.isDownloading()) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDownloadJob(settingsViewModel, update));
                    }
                }
                return Unit.INSTANCE;
            case 2:
                SettingsViewModel dialogModel = this.viewModel;
                Boolean hide = Boolean.FALSE;
                dialogModel.showDialog.setValue(hide);
                return Unit.INSTANCE;
            default:
                SettingsViewModel progressModel = this.viewModel;
                // progress holds a percentage. For example, 37 becomes 0.37 for the progress bar.
                float progressValue = ((float)progressModel.progress.getIntValue()) / 100.0F;
                return progressValue;
        }
    }
}
