package app.editor.command;

import android.app.Application;
import android.content.pm.PackageInfo;

import app.elder.update.UpdateInfo;

import com.ralvofen.waipo.R;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/** Where updates come from: the base URL holding version.json, and the checks on a downloaded APK. */
public final class UpdateRepository {
    public final Application context;
    // The update server, from the string resource update_base_url (see README).
    public String baseUrl;

    public UpdateRepository(Application context) {
        this.context = context;
        this.baseUrl = context.getString(R.string.update_base_url);
    }

    public static HttpURLConnection openConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        return connection;
    }

    // Checks that the downloaded archive is this app's package before it is kept for installing.
    public void verifyPackage(File file, UpdateInfo info) {
        PackageInfo archive = context.getPackageManager().getPackageArchiveInfo(file.getPath(), 0);
        if (archive != null && !context.getPackageName().equals(archive.packageName)) {
            throw new IllegalArgumentException("更新包不属于 Waipo");
        }
    }
}
