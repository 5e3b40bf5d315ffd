package app.elder

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.crypto.ElderCrypto
import app.mqtt.config.MqttConfigStore
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt3.message.connect.Mqtt3Connect
import com.ralvofen.waipo.TestBroker
import com.ralvofen.waipo.elder.ElderCareConfig
import com.ralvofen.waipo.network.GroupMessage
import com.ralvofen.waipo.network.MessageType
import com.ralvofen.waipo.service.MainForegroundService
import com.ralvofen.waipo.service.MqttConnectionConfig
import io.moquette.broker.Server
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** Shared by the MQTT tests: this device's family, the service, a second device and waiting. */
object ElderTestKit {
    const val TEAM = "team1"
    const val SECRET = "secret-1"

    fun context() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Stores the MQTT server and this device's family, then starts the service. */
    fun startService(port: Int, role: String, createdBy: String = "owner-peer", protocol: String = "mqtt"): ServiceController<MainForegroundService> {
        ElderCareManager.instance = null
        MqttConfigStore.saveConfig(context(), MqttConnectionConfig(name = "s", protocol = protocol, host = "127.0.0.1", port = port, path = "", username = "", password = ""))
        ElderCareStore.saveConfig(context(), ElderCareConfig(TEAM, SECRET, role, createdBy))
        return Robolectric.buildService(MainForegroundService::class.java).create()
    }

    fun manager() = ElderCareManager.instance!!

    /** Runs the main looper until [cond] holds (10 s at most). */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun server(broker: TestBroker) = TestBroker::class.java.getDeclaredField("server").run { isAccessible = true; get(broker) as Server }
}

/** A second device: a plain HiveMQ client speaking the family's encrypted messages. */
class Peer(port: Int, val id: String, val role: String, val secret: String = ElderTestKit.SECRET, val team: String = ElderTestKit.TEAM) {
    val received = CopyOnWriteArrayList<Pair<String, GroupMessage>>()
    val client = MqttClient.builder().useMqttVersion3().identifier(id).serverHost("127.0.0.1").serverPort(port).buildAsync()

    fun topic(sub: String) = "notifysync/eldercare/v1/${ElderTestKit.TEAM}/$sub"
    fun encode(type: MessageType, payload: Map<String, Any?>) = ElderCrypto.encrypt(GroupMessage(type, id, "Peer $id", team, payload + ("role" to role)), secret)

    /** Connects with an offline will, listens to the family's topics and announces itself online. */
    fun connect(): Peer {
        client.connect(Mqtt3Connect.builder().willPublish().topic(topic("presence/$id")).qos(MqttQos.AT_LEAST_ONCE)
            .payload(encode(MessageType.ELDER_PRESENCE, mapOf("online" to false)).toByteArray()).retain(true).applyWillPublish().build())
            .get(10, TimeUnit.SECONDS)
        client.subscribeWith().topicFilter(topic("#")).qos(MqttQos.AT_LEAST_ONCE).callback { p ->
            ElderCrypto.decrypt(String(p.payloadAsBytes), secret)?.let { received += p.topic.toString() to it }
        }.send().get(10, TimeUnit.SECONDS)
        publish("presence/$id", MessageType.ELDER_PRESENCE, mapOf("online" to true), retain = true)
        return this
    }

    fun publish(sub: String, type: MessageType, payload: Map<String, Any?>, retain: Boolean = false) {
        client.publishWith().topic(topic(sub)).qos(MqttQos.AT_LEAST_ONCE).payload(encode(type, payload).toByteArray()).retain(retain)
            .send().get(10, TimeUnit.SECONDS)
    }

    fun got(type: MessageType, from: String) = received.filter { it.second.type == type && it.second.fromDeviceId == from }
}
