package app.elder

import app.elder.ElderTestKit.manager
import app.elder.ElderTestKit.waitFor
import app.mqtt.config.MqttConfigStore
import com.ralvofen.waipo.TestBroker
import com.ralvofen.waipo.network.MessageType
import com.ralvofen.waipo.service.MainForegroundService
import com.ralvofen.waipo.service.MqttConnectionConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ConnectionServiceTest {
    private val port = 18900
    private lateinit var broker: TestBroker
    private lateinit var service: ServiceController<MainForegroundService>

    @Before fun up() { broker = TestBroker(port) }
    @After fun down() { service.destroy(); broker.close() }

    @Test
    fun connectsOverMqttThenOverWebSocket() {
        service = ElderTestKit.startService(port, "owner")
        waitFor("mqtt connection") { manager().connected }
        MqttConfigStore.saveConfig(ElderTestKit.context(), MqttConnectionConfig(name = "w", protocol = "ws", host = "127.0.0.1", port = port + 1, path = "", username = "", password = ""))
        manager().disconnect()
        waitFor("ws connection") { manager().connected }
        assertTrue(manager().mqttClient!!.config.webSocketConfig.isPresent)
    }

    @Test
    fun presenceBothWaysRefreshAnswerAndWill() {
        val peer = Peer(port, "peer-1", "receiver").connect()
        service = ElderTestKit.startService(port, "owner")
        val self = manager().getSelfDeviceId()
        waitFor("peer online in members") { manager().membersLiveDataView.value!!.any { it.deviceId == "peer-1" && it.online } }
        waitFor("retained presence of the service") { peer.got(MessageType.ELDER_PRESENCE, self).any { it.second.payload["online"] == true } }
        val before = peer.got(MessageType.ELDER_PRESENCE, self).size
        peer.publish("member-refresh", MessageType.ELDER_MEMBER_REFRESH_REQUEST, emptyMap())
        waitFor("presence answer") { peer.got(MessageType.ELDER_PRESENCE, self).size > before }
        ElderTestKit.server(broker).disconnectClient("peer-1")
        waitFor("will marks the peer offline") { manager().membersLiveDataView.value!!.any { it.deviceId == "peer-1" && !it.online } }
    }

    @Test
    fun otherFamilyAndWrongSecretAreIgnored() {
        service = ElderTestKit.startService(port, "owner")
        waitFor("connection") { manager().connected }
        Peer(port, "other-team", "receiver", team = "team2").connect()
        Peer(port, "wrong-secret", "receiver", secret = "nope").connect()
        Peer(port, "peer-ok", "receiver").connect()
        waitFor("the good peer") { manager().members.containsKey("peer-ok") }
        assertFalse(manager().members.containsKey("wrong-secret"))
        assertFalse(manager().members.containsKey("other-team"))
    }

    @Test
    fun lostConnectionSchedulesReconnectThatConnects() {
        service = ElderTestKit.startService(port, "owner")
        waitFor("connection") { manager().connected }
        broker.close()
        waitFor("disconnect noticed") { !manager().connected && manager().activeReconnectTask != null }
        broker = TestBroker(port)
        assertEquals(1, manager().reconnectAttempts)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor("reconnected") { manager().connected }
        assertEquals(0, manager().reconnectAttempts)
    }
}
