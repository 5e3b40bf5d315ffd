package app.elder

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import app.elder.ElderTestKit.context
import app.elder.ElderTestKit.manager
import app.elder.ElderTestKit.waitFor
import com.ralvofen.waipo.TestBroker
import com.ralvofen.waipo.elder.ElderLocationService
import com.ralvofen.waipo.elder.MemberPolicy
import com.ralvofen.waipo.network.MessageType
import com.ralvofen.waipo.service.MainForegroundService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class LocationPolicyTest {
    private val port = 18920
    private lateinit var broker: TestBroker
    private lateinit var service: ServiceController<MainForegroundService>

    @Before fun up() { broker = TestBroker(port) }
    @After fun down() { service.destroy(); broker.close() }

    private fun record(uuid: String) = ElderCareStore.INSTANCE.loadRecords(context()).find { it.uuid == uuid }

    private fun request(peer: Peer, uuid: String) = peer.publish("command/${manager().getSelfDeviceId()}", MessageType.ELDER_LOCATION_REQUEST,
        mapOf("uuid" to uuid, "targetDeviceId" to manager().getSelfDeviceId()))

    private fun answer(peer: Peer, uuid: String) = peer.got(MessageType.ELDER_LOCATION_RESPONSE, manager().getSelfDeviceId())
        .find { it.first == peer.topic("receipt/${peer.id}") && it.second.payload["uuid"] == uuid }?.second?.payload

    private fun elderWithPeers(): Pair<Peer, Peer> {
        val receiver = Peer(port, "receiver-peer", "receiver").connect()
        val mgr = Peer(port, "manager-peer", "manager").connect()
        service = ElderTestKit.startService(port, "receiver")
        waitFor("the manager in members") { manager().connected && manager().members["manager-peer"]?.role == "manager" }
        return receiver to mgr
    }

    @Test
    fun managersRequestIsAnsweredWithCoordinatesAndAReceiversIsIgnored() {
        shadowOf(context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val (receiver, mgr) = elderWithPeers()
        request(receiver, "bad")
        request(mgr, "l1")
        var started: Intent? = null
        waitFor("location service start") { started = shadowOf(context()).nextStartedService; started != null }
        assertEquals("l1", started!!.getStringExtra("uuid"))
        assertNull(shadowOf(context()).nextStartedService)
        Robolectric.buildService(ElderLocationService::class.java, started).create().startCommand(0, 1)
        shadowOf(context().getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 31.23; longitude = 121.47; accuracy = 12f; time = 1000L })
        waitFor("the answer") { answer(mgr, "l1") != null }
        assertEquals(listOf("success", 31.23, 121.47), answer(mgr, "l1")!!.run { listOf(get("result"), get("latitude"), get("longitude")) })
        assertEquals(listOf("location", "sent", "success"), record("l1")!!.run { listOf(kind, direction, status) })
    }

    @Test
    fun withThePolicyOffTheDeviceAnswersWithItsFailureText() {
        val (_, mgr) = elderWithPeers()
        ElderCareStore.INSTANCE.savePolicy(manager().service, MemberPolicy(manager().getSelfDeviceId(), false, 1L))
        request(mgr, "l2")
        waitFor("the answer") { answer(mgr, "l2") != null }
        assertEquals(listOf("failed", "定位已被关闭"), answer(mgr, "l2")!!.run { listOf(get("result"), get("detail")) })
    }

    @Test
    fun managerStoresTheLocationAnswer() {
        val elder = Peer(port, "elder-peer", "receiver").connect()
        service = ElderTestKit.startService(port, "manager")
        waitFor("connection") { manager().connected }
        elder.publish("receipt/${manager().getSelfDeviceId()}", MessageType.ELDER_LOCATION_RESPONSE,
            mapOf("uuid" to "l3", "result" to "success", "latitude" to 30.5, "longitude" to 114.3, "accuracy" to 8f, "time" to 5L))
        waitFor("location record") { record("l3") != null }
        assertEquals(listOf<Any?>("location", "success", 30.5, 114.3, "Peer elder-peer"), record("l3")!!.run { listOf(kind, status, latitude, longitude, targetName) })
    }

    @Test
    fun ownersPolicyReachesTheMemberAndAnOlderOneIsIgnored() {
        val owner = Peer(port, "owner-peer", "owner").connect()
        service = ElderTestKit.startService(port, "receiver")
        waitFor("connection") { manager().connected }
        val self = manager().getSelfDeviceId()
        val policy = { target: String, allowed: Boolean, at: Long ->
            owner.publish("policy/$target", MessageType.ELDER_MEMBER_POLICY, mapOf("targetDeviceId" to target, "locationAllowed" to allowed, "updatedAt" to at), retain = true) }
        policy(self, false, 200L)
        waitFor("policy stored") { !manager().isLocationAllowed(self) }
        policy(self, true, 100L)
        policy("other", true, 300L)
        waitFor("later policy") { ElderCareStore.loadPolicies(manager().service).containsKey("other") }
        assertEquals(false, manager().isLocationAllowed(self))
    }

    @Test
    fun ownerRepublishesStoredPoliciesOnConnect() {
        val self = ElderCareStore.getOrCreateDeviceId(context())
        ElderCareStore.INSTANCE.savePolicy(Robolectric.buildService(MainForegroundService::class.java).get(), MemberPolicy("elder-peer", false, 7L))
        val elder = Peer(port, "elder-peer", "receiver").connect()
        service = ElderTestKit.startService(port, "owner", createdBy = self)
        waitFor("republished policy") { elder.got(MessageType.ELDER_MEMBER_POLICY, self).any { it.second.payload["locationAllowed"] == false } }
    }
}
