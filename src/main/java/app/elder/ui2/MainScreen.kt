/*
 * Builds the elder-side main screen. MainScreen gathers two view models, the saved and remembered
 * state holders, a snackbar messenger and a permission launcher, and hands them all to a Material3
 * Scaffold whose content is MainScaffoldContent. A lifecycle observer and two LiveData observers
 * feed a permission tick, the member list and the connection flag, and a tick change reruns
 * permissionItems to refresh the granted flags. After the Scaffold, the dialog string and the
 * selected member pick at most one dialog. The record delete and location dialogs are called on
 * every pass with their own holders.
 */
package app.elder.ui2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.editor.command.ComposeCallbackLambda
import app.elder.ui.ComposeBlockLambda
import app.elder.ui3.locationDetailDialog
import app.elder.ui3.recordDeleteDialog
import app.ui.config.ConfigUiKt
import com.ralvofen.waipo.elder.ElderMember
import com.ralvofen.waipo.elder.ElderMessageRecord
import elderui.memberActionDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The messenger's coroutine: shows the text in the main screen's snackbar. */
fun showMessage(scope: CoroutineScope, host: SnackbarHostState, text: String) {
    // launch returns at once. showSnackbar suspends in the scope until the snackbar is dismissed,
    // and the host queues any later messages behind it.
    scope.launch { host.showSnackbar(text) }
}

/** The permission rows of the permissions page, each with its state now. */
fun permissionItems(context: Context): List<PermissionItem> {
    // Local helper that is true only when the runtime permission is currently granted to this app.
    fun granted(permission: String) = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    return listOf(
        PermissionItem("location", "定位", "回应家人的定位请求", granted(Manifest.permission.ACCESS_FINE_LOCATION)),
        PermissionItem("background", "后台定位", "应用不在前台时也能回应定位请求",
            Build.VERSION.SDK_INT < 29 || granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)),
        PermissionItem("notifications", "通知", "显示服务状态和新消息", NotificationManagerCompat.from(context).areNotificationsEnabled()),
        PermissionItem("overlay", "悬浮窗", "在其他应用上方显示大字信息", Settings.canDrawOverlays(context)),
        PermissionItem("battery", "忽略电池优化", "保持服务在后台连接",
            context.getSystemService(PowerManager::class.java)!!.isIgnoringBatteryOptimizations(context.packageName)),
        PermissionItem("accessibility", "无障碍", "在系统无障碍设置中开启本应用",
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES)?.contains(context.packageName) == true),
    )
}

/** The main screen: the bottom tabs, the routes drawn by MainScaffoldContent, the dialogs, the snackbar. */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainScreen() {
    val context = LocalContext.current
    // This cast throws unless the composition's context is a ViewModelStoreOwner, so MainScreen
    // must be hosted by such a component.
    val owner = context as ViewModelStoreOwner
    // remember keeps the same instances across recompositions, while the view models themselves
    // live in the owner's store.
    val viewModel = remember { ViewModelProvider(owner)[ElderCareViewModel::class.java] }
    val settingsViewModel = remember { ViewModelProvider(owner)[SettingsViewModel::class.java] }
    // step and tab survive recreation through rememberSaveable. The holders below are reset to
    // their initial values when the screen is recreated.
    val step = rememberSaveable { mutableStateOf("") }
    val tab = rememberSaveable { mutableIntStateOf(0) }
    val dialog = remember { mutableStateOf("") }
    val selectedMember = remember { mutableStateOf<ElderMember?>(null) }
    val deleteRecord = remember { mutableStateOf<ElderMessageRecord?>(null) }
    val locationRecord = remember { mutableStateOf<ElderMessageRecord?>(null) }
    // Only its changes matter: the value keys the remember that rebuilds the permission rows.
    val permissionTick = remember { mutableIntStateOf(0) }
    val members = remember { mutableStateOf(emptyList<ElderMember>()) }
    val connected = remember { mutableStateOf(false) }
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val messenger = remember { ComposeCallbackLambda(12, scope, snackbar) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), IntStateLambda(permissionTick, 1) as (Map<String, Boolean>) -> Unit)
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so the resume observer is re-registered only when the lifecycle
    // changes. The CleanupHandle is what runs on dispose.
    DisposableEffect(lifecycle) {
        val observer = ResumeTickObserver(0, viewModel, permissionTick)
        lifecycle.addObserver(observer)
        CleanupHandle(0, lifecycle, observer)
    }
    val manager = viewModel.getService()
    // Keyed on manager, so a different manager from getService disposes the old observer and
    // attaches a new one. A null manager observes nothing and returns an empty dispose.
    DisposableEffect(manager) {
        val live = manager?.membersLiveDataView
        // observeForever is not tied to any lifecycle, so the dispose result is the only place the
        // observer is removed.
        val observer = Observer<List<ElderMember>> { members.value = it }
        live?.observeForever(observer)
        CleanupHandle(1, live, observer).takeIf { live != null } ?: onDispose { }
    }
    DisposableEffect(manager) {
        val live = manager?.connectionStateView
        val observer = Observer<Boolean> { connected.value = it }
        live?.observeForever(observer)
        CleanupHandle(1, live, observer).takeIf { live != null } ?: onDispose { }
    }
    // Recomputed only when the tick changes. Between ticks the rows keep their earlier granted
    // flags.
    val permissions = remember(permissionTick.intValue) { permissionItems(context) }
    // The content object is constructed anew on every pass and carries members.value and
    // connected.value as plain values.
    Scaffold(
        bottomBar = ComposeBlockLambda(13, step, tab) as @Composable () -> Unit,
        snackbarHost = { SnackbarHost(snackbar) },
        content = MainScaffoldContent(viewModel, step, permissions, members.value, connected.value, settingsViewModel, messenger, launcher,
            context, tab, deleteRecord, locationRecord, manager, selectedMember, dialog) as @Composable (PaddingValues) -> Unit,
    )
    val member = selectedMember.value
    // For "message" with no selected member nothing is shown. Any unnamed string, "" included,
    // reaches memberActionDialog only when a member is selected.
    when (dialog.value) {
        "import" -> ConfigUiKt.ImportConfigDialog(StateResetter(dialog, 4), ImportInviteCallback(viewModel, dialog), androidx.compose.runtime.currentComposer, 0)
        "export" -> ConfigUiKt.ExportConfigDialog(viewModel.getConfig()?.role == "owner", StateResetter(dialog, 5),
            ElderActionHandler(context, viewModel, messenger, dialog, 0), androidx.compose.runtime.currentComposer, 0)
        "pause" -> AlertDialog(
            StateResetter(dialog, 6) as () -> Unit,
            ComposeBlockLambda(12, viewModel, dialog) as @Composable () -> Unit,
            dismissButton = { TextButton(StateResetter(dialog, 7) as () -> Unit, content = composable(ComposableSingletons.cancelAction)) },
            title = ComposableSingletons.pauseServicePrompt as @Composable () -> Unit,
            text = ComposableSingletons.pauseServiceDetail as @Composable () -> Unit,
        )
        "message" -> if (member != null) {
            ConfigUiKt.ElderMemberDialog(member, StateResetter(dialog, 8), ElderActionHandler(manager, member, messenger, dialog, 1),
                androidx.compose.runtime.currentComposer, 0)
        }
        else -> if (member != null) memberActionDialog(member, dialog.value, manager, messenger, selectedMember)
    }
    // These two are called on every pass, whatever the dialog string holds.
    recordDeleteDialog(viewModel, deleteRecord)
    locationDetailDialog(context, locationRecord)
}
