package app.elder.ui2

import com.ralvofen.waipo.elder.ElderMessageRecord

/** Marks a stored record read. */
object RecordUpdateLambda : (ElderMessageRecord) -> ElderMessageRecord {
    override fun invoke(record: ElderMessageRecord) = record.copy(status = "read")
}
