/*
 * Stores a list of MQTT server configs as one JSON array in a private SharedPreferences file,
 * together with the active entry's id and a configured flag. Every read goes through loadConfigs.
 * When no list exists yet, it first turns the older standalone per-field keys into a one-item
 * list. It then drops entries with a blank name, a blank host or a non-positive port. saveConfig
 * matches configs by endpoint, and upsertConfig matches by id. Both rewrite the whole list through
 * saveConfigList.
 */
package app.mqtt.config

import android.content.Context

import com.ralvofen.waipo.service.MqttConnectionConfig

import com.google.gson.Gson

object MqttConfigStore {
    private const val PREFS_NAME = "notifysync"
    private const val KEY_CONFIGURED = "mqtt_configured"
    private const val KEY_CONFIG_LIST = "mqtt_config_list"
    private const val KEY_ACTIVE_CONFIG_ID = "mqtt_active_config_id"
    private const val KEY_PROTOCOL = "mqtt_protocol"
    private const val KEY_HOST = "mqtt_host"
    private const val KEY_PORT = "mqtt_port"
    private const val KEY_PATH = "mqtt_path"
    private const val KEY_USERNAME = "mqtt_username"
    private const val KEY_PASSWORD = "mqtt_password"
    /**
     * The cap is only checked when upsertConfig appends a new id. Replacing an existing id is
     * still allowed at the cap.
     */
    private const val MAX_SERVER_CONFIGS = 10
    @JvmField val SUPPORTED_PROTOCOLS = setOf("ws", "wss", "mqtt", "mqtts")
    val GSON = Gson()

    fun loadConfigs(context: Context): List<MqttConnectionConfig> {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

        // Migration runs only when the list key is missing but the legacy flag is true. Once
        // saveConfigList has written the list, this branch is skipped. If the legacy fields are
        // incomplete, nothing is written and the check repeats on later loads.
        if (!prefs.contains(KEY_CONFIG_LIST) && prefs.getBoolean(KEY_CONFIGURED, false)) {
            migrateLegacyConfig(prefs)?.let { migrated ->
                saveConfigList(context, listOf(migrated), migrated.id)
            }
        }

        val json = prefs.getString(KEY_CONFIG_LIST, null) ?: return emptyList()
        // A malformed list yields an empty result instead of an exception, and a JSON null from
        // fromJson is covered by orEmpty.
        return runCatching {
            GSON.fromJson(json, Array<MqttConnectionConfig>::class.java)
                ?.asList()
                .orEmpty()
                .filter { it.name.isNotBlank() && it.host.isNotBlank() && it.port > 0 }
        }.getOrDefault(emptyList())
    }

    @JvmStatic
    fun getActiveConfig(context: Context): MqttConnectionConfig? {
        val configs = loadConfigs(context)
        if (configs.isEmpty()) return null

        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val activeId = prefs.getString(KEY_ACTIVE_CONFIG_ID, null)
        // Falls back to the first stored config when no active id is saved or the saved id matches
        // no entry.
        return configs.firstOrNull { it.id == activeId } ?: configs.first()
    }

    @JvmStatic
    fun getActiveConfigOrDefault(context: Context): MqttConnectionConfig {
        // Callers always get a non-null value; this placeholder has blank fields and port 0.
        return getActiveConfig(context) ?: MqttConnectionConfig(
            name = "",
            protocol = "",
            host = "",
            port = 0,
            path = "",
            username = "",
            password = "",
        )
    }

    @JvmStatic
    fun saveConfig(context: Context, config: MqttConnectionConfig) {
        val normalized = normalizeConfig(config)
        // Example: host " Broker.Local " and a stored "broker.local" with the same protocol, port
        // and path give equal keys. The stored id is then kept, so the entry is overwritten
        // instead of duplicated.
        val existing = loadConfigs(context).firstOrNull {
            endpointKey(it) == endpointKey(normalized)
        }
        val toSave = if (existing != null) normalized.copy(id = existing.id) else normalized
        upsertConfig(context, toSave)
        setActiveConfig(context, toSave.id)
    }

    @JvmStatic
    fun upsertConfig(context: Context, config: MqttConnectionConfig) {
        val normalized = normalizeConfig(config)
        val configs = loadConfigs(context).toMutableList()
        val existingIndex = configs.indexOfFirst { it.id == normalized.id }
        if (existingIndex >= 0) {
            configs[existingIndex] = normalized
        } else {
            // Adding an eleventh distinct id makes require throw IllegalArgumentException.
            require(configs.size < MAX_SERVER_CONFIGS) { "MQTT 服务配置最多只能保存 10 个" }
            configs += normalized
        }
        // Writing the list also makes the upserted config the active one.
        saveConfigList(context, configs, normalized.id)
    }

    /** Marks [configId] as active, but only if a stored config has that id. */
    fun setActiveConfig(context: Context, configId: String) {
        val configs = loadConfigs(context)
        // Ids with no stored config are ignored, and the previous active id stays in place.
        if (configs.none { it.id == configId }) return
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_ACTIVE_CONFIG_ID, configId)
            .apply()
    }

    fun saveConfigList(
        context: Context,
        configs: List<MqttConnectionConfig>,
        activeId: String?,
    ) {
        // Writes the flag, the full JSON list and the active id in one editor. A null activeId
        // removes that key, and an empty list clears the configured flag.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_CONFIGURED, configs.isNotEmpty())
            .putString(KEY_CONFIG_LIST, GSON.toJson(configs))
            .putString(KEY_ACTIVE_CONFIG_ID, activeId)
            .apply()
    }

    /**
     * Host and username are trimmed, while port and password pass through unchanged.
     */
    fun normalizeConfig(config: MqttConnectionConfig): MqttConnectionConfig {
        return config.copy(
            name = config.normalizedName(),
            protocol = config.normalizedProtocol(),
            host = config.host.trim(),
            path = config.normalizedPath(),
            username = config.username.trim(),
        )
    }

    /** Identifies a server by protocol, host, port and path. */
    fun endpointKey(config: MqttConnectionConfig): String {
        // Name, username and password are not part of the key, so two configs that differ only in
        // those fields count as the same server.
        return listOf(
            config.normalizedProtocol(),
            config.host.trim().lowercase(),
            config.port.toString(),
            config.normalizedPath(),
        ).joinToString("|")
    }

    /** Builds a config from the standalone mqtt_* keys, or null if they are incomplete. */
    private fun migrateLegacyConfig(prefs: android.content.SharedPreferences): MqttConnectionConfig? {
        val protocol = prefs.getString(KEY_PROTOCOL, "") ?: ""
        val host = prefs.getString(KEY_HOST, "") ?: ""
        val port = prefs.getInt(KEY_PORT, 0)
        val path = prefs.getString(KEY_PATH, "") ?: ""
        val username = prefs.getString(KEY_USERNAME, "") ?: ""
        val password = prefs.getString(KEY_PASSWORD, "") ?: ""
        // Path, username and password may be blank; only protocol, host and a positive port are
        // required.
        if (protocol.isBlank() || host.isBlank() || port <= 0) return null

        return normalizeConfig(
            MqttConnectionConfig(
                name = "默认服务",
                protocol = protocol,
                host = host,
                port = port,
                path = path,
                username = username,
                password = password,
            ),
        )
    }
}
