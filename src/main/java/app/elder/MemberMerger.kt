package app.elder

import com.ralvofen.waipo.elder.ElderMember

/** On pause every known member shows offline. */
object MemberMerger : (Any?, Any?) -> ElderMember {
    override fun invoke(deviceId: Any?, member: Any?) = (member as ElderMember).copy(online = false)
}
