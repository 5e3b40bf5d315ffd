/*
 * Handles an MQTT client going down, but only when all of these hold: the client belongs to the
 * manager's current generation, the disconnect did not come from the user side, and the manager is
 * active with its session intact. It then drops the client, marks the manager disconnected and
 * calls connect again.
 */
package app.elder;

import android.util.Log;

import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext;
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedListener;
import com.hivemq.client.mqtt.lifecycle.MqttDisconnectSource;

/** 非用户主动断开时清理连接状态并安排重连 */
public final class DisconnectListener implements MqttClientDisconnectedListener {
    public final long generation;
    public final ElderCareManager manager;

    public DisconnectListener(long generation, ElderCareManager manager) {
        this.generation = generation;
        this.manager = manager;
    }

    @Override
    public final void onDisconnected(MqttClientDisconnectedContext context) {
        long generation = this.generation;
        ElderCareManager manager = this.manager;
        if (generation == manager.generation.get() && context.getSource() != MqttDisconnectSource.USER
                && manager.active && !manager.isSessionLost()) {
            Log.w("ElderCareManager",
                    "\u8001\u5e74\u670d\u52a1 MQTT \u5df2\u65ad\u5f00: " + context.getCause().getMessage());
            manager.mqttClient = null;
            manager.connected = false;
            manager._connectionState.postValue(Boolean.FALSE);
            // The reconnecting flag is cleared under the same lock that MqttConnectTask and
            // ElderNetworkCallback use when clearing it.
            synchronized (manager.lock) {
                manager.reconnecting = false;
            }
            manager.connect("client disconnected");
        }
    }
}
