/*
 * Immutable snapshot of one team member device and its status.
 */
package com.ralvofen.waipo.elder

/**
 * Defaults describe an online, non-pending, non-self member with location allowed.
 */
data class ElderMember(
    val deviceId: String,
    val deviceName: String,
    val role: String,
    val online: Boolean = true,
    val statusPending: Boolean = false,
    val lastSeenAt: Long = System.currentTimeMillis(),
    val isSelf: Boolean = false,
    val locationAllowed: Boolean = true,
)
