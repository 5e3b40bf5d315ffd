/*
 * Makes one connection attempt for the elder-care MQTT service, blocking the running thread on the
 * connect and subscribe results. It builds an MQTT 3 client from the active broker config,
 * connects with credentials and an encrypted retained will, and subscribes under the manager's
 * topic prefix. On success it installs the client in the manager, flushes pending messages,
 * announces presence and syncs members. The captured generation is checked before starting and
 * again after the waits, so an overtaken attempt disconnects without touching the manager. An
 * exception disconnects any built client and, for a current attempt, schedules a reconnect.
 */
package app.elder;

import android.util.Log;

import app.crypto.ElderCrypto;
import app.elder.sync.ElderMessageDispatcher;
import app.mqtt.config.MqttConfigStore;

import com.hivemq.client.mqtt.MqttClient;
import com.hivemq.client.mqtt.MqttClientBuilderBase;
import com.hivemq.client.mqtt.MqttWebSocketConfig;
import com.hivemq.client.mqtt.datatypes.MqttQos;
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient;
import com.hivemq.client.mqtt.mqtt3.Mqtt3ClientBuilder;
import com.hivemq.client.mqtt.mqtt3.message.auth.Mqtt3SimpleAuthBuilder;
import com.hivemq.client.mqtt.mqtt3.message.auth.Mqtt3SimpleAuthBuilderBase;
import com.hivemq.client.mqtt.mqtt3.message.connect.Mqtt3Connect;
import com.hivemq.client.mqtt.mqtt3.message.connect.Mqtt3ConnectBuilder;
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAck;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3PublishBuilderBase;
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3WillPublishBuilder;
import com.ralvofen.waipo.elder.ElderCareConfig;
import com.ralvofen.waipo.elder.MemberPolicy;
import com.ralvofen.waipo.network.MessageType;
import com.ralvofen.waipo.service.MqttConnectionConfig;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/** 建立一次老年服务 MQTT 连接；generation 用于丢弃过期的连接尝试 */
public final class MqttConnectTask implements Runnable {
    public final ElderCareManager manager;
    public final ElderCareConfig careConfig;
    /**
     * Value of manager.generation when this attempt was created; ElderNetworkCallback increments
     * the counter to retire it.
     */
    public final long generation;

    public MqttConnectTask(ElderCareManager manager, ElderCareConfig careConfig, long generation) {
        this.manager = manager;
        this.careConfig = careConfig;
        this.generation = generation;
    }

    @Override
    public final void run() {
        ElderCareManager manager = this.manager;
        ElderCareConfig careConfig = this.careConfig;
        long generation = this.generation;
        Throwable error;
        Mqtt3AsyncClient client;
        connect: {
            MqttConnectionConfig config;
            try {
                // 服务已停止、已释放或已有更新的连接尝试时放弃
                if (!manager.active || manager.isSessionLost() || generation != manager.generation.get()) {
                    return;
                }
                Set supportedProtocols = MqttConfigStore.SUPPORTED_PROTOCOLS;
                config = MqttConfigStore.getActiveConfigOrDefault(manager.service);
                // A blank host only clears the reconnecting flag; no retry is scheduled, so nothing
                // reconnects until something else triggers it.
                if (StringsKt.isBlank(config.getHost())) {
                    synchronized (manager.lock) {
                        manager.reconnecting = false;
                        return;
                    }
                }
                // The client id is the first 18 characters of the self device id plus "-elder", so
                // "abc" becomes "abc-elder". The disconnect listener carries this attempt's
                // generation.
                MqttClientBuilderBase base = ((Mqtt3ClientBuilder) MqttClient.builder().useMqttVersion3()
                        .identifier(StringsKt.take(manager.getSelfDeviceId(), 18).concat("-elder"))
                        .serverHost(config.getHost())
                        .serverPort(config.getPort())).addDisconnectedListener(new DisconnectListener(generation, manager));
                Mqtt3ClientBuilder builder = (Mqtt3ClientBuilder) base;
                // mqtts and wss add TLS, and ws and wss add WebSocket on normalizedPath. So wss
                // gets both, and any other protocol gets a plain TCP connection.
                if (SetsKt.setOf(new String[]{"mqtts", "wss"}).contains(config.normalizedProtocol())) {
                    MqttClientBuilderBase sslBase = builder.sslWithDefaultConfig();
                    builder = (Mqtt3ClientBuilder) sslBase;
                }
                if (SetsKt.setOf(new String[]{"ws", "wss"}).contains(config.normalizedProtocol())) {
                    MqttClientBuilderBase webSocketBase = builder.webSocketConfig(MqttWebSocketConfig.builder()
                            .serverPath(config.normalizedPath()).build());
                    builder = (Mqtt3ClientBuilder) webSocketBase;
                }
                // buildAsync only creates the client; nothing is connected until connect below.
                client = builder.buildAsync();
            } catch (Exception e) {
                error = e;
                client = null;
                break connect;
            }
            try {
                Gson format = ElderCrypto.format;
                MessageType type = MessageType.ELDER_PRESENCE;
                // The will carries online false and is encrypted with careConfig's secret before
                // being sent as UTF-8 bytes.
                Boolean online = Boolean.FALSE;
                // 遗嘱消息：异常断开时由服务端发布离线状态
                String willPayload = ElderCrypto.encrypt(
                        manager.buildMessage(type, MapsKt.mapOf(new Pair("online", online))),
                        careConfig.getSecret());
                Mqtt3SimpleAuthBuilderBase.Complete authBuilder = (Mqtt3SimpleAuthBuilder.Nested.Complete) Mqtt3Connect.builder()
                        .simpleAuth().username(config.getUsername());
                String password = config.getPassword();
                Charset charset = Charsets.UTF_8;
                byte[] passwordBytes = password.getBytes(charset);
                // cleanSession(false) asks the broker to keep this client id's subscriptions and
                // queued QoS 1 messages across reconnects. keepAlive(30) makes the client ping
                // within 30 seconds of silence. The will is published retained on presence/<self
                // device id>.
                Mqtt3PublishBuilderBase.Complete willBuilder = (Mqtt3WillPublishBuilder.Nested.Complete) ((Mqtt3ConnectBuilder) ((Mqtt3ConnectBuilder) ((Mqtt3SimpleAuthBuilder.Nested.Complete) authBuilder.password(passwordBytes))
                        .applySimpleAuth()).cleanSession(false).keepAlive(30)).willPublish()
                        .topic(manager.buildTopic("presence/".concat(manager.getSelfDeviceId())));
                byte[] willBytes = willPayload.getBytes(charset);
                CompletableFuture<Mqtt3ConnAck> future = client.connect(((Mqtt3ConnectBuilder) ((Mqtt3WillPublishBuilder.Nested.Complete) ((Mqtt3WillPublishBuilder.Nested.Complete) willBuilder.payload(willBytes))
                        .retain(true)).applyWillPublish()).build());
                TimeUnit unit = TimeUnit.SECONDS;
                // Waits up to 20 seconds for the CONNACK, then up to 15 for a QoS 1 subscription
                // to the prefix wildcard, whose messages go to ElderMessageDispatcher kind 2. A
                // timeout or an exceptional completion throws into the failure handling below.
                future.get(20L, unit);
                ((Mqtt3AsyncClient.Mqtt3SubscribeAndCallbackBuilder.Start.Complete) client.subscribeWith()
                        .topicFilter(manager.buildTopic("#")).qos(MqttQos.AT_LEAST_ONCE))
                        .callback(new ElderMessageDispatcher(2, manager)).send()
                        .get(15L, unit);
                // Rechecked because up to 35 seconds of waiting may have passed, during which the
                // service may have stopped or a newer attempt may have begun.
                if (manager.active && !manager.isSessionLost() && generation == manager.generation.get()) {
                    manager.mqttClient = client;
                    manager.connected = true;
                    // reconnecting and reconnectAttempts change together under the lock so retry scheduling
                    // sees a consistent pair.
                    synchronized (manager.lock) {
                        manager.reconnecting = false;
                        manager.reconnectAttempts = 0;
                    }
                    // Observers see true only after the client, flags and counter are in place.
                    // Pending messages then flush before presence true and member sync are sent.
                    manager._connectionState.postValue(Boolean.TRUE);
                    manager.flushPending();
                    manager.publishPresence(true);
                    manager.syncMembers();
                    // Only the team owner does this. Each policy goes to policy/<its device id>
                    // with targetDeviceId, locationAllowed and updatedAt fields.
                    if (manager.isTeamOwner()) {
                        ElderCareStore store = ElderCareStore.INSTANCE;
                        Iterator iterator = ((Iterable) ElderCareStore.loadPolicies(manager.service).values()).iterator();
                        // 以保留消息重新发布每位成员的策略
                        while (iterator.hasNext()) {
                            Pair[] fields = new Pair[3];
                            MemberPolicy policy = (MemberPolicy) iterator.next();
                            String policyTopic = "policy/" + policy.getDeviceId();
                            MessageType policyType = MessageType.ELDER_MEMBER_POLICY;
                            String deviceId = policy.getDeviceId();
                            fields[0] = new Pair("targetDeviceId", deviceId);
                            Boolean locationAllowed = policy.getLocationAllowed();
                            fields[1] = new Pair("locationAllowed", locationAllowed);
                            Long updatedAt = policy.getUpdatedAt();
                            fields[2] = new Pair("updatedAt", updatedAt);
                            manager.publish(policyTopic, manager.buildMessage(policyType, MapsKt.mapOf(fields)), true);
                        }
                    }
                    // ElderTask kind 0 cancels any queued reconnectRunnable on the main handler,
                    // resets the attempt count to 0 and posts the runnable once.
                    manager.mainHandler.post(new ElderTask(manager, 0));
                    Log.d("ElderCareManager", "\u8001\u5e74\u670d\u52a1 MQTT \u5df2\u8fde\u63a5");
                    return;
                }
                // A stale attempt that did connect is dropped without touching the manager's
                // fields.
                client.disconnect();
                return;
            } catch (Exception e) {
                error = e;
            }
        }
        // Shared failure handling: a built client is disconnected, ignoring any error, whether the
        // failure came from connect, subscribe or a later step.
        if (client != null) {
            try {
                client.disconnect();
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        // Only a current attempt, with the service still running, logs the failure and schedules a
        // retry; stale attempts end silently. This is the only place in run that calls
        // scheduleReconnect.
        if (generation == manager.generation.get() && manager.active && !manager.isSessionLost()) {
            Log.w("ElderCareManager", "\u8001\u5e74\u670d\u52a1 MQTT \u8fde\u63a5\u5931\u8d25: " + error.getMessage());
            manager.mqttClient = null;
            manager.connected = false;
            manager._connectionState.postValue(Boolean.FALSE);
            synchronized (manager.lock) {
                manager.reconnecting = false;
            }
            synchronized (manager.lock) {
                manager.scheduleReconnect("connection failed");
            }
        }
    }
}
