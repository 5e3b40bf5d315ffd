/*
 * Downloads an update package into the app cache, checks it, moves it into place and returns the
 * final File. invokeSuspend runs the whole transfer in one pass without suspending. It picks a
 * length limit, streams the body to a temporary file while hashing it, and posts progress to the
 * view model through UpdateProgressCoroutine. It then checks the length, the SHA-256 and the
 * repository's package check before renaming the file. Every failure path disconnects and deletes
 * the temporary file before rethrowing, so the final path only ever receives a file that passed
 * all checks.
 */
package app.elder.ui2;

import android.app.Application;

import app.editor.command.UpdateRepository;
import app.elder.update.UpdateInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.math.BigInteger;
import java.security.MessageDigest;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.JobKt;

// Downloads the update into a temporary file, enforcing the 200 MiB cap and the
// optional SHA-256 digest, then moves it to the final APK path.
public final class UpdateDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel updateState;
    public final UpdateInfo updateInfo;

    public UpdateDownloadCoroutine(SettingsViewModel updateState, UpdateInfo updateInfo, Continuation continuation) {
        super(2, continuation);
        this.updateState = updateState;
        this.updateInfo = updateInfo;
    }

    @Override
    public final Object invoke(Object scopeObj, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        // create builds a fresh instance bound to the given completion. Its result is returned
        // directly, which is the File on success.
        return ((UpdateDownloadCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateDownloadCoroutine(updateState, updateInfo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Never returned, because the body has no suspension points.
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            ResultKt.throwOnFailure(result);
            CoroutineContext coroutineContext = getContext();
            Intrinsics.checkNotNull(coroutineContext);
            SettingsViewModel viewModel = this.updateState;
            UpdateRepository repository = viewModel.repository;
            repository.getClass();
            UpdateInfo info = updateInfo;
            File updatesDir = new File(((Application) repository.context).getCacheDir(), "updates");
            updatesDir.mkdirs();
            // The separate temporary name keeps any existing APK untouched until the new download
            // has passed every check.
            File tempFile = new File(updatesDir, "waipo-update.download");
            File apkFile = new File(updatesDir, "waipo-update.apk");
            HttpURLConnection connection = UpdateRepository.openConnection(new URL(info.url));
            Long contentLength;
            InputStream inputStream;
            MessageDigest digest;
            Throwable failure;
            try {
                // The expected length prefers the size from UpdateInfo; the response header is
                // used only when that size is null. A header of 0 or less counts as unknown.
                // Example: size null with header 5000000 gives 5000000; a header of -1 gives null.
                contentLength = info.size;
                if (contentLength == null) {
                    long contentLengthLong = connection.getContentLengthLong();
                    contentLength = contentLengthLong;
                    if (contentLengthLong <= 0L) {
                        contentLength = null;
                    }
                }
                // Rejects an oversized package before any byte is read. An unknown length skips
                // this check and relies on the running count in the loop.
                if (contentLength != null && contentLength > 209715200L) {
                    throw new IllegalArgumentException("更新包过大");
                }
                digest = MessageDigest.getInstance("SHA-256");
                inputStream = connection.getInputStream();
            } catch (Throwable startFailure) {
                failure = startFailure;
                connection.disconnect();
                tempFile.delete();
                throw failure;
            }
            Throwable readFailure;
            downloadBlock:
            {
                FileOutputStream stream;
                try {
                    stream = new FileOutputStream(tempFile);
                } catch (Throwable openFailure) {
                    readFailure = openFailure;
                    break downloadBlock;
                }
                long downloaded;
                try {
                    byte[] buffer = new byte[32768];
                    downloaded = 0L;
                    while (true) {
                        // Checked before every read, so cancelling the job stops the loop with an
                        // exception that goes through the cleanup path.
                        JobKt.ensureActive(coroutineContext);
                        int read = inputStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        downloaded += (long) read;
                        // Counts the bytes actually received, so a body longer than announced
                        // still stops at the cap.
                        if (downloaded > 209715200L) {
                            throw new IllegalArgumentException("更新包过大");
                        }
                        stream.write(buffer, 0, read);
                        digest.update(buffer, 0, read);
                        int percent;
                        if (contentLength != null) {
                            // Capped at 99 so that 100 is posted only after the file is saved.
                            // Example: 750000 of 1000000 bytes gives 75; all 1000000 bytes would
                            // give 100 but shows 99. With an unknown length, -1 is posted for
                            // every chunk.
                            percent = RangesKt.coerceIn((int) (100 * downloaded / contentLength.longValue()), 0, 99);
                        } else {
                            percent = -1;
                        }
                        // A separate coroutine in the view model's scope is launched for each
                        // chunk, so progress is written there rather than from this loop.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateProgressCoroutine(viewModel, percent, null));
                    }
                } catch (Throwable bodyFailure) {
                    // The output stream is closed with the body error attached. Control then
                    // breaks out to close the input stream and clean up.
                    try {
                        throw bodyFailure;
                    } catch (Throwable closeFailure) {
                        try {
                            CloseableKt.closeFinally(stream, bodyFailure);
                            throw closeFailure;
                        } catch (Throwable finalFailure) {
                            readFailure = finalFailure;
                            break downloadBlock;
                        }
                    }
                }
                try {
                    CloseableKt.closeFinally(stream, null);
                } catch (Throwable closeError) {
                    readFailure = closeError;
                    break downloadBlock;
                }
                try {
                    CloseableKt.closeFinally(inputStream, null);
                    // A zero-byte body always fails. With a known length the count must match
                    // exactly, so a short body is rejected. Example: expected 1000000, received
                    // 999000 fails.
                    if (downloaded <= 0L || contentLength != null && downloaded != contentLength.longValue()) {
                        throw new IllegalArgumentException("更新包下载不完整");
                    }
                    byte[] digestBytes = digest.digest();
                    Intrinsics.checkNotNullExpressionValue(digestBytes, "digest(...)");
                    // Signum 1 makes BigInteger treat the digest bytes as unsigned, and %064x pads
                    // leading zeros, so the text is always 64 hex digits. The comparison ignores
                    // case and is skipped when no expected digest is given.
                    String hex = String.format("%064x", new BigInteger(1, digestBytes));
                    String expected = info.sha256;
                    if (expected != null && !hex.equalsIgnoreCase(expected)) {
                        throw new IllegalArgumentException("更新包校验失败，请重新下载");
                    }
                    // Runs only after the hash check; any exception it throws goes through the
                    // same cleanup.
                    repository.verifyPackage(tempFile, info);
                    // A last cancellation check before touching the final file, so a cancelled job
                    // does not replace the previous APK.
                    JobKt.ensureActive(coroutineContext);
                    // Any previous APK must be removed before the rename; if it cannot be deleted,
                    // the whole download fails.
                    if (apkFile.exists() && !apkFile.delete()) {
                        throw new IllegalStateException("无法替换旧更新包");
                    }
                    if (!tempFile.renameTo(apkFile)) {
                        throw new IllegalStateException("无法保存更新包");
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateProgressCoroutine(viewModel, 100, null));
                } catch (Throwable finishFailure) {
                    failure =finishFailure;
                    connection.disconnect();
                    tempFile.delete();
                    throw failure;
                }
                // On success the temporary file has already been renamed, so this delete finds
                // nothing; the connection is still released.
                connection.disconnect();
                tempFile.delete();
                return apkFile;
            }
            // Reached only when opening or writing the output file failed. The input stream is
            // closed with that error attached, then the connection and temporary file are cleaned
            // up and the error is rethrown.
            try {
                throw readFailure;
            } catch (Throwable closeOuter) {
                try {
                    CloseableKt.closeFinally(inputStream, readFailure);
                    throw closeOuter;
                } catch (Throwable rethrown) {
                    failure = rethrown;
                }
            }
            connection.disconnect();
            tempFile.delete();
            throw failure;
        } catch (Throwable undeclared) {
            // Lets checked exceptions such as IOException leave invokeSuspend, which declares
            // none.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
