package com.ralvofen.waipo.elder

/** The owner's rule for one member device; ElderCareStore keeps the newest per deviceId. */
data class MemberPolicy(
    val deviceId: String,
    val locationAllowed: Boolean,
    val updatedAt: Long,
)
