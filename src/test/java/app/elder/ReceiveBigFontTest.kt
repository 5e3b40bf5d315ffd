package app.elder

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import app.elder.ElderTestKit.context
import app.elder.ElderTestKit.manager
import app.elder.ElderTestKit.waitFor
import com.ralvofen.waipo.TestBroker
import com.ralvofen.waipo.elder.ElderMessageRecord
import com.ralvofen.waipo.network.MessageType
import com.ralvofen.waipo.service.MainForegroundService
import com.ralvofen.waipo.ui.BigFontDisplayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReceiveBigFontTest {
    private val port = 18910
    private lateinit var broker: TestBroker
    private lateinit var service: ServiceController<MainForegroundService>

    @Before fun up() { broker = TestBroker(port) }
    @After fun down() { service.destroy(); broker.close() }

    private fun record(uuid: String) = ElderCareStore.INSTANCE.loadRecords(context()).find { it.uuid == uuid }

    private fun send(peer: Peer, uuid: String) = peer.publish("command/${manager().getSelfDeviceId()}", MessageType.ELDER_BIGFONT,
        mapOf("uuid" to uuid, "targetDeviceId" to manager().getSelfDeviceId(), "content" to "记得吃药"))

    @Test
    fun ownersMessageIsStoredPendingShownAndAnsweredWithReadReceipt() {
        val owner = Peer(port, "owner-peer", "owner").connect()
        service = ElderTestKit.startService(port, "receiver")
        waitFor("connection") { manager().connected }
        send(owner, "m1")
        waitFor("stored message") { record("m1") != null }
        assertEquals(listOf("pending", "received", "Peer owner-peer"), record("m1")!!.run { listOf(status, direction, senderName) })
        var started: Intent? = null
        waitFor("activity start") { started = shadowOf(context()).nextStartedActivity; started != null }
        val intent = started!!
        assertEquals(BigFontDisplayActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf("记得吃药", "Peer owner-peer", "m1"), listOf(intent.getStringExtra("content"), intent.getStringExtra("sender"), intent.getStringExtra("elder_record_id")))
        assertEquals(record("m1")!!.receivedAt, intent.getLongExtra("sent_at", 0))
        Robolectric.buildActivity(BigFontDisplayActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        waitFor("read receipt") { owner.received.any { it.first == owner.topic("receipt/owner-peer/m1") && it.second.payload["status"] == "read" } }
        assertEquals("read", record("m1")!!.status)
        ElderCareStore.INSTANCE.upsertRecord(context(), ElderMessageRecord("m2", "记得喝水", "owner-peer", "Peer owner-peer"))
        manager().markAllRead()
        assertEquals("read", record("m2")!!.status)
        waitFor("read receipt of m2") { owner.received.any { it.first == owner.topic("receipt/owner-peer/m2") } }
    }

    @Test
    fun withoutTheActivityTheOverlayIsAddedAndBackRemovesIt() {
        shadowOf(context()).checkActivities(true)
        shadowOf(context().packageManager).removeActivity(ComponentName(context(), BigFontDisplayActivity::class.java))
        ShadowSettings.setCanDrawOverlays(true)
        val owner = Peer(port, "owner-peer", "owner").connect()
        service = ElderTestKit.startService(port, "receiver")
        waitFor("connection") { manager().connected }
        send(owner, "o1")
        waitFor("overlay") { OverlayManager.overlayView?.isAttachedToWindow == true }
        val view = OverlayManager.overlayView!!
        view.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertNull(OverlayManager.overlayView)
        assertFalse(view.isAttachedToWindow)
    }

    @Test
    fun messagesFromDevicesThatAreNotOwnerOrManagerAreDropped() {
        val stranger = Peer(port, "stranger", "owner").connect()
        val receiver = Peer(port, "receiver-peer", "receiver").connect()
        val owner = Peer(port, "owner-peer", "owner").connect()
        service = ElderTestKit.startService(port, "receiver")
        waitFor("connection") { manager().connected }
        send(stranger, "x1")
        send(receiver, "x2")
        send(owner, "ok")
        waitFor("the owner's message") { record("ok") != null }
        assertNull(record("x1"))
        assertNull(record("x2"))
    }

    @Test
    fun receiptUpdatesTheSendersRecord() {
        val elder = Peer(port, "elder-peer", "receiver").connect()
        service = ElderTestKit.startService(port, "owner")
        waitFor("connection") { manager().connected }
        val self = manager().getSelfDeviceId()
        ElderCareStore.INSTANCE.upsertRecord(context(), ElderMessageRecord("s1", "text", self, "me", "elder-peer", direction = "sent"))
        elder.publish("receipt/$self/s1", MessageType.ELDER_RECEIPT, mapOf("uuid" to "s1", "status" to "read"), retain = true)
        waitFor("record read") { record("s1")!!.status == "read" }
    }
}
