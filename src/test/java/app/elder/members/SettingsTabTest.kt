/*
 * Checks the 设置 tab of an owner connected to a TestBroker. open() runs before each test: it starts
 * the service as owner, waits for the connection, clears the static view model factory and opens
 * the tab. The tests then read results from the "eldercare" SharedPreferences and from
 * Robolectric's shadows of started and stopped services and app tasks. Because the shadow only
 * records service start and stop requests, the pause test destroys and rebuilds the service
 * controller itself to match what the UI asked for. down() closes the activity, the service and
 * the broker in that order.
 */
package app.elder.members

import android.app.ActivityManager
import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import app.elder.ElderCareStore
import app.elder.ElderTestKit
import app.elder.ElderTestKit.context
import app.elder.ElderTestKit.manager
import app.elder.ElderTestKit.waitFor
import app.elder.Peer
import com.ralvofen.waipo.TestBroker
import com.ralvofen.waipo.network.MessageType
import com.ralvofen.waipo.service.MainForegroundService
import com.ralvofen.waipo.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAppTask

/** The 设置 tab of a connected owner: sections, my name, pause and resume, hide from recents. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SettingsTabTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val port = 18940
    private val broker = TestBroker(port)
    private lateinit var service: ServiceController<MainForegroundService>
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * A getter, so each read fetches the preferences again instead of holding a copy from before
     * the test acted.
     */
    private val prefs get() = context().getSharedPreferences("eldercare", Context.MODE_PRIVATE)

    @Before fun open() {
        service = ElderTestKit.startService(port, "owner", ElderCareStore.getOrCreateDeviceId(context()))
        waitFor("connected") { manager().connected }
        forgetViewModelFactory()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithText("设置").performClick()
    }

    @After fun down() { scenario.close(); service.destroy(); broker.close() }

    @Test fun sectionsWithTheConnectionStateAndMyNameReachesTheOtherDevice() {
        for (section in listOf("基本信息", "连接服务", "配置管理", "服务与隐私", "关于")) rule.onNodeWithText(section).assertExists()
        // The connection row ends with 已连接 while the service holds the broker connection.
        rule.onNodeWithText("s · 已连接").assertExists()
        rule.onNodeWithText("运行中 · 点击暂停").assertExists()
        // The peer joins after the UI is up, so it can only learn the new name from a presence
        // message sent after the save.
        val peer = Peer(port, "peer1", "manager").connect()
        // 25 characters go in, and 20 are stored and broadcast below, so the name is cut to its
        // first 20 characters.
        rule.onNode(hasSetTextAction()).performTextReplacement("一二三四五六七八九十一二三四五六七八九十ABCDE")
        rule.onNodeWithText("保存").performClick()
        rule.onNodeWithText("名字已保存").assertExists()
        assertEquals("一二三四五六七八九十一二三四五六七八九十", prefs.getString("device_name", null))
        waitFor("the new name at the other device") {
            // The new name travels as fromName on an ELDER_PRESENCE message.
            peer.got(MessageType.ELDER_PRESENCE, manager().getSelfDeviceId()).any { it.second.fromName == "一二三四五六七八九十一二三四五六七八九十" }
        }
    }

    @Test fun pauseAsksThenStopsTheServiceAndResumeConnectsAgain() {
        rule.onNodeWithText("老人关怀服务").performClick()
        // Pausing asks for confirmation first; nothing is stored until 暂停 is pressed.
        rule.onNodeWithText("暂停服务？").assertExists()
        rule.onNodeWithText("暂停").performClick()
        assertTrue(prefs.getBoolean("paused", false))
        // nextStoppedService returns null once its queue is empty, which ends the sequence, so
        // every stop request made so far is collected.
        val stopped = generateSequence { shadowOf(context()).nextStoppedService }.map { it.component!!.className }.toList()
        assertTrue(MainForegroundService::class.java.name in stopped)
        // The shadow only recorded the stop request, so destroying the controller is what ends the
        // running service and lets the row show 未连接.
        service.destroy()
        rule.onNodeWithText("s · 未连接").assertExists()
        rule.onNodeWithText("已暂停 · 点击开启").assertExists()

        rule.onNodeWithText("老人关怀服务").performClick()
        rule.onNodeWithText("服务已开启").assertExists()
        // The start is likewise only recorded, so the next line builds and creates the service
        // itself.
        assertEquals(MainForegroundService::class.java.name, shadowOf(context()).nextStartedService.component!!.className)
        service = Robolectric.buildService(MainForegroundService::class.java).create()
        waitFor("connected again") { manager().connected }
        rule.onNodeWithText("s · 已连接").assertExists()
    }

    @Test fun hideSwitchStoresTheFlagAndExcludesTheTasks() {
        val task = ShadowAppTask.newInstance()
        shadowOf(context().getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        // The hide switch is the only toggle on the tab; it is scrolled into view before the
        // click.
        rule.onNode(isToggleable()).performScrollTo().performClick()
        rule.waitForIdle()
        assertTrue(prefs.getBoolean("hide_recent", false))
        // Turning it on both stores hide_recent and marks the app's existing task as excluded from
        // recents.
        assertTrue(shadowOf(task).isExcludedFromRecents)
    }
}
