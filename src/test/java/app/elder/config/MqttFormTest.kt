package app.elder.config

import android.app.Application
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import app.elder.ElderCareManager
import app.elder.ElderCareStore
import app.elder.ElderTestKit
import app.mqtt.config.MqttConfigStore
import com.ralvofen.waipo.TestBroker
import com.ralvofen.waipo.service.MainForegroundService
import com.ralvofen.waipo.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Each test's app starts without a service, in touch mode as a phone is (else a dialog's text field takes the
 * window's first focus and never idles), and its view models get this test's Application (lifecycle keeps the first in a static).
 */
internal fun freshApp() {
    ElderCareManager.instance = null
    InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
}

/** The MQTT server form (route "mqtt"): its checks, the protocol chips, and the first save. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class MqttFormTest {
    init { freshApp() }
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val port = 18950

    private fun open() {
        rule.onNodeWithText("设置").performClick()
        rule.onNodeWithText("MQTT 服务").performClick()
    }
    private fun type(label: String, text: String) = rule.onNodeWithContentDescription(label).performTextReplacement(text)
    private fun save() = rule.onNodeWithText("保存并创建服务").performClick()

    @Test fun checksNameHostAndPort() {
        open()
        save()
        rule.onNodeWithText("请填写服务名称").assertIsDisplayed()
        type("服务名称", "家里")
        type("服务器地址", "mqtt://127.0.0.1")
        save()
        rule.onNodeWithText("请填写有效的域名或 IP 地址").assertIsDisplayed()
        type("服务器地址", "127.0.0.1")
        type("端口", "70000")
        save()
        rule.onNodeWithText("端口必须在 1–65535 之间").assertIsDisplayed()
    }

    @Test fun wsSetsItsPortAndEnablesThePath() {
        open()
        rule.onNodeWithContentDescription("WebSocket 路径").assertIsNotEnabled()
        rule.onNodeWithText("WS").performClick()
        rule.onNodeWithContentDescription("端口").assertTextContains("8083")
        rule.onNodeWithContentDescription("WebSocket 路径").assertIsEnabled()
    }

    @Test fun firstSaveCreatesTheOwnerFamilyAndTheServiceConnects() = TestBroker(port).use {
        open()
        type("服务名称", "家里")
        rule.onNodeWithText("WS").performClick()
        type("服务器地址", "127.0.0.1")
        type("端口", "${port + 1}")
        type("WebSocket 路径", "/mqtt")
        type("用户名（可选）", "u")
        type("密码（可选）", "p")
        save()
        rule.onNodeWithText("服务配置已保存").assertIsDisplayed()
        rule.onNodeWithText("记录").assertIsDisplayed()
        val server = MqttConfigStore.getActiveConfig(app)!!
        assertEquals(listOf("家里", "ws", "127.0.0.1", port + 1, "/mqtt", "u", "p"),
            listOf(server.name, server.protocol, server.host, server.port, server.path, server.username, server.password))
        val family = ElderCareStore.loadConfig(app)!!
        assertEquals("owner" to ElderCareStore.getOrCreateDeviceId(app), family.role to family.createdBy)
        val intent = shadowOf(app).nextStartedService
        assertEquals(MainForegroundService::class.java.name, intent.component!!.className)
        Robolectric.buildService(MainForegroundService::class.java, intent).create()
        ElderTestKit.waitFor("connected") { ElderCareManager.instance!!.connected }
    }
}
