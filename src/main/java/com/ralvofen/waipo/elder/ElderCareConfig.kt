/*
 * Immutable team settings whose createdAt defaults to the current time in milliseconds.
 */
package com.ralvofen.waipo.elder

data class ElderCareConfig(
    val teamCode: String,
    val secret: String,
    val role: String,
    val createdBy: String,
    val createdAt: Long = System.currentTimeMillis(),
) {
    /**
     * Role constants; nothing here checks that role holds one of them.
     */
    companion object {
        const val ROLE_RECEIVER = "receiver"
        const val ROLE_OWNER = "owner"
        const val ROLE_MANAGER = "manager"
    }
}
