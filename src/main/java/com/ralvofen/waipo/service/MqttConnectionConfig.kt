package com.ralvofen.waipo.service

import java.util.UUID

/** One MQTT server entry as MqttConfigStore keeps it; path is used by ws and wss only. */
data class MqttConnectionConfig(
    val id: String = UUID.randomUUID().toString(),
    val name: String,
    val protocol: String,
    val host: String,
    val port: Int,
    val path: String,
    val username: String,
    val password: String,
) {
    fun normalizedName(): String = name.trim()

    fun normalizedProtocol(): String = protocol.trim().lowercase()

    /** ws and wss need a path starting with "/" ("/mqtt" when blank); the other protocols have none. */
    fun normalizedPath(): String {
        if (normalizedProtocol() !in setOf("ws", "wss")) return ""
        val trimmed = path.trim()
        return when {
            trimmed.isEmpty() -> "/mqtt"
            trimmed.startsWith("/") -> trimmed
            else -> "/$trimmed"
        }
    }
}
