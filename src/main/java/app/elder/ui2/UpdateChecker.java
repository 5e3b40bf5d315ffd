/*
 * Fetches version.json next to the repository's base URL, checks each field and builds an
 * UpdateInfo that the coroutine returns as its result. The base must be http or https with a
 * non-blank host, and the body is capped at 65536 bytes. The response must carry code 200, a
 * dotted numeric version, a matching package name and an APK address on the same scheme, host and
 * port. A failed check throws IllegalArgumentException, which, like network and JSON errors,
 * leaves invokeSuspend unwrapped through sneakyThrow.
 */
package app.elder.ui2;

import android.app.Application;
import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Pattern;

import app.editor.command.UpdateRepository;
import app.elder.update.UpdateInfo;
import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UpdateChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel viewModel;

    public UpdateChecker(SettingsViewModel settingsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateChecker) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateChecker(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            UpdateRepository updateRepository = this.viewModel.repository;
            // new URL throws MalformedURLException for an unparseable baseUrl, and that exception
            // reaches the caller unchanged.
            URL url = new URL(updateRepository.baseUrl);
            if (SetsKt.setOf(new String[]{"https", "http"}).contains(url.getProtocol())) {
                String host = url.getHost();
                if (!StringsKt.isBlank(host)) {
                    HttpURLConnection connection = UpdateRepository.openConnection(new URL(url, "version.json"));
                    JSONObject json;
                    try {
                        InputStream inputStream = connection.getInputStream();
                        try {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            byte[] buffer = new byte[4096];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                // The check runs before the write, so a body of exactly 65536
                                // bytes passes and one more byte fails.
                                if (stream.size() + read > 65536) {
                                    throw new IllegalArgumentException("\u7248\u672c\u4fe1\u606f\u8fc7\u5927");
                                }
                                stream.write(buffer, 0, read);
                            }
                            String text = stream.toString("UTF-8");
                            // A leading byte order mark is removed so that JSONObject can parse
                            // text saved with one.
                            json = new JSONObject(StringsKt.removePrefix(text, "\ufeff"));
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(inputStream, e);
                            throw e;
                        }
                        CloseableKt.closeFinally(inputStream, null);
                    } finally {
                        // The connection is released in every case, including when reading or
                        // parsing throws.
                        connection.disconnect();
                    }
                    // A missing code reads as -1 and fails like any other value except 200.
                    if (json.optInt("code", -1) != 200) {
                        throw new IllegalArgumentException("\u66f4\u65b0\u670d\u52a1\u8fd4\u56de\u5f02\u5e38");
                    }
                    String version = json.optString("version");
                    Pattern versionPattern = Pattern.compile("\\d+(\\.\\d+){0,3}");
                    if (!versionPattern.matcher(version).matches()) {
                        throw new IllegalArgumentException("\u7248\u672c\u4fe1\u606f\u65e0\u6548");
                    }
                    Context context = (Application) updateRepository.context;
                    // A missing packageName defaults to this app's own name and so passes; only a
                    // different value fails.
                    if (!Intrinsics.areEqual(json.optString("packageName", context.getPackageName()), context.getPackageName())) {
                        throw new IllegalArgumentException("\u66f4\u65b0\u5305\u4e0d\u5c5e\u4e8e Waipo");
                    }
                    String apkPath = json.optString("apk", "app-release.apk");
                    // The apk path is resolved against the base URL; an absolute URL is kept as
                    // given and then checked below.
                    URL apkUrl = new URL(url, apkPath);
                    if (!Intrinsics.areEqual(apkUrl.getProtocol(), url.getProtocol()) || !Intrinsics.areEqual(apkUrl.getHost(), url.getHost())
                            || apkUrl.getPort() != url.getPort()) {
                        throw new IllegalArgumentException("\u66f4\u65b0\u5305\u5730\u5740\u5fc5\u987b\u4f4d\u4e8e\u540c\u4e00\u670d\u52a1");
                    }
                    String sha256 = json.optString("sha256");
                    // A missing or blank sha256 becomes null and skips the check; any other value
                    // must be exactly 64 hex digits.
                    if (StringsKt.isBlank(sha256)) {
                        sha256 = null;
                    }
                    if (sha256 != null) {
                        Pattern hashPattern = Pattern.compile("[0-9a-fA-F]{64}");
                        if (!hashPattern.matcher(sha256).matches()) {
                            throw new IllegalArgumentException("\u66f4\u65b0\u5305\u6821\u9a8c\u4fe1\u606f\u65e0\u6548");
                        }
                    }
                    Long versionCode;
                    if (json.has("versionCode")) {
                        // getLong throws JSONException if the value cannot be read as a number.
                        long value = json.getLong("versionCode");
                        versionCode = value;
                        if (value <= 0L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else {
                        versionCode = null;
                    }
                    Long size = null;
                    if (json.has("size")) {
                        long value = json.getLong("size");
                        size = value;
                        // Accepts sizes from 1 to 209715200 bytes inclusive, which is 200 × 1024 ×
                        // 1024.
                        if (1L > value || value >= 209715201L) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                    // Any positive important value marks the update as important; a missing value
                    // or 0 means it is not.
                    boolean important = json.optInt("important", 0) > 0;
                    return new UpdateInfo(version, versionCode, important, apkUrl.toString(), sha256, size);
                }
            }
            throw new IllegalArgumentException("\u66f4\u65b0\u5730\u5740\u65e0\u6548");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
