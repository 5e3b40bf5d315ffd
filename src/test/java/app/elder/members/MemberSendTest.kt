/*
 * Drives an owner device that sends large text from the 成员 tab to a second device, with both
 * connected to a TestBroker on its own port. A Peer named elder1 connects first. The foreground
 * service then starts as owner with this device's stored id, and the test waits until the manager
 * reports the peer online before MainActivity opens, so the tab has a member to act on. The first
 * send is checked in three places: what the peer received, the single stored record and the
 * confirmation text. A second send right after must be refused and never reach the peer, and the
 * text field must cap its input.
 */
package app.elder.members

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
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
import com.ralvofen.waipo.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 发送大字 from the 成员 tab to a second device (default screen: there the dialog's text field idles). */
@RunWith(RobolectricTestRunner::class)
class MemberSendTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val port = 18970

    /**
     * Opens the dialog, fills its only text field, then presses the dialog's own 发送大字 button. The
     * ancestor filter is needed because the tab's button with the same text is still in the tree
     * behind the dialog.
     */
    private fun send(text: String) {
        rule.onNodeWithText("发送大字").performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement(text)
        rule.onNode(hasText("发送大字") and hasAnyAncestor(isDialog())).performClick()
    }

    /**
     * use closes the broker when the body ends, including when an assertion fails, so the port is
     * free for later tests.
     */
    @Test fun ownerSendsLargeTextThenIsRefusedWithin15sAndTheFieldStopsAt2000() = TestBroker(port).use<TestBroker, Unit> {
        val peer = Peer(port, "elder1", "receiver").connect()
        val service = ElderTestKit.startService(port, "owner", ElderCareStore.getOrCreateDeviceId(context()))
        waitFor("the peer online") { manager().connected && manager().members["elder1"]?.online == true }
        // The view model factory keeps a static instance bound to an earlier test's Application;
        // clearing it lets this activity build its view models on the current one.
        forgetViewModelFactory()
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.onNodeWithText("成员").performClick()
            send("记得吃药")
            waitFor("ELDER_BIGFONT at the peer") { peer.got(MessageType.ELDER_BIGFONT, manager().getSelfDeviceId()).isNotEmpty() }
            val (topic, message) = peer.got(MessageType.ELDER_BIGFONT, manager().getSelfDeviceId()).single()
            // The message must go to the peer's command/elder1 topic, carry the typed text as
            // content and name elder1 as its target.
            assertEquals(listOf(peer.topic("command/elder1"), "记得吃药", "elder1"), listOf(topic, message.payload["content"], message.payload["targetDeviceId"]))
            // single() fails if the send stored no record or more than one, and the stored uuid
            // must equal the one in the sent payload.
            val sent = ElderCareStore.INSTANCE.loadRecords(context()).single()
            assertEquals(listOf(message.payload["uuid"], "sent", "elder1", "记得吃药"), listOf(sent.uuid, sent.direction, sent.targetDeviceId, sent.content))
            rule.onNodeWithText("大字已发送").assertExists()

            // Sent straight after the first, so it falls inside the interval: the failure text
            // appears, and the peer count checked below stays at one.
            send("再提醒一次")
            rule.waitUntil(10_000) { rule.onAllNodesWithText("发送失败：请检查连接，连续操作需间隔 15 秒").fetchSemanticsNodes().isNotEmpty() }
            // 2001 characters go in and exactly 2000 remain, so the field cuts input at 2000.
            rule.onNode(hasSetTextAction()).performTextReplacement("字".repeat(2001))
            rule.onNode(hasSetTextAction()).assert(hasText("字".repeat(2000)))
            assertEquals(1, peer.got(MessageType.ELDER_BIGFONT, manager().getSelfDeviceId()).size)
        }
        service.destroy()
    }
}
