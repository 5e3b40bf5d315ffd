@file:JvmName("ElderScreenUiKt")
@file:JvmMultifileClass

package app.elder.ui3

import app.elder.ui2.ClickCallback
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.outlined.TextFields
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.elder.ui2.ActionRunner
import app.elder.ui2.ComposableSingletons
import app.elder.ui2.ElderCareViewModel
import app.elder.ui2.ElderMessageDetail
import app.elder.ui2.RecordListRenderer
import com.ralvofen.waipo.elder.ElderMessageRecord
import com.ralvofen.waipo.ui.BigFontDisplayActivity
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

val locationIcon: ImageVector get() = Icons.Outlined.LocationOn

@Composable
fun secondaryTextColor(): Long = MaterialTheme.colorScheme.onSurfaceVariant.value.toLong()

@Composable
fun getTimeColor(): Long = MaterialTheme.colorScheme.outline.value.toLong()

/** One record in its day's card: tapping it views it, the trailing button deletes it. */
@Composable
fun recordItem(record: ElderMessageRecord, onView: () -> Unit, onDelete: () -> Unit) {
    val location = record.kind == ElderMessageRecord.KIND_LOCATION
    val sent = record.direction == ElderMessageRecord.DIRECTION_SENT
    val title = when {
        location -> record.targetName.ifBlank { record.senderName } + " 的位置"
        sent -> "发给 " + record.targetName
        else -> "来自 " + record.senderName
    }
    val status = when (record.status) {
        ElderMessageRecord.STATUS_PENDING -> if (sent) "已发送" else "未读"
        ElderMessageRecord.STATUS_DELIVERED -> "已送达"
        ElderMessageRecord.STATUS_READ -> "已读"
        ElderMessageRecord.STATUS_EXPIRED -> "已过期"
        "success" -> "定位成功"
        "failed" -> "定位失败"
        else -> record.status
    }
    val time = Instant.ofEpochMilli(record.receivedAt).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm"))
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onView).padding(start = 16.dp, top = 12.dp, bottom = 12.dp, end = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(if (location) locationIcon else Icons.Outlined.TextFields, null, Modifier.size(26.dp), tint = MaterialTheme.colorScheme.primary)
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(title, fontSize = 17.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(record.content, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 15.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Text("$time · $status", color = MaterialTheme.colorScheme.outline, fontSize = 13.sp)
        }
        TextButton(onClick = onDelete) { ComposableSingletons.deleteIconButton.invoke(this, currentComposer, 0) }
    }
}

/** A message record opens full screen with the extras ElderCareManager uses; a location record opens a map. */
fun openMessage(context: Context, record: ElderMessageRecord) {
    val intent =
        if (record.kind == ElderMessageRecord.KIND_LOCATION) {
            Intent(Intent.ACTION_VIEW, Uri.parse("geo:${record.latitude},${record.longitude}?q=${record.latitude},${record.longitude}"))
        } else {
            Intent(context, BigFontDisplayActivity::class.java)
                .putExtra("content", record.content)
                .putExtra("sender", record.senderName)
                .putExtra("sent_at", record.receivedAt)
                .putExtra("elder_record_id", record.uuid)
        }
    runCatching { context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
}

/** The records tab: search (when there are records), filter chips 全部 / 大字信息 / 定位信息, the records by day. */
@Composable
fun recordList(entries: List<ElderMessageRecord>, onDelete: (ElderMessageRecord) -> Unit, onView: (ElderMessageRecord) -> Unit) {
    val query = remember { mutableStateOf("") }
    val filter = remember { mutableIntStateOf(0) }
    val searchShown = rememberUpdatedState(entries.isNotEmpty())
    val text = query.value.trim()
    val shown = entries.filter { record ->
        (filter.intValue == 0 || record.kind == if (filter.intValue == 1) ElderMessageRecord.KIND_MESSAGE else ElderMessageRecord.KIND_LOCATION) &&
            (text.isEmpty() || listOf(record.senderName, record.targetName, record.content).any { it.contains(text, ignoreCase = true) })
    }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        RecordListRenderer(ArrayList(shown), searchShown, query, filter, onView, onDelete, 0).invoke(this)
    }
}

/** Asks before deleting the selected record (ActionRunner kind 4 deletes it); nothing while none is selected. */
@Composable
fun recordDeleteDialog(viewModel: ElderCareViewModel, selection: MutableState<ElderMessageRecord?>) {
    val record = selection.value ?: return
    AlertDialog(
        onDismissRequest = { selection.value = null },
        confirmButton = { TextButton({ ActionRunner(viewModel, record, selection).invoke() }) { ComposableSingletons.deleteText.invoke(this, currentComposer, 0) } },
        dismissButton = { TextButton({ selection.value = null }) { ComposableSingletons.cancelTextExtra.invoke(this, currentComposer, 0) } },
        title = { ComposableSingletons.deleteConfirmPrompt.invoke(currentComposer, 0) },
        text = { ComposableSingletons.deleteWarningPrompt.invoke(currentComposer, 0) },
    )
}

/** The selected location record's detail; its open-map button goes through ClickCallback case 9 (openMessage). */
@Composable
fun locationDetailDialog(context: Context, selection: MutableState<ElderMessageRecord?>) {
    val record = selection.value ?: return
    Dialog(onDismissRequest = { selection.value = null }) {
        ElderMessageDetail(record, { selection.value = null }, ClickCallback(9, context, record), 1).invoke(currentComposer, 0)
    }
}
