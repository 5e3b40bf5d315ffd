/*
 * Ties MQTT reconnects to network changes. A newly available network triggers connect, and a lost
 * network retires the current client before calling connect.
 */
package app.elder;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.ResultKt;

import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient;

/** 网络恢复时重连；网络丢失时作废当前连接并安排重连 */
public final class ElderNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ElderCareManager manager;

    public ElderNetworkCallback(ElderCareManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void onAvailable(Network network) {
        manager.connect("network available", true, true);
    }

    @Override
    public final void onLost(Network network) {
        // Bumping the generation first makes the old client's DisconnectListener and any in-flight
        // MqttConnectTask see themselves as stale. As a result, the disconnect below does not
        // start a second reconnect.
        this.manager.generation.incrementAndGet();
        ElderCareManager manager = this.manager;
        try {
            Mqtt3AsyncClient client = manager.mqttClient;
            if (client != null) {
                client.disconnect();
            }
        } catch (Throwable e) {
            // A failed disconnect is wrapped and dropped, and cleanup continues.
            ResultKt.createFailure(e);
        }
        this.manager.connected = false;
        this.manager._connectionState.postValue(Boolean.FALSE);
        ElderCareManager current = this.manager;
        current.mqttClient = null;
        synchronized (current.lock) {
            current.reconnecting = false;
        }
        this.manager.connect("network lost");
    }
}
