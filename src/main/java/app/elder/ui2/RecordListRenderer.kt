package app.elder.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.elder.ui.ElderComposables
import com.ralvofen.waipo.elder.ElderMessageRecord
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * kind 0 fills a lazy list with records.
 */
class RecordListRenderer(
    val items: Any?,
    val details: Any?,
    val holder: Any?,
    val option: Any?,
    val payload: Any?,
    val handler: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val lazyList = p1 as LazyListScope
                val expanded = (details as State<Boolean>).value
                val status = holder as MutableState<String>
                if (expanded) {
                    // The status item shows only when expanded. The banner always shows, and a
                    // second status item appears when there are no records.
                    lazyList.item(content = composable(composableLambdaInstance(-2073278121, true, MessageListItem(status, 0))))
                }
                lazyList.item(content = composable(composableLambdaInstance(-1697310980, true, MainScreenContent(option as MutableIntState, 0))))
                val records = items as ArrayList<ElderMessageRecord>
                if (records.isEmpty()) {
                    lazyList.item(content = composable(composableLambdaInstance(-21304626, true, MessageListItem(status, 1))))
                }

                // Records grouped by the local day they were received.
                val grouped = LinkedHashMap<LocalDate, MutableList<ElderMessageRecord>>()
                records.forEach { record ->
                    val date =
                        Instant.ofEpochMilli(record.receivedAt)
                            .atZone(ZoneId.systemDefault())
                            .toLocalDate()
                    grouped.getOrPut(date) { mutableListOf() }.add(record)
                }
                grouped.forEach { (date, dayRecords) ->
                    val groupItem =
                        ElderComposables(
                            date,
                            dayRecords,
                            payload as (ElderMessageRecord) -> Unit,
                            handler as (ElderMessageRecord) -> Unit,
                            2,
                        )
                    // Each day appears once in the map, so "date-$date" keys are unique.
                    lazyList.item("date-$date", content = composable(composableLambdaInstance(1235179927, true, groupItem)))
                }
            }
        }
        return Unit
    }
}
