/*
 * Immutable bundle of MQTT connection details (protocol, host, port, path, credentials) together
 * with the team code, secret, role and creator.
 */
package com.ralvofen.waipo.elder

/**
 * version defaults to 1 and generatedAt to the construction time in milliseconds.
 */
data class ElderCareProvision(
    val version: Int = 1,
    val mqttName: String,
    val protocol: String,
    val host: String,
    val port: Int,
    val path: String,
    val username: String,
    val password: String,
    val teamCode: String,
    val secret: String,
    val role: String,
    val createdBy: String,
    val generatedAt: Long = System.currentTimeMillis(),
)
