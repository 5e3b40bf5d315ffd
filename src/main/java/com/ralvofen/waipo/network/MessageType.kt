package com.ralvofen.waipo.network

/** The kinds of family messages on the MQTT topics. */
enum class MessageType {
    ELDER_PRESENCE,
    ELDER_BIGFONT,
    ELDER_RECEIPT,
    ELDER_LOCATION_REQUEST,
    ELDER_LOCATION_RESPONSE,
    ELDER_MEMBER_REFRESH_REQUEST,
    ELDER_MEMBER_POLICY,
}
