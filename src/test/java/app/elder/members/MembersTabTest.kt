/*
 * Exercises the 成员 tab while a second device is on a TestBroker. Each test runs open(), which
 * connects a Peer, starts MainForegroundService in the given role and waits until the manager sees
 * the peer online. Only then does it clear the static view model factory and launch MainActivity,
 * so the member row is present on the first frame. The owner test goes through location request,
 * policy change and the peer's disconnect, checking both the messages the peer receives and the
 * local store. The receiver test checks that the owner appears with no action buttons. down()
 * tears everything down in reverse order of creation.
 */
package app.elder.members

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/** The activity's view models take the first test's Application from the factory's static instance: forget it. */
fun forgetViewModelFactory() = ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").run { isAccessible = true; set(null, null) }

/** The 成员 tab with a second device on the broker: online state, role, and the member actions. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class MembersTabTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val port = 18930
    /**
     * JUnit builds a new instance for every test, so each test gets a fresh broker on the same
     * port, closed again in down().
     */
    private val broker = TestBroker(port)
    private lateinit var service: ServiceController<MainForegroundService>
    private lateinit var scenario: ActivityScenario<MainActivity>

    /**
     * The activity closes first, then the service that talks to the broker, and last the broker
     * itself.
     */
    @After fun down() { scenario.close(); service.destroy(); broker.close() }

    /** Starts this device as [role] with a peer device online, then opens the 成员 tab. */
    private fun open(role: String, peer: Peer): Peer {
        peer.connect()
        // As owner the service gets this device's stored id; as receiver it gets the peer's id in
        // that argument instead.
        service = ElderTestKit.startService(port, role, if (role == "owner") ElderCareStore.getOrCreateDeviceId(context()) else peer.id)
        // Waiting here means the 成员 tab's first frame already holds the peer, so the row assertion
        // below needs no retry.
        waitFor("the peer online") { manager().connected && manager().members[peer.id]?.online == true }
        forgetViewModelFactory()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithText("成员").performClick()
        // The row label is "Peer " followed by the id, which confirms the peer's presence reached
        // the member list.
        rule.onNodeWithText("Peer ${peer.id}").assertExists()
        return peer
    }

    @Test fun ownerSeesThePeerOnlineThenLocatesConfiguresAndSeesItDrop() {
        val peer = open("owner", Peer(port, "elder1", "receiver"))
        // While the peer is connected two nodes read 在线; after it drops only one remains and 离线
        // appears, so one of the two follows the peer's state.
        rule.onAllNodesWithText("在线").assertCountEquals(2)

        rule.onNodeWithText("定位").performClick()
        rule.onNodeWithText("获取定位").performClick()
        waitFor("ELDER_LOCATION_REQUEST at the peer") { peer.got(MessageType.ELDER_LOCATION_REQUEST, manager().getSelfDeviceId()).isNotEmpty() }
        // The request is addressed with targetDeviceId elder1.
        assertEquals("elder1", peer.got(MessageType.ELDER_LOCATION_REQUEST, manager().getSelfDeviceId()).single().second.payload["targetDeviceId"])

        rule.onNodeWithText("配置").performClick()
        // The configuration screen holds one toggle; clicking it turns location off, as the false
        // locationAllowed below shows.
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("保存并同步").performClick()
        waitFor("ELDER_MEMBER_POLICY at the peer") { peer.got(MessageType.ELDER_MEMBER_POLICY, manager().getSelfDeviceId()).isNotEmpty() }
        val policy = peer.got(MessageType.ELDER_MEMBER_POLICY, manager().getSelfDeviceId()).single()
        // The policy is published on the peer's policy/elder1 topic, with locationAllowed false.
        assertEquals(peer.topic("policy/elder1") to false, policy.first to policy.second.payload["locationAllowed"])
        // The change is also stored locally under the member's id.
        assertFalse(ElderCareStore.loadPolicies(manager().service)["elder1"]!!.locationAllowed)
        rule.waitForIdle()
        // With location no longer allowed, the 定位 action leaves the row; waitForIdle lets the
        // recomposition land first.
        rule.onNodeWithText("定位").assertDoesNotExist()

        // The broker cuts the peer's connection, which the manager must notice on its own.
        ElderTestKit.server(broker).disconnectClient("elder1")
        waitFor("the peer offline") { manager().members["elder1"]?.online == false }
        rule.onAllNodesWithText("在线").assertCountEquals(1)
        rule.onNodeWithText("离线").assertExists()
    }

    @Test fun aReceiverSeesTheOwnerWithNoActionButtons() {
        open("receiver", Peer(port, "owner1", "owner"))
        // The owner is labelled 主管理员 on a receiver's list.
        rule.onNodeWithText("主管理员").assertExists()
        for (button in listOf("发送大字", "定位", "配置")) rule.onNodeWithText(button).assertDoesNotExist()
        assertTrue(manager().members["owner1"]!!.online)
    }
}
