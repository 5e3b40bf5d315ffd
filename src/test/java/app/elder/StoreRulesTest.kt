package app.elder

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.mqtt.config.MqttConfigStore
import com.google.gson.Gson
import com.ralvofen.waipo.elder.ElderCareConfig
import com.ralvofen.waipo.elder.ElderMessageRecord
import com.ralvofen.waipo.elder.MemberPolicy
import com.ralvofen.waipo.service.MainForegroundService
import com.ralvofen.waipo.service.MqttConnectionConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreRulesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = context.getSharedPreferences("eldercare", 0)
    private val now = System.currentTimeMillis()

    private fun record(uuid: String, at: Long, content: String = "c", status: String = "pending") =
        ElderMessageRecord(uuid = uuid, content = content, senderId = "s", senderName = "n", receivedAt = at, status = status)

    @Test
    fun recordsAreCheckedWindowedDedupedSortedAndWrittenBack() {
        val stored = listOf(
            record("a", now - 1000),
            record("b", now - 31L * 24 * 3600 * 1000),
            record("c", now - 500, content = ""),
            record("a", now - 10),
            record("d", now - 100),
        )
        prefs.edit().putString("records", Gson().toJson(stored)).commit()
        val loaded = ElderCareStore.INSTANCE.loadRecords(context)
        assertEquals(listOf("d", "a"), loaded.map { (it as ElderMessageRecord).uuid })
        assertEquals(now - 1000, (loaded[1] as ElderMessageRecord).receivedAt)
        assertEquals(Gson().toJson(loaded), prefs.getString("records", null))
    }

    @Test
    fun latestPendingMessageKeepsTheFirstOfATie() {
        ElderCareStore.saveRecords(
            context,
            listOf(record("x", now - 5), record("y", now - 1, status = "read"), record("first", now - 3), record("second", now - 3)),
        )
        assertEquals("first", ElderCareStore.INSTANCE.findLatestPendingMessage(context).uuid)
    }

    @Test
    fun policyIsNeverReplacedByAnOlderOne() {
        val service = Robolectric.buildService(MainForegroundService::class.java).get()
        ElderCareStore.INSTANCE.savePolicy(service, MemberPolicy("dev", false, 200))
        ElderCareStore.INSTANCE.savePolicy(service, MemberPolicy("dev", true, 100))
        assertEquals(false, (ElderCareStore.loadPolicies(service)["dev"] as MemberPolicy).locationAllowed)
        ElderCareStore.INSTANCE.savePolicy(service, MemberPolicy("dev", true, 300))
        assertEquals(true, (ElderCareStore.loadPolicies(service)["dev"] as MemberPolicy).locationAllowed)
    }

    @Test
    fun configWithABlankFieldIsNotUsable() {
        ElderCareStore.saveConfig(context, ElderCareConfig("team", " ", "owner", "me"))
        assertNull(ElderCareStore.loadConfig(context))
    }

    private fun server(host: String, port: Int = 1883) =
        MqttConnectionConfig(name = "s", protocol = "mqtt", host = host, port = port, path = "", username = "", password = "")

    @Test
    fun mqttConfigsAreDedupedByEndpointCappedAndFallBackToTheFirst() {
        MqttConfigStore.saveConfig(context, server("broker.local"))
        MqttConfigStore.saveConfig(context, server(" Broker.Local "))
        assertEquals(1, MqttConfigStore.loadConfigs(context).size)

        for (i in 2..10) MqttConfigStore.saveConfig(context, server("h$i"))
        assertThrows(IllegalArgumentException::class.java) { MqttConfigStore.saveConfig(context, server("h11")) }

        context.getSharedPreferences("notifysync", 0).edit().putString("mqtt_active_config_id", "gone").commit()
        assertEquals("Broker.Local", MqttConfigStore.getActiveConfig(context)!!.host)
    }

    @Test
    fun legacyKeysAreMigratedOnce() {
        context.getSharedPreferences("notifysync", 0).edit()
            .putBoolean("mqtt_configured", true).putString("mqtt_protocol", "WS").putString("mqtt_host", " h ")
            .putInt("mqtt_port", 8083).putString("mqtt_path", "mqtt").commit()
        val active = MqttConfigStore.getActiveConfig(context)!!
        assertEquals(listOf("默认服务", "ws", "h", "/mqtt"), listOf(active.name, active.protocol, active.host, active.path))
    }
}
