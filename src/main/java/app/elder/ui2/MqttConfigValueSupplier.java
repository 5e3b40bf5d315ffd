/*
 * Creates Compose text states seeded from one MqttConnectionConfig, one state per field, so each
 * field can be edited on its own. Variants 0, 1 and 2 copy the host, name and password as stored,
 * and the default branch does the same for the username. Variants 3, 4 and 5 substitute fallback
 * values for the path, port and protocol when the stored value is blank or not positive. Each call
 * reads the config afresh and returns a new state, and edits to that state do not write back into
 * the config.
 */
package app.elder.ui2;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import com.ralvofen.waipo.service.MqttConnectionConfig;

public final class MqttConfigValueSupplier extends Lambda implements Function0 {

    /**
     * 0 to 5 each choose one field, and 6 or any other value falls to the username branch.
     */
    public final int variant;

    /**
     * Must not be null, because every branch reads from it.
     */
    public final MqttConnectionConfig config;

    public MqttConfigValueSupplier(MqttConnectionConfig config, int variant) {
        super(0);
        this.variant = variant;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SnapshotStateKt.mutableStateOf(this.config.getHost(), SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(this.config.getName(), SnapshotStateKt.structuralEqualityPolicy());
            case 2:
                return SnapshotStateKt.mutableStateOf(this.config.getPassword(), SnapshotStateKt.structuralEqualityPolicy());
            case 3: {
                MqttConnectionConfig config = this.config;
                String path = config.getPath();
                // "/mqtt" replaces the stored path whenever StringsKt.isBlank accepts it.
                if (StringsKt.isBlank(path)) {
                    path = "/mqtt";
                }
                return SnapshotStateKt.mutableStateOf(path, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 4: {
                MqttConnectionConfig config = this.config;
                // The port becomes text only when it is above zero. A port of 0 or below yields
                // "8883", while a stored 1883 yields "1883".
                return SnapshotStateKt.mutableStateOf(config.getPort() > 0 ? String.valueOf(config.getPort()) : "8883", SnapshotStateKt.structuralEqualityPolicy());
            }

            case 5: {
                MqttConnectionConfig config = this.config;
                String protocol = config.getProtocol();
                // "mqtts" replaces the stored protocol whenever StringsKt.isBlank accepts it.
                if (StringsKt.isBlank(protocol)) {
                    protocol = "mqtts";
                }
                return SnapshotStateKt.mutableStateOf(protocol, SnapshotStateKt.structuralEqualityPolicy());
            }

            default:
                return SnapshotStateKt.mutableStateOf(this.config.getUsername(), SnapshotStateKt.structuralEqualityPolicy());

        }
    }
}
