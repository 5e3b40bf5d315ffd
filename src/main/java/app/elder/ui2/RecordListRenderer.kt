/*
 * Builds the message list's lazy-list items in a fixed order: an optional search field, the filter
 * chips, an empty-list message, then one item for each local day. Records are shown in the order
 * given. They are only grouped by day, and the groups follow the order in which each day first
 * appears.
 */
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
    val records: Any?,
    val searchShown: Any?,
    val query: Any?,
    val filter: Any?,
    val onView: Any?,
    val onDelete: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val lazyList = p1 as LazyListScope
                val showSearch = (searchShown as State<Boolean>).value
                val queryState = query as MutableState<String>
                if (showSearch) {
                    // The search field shows only when searchShown. The chips always show, and an
                    // empty message item appears when no record passes filtering.
                    lazyList.item(content = composable(composableLambdaInstance(-2073278121, true, MessageListItem(queryState, 0))))
                }
                lazyList.item(content = composable(composableLambdaInstance(-1697310980, true, MainScreenContent(filter as MutableIntState, 0))))
                // The empty item appears only when this list has no records. The query state is
                // shared with the search field item.
                val shown = records as ArrayList<ElderMessageRecord>
                if (shown.isEmpty()) {
                    lazyList.item(content = composable(composableLambdaInstance(-21304626, true, MessageListItem(queryState, 1))))
                }

                // Records grouped by the local day they were received.
                val grouped = LinkedHashMap<LocalDate, MutableList<ElderMessageRecord>>()
                // Days use the device's default zone, so records at 23:30 and 00:10 local time
                // land in different groups. A day seen again later in the list joins its first
                // group rather than starting a new one.
                shown.forEach { record ->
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
                            onView as (ElderMessageRecord) -> Unit,
                            onDelete as (ElderMessageRecord) -> Unit,
                            2,
                        )
                    // Each day occurs only once in the map, so the "date-" keys stay unique, as
                    // lazy lists require.
                    lazyList.item("date-$date", content = composable(composableLambdaInstance(1235179927, true, groupItem)))
                }
            }
        }
        // Every kind returns Unit, and kinds other than 0 add nothing.
        return Unit
    }
}
