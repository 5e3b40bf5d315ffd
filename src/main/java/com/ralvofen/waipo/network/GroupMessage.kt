package com.ralvofen.waipo.network

/** One family message as it is encrypted onto a topic. */
data class GroupMessage(
    val type: MessageType,
    val fromDeviceId: String,
    val fromName: String,
    val teamCode: String,
    val payload: Map<String, Any?>,
)
