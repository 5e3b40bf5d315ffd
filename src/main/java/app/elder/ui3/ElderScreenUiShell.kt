@file:JvmName("ElderScreenUiKt")
@file:JvmMultifileClass

package app.elder.ui3

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.History
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.vector.ImageVector

val historyIcon: ImageVector get() = Icons.Outlined.History

val settingsIcon: ImageVector get() = Icons.Outlined.Settings

/** Opens a settings screen for this app: its package as data, or as the notification extra. */
fun openSettings(context: Context, action: String) {
    val intent = Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    when (action) {
        Settings.ACTION_ACCESSIBILITY_SETTINGS -> {}
        Settings.ACTION_APP_NOTIFICATION_SETTINGS -> intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        else -> intent.data = Uri.parse("package:" + context.packageName)
    }
    context.startActivity(intent)
}
