package app.elder.ui2;

import android.app.Application;

import app.editor.command.UpdateRepository;
import app.elder.update.UpdateInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

// Downloads the update into a temporary file, enforcing the 200 MiB cap and the
// optional SHA-256 digest, then moves it to the final APK path.
public final class UpdateDownloadCoroutine extends U1.i_2 implements b2.e_2 {
    public final SettingsViewModel updateState;
    public final UpdateInfo updateInfo;

    public UpdateDownloadCoroutine(SettingsViewModel updateState, UpdateInfo updateInfo, S1.d_2 continuation) {
        super(2, continuation);
        this.updateState = updateState;
        this.updateInfo = updateInfo;
    }

    @Override
    public final Object j(Object o, Object o1) {
        l2.w_2 scope = (l2.w_2) o;
        return ((UpdateDownloadCoroutine) n((S1.d_2) o1, scope)).p(O1.k_2.a);
    }

    @Override
    public final S1.d_2 n(S1.d_2 continuation, Object value) {
        return new UpdateDownloadCoroutine(updateState, updateInfo, continuation);
    }

    @Override
    public final Object p(Object o) {
        try {
            T1.a suspended = T1.a.COROUTINE_SUSPENDED;
            P1.w_2.O(o);
            S1.j_2 scope = this.e;
            c2.i_2.b(scope);
            SettingsViewModel viewModel = this.updateState;
            UpdateRepository repository = viewModel.repository;
            repository.getClass();
            UpdateInfo info = updateInfo;
            File updatesDir = new File(((Application) repository.context).getCacheDir(), "updates");
            updatesDir.mkdirs();
            File tempFile = new File(updatesDir, "waipo-update.download");
            File apkFile = new File(updatesDir, "waipo-update.apk");
            HttpURLConnection connection = UpdateRepository.openConnection(new URL(info.url));
            Long contentLength;
            InputStream inputStream;
            MessageDigest digest;
            Throwable failure;
            try {
                contentLength = info.size;
                if (contentLength == null) {
                    long contentLengthLong = connection.getContentLengthLong();
                    contentLength = contentLengthLong;
                    if (contentLengthLong <= 0L) {
                        contentLength = null;
                    }
                }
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
                        l2.y_2.e(scope);
                        int read = inputStream.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        downloaded += (long) read;
                        if (downloaded > 209715200L) {
                            throw new IllegalArgumentException("更新包过大");
                        }
                        stream.write(buffer, 0, read);
                        digest.update(buffer, 0, read);
                        int percent;
                        if (contentLength != null) {
                            percent = T0.f.p((int) (100 * downloaded / contentLength.longValue()), 0, 99);
                        } else {
                            percent = -1;
                        }
                        l2.y_2.o(androidx.lifecycle.N_2.g(viewModel), null, null, new UpdateProgressCoroutine(viewModel, percent, null), 3);
                    }
                } catch (Throwable bodyFailure) {
                    try {
                        throw bodyFailure;
                    } catch (Throwable closeFailure) {
                        try {
                            S1.g_2.k(stream, bodyFailure);
                            throw closeFailure;
                        } catch (Throwable finalFailure) {
                            readFailure = finalFailure;
                            break downloadBlock;
                        }
                    }
                }
                try {
                    S1.g_2.k(stream, null);
                } catch (Throwable closeError) {
                    readFailure = closeError;
                    break downloadBlock;
                }
                try {
                    S1.g_2.k(inputStream, null);
                    if (downloaded <= 0L || contentLength != null && downloaded != contentLength.longValue()) {
                        throw new IllegalArgumentException("更新包下载不完整");
                    }
                    byte[] digestBytes = digest.digest();
                    c2.i_2.d(digestBytes, "digest(...)");
                    String hex = P1.j_2.O(digestBytes);
                    String expected = info.sha256;
                    if (expected != null && !hex.equalsIgnoreCase(expected)) {
                        throw new IllegalArgumentException("更新包校验失败，请重新下载");
                    }
                    repository.install(tempFile, info);
                    l2.y_2.e(scope);
                    if (apkFile.exists() && !apkFile.delete()) {
                        throw new IllegalStateException("无法替换旧更新包");
                    }
                    if (!tempFile.renameTo(apkFile)) {
                        throw new IllegalStateException("无法保存更新包");
                    }
                    l2.y_2.o(androidx.lifecycle.N_2.g(viewModel), null, null, new UpdateProgressCoroutine(viewModel, 100, null), 3);
                } catch (Throwable finishFailure) {
                    failure =finishFailure;
                    connection.disconnect();
                    tempFile.delete();
                    throw failure;
                }
                connection.disconnect();
                tempFile.delete();
                return apkFile;
            }
            try {
                throw readFailure;
            } catch (Throwable closeOuter) {
                try {
                    S1.g_2.k(inputStream, readFailure);
                    throw closeOuter;
                } catch (Throwable rethrown) {
                    failure = rethrown;
                }
            }
            connection.disconnect();
            tempFile.delete();
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
