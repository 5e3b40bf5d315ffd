package app.elder.ui2

import app.elder.components.DateGroupItem
import com.ralvofen.waipo.elder.ElderMessageRecord
import java.io.Serializable
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId

/**
 * kind 0 fills a lazy list with records. Any other kind places the measured children.
 */
class RecordListRenderer(
    val items: Any?,
    val details: Any?,
    val holder: Any?,
    val option: Any?,
    val payload: Serializable?,
    val handler: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val lazyList = p1 as r.e_2
                val expanded = (details as F.b0<Boolean>).value
                val status = holder as F.b0<Boolean>
                if (expanded) {
                    // The status item shows only when expanded. The banner always shows, and a
                    // second status item appears when there are no records.
                    r.e_2.a(lazyList, null, N.a(-2073278121, ListStatusItem(status, 0), true), 3)
                }
                r.e_2.a(lazyList, null, N.a(-1697310980, ListBannerItem(option as F.f0_2, 0), true), 3)
                val records = items as ArrayList<ElderMessageRecord>
                if (records.isEmpty()) {
                    r.e_2.a(lazyList, null, N.a(-21304626, ListStatusItem(status, 1), true), 3)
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
                        DateGroupItem(
                            date,
                            dayRecords,
                            payload as (String) -> Unit,
                            handler as (String) -> Unit,
                            2,
                        )
                    // Each day appears once in the map, so "date-$date" keys are unique.
                    r.e_2.a(lazyList, "date-$date", N.a(1235179927, groupItem, true), 2)
                }
            }
            else -> {
                val placementScope = p1 as k0.M_2
                val placeables = items as Array<k0.N_2?>
                var index = 0
                // details is read in step with placeables and needs an entry for each. A null
                // placeable fails the cast.
                for (placeable in placeables) {
                    q.q_2.b(
                        placementScope,
                        placeable as k0.N_2,
                        (details as List<*>)[index] as k0.E_2,
                        (holder as k0.H_2).layoutDirection,
                        (option as c2.q_2).b,
                        (payload as c2.q_2).b,
                        (handler as q.s_2).a_2,
                    )
                    index++
                }
            }
        }
        return Unit
    }
}
