package app.elder.ui2;

import android.app.Application;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.editor.command.UpdateRepository;
import app.elder.update.UpdateInfo;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** State of the settings tab's 应用更新 section: the check, the dialog, the download and the APK. */
public final class SettingsViewModel extends AndroidViewModel {
    public final UpdateRepository repository;
    // The newer release found by the last check, or null.
    public final MutableState<UpdateInfo> update = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    // The update dialog is shown.
    public final MutableState<Boolean> showDialog = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    // A check is running.
    public final MutableState<Boolean> checking = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    // The downloaded and verified APK.
    public final MutableState<File> apkFile = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> installHint = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<String> statusText = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    // Download percent, -1 while the size is unknown.
    public final MutableIntState progress = SnapshotIntStateKt.mutableIntStateOf(0);
    // A download (UpdateDownloadJob) is running.
    public final MutableState<Boolean> downloading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public SettingsViewModel(Application application) {
        super(application);
        this.repository = new UpdateRepository(application);
    }

    public final boolean isDownloading() {
        return downloading.getValue();
    }

    public final void refreshUpdate(boolean showResult) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckTask(this, showResult));
    }

    // Reads and checks version.json; UpdateCheckTask calls it on Dispatchers.IO.
    public final UpdateInfo fetchLatestRelease() {
        return (UpdateInfo) new UpdateChecker(this, null).invokeSuspend(Unit.INSTANCE);
    }
}
