package app.elder.onboarding

import app.elder.ui2.ClickCallback
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Security
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.editor.command.ComposeCallbackLambda
import app.elder.ui2.ElderCareViewModel
import app.elder.ui2.PermissionItem
import app.elder.ui2.PermissionRowContent
import app.elder.ui2.SettingsViewModel
import app.elder.ui2.composable
import app.elder.ui3.recordList
import com.ralvofen.waipo.elder.ElderMember
import com.ralvofen.waipo.elder.ElderMessageRecord
import elderui.memberList
import elderui.settingsList

/** The pages MainScaffoldContent draws: the three tabs and the permissions route. */
object MainScreenPages {
    /** Records tab. */
    @JvmStatic
    @Composable
    fun RecordsPage(entries: List<ElderMessageRecord>, onEntry: (ElderMessageRecord) -> Unit, onView: (ElderMessageRecord) -> Unit) =
        recordList(entries, onEntry, onView)

    /** Members tab: shown as online only while connected; actions need the connection. */
    @JvmStatic
    @Composable
    fun MembersPage(members: List<ElderMember>, role: String?, connected: Boolean, serviceConnected: Boolean, onRefresh: () -> Unit, onAction: (ElderMember, String) -> Unit) =
        memberList(members, role, connected, !serviceConnected, onRefresh, onAction)

    /** Settings tab: the settings list with its routes (step) and dialogs (dialog). */
    @JvmStatic
    @Composable
    fun SettingsPage(viewModel: ElderCareViewModel, settingsViewModel: SettingsViewModel, connected: Boolean, permissionsGranted: Boolean, onStep: (String) -> Unit, onDialog: (String) -> Unit, messenger: ComposeCallbackLambda) =
        settingsList(viewModel, settingsViewModel, connected, permissionsGranted, onStep, onDialog, messenger)

    /** Permissions route: one row per item with its state; a tap asks for it (ClickCallback case 4). */
    @JvmStatic
    @Composable
    fun PermissionsPage(items: List<PermissionItem>, back: () -> Unit, request: (String) -> Unit) {
        val content: @Composable ColumnScope.() -> Unit = {
            IconButton(onClick = back) { Icon(Icons.AutoMirrored.Outlined.ArrowBack, "返回") }
            for (item in items) {
                ListItem(
                    headlineContent = { Text(item.title) },
                    supportingContent = { Text(item.description) },
                    trailingContent = { Text(if (item.granted) "已授权" else "未授权") },
                    modifier = Modifier.clickable { ClickCallback(4, request, item).invoke() },
                )
            }
        }
        PermissionRowContent("权限管理", composable(content), Icons.Outlined.Security, 1).invoke(currentComposer, 0)
    }
}
