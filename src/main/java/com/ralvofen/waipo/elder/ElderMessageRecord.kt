/*
 * Immutable record of one sent or received message or location entry, whose status, direction and
 * kind are plain strings from the companion constants.
 */
package com.ralvofen.waipo.elder

/**
 * latitude and longitude stay null unless given, and shownAt defaults to 0.
 */
data class ElderMessageRecord(
    val uuid: String,
    val content: String,
    val senderId: String,
    val senderName: String,
    val targetDeviceId: String = "",
    val receivedAt: Long = System.currentTimeMillis(),
    val shownAt: Long = 0L,
    val status: String = STATUS_PENDING,
    val direction: String = DIRECTION_RECEIVED,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val kind: String = KIND_MESSAGE,
    val targetName: String = "",
) {
    companion object {
        /**
         * STATUS_PENDING is the default status; since fields are val, a new status needs copy().
         */
        const val STATUS_PENDING = "pending"
        const val STATUS_DELIVERED = "delivered"
        const val STATUS_READ = "read"
        const val STATUS_EXPIRED = "expired"
        /**
         * DIRECTION_RECEIVED is the default direction.
         */
        const val DIRECTION_RECEIVED = "received"
        const val DIRECTION_SENT = "sent"
        /**
         * KIND_MESSAGE is the default kind.
         */
        const val KIND_MESSAGE = "message"
        const val KIND_LOCATION = "location"
    }
}
