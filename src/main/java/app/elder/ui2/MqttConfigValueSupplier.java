package app.elder.ui2;

import com.ralvofen.waipo.service.MqttConnectionConfig;

/**
 * Builds initial field values from a stored MQTT config, falling back to defaults for path, port
 * and protocol.
 */
public final class MqttConfigValueSupplier extends c2.j_2 implements b2.a {

    public final int variant;

    public final MqttConnectionConfig config;

    public MqttConfigValueSupplier(MqttConnectionConfig config, int variant) {
        super(0);
        this.variant = variant;
        this.config = config;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return F.r_2.F(this.config.getHost(), F.W_2.i);
            case 1:
                return F.r_2.F(this.config.getName(), F.W_2.i);
            case 2:
                return F.r_2.F(this.config.getPassword(), F.W_2.i);
            case 3: {
                MqttConnectionConfig config = this.config;
                String path = config.getPath();
                // "/mqtt" replaces the stored path whenever k2.l_2.a0 accepts it.
                if (k2.l_2.a0(path)) {
                    path = "/mqtt";
                }
                return F.r_2.F(path, F.W_2.i);
            }
            case 4: {
                MqttConnectionConfig config2 = this.config;
                // A port of 0 or below becomes "8883". The port is held as text, so 1883 becomes
                // "1883".
                return F.r_2.F(config2.getPort() > 0 ? String.valueOf(config2.getPort()) : "8883", F.W_2.i);
            }

            case 5: {
                MqttConnectionConfig config3 = this.config;
                String protocol = config3.getProtocol();
                // "mqtts" replaces the stored protocol whenever k2.l_2.a0 accepts it.
                if (k2.l_2.a0(protocol)) {
                    protocol = "mqtts";
                }
                return F.r_2.F(protocol, F.W_2.i);
            }

            default:
                return F.r_2.F(this.config.getUsername(), F.W_2.i);

        }
    }
}
