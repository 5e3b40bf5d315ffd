/*
 * Coordinates the elder-care messaging link over MQTT for the foreground service. One process-wide
 * instance holds the connection flags, the discovered members and the MQTT client. connect()
 * checks its preconditions under a lock. It then either hands a connect task to the single-thread
 * executor at once, or schedules a delayed retry on the main handler with growing delays. Outgoing
 * messages are assembled by buildMessage, encrypted with the team secret and published under a
 * team-scoped topic. Pending received messages are shown through BigFontDisplayActivity or, if
 * that launch fails, a full-screen Compose overlay, and the user's choice is written back to the
 * record store.
 */
package app.elder

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.util.Log
import android.view.WindowManager
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.setViewTreeLifecycleOwner
import app.crypto.ElderCrypto
import app.mqtt.config.MqttConfigStore
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient
import com.ralvofen.waipo.elder.ElderMember
import com.ralvofen.waipo.elder.ElderMessageRecord
import com.ralvofen.waipo.network.GroupMessage
import com.ralvofen.waipo.network.MessageType
import com.ralvofen.waipo.service.MainForegroundService
import com.ralvofen.waipo.ui.BigFontDisplayActivity
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * 长者关怀模块管理器
 */
class ElderCareManager(@JvmField val service: MainForegroundService) {
    companion object {
        private const val TAG = "ElderCareManager"

        @JvmField
        @Volatile var instance: ElderCareManager? = null

        /**
         * Double-checked locking: only the first service passed is kept, and later calls return
         * the existing instance and ignore their argument.
         */
        fun getInstance(service: MainForegroundService): ElderCareManager {
            return instance ?: synchronized(this) {
                instance ?: ElderCareManager(service).also { instance = it }
            }
        }

        fun getInstanceOrNull(): ElderCareManager? = instance

        @JvmStatic
        fun tryShowBigFont(manager: ElderCareManager): Boolean {
            // Returns false only when nothing could be shown: module inactive, session lost or
            // paused, screen off, or keyguard locked. Any other path returns true, including when
            // there is no pending record.
            if (!manager.active || manager.isSessionLost()) return false

            val context = manager.service
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // 仅在亮屏且未锁屏时处理
            if (!powerManager.isInteractive || keyguardManager.isKeyguardLocked) return false

            val record = ElderCareStore.INSTANCE.findLatestPendingMessage(manager.service)
                ?: return true

            // Any exception from startActivity becomes false, which sends the record to the
            // overlay fallback instead.
            val launched = runCatching {
                val intent = Intent(manager.service, BigFontDisplayActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("content", record.content)
                    putExtra("sender", record.senderName)
                    putExtra("sent_at", record.receivedAt)
                    putExtra("elder_record_id", record.uuid)
                }
                context.startActivity(intent)
                true
            }.getOrDefault(false)

            if (launched) {
                // On a successful launch, a DispatchRunnable carrying the record uuid runs on the
                // main thread 800 ms later.
                manager.mainHandler.postDelayed(DispatchRunnable(0, manager, record.uuid), 800L)
            } else {
                manager.showBigFont(record)
            }

            return true
        }

        /** 立即检查连接：未连接时马上重连 */
        @JvmStatic
        fun refresh(manager: ElderCareManager) = manager.connect("refresh", immediate = true)
    }

    /**
     * Main-thread handler for reconnect timers and LiveData writes. LiveData.value may only be set
     * on the main thread, so updateMembers and disconnect must run there.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * A single worker, so connect tasks run one at a time, off the main thread.
     */
    @JvmField
    val executor = Executors.newSingleThreadExecutor()

    // 活动模式标志
    @JvmField
    @Volatile var active: Boolean = false

    // 已发现的成员
    @JvmField
    val members = ConcurrentHashMap<String, ElderMember>()

    // 新记录监听器
    @JvmField
    val listeners = CopyOnWriteArraySet<(ElderMessageRecord) -> Unit>()

    // 成员列表 LiveData
    @JvmField
    val _membersLiveData = MutableLiveData<List<ElderMember>>(emptyList())
    @JvmField
    val membersLiveDataView: LiveData<List<ElderMember>> = _membersLiveData

    // 连接状态
    @JvmField
    @Volatile var connected: Boolean = false
    @JvmField
    val _connectionState = MutableLiveData(false)
    @JvmField
    val connectionStateView: LiveData<Boolean> = _connectionState

    // MQTT 客户端实例
    @JvmField
    var mqttClient: Mqtt3AsyncClient? = null
    @JvmField
    @Volatile var sessionLost = false
    /**
     * When the MQTT configuration changes, any queued retry is cancelled and the in-flight flag is
     * cleared. A fresh immediate connect then starts with the attempt counter back at zero.
     */
    val connectionListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            activeReconnectTask?.let { mainHandler.removeCallbacks(it) }
            activeReconnectTask = null
            reconnecting = false
            connect("MQTT configuration changed", immediate = true, resetAttempts = true)
        }
    }

    // 最后活动时间
    @JvmField
    @Volatile var lastActivityTime: Long = 0

    // 重连机制
    @JvmField
    var reconnectAttempts = 0

    var presenceTask: Runnable? = null
    // 立即重连检查（亮屏、连接成功后重新投递）
    @JvmField
    val reconnectRunnable: Runnable = ElderTask(this, 2)
    /**
     * Guards the connect preconditions, reconnecting, activeReconnectTask and reconnectAttempts
     * inside connect().
     */
    @JvmField
    val lock = Any()
    /**
     * Each immediate connect task captures the current value. disconnect() increments it before
     * tearing the client down.
     */
    @JvmField
    val generation = AtomicLong()
    @JvmField
    var activeReconnectTask: Runnable? = null
    @JvmField
    var reconnecting = false

    /**
     * 按发送者声明的角色校验其身份。
     */
    fun isSenderAuthorized(msg: GroupMessage, senderRole: String): Boolean {
        // An "owner" claim holds only if the sender id equals the config's createdBy. A "manager"
        // claim holds only if the stored member entry has role manager. Any other role, or a
        // missing config or member, is rejected.
        return when (senderRole) {
            "owner" -> msg.fromDeviceId == getConfig()?.createdBy
            "manager" -> members[msg.fromDeviceId]?.role == "manager"
            else -> false
        }
    }

    /** 检查是否是管理员或创建者 */
    fun isManagerOrOwner(): Boolean = getConfig()?.role in listOf("owner", "manager")

    /** 获取协议配置 */
    fun getConfig() = ElderCareStore.loadConfig(service)

    /** 检查是否为创建者身份 */
    fun isTeamOwner(): Boolean = getConfig()?.let {
        // Both checks are needed: the stored role must be owner and this device must be the
        // recorded creator.
        it.role == "owner" && it.createdBy == getSelfDeviceId()
    } ?: false

    /**
     * 检查会话是否丢失或已暂停
     * @return true 表示会话丢失或已暂停，false 表示正常
     */
    fun isSessionLost(): Boolean = sessionLost || ElderCareStore.isPaused(service)

    /** 获取当前设备 ID */
    fun getSelfDeviceId(): String = ElderCareStore.getOrCreateDeviceId(service)

    /** 获取当前设备名 */
    fun getDeviceName(): String =
        service.getSharedPreferences("eldercare", Context.MODE_PRIVATE)
            .getString("device_name", "未命名设备")?.takeIf(String::isNotBlank) ?: "未命名设备"

    /** 定位是否允许（无策略时默认允许） */
    fun isLocationAllowed(deviceId: String): Boolean =
        ElderCareStore.loadPolicies(service)[deviceId]?.locationAllowed ?: true

    /**
     * Does nothing for unknown uuids, sent records, or records already read. Because of this,
     * repeated calls persist "read" and send a read receipt only once.
     */
    fun markAsRead(uuid: String) {
        val record = ElderCareStore.INSTANCE.loadRecords(service).find { it.uuid == uuid } ?: return
        if (record.direction != "received" || record.status == "read") return
        ElderCareStore.INSTANCE.updateRecord(service, uuid) { it.copy(status = "read") }
        sendReceipt(record.senderId, uuid, "read")
    }

    /**
     * Each unread received record goes through markAsRead, so every one of them also triggers a
     * receipt.
     */
    fun markAllRead() {
        ElderCareStore.INSTANCE.loadRecords(service)
            .filter { it.direction == "received" && it.status != "read" }
            .forEach { markAsRead(it.uuid) }
    }

    /** 连接后显示离线期间收到的待显示消息 */
    fun flushPending() { mainHandler.post { tryShowBigFont(this) } }

    /** 连接状态变化后刷新成员列表 */
    fun syncMembers() { mainHandler.post { updateMembers() } }

    /** 构建 MQTT 消息 */
    fun buildMessage(type: MessageType, payload: Map<String, Any?>): GroupMessage =
        GroupMessage(type, getSelfDeviceId(), getDeviceName(), getConfig()?.teamCode ?: "",
            payload = payload + mapOf("role" to (getConfig()?.role ?: ""), "sentAt" to System.currentTimeMillis()))

    /** 更新成员列表并保存除本机外的成员 */
    fun updateMembers() {
        // The self entry is rebuilt each time and counts as online only while connected and not
        // paused or lost.
        val selfId = getSelfDeviceId(); val selfMember = ElderMember(selfId, getDeviceName(), getConfig()?.role ?: "", connected && !isSessionLost(), false, System.currentTimeMillis(), true, isLocationAllowed(getSelfDeviceId()))
        // Drops any stored copy of this device, refreshes each member's locationAllowed from the
        // current policies, appends the fresh self entry and sorts the result.
        val updated = (members.values.filter { it.deviceId != selfMember.deviceId }.map { it.copy(locationAllowed = isLocationAllowed(it.deviceId)) } + selfMember).sortedWith(ChainedComparator(MemberComparator(0), 0))
        // Must run on the main thread, which is why syncMembers posts this call.
        _membersLiveData.value = updated
        // Only other devices are persisted, as JSON, since the self entry is always rebuilt.
        service.getSharedPreferences("eldercare", Context.MODE_PRIVATE).edit()
            .putString("members", ElderCareStore.gson.toJson(updated.filter { !it.isSelf })).apply()
    }

    /** 构建完整主题路径 */
    fun buildTopic(subTopic: String): String {
        // With teamCode "A1" and subTopic "presence/d1" the result is
        // "notifysync/eldercare/v1/A1/presence/d1". Without a config the code segment is empty.
        val code = getConfig()?.teamCode.orEmpty()
        return "notifysync/eldercare/v1/$code/$subTopic"
    }

    @JvmOverloads
    fun connect(reason: String, immediate: Boolean = false, resetAttempts: Boolean = false) {
        synchronized(lock) {
            // Returns early when inactive, lost or paused, already connected, or while an attempt
            // is in flight.
            if (!active || isSessionLost() || connected || reconnecting) return
            // 需要已配置 MQTT 服务器
            MqttConfigStore.getActiveConfig(service) ?: return
            // Both an active MQTT server config and an elder-care config are required. If either
            // is missing, the call returns without scheduling any retry.
            val config = ElderCareStore.loadConfig(service) ?: return
            if (resetAttempts) reconnectAttempts = 0
            if (immediate) {
                // An immediate attempt replaces any delayed retry that is still queued.
                activeReconnectTask?.let { mainHandler.removeCallbacks(it) }
                activeReconnectTask = null
                // Set before handing off, so concurrent connect calls stop at the guard above
                // until the flag is cleared.
                reconnecting = true
                val epoch = generation.get()
                executor.execute(MqttConnectTask(this, config, epoch))
            } else {
                // Called while still holding the lock, so the counter and the pending task are
                // updated atomically with the checks.
                scheduleReconnect(reason)
            }
        }
    }

    fun scheduleReconnect(reason: String) {
        // At most one delayed retry is pending at a time.
        if (!active || isSessionLost() || connected || reconnecting || activeReconnectTask != null) return
        // The delay grows 5 s per attempt with a 60 s ceiling: attempt 1 waits 5000 ms, attempt 3
        // waits 15000 ms, and attempt 12 or later waits 60000 ms.
        reconnectAttempts++; val delay = minOf(60_000L, reconnectAttempts.toLong() * 5_000L)
        // The task is kept so that connect() and the configuration listener can cancel it.
        val task = ElderTask(this, 1); mainHandler.postDelayed(task, delay); activeReconnectTask = task
        Log.d(TAG, "老年服务将在 ${delay}ms 后重连（第 $reconnectAttempts 次，$reason）")
    }
    /**
     * Skipped while the session is lost or paused. The generation is bumped first, so the epoch
     * held by a connect task still running is out of date. The flags and the LiveData are cleared
     * (main thread required), errors from the client disconnect are swallowed, and a new immediate
     * connect starts with attempts reset.
     */
    fun disconnect() { if (isSessionLost()) return; generation.incrementAndGet(); synchronized(lock) { reconnecting = false }; connected = false; _connectionState.value = false; runCatching { mqttClient?.disconnect() }; mqttClient = null; connect("MQTT configuration changed", immediate = true, resetAttempts = true) }

    /**
     * 发送 MQTT 消息
     * @param subTopic 子主题路径
     * @param msg 消息实体
     * @param retained 是否保留消息（默认 false）
     */
    fun publish(subTopic: String, msg: GroupMessage, retained: Boolean = false) {
        // Messages are dropped, not queued, when there is no config, no client or no connection.
        val config = getConfig() ?: return
        val client = mqttClient ?: return
        if (!connected) return

        // Exceptions from encryption or building the publish are swallowed. The future returned by
        // send() is not awaited, so publish reports no outcome.
        runCatching {
            val encrypted = ElderCrypto.encrypt(msg, config.secret)

            client.publishWith()
                .topic(buildTopic(subTopic))
                .qos(MqttQos.AT_LEAST_ONCE)
                .payload(encrypted.toByteArray(Charsets.UTF_8))
                .retain(retained)
                .send()
        }
    }

    /**
     * A blank sender or record id drops the receipt.
     */
    fun sendReceipt(senderId: String, recordId: String, status: String) {
        if (senderId.isBlank() || recordId.isBlank()) return
        val fields = mapOf("uuid" to recordId, "status" to status)
        // Retained on a per-record topic, so the broker keeps the latest status for a sender who
        // subscribes later.
        publish(
            "receipt/$senderId/$recordId",
            buildMessage(MessageType.ELDER_RECEIPT, fields),
            retained = true
        )
    }

    fun sendLocationResponse(
        managerId: String,
        uuid: String,
        location: Location?,
        failure: String
    ) {
        // On failure the payload carries the given reason, or a default text when that reason is
        // blank.
        val fields = if (location == null) {
            mapOf(
                "uuid" to uuid,
                "result" to "failed",
                "detail" to (failure.takeUnless(String::isBlank) ?: "暂无可用定位")
            )
        } else {
            mapOf(
                "uuid" to uuid,
                "result" to "success",
                "latitude" to location.latitude,
                "longitude" to location.longitude,
                "accuracy" to location.accuracy,
                "time" to location.time
            )
        }
        // This is the local summary stored in the record, separate from the payload fields above.
        val response = if (location == null) {
            failure.takeUnless(String::isBlank) ?: "暂无可用定位"
        } else {
            "已向管理员发送定位，精度 ${location.accuracy.toInt()} 米"
        }
        // Upserted by uuid as a sent location record, with status mirroring the result and
        // coordinates present only on success.
        ElderCareStore.INSTANCE.upsertRecord(service, ElderMessageRecord(uuid = uuid, content = response, senderId = getSelfDeviceId(), senderName = getDeviceName(), targetDeviceId = managerId,
            status = if (location == null) "failed" else "success",
            direction = "sent", latitude = location?.latitude, longitude = location?.longitude, kind = "location", targetName = getDeviceName()))
        // Unlike receipts, the location response goes to the manager's receipt topic and is not
        // retained.
        publish("receipt/$managerId", buildMessage(MessageType.ELDER_LOCATION_RESPONSE, fields), false)
    }

    /**
     * Presence is published retained on this device's topic, so the last online or offline state
     * stays visible to late subscribers.
     */
    fun publishPresence(online: Boolean) {
        val config = getConfig() ?: return
        val client = mqttClient ?: return
        if (!connected) return
        val text = ElderCrypto.encrypt(buildMessage(MessageType.ELDER_PRESENCE, mapOf("online" to online)), config.secret)
        runCatching {
            val send = client.publishWith().topic(buildTopic("presence/${getSelfDeviceId()}"))
                .qos(MqttQos.AT_LEAST_ONCE).payload(text.toByteArray(Charsets.UTF_8)).retain(true).send()
            // Only the offline notice blocks, for up to 3 s, so it can reach the broker before the
            // client is torn down. Timeouts and send errors are logged.
            if (!online) send.get(3, TimeUnit.SECONDS)
        }.onFailure { Log.w(TAG, "发布老年服务离线状态失败: ${it.message}") }
    }

    fun showBigFont(record: ElderMessageRecord) {
        if (!active || isSessionLost()) return
        val context: Context = service
        val content = record.content
        val senderName = record.senderName
        val receivedAt = record.receivedAt
        // keep=true puts the record back to "pending" so it can be shown again, while false marks
        // it read and sends the receipt.
        val onResult: (Boolean) -> Unit = { keep ->
            if (keep) ElderCareStore.INSTANCE.updateRecord(service, record.uuid) { it.copy(status = "pending") }
            else markAsRead(record.uuid)
        }
        val hasPending = PendingMessageProbe(0, this, ElderCareManager::class.java, "hasPendingBigFont", "hasPendingBigFont()Z", 0, 0)
        // Lets the overlay move on to the next pending message by re-running the same entry point.
        val showNext: () -> Unit = { tryShowBigFont(this) }
        // Any overlay already on screen is dismissed first. Without overlay permission the method
        // returns and the record keeps its status.
        OverlayManager.dismiss()
        if (!Settings.canDrawOverlays(context)) return
        val applicationContext = context.applicationContext
        runCatching {
            // ComposeView needs a view-tree lifecycle owner, and outside an activity this object
            // provides it.
            val owner = ComposeHostOwner()
            OverlayManager.overlayOwner = owner
            val hasNext = mutableStateOf(false)
            val view = ComposeView(applicationContext)
            view.setViewTreeLifecycleOwner(owner)
            // 注册视图树所有者
            view.setTag(2131034197, owner)
            view.setTag(2131034196, owner)
            view.setContent { ElderMessageComposable(content, senderName, receivedAt, hasNext, 1).invoke(currentComposer, 0) }
            // Focus in touch mode lets the view receive key events for the back-key listener.
            view.isFocusableInTouchMode = true
            view.setOnKeyListener(BackKeyListener())
            OverlayManager.overlayView = view
            OverlayManager.showNext = showNext
            // Full-screen, opaque window of the application-overlay type, which requires the
            // permission checked above.
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                PixelFormat.OPAQUE
            )
            applicationContext.getSystemService(WindowManager::class.java)!!.addView(view, params)
            view.requestFocus()
            // Runs once before the first draw, handing StateUpdater the view, a dismiss callback
            // that marks the record read, the hasNext state and the pending probe.
            OneShotPreDrawListener.add(view, StateUpdater(view, { onResult(false) }, hasNext, hasPending))
            true
        }.getOrElse {
            // 显示失败时移除悬浮窗并释放生命周期
            val overlayView = OverlayManager.overlayView
            // If adding or setting up the view failed, the composition is disposed and any partly
            // attached window is removed, ignoring removal errors.
            if (overlayView != null) {
                overlayView.disposeComposition()
                runCatching {
                    overlayView.context.getSystemService(WindowManager::class.java)!!.removeViewImmediate(overlayView)
                }
            }
            OverlayManager.overlayView = null
            val owner = OverlayManager.overlayOwner
            if (owner != null) {
                // Moving the owner to DESTROYED and clearing its store releases whatever the
                // failed composition held.
                owner.lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
                owner.viewModelStore.clear()
            }
            OverlayManager.overlayOwner = null
            OverlayManager.showNext = null
            false
        }
    }

    /**
     * Reached only through the PendingMessageProbe built in showBigFont. It is true only while
     * active, not lost or paused, and a pending record exists.
     */
    private fun hasPendingBigFont(): Boolean = active && !isSessionLost() && ElderCareStore.INSTANCE.findLatestPendingMessage(service) != null
}
