package app.elder.sync

import android.content.Intent
import androidx.core.content.ContextCompat
import app.crypto.ElderCrypto
import app.elder.ElderCareManager
import app.elder.ElderCareStore
import app.elder.RecordRunnable
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish
import com.ralvofen.waipo.elder.ElderLocationService
import com.ralvofen.waipo.elder.ElderMember
import com.ralvofen.waipo.elder.ElderMessageRecord
import com.ralvofen.waipo.elder.MemberPolicy
import com.ralvofen.waipo.network.MessageType
import java.util.function.Consumer

/** The subscription callback: decrypts each family message and acts on it by type. */
class ElderMessageDispatcher(val kind: Int, val manager: ElderCareManager) : Consumer<Mqtt3Publish> {
    override fun accept(publish: Mqtt3Publish) {
        val config = manager.getConfig() ?: return
        // 解不开的、别的家庭的和本机自己发的消息都丢弃
        val msg = ElderCrypto.decrypt(String(publish.payloadAsBytes, Charsets.UTF_8), config.secret) ?: return
        val selfId = manager.getSelfDeviceId()
        if (msg.teamCode != config.teamCode || msg.fromDeviceId == selfId) return
        val payload = msg.payload
        val role = payload["role"] as? String ?: ""
        val topic = publish.topic.toString()
        val service = manager.service
        when (msg.type) {
            MessageType.ELDER_PRESENCE -> {
                manager.members[msg.fromDeviceId] = ElderMember(msg.fromDeviceId, msg.fromName, role, payload["online"] == true,
                    locationAllowed = manager.isLocationAllowed(msg.fromDeviceId))
                manager.mainHandler.post { manager.updateMembers() }
            }
            MessageType.ELDER_MEMBER_REFRESH_REQUEST -> manager.publishPresence(true)
            MessageType.ELDER_BIGFONT -> {
                if (payload["targetDeviceId"] != selfId || !manager.isSenderAuthorized(msg, role)) return
                val record = ElderMessageRecord(payload["uuid"] as? String ?: return, payload["content"] as? String ?: return,
                    msg.fromDeviceId, msg.fromName, selfId)
                ElderCareStore.INSTANCE.upsertRecord(service, record)
                manager.mainHandler.post(RecordRunnable(manager, record))
                manager.mainHandler.post { ElderCareManager.tryShowBigFont(manager) }
            }
            MessageType.ELDER_RECEIPT -> {
                if (!topic.startsWith(manager.buildTopic("receipt/$selfId/"))) return
                val status = payload["status"] as? String ?: return
                ElderCareStore.INSTANCE.updateRecord(service, payload["uuid"] as? String ?: return) {
                    if (it.direction == "sent") it.copy(status = status) else it }
            }
            MessageType.ELDER_LOCATION_REQUEST -> {
                if (payload["targetDeviceId"] != selfId || !manager.isSenderAuthorized(msg, role)) return
                val uuid = payload["uuid"] as? String ?: return
                if (!manager.isLocationAllowed(selfId)) {
                    manager.sendLocationResponse(msg.fromDeviceId, uuid, null, "定位已被关闭")
                    return
                }
                ContextCompat.startForegroundService(service, Intent(service, ElderLocationService::class.java)
                    .putExtra("manager_id", msg.fromDeviceId).putExtra("uuid", uuid))
            }
            MessageType.ELDER_LOCATION_RESPONSE -> {
                if (topic != manager.buildTopic("receipt/$selfId")) return
                val success = payload["result"] == "success"
                val record = ElderMessageRecord(payload["uuid"] as? String ?: return,
                    if (success) "定位成功，精度 ${(payload["accuracy"] as? Number)?.toInt()} 米" else payload["detail"] as? String ?: "暂无可用定位",
                    msg.fromDeviceId, msg.fromName, selfId, status = if (success) "success" else "failed",
                    latitude = payload["latitude"] as? Double, longitude = payload["longitude"] as? Double,
                    kind = "location", targetName = msg.fromName)
                ElderCareStore.INSTANCE.upsertRecord(service, record)
                manager.mainHandler.post(RecordRunnable(manager, record))
            }
            MessageType.ELDER_MEMBER_POLICY -> {
                if (!manager.isSenderAuthorized(msg, "owner")) return
                ElderCareStore.INSTANCE.savePolicy(service, MemberPolicy(payload["targetDeviceId"] as? String ?: return,
                    payload["locationAllowed"] != false, (payload["updatedAt"] as? Number)?.toLong() ?: 0L))
                manager.mainHandler.post { manager.updateMembers() }
            }
            else -> {}
        }
    }
}
