@file:JvmName("ElderUiKt")

package elderui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editor.command.ComposeCallbackLambda
import app.elder.ui2.ActionRowComposable
import app.elder.ElderCareManager
import app.elder.ui2.ElderCareViewModel
import app.elder.ui2.ElderDeviceContent
import app.elder.ui2.ElderListBuilder
import app.elder.ui2.ElderMemberEditLambda
import app.elder.ui2.ElderMemberSheetLambda
import app.elder.ui2.ExcludeFromRecentsTask
import app.elder.ui2.MemberListBuilder
import app.elder.ui2.MemberListComposable
import app.elder.ui2.SettingsViewModel
import app.elder.ui3.SettingsCard
import app.elder.ui3.SettingsRow
import app.elder.ui3.SettingsSection
import com.ralvofen.waipo.elder.ElderCareConfig
import com.ralvofen.waipo.elder.ElderMember
import kotlinx.coroutines.CoroutineScope

@Composable
fun mutedColor(): Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()

@Composable
fun primaryColor(): Long = MaterialTheme.colorScheme.primary.value.toLong()

/** The 成员 tab: a header with 刷新 and the member card (MemberListBuilder). */
@Composable
@NonRestartableComposable
fun memberList(
    members: List<ElderMember>,
    myRole: String?,
    showStatus: Boolean,
    remoteDisabled: Boolean,
    onRefresh: () -> Unit,
    onMemberAction: (ElderMember, String) -> Unit,
) {
    val composer = currentComposer.startRestartGroup(1427531350)
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("家庭成员", Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            TextButton(onRefresh) { Text("刷新") }
        }
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content = MemberListBuilder(members, myRole, showStatus, remoteDisabled, onMemberAction) as LazyListScope.() -> Unit,
        )
    }
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(
        MemberListComposable(members, myRole, showStatus, remoteDisabled, onRefresh, onMemberAction, 0) as (Composer, Int) -> Unit)
}

/** The dialogs of the member actions "location" (ask for the location) and "configure" (the owner's policy). */
@Suppress("UNCHECKED_CAST")
@Composable
fun memberActionDialog(
    member: ElderMember,
    action: String,
    manager: ElderCareManager?,
    messenger: ComposeCallbackLambda,
    selected: MutableState<ElderMember?>,
) {
    val close = { selected.value = null }
    val cancel: @Composable () -> Unit = { TextButton(close) { Text("取消") } }
    if (action == "location") {
        AlertDialog(
            close,
            ElderMemberSheetLambda(manager, member, messenger, selected) as @Composable () -> Unit,
            dismissButton = cancel,
            title = ElderDeviceContent(member, 2) as @Composable () -> Unit,
            text = { Text("对方设备会上报一次当前位置。") },
        )
    } else if (action == "configure") {
        val allowed = remember(member.deviceId) { mutableStateOf(member.locationAllowed) }
        AlertDialog(
            close,
            ElderMemberEditLambda(manager, member, messenger, selected, allowed) as @Composable () -> Unit,
            dismissButton = cancel,
            title = ElderDeviceContent(member, 3) as @Composable () -> Unit,
            text = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("允许获取定位", Modifier.weight(1f))
                    Switch(allowed.value, { allowed.value = it })
                }
            },
        )
    }
}

/** The 设置 tab: the name and hide-from-recents states, applying the hide flag, and the settings list (ElderListBuilder). */
@Suppress("UNCHECKED_CAST")
@Composable
fun settingsList(
    viewModel: ElderCareViewModel,
    settingsViewModel: SettingsViewModel,
    connected: Boolean,
    permissionsGranted: Boolean,
    onNavigate: (String) -> Unit,
    onAction: (String) -> Unit,
    messenger: ComposeCallbackLambda,
) {
    val context = LocalContext.current
    val prefs = remember { context.getSharedPreferences("eldercare", Context.MODE_PRIVATE) }
    val name = remember { mutableStateOf(prefs.getString("device_name", "").orEmpty()) }
    val hidden = remember { mutableStateOf(prefs.getBoolean("hide_recent", false)) }
    LaunchedEffect(hidden.value, ExcludeFromRecentsTask(context, hidden, null) as suspend CoroutineScope.() -> Unit)
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 8.dp),
        content = ElderListBuilder(name, viewModel, messenger, connected, onNavigate, permissionsGranted, onAction, prefs,
            hidden, settingsViewModel, context) as LazyListScope.() -> Unit,
    )
}

/** The 基本信息 card: role and family code, then the my-name row. */
@Composable
fun basicInfo(config: ElderCareConfig?, nameRow: @Composable () -> Unit) = SettingsCard {
    val role = when (config?.role) { "owner" -> "主管理员"; "manager" -> "管理员"; null -> "尚未加入家庭"; else -> "成员" }
    SettingsRow(Icons.Outlined.Badge, role, "家庭编号：" + (config?.teamCode ?: "—"), onClick = {}, trailing = {})
    Column(Modifier.padding(start = 16.dp, end = 16.dp, bottom = 14.dp)) { nameRow() }
}

/** The 关于 section: the package name, copied on tap. */
@Composable
fun aboutSection(packageName: String, onCopy: () -> Unit) = SettingsSection("关于") {
    SettingsCard { actionRow("应用包名", packageName, onCopy) }
}

/** A row of title and description without an icon, with optional trailing content; restarted by ActionRowComposable. */
@Composable
@NonRestartableComposable
fun actionRow(title: String, description: String, onClick: () -> Unit, content: (@Composable () -> Unit)? = null) {
    val composer = currentComposer.startRestartGroup(-1139245386)
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, fontSize = 17.sp)
            Text(description, fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
        content?.invoke()
    }
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(
        ActionRowComposable(title, description, onClick, (content as Any?) as Function2<Any?, Any?, Any?>?, 0, 0) as (Composer, Int) -> Unit)
}

/** The scope's max width in px through [density]; an unbounded width gives Int.MAX_VALUE. */
fun boundedWidthPx(scope: BoxWithConstraintsScope, density: Density): Int =
    with(density) { (if (scope.constraints.hasBoundedWidth) scope.maxWidth else Dp.Infinity).let { if (it == Dp.Infinity) Int.MAX_VALUE else it.roundToPx() } }

fun boundedHeightPx(scope: BoxWithConstraintsScope, density: Density): Int =
    with(density) { (if (scope.constraints.hasBoundedHeight) scope.maxHeight else Dp.Infinity).let { if (it == Dp.Infinity) Int.MAX_VALUE else it.roundToPx() } }

/** Height in px of [text] at [fontSize] sp with line height 1.45 times that, laid out at most [maxWidthPx] wide. */
fun textHeight(measurer: TextMeasurer, text: String, fontSize: Int, maxWidthPx: Int): Int =
    measurer.measure(text, TextStyle(fontSize = fontSize.sp, lineHeight = (fontSize * 1.45f).sp), constraints = Constraints(maxWidth = maxWidthPx)).size.height
