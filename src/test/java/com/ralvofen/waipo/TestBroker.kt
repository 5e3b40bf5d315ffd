/*
 * Starts an in-memory Moquette broker bound to loopback when constructed and stops it on close, so
 * it can serve as a use block.
 */
package com.ralvofen.waipo

import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import java.util.Properties

/** A Moquette broker in the test JVM on 127.0.0.1: plain MQTT on [port], WebSocket on [port] + 1 (path /mqtt). */
class TestBroker(val port: Int) : AutoCloseable {
    private val server = Server()

    init {
        val props = Properties()
        props.setProperty("host", "127.0.0.1")
        props.setProperty("port", port.toString())
        // The WebSocket listener takes the next port, so port + 1 must also be free.
        props.setProperty("websocket_port", (port + 1).toString())
        props.setProperty("allow_anonymous", "true")
        props.setProperty("persistence_enabled", "false")
        server.startServer(MemoryConfig(props))
    }

    override fun close() = server.stopServer()
}
