/*
 * Backs the elder-care screen by mirroring stored settings and the running ElderCareManager into
 * Compose state, and by turning user actions into storage writes and service calls. The
 * constructor loads every state value from storage, registers one preference listener on two
 * preference files and starts the elder service; onCleared must remove that same listener. Each
 * action (pausing, saving a connection, importing a code, renaming) writes to storage and, when a
 * manager instance exists, updates its live connection state directly. Most actions finish with
 * refresh, which re-reads all state so the UI follows what was actually persisted. Invite codes
 * are created and read with the same AES-GCM layout, so the two methods must stay in step.
 */
package app.elder.ui2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.gson.Gson;
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient;
import com.ralvofen.waipo.elder.ElderCareConfig;
import com.ralvofen.waipo.elder.ElderCareProvision;
import com.ralvofen.waipo.elder.ElderLocationService;
import com.ralvofen.waipo.service.MainForegroundService;
import com.ralvofen.waipo.service.MqttConnectionConfig;

import app.elder.ElderCareManager;
import app.elder.ElderCareStore;
import app.elder.ElderMemberMapper;
import app.elder.GsonHolder;
import app.elder.ui3.ElderScreenUiKt;
import app.mqtt.config.MqttConfigStore;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ElderCareViewModel extends
        AndroidViewModel {
    /**
     * Field initializers run after super(app), so getApplication already returns the application
     * when getContext is called here; mode 0 is a private preferences file.
     */
    public final SharedPreferences eldercarePrefs =
            getContext().getSharedPreferences("eldercare", 0);
    public final SharedPreferences notifySyncPrefs =
            getContext().getSharedPreferences("notifysync", 0);
    /**
     * Registered on both preference files in the constructor and removed from both in onCleared;
     * adding a third file means updating both places.
     */
    public final PrefsChangeListener prefsListener;
    public final MutableState messageRecords;
    public final MutableState config;
    public final MutableState mqttConfig;
    public final MutableState deviceName;
    public final MutableState pausedState;
    public final MutableState serviceHolder;

    public ElderCareViewModel(Application app) {
        super(app);
        Context context = getContext();
        List records = ElderCareStore.INSTANCE.loadRecords(context);
        // Structural equality means setting a value equal to the current one does not notify
        // readers, so refresh can rewrite every field without recomposing unchanged parts.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        messageRecords = SnapshotStateKt.mutableStateOf(records, policy);
        config = SnapshotStateKt.mutableStateOf(ElderCareStore.loadConfig(getContext()), policy);
        mqttConfig = SnapshotStateKt.mutableStateOf(MqttConfigStore.getActiveConfigOrDefault(getContext()), policy);
        String savedName = eldercarePrefs.getString("device_name", "");
        // The null check is defensive: getString can only return null if a null value was stored,
        // and the UI state is kept non-null.
        deviceName = SnapshotStateKt.mutableStateOf(savedName != null ? savedName : "", policy);
        pausedState = SnapshotStateKt.mutableStateOf(ElderCareStore.isPaused(getContext()), policy);
        // Holds whatever ElderCareManager.instance is at load time; it may be null and is only
        // re-read by refresh.
        serviceHolder = SnapshotStateKt.mutableStateOf(ElderCareManager.instance, policy);
        prefsListener = new PrefsChangeListener(this);
        eldercarePrefs.registerOnSharedPreferenceChangeListener(
                prefsListener);
        notifySyncPrefs.registerOnSharedPreferenceChangeListener(
                prefsListener);
        // The service is started before the startup coroutine is launched, so the manager may not
        // exist yet when serviceHolder was filled above.
        ElderScreenUiKt.startElderService(getContext());
        // start the view model's coroutine in its own scope
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupCoroutine(this, null));
    }

    @Override
    public final void onCleared() {
        eldercarePrefs.unregisterOnSharedPreferenceChangeListener(
                prefsListener);
        notifySyncPrefs.unregisterOnSharedPreferenceChangeListener(
                prefsListener);
    }

    public final void setPaused(boolean paused) {
        // Resuming without a team config returns without any change, since there is nothing to
        // connect to; pausing is always allowed.
        if (!paused && getConfig() == null) return;
        ElderCareManager manager = getService();
        if (manager != null) {
            // sessionLost mirrors the pause flag on the live manager before any teardown begins.
            manager.sessionLost = paused;
            manager.service.getSharedPreferences(
                    "eldercare",
                    0
            ).edit().putBoolean(
                    "paused",
                    paused
            ).apply();

            if (paused) {
                // Offline presence is published first, while the client still exists and is
                // connected; after the disconnect below it could not be sent.
                if (manager.connected)
                    manager.publishPresence(false);
                // Incrementing the generation happens before the reconnect task is cancelled and
                // the client dropped.
                manager.generation.incrementAndGet();
                // The lock guards reconnecting and activeReconnectTask together; removing the
                // pending runnable from the main handler keeps a queued reconnect from firing
                // after the pause.
                synchronized (manager.lock) {
                    manager.reconnecting = false;
                    Runnable task =
                            manager.activeReconnectTask;
                    if (task != null)
                        manager.mainHandler
                                .removeCallbacks(task);
                    manager.activeReconnectTask = null;
                }
                manager.connected = false;
                manager._connectionState.setValue(false);
                // A failing disconnect is swallowed so the rest of the teardown (clearing the
                // client, members and services) still runs.
                try {
                    Mqtt3AsyncClient client =
                            manager.mqttClient;
                    if (client != null)
                        client.disconnect();
                } catch (Throwable e) {
                    // the failure result is discarded
                    ResultKt.createFailure(e);
                }
                manager.mqttClient = null;
                manager.members.replaceAll(
                        new ElderMemberMapper()
                );
                // updateMembers runs after the members list is rewritten by ElderMemberMapper, so
                // the published member view matches the paused state.
                manager.updateMembers();
            } else if (manager.active) {
                // Reconnect only when the manager is active; the reason string "manual" and true
                // are passed straight through to connect.
                manager.connect(
                        "manual",
                        true
                );
            }
        }
        // The same "eldercare" file and "paused" key are written again through the application
        // context, so the flag is stored even when no manager instance exists.
        getContext().getSharedPreferences(
                "eldercare",
                0
        ).edit().putBoolean(
                "paused",
                paused
        ).apply();
        if (paused) {
            // Pausing stops both the location service and the main foreground service; resuming
            // starts the elder service again instead.
            getContext().stopService(
                    new Intent(
                            getContext(),
                            ElderLocationService.class
                    )
            );
            getContext().stopService(
                    new Intent(
                            getContext(),
                            MainForegroundService.class
                    )
            );
        } else {
            app.elder.ui3.ElderScreenUiKt.startElderService(getContext());
        }
        // refresh re-reads pausedState and the other values from storage, so the UI reflects what
        // was written above.
        refresh();
    }
/**
 * Builds an "EC1:" invite code that carries the active MQTT connection plus the team code, secret,
 * inviter and requested role, encrypted with AES-GCM; importProvision reverses it.
 */
public final String createInviteCode(String role) throws InvalidAlgorithmParameterException, InvalidKeyException,
        NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
    ElderCareConfig cfg = getConfig();
    if (cfg == null) {
        throw new IllegalStateException("请先创建或导入服务");
    }
    String myRole = cfg.getRole();
    // A "receiver" invite is always allowed; a "manager" invite only when this device's role is
    // "owner"; any other role string is rejected. For example, a device whose role is "manager"
    // asking for role "manager" fails the check and throws.
    if (!role.equals("receiver") && (!Intrinsics.areEqual(myRole, "owner") || !role.equals("manager"))) {
        throw new IllegalArgumentException("当前身份不能邀请管理员");
    }
    // A blank host means no MQTT service is configured, and the invitee would have nothing to
    // connect to.
    if (StringsKt.isBlank(getMqttConfig().getHost())) {
        throw new IllegalArgumentException("请先配置 MQTT 服务");
    }

    Gson unusedGson = GsonHolder.gson;
    String mqttName = getMqttConfig().getName();
    String protocol = getMqttConfig().getProtocol();
    String host = getMqttConfig().getHost();
    int port = getMqttConfig().getPort();
    String path = getMqttConfig().getPath();
    String username = getMqttConfig().getUsername();
    String password = getMqttConfig().getPassword();
    String teamCode = cfg.getTeamCode();
    String secret = cfg.getSecret();
    String inviteRole = role;
    String createdBy = cfg.getCreatedBy();
    // Version 1 is the only version importProvision accepts; the timestamp is stored as
    // generatedAt when the code is imported.
    ElderCareProvision provision = new ElderCareProvision(1, mqttName, protocol, host, port, path, username, password, teamCode, secret, inviteRole, createdBy, System.currentTimeMillis());
    // A fresh 12-byte random nonce per code means two invites with identical content still produce
    // different strings.
    byte[] nonce = new byte[12];
    new SecureRandom().nextBytes(nonce);
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    MessageDigest digest = MessageDigest.getInstance("SHA-256");
    Charset UTF8 = StandardCharsets.UTF_8;
    byte[] keySeed = "PROVISION_KEY_PLACEHOLDER".getBytes(UTF8);
    // The key is the 32-byte SHA-256 digest of a fixed UTF-8 seed, so generator and importer
    // derive the same AES-256 key without exchanging it.
    byte[] keyBytes = digest.digest(keySeed);
    // Mode 1 is Cipher.ENCRYPT_MODE; the 128-bit tag length means doFinal appends a 16-byte
    // authentication tag to the ciphertext.
    cipher.init(1, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(128, nonce));
    Gson gson = GsonHolder.gson;
    String json = gson.toJson(provision);
    byte[] jsonBytes = json.getBytes(UTF8);
    // For a 300-byte JSON payload the ciphertext is 316 bytes (300 plus the 16-byte tag), giving a
    // 328-byte code before encoding.
    byte[] ciphertext = cipher.doFinal(jsonBytes);
    // code layout: 12-byte nonce followed by the AES-GCM ciphertext
    byte[] codeBytes = Arrays.copyOf(nonce, 12 + ciphertext.length);
    System.arraycopy(ciphertext, 0, codeBytes, 12, ciphertext.length);
    // Flag 2 is Base64.NO_WRAP, so the code has no line breaks and survives being pasted as one
    // line; the 328-byte example becomes 440 Base64 characters after "EC1:".
    return "EC1:" + Base64.encodeToString(codeBytes, 2);
    }
    public final ElderCareConfig getConfig() {
        // Null until a team has been created by saveConnection or imported; setPaused,
        // createInviteCode and the import branches all depend on this.
        return (ElderCareConfig) config.getValue();
    }

    public final Context getContext() {
        return this.getApplication().getApplicationContext();
    }

    public final ElderCareManager getService() {
        return (ElderCareManager) serviceHolder.getValue();
    }

    public final MqttConnectionConfig getMqttConfig() {
        return (MqttConnectionConfig) mqttConfig.getValue();
    }

    public final boolean isPaused() {
        return (Boolean) pausedState.getValue();
    }

    /** 服务已连上 MQTT */
    public final boolean isConnected() {
        ElderCareManager manager = getService();
        return manager != null && manager.connected;
    }

    /**
     * Decodes an "EC1:" invite code, validates it, stores its MQTT connection and team config, and
     * restarts the service so the new settings take effect.
     */
    public final void importProvision(String raw) {
        String code = raw;
        Object unusedGson = GsonHolder.gson;
        Object parsed;

        try {
            String trimmed = StringsKt.trim(code).toString();
            String stripped = StringsKt.removePrefix(trimmed, "EC1:");
            // If removing the prefix changed nothing, the text had no "EC1:" prefix and is treated
            // as invalid rather than decoded.
            if (stripped.equals(StringsKt.trim(code).toString())) {
                parsed = null;
            } else {
                byte[] codeBytes = Base64.decode(stripped, 2);
                // A code must hold more than the 12-byte nonce; failing this throws inside the
                // try, so it ends up as the same invalid-code error below.
                if (!(codeBytes.length > 12))
                    throw new IllegalArgumentException("Failed requirement.");

                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                Charset UTF8 = StandardCharsets.UTF_8;
                byte[] keyBytes = digest.digest("PROVISION_KEY_PLACEHOLDER".getBytes(UTF8));
                SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
                byte[] iv = Arrays.copyOfRange(codeBytes, 0, 12);
                // Mode 2 is Cipher.DECRYPT_MODE; the first 12 bytes are reused as the GCM nonce,
                // matching the layout written by createInviteCode.
                cipher.init(2, secretKey, new GCMParameterSpec(128, iv));
                Gson gson = GsonHolder.gson;
                int length = codeBytes.length;
                byte[] cipherText = Arrays.copyOfRange(codeBytes, 12, length);
                // doFinal checks the GCM tag, so any altered or truncated code throws here instead
                // of yielding garbled JSON.
                byte[] plainBytes = cipher.doFinal(cipherText);
                Object decoded = gson.fromJson(new String(plainBytes, UTF8), ElderCareProvision.class);
                parsed = decoded;
            }
        } catch (Throwable e) {
            // Every decode failure (bad Base64, wrong length, tag mismatch, bad JSON) becomes a
            // failure value, which the next line maps to null.
            parsed = ResultKt.createFailure(e);
        }

        ElderCareProvision provision = (ElderCareProvision) (parsed instanceof Result.Failure ? (Object)null : parsed);
        if (provision == null) {
            throw new IllegalStateException("配置无效，请粘贴完整的 EC1 配置字符串");
        } else {
            // Accepts only version 1, a supported protocol, a non-blank host, a port from 1 to
            // 65535, non-blank team code, secret and creator, and a role of "manager" or
            // "receiver"; an "owner" role can never be imported.
            boolean valid = provision.getVersion() == 1 && MqttConfigStore.SUPPORTED_PROTOCOLS.contains(provision.getProtocol()) && !StringsKt.isBlank(provision.getHost()) && 1 <= provision.getPort() && provision.getPort() < 65536 && !StringsKt.isBlank(provision.getTeamCode()) && !StringsKt.isBlank(provision.getSecret()) && !StringsKt.isBlank(provision.getCreatedBy()) && SetsKt.setOf(new String[]{"manager", "receiver"}).contains(provision.getRole());
            if (!valid) {
                throw new IllegalArgumentException("配置内容不完整或版本不受支持");
            } else {
                ElderCareManager manager = getService();
                if (manager != null) {
                    boolean requirementsMet = !StringsKt.isBlank(provision.getHost())
                            && 1 <= provision.getPort()
                            && provision.getPort() < 65536
                            && MqttConfigStore.SUPPORTED_PROTOCOLS.contains(provision.getProtocol())
                            && !StringsKt.isBlank(provision.getTeamCode())
                            && !StringsKt.isBlank(provision.getSecret())
                            && !StringsKt.isBlank(provision.getCreatedBy())
                            && SetsKt.setOf(new String[]{"manager", "receiver"}).contains(provision.getRole());

                    // These checks repeat the ones above, so after that validation this throw is
                    // not reached.
                    if (!requirementsMet) {
                        throw new IllegalArgumentException("Failed requirement.");
                    } else {
                        String configName = provision.getMqttName();
                        // A blank name in the code falls back to a default label for the saved
                        // MQTT configuration.
                        String name = StringsKt.isBlank(configName) ? "导入的 MQTT 服务" : configName;

                        MqttConfigStore.saveConfig(
                                manager.service,
                                new MqttConnectionConfig(
                                        UUID.randomUUID().toString(),
                                        name,
                                        provision.getProtocol(),
                                        provision.getHost(),
                                        provision.getPort(),
                                        provision.getPath(),
                                        provision.getUsername(),
                                        provision.getPassword()
                                )
                        );
                        ElderCareConfig cfg = manager.getConfig();
                        // Stored elder-care data is kept only when both team code and secret match
                        // the current config; any change to either clears storage and the live
                        // members list before the new config is saved.
                        if (Intrinsics.areEqual(cfg != null ? cfg.getTeamCode() : null, provision.getTeamCode())) {
                            cfg = manager.getConfig();
                            if (Intrinsics.areEqual(cfg != null ? cfg.getSecret() : null, provision.getSecret())) {
                                // no clearing
                            } else {
                                ElderCareStore.clearAll(manager.service);
                                manager.members.clear();
                            }
                        } else {
                            ElderCareStore.clearAll(manager.service);
                            manager.members.clear();
                        }

                        ElderCareStore.saveConfig(
                                manager.service,
                                new ElderCareConfig(
                                        provision.getTeamCode(),
                                        provision.getSecret(),
                                        provision.getRole(),
                                        provision.getCreatedBy(),
                                        provision.getGeneratedAt()
                                )
                        );
                        // The order matters: members are updated from the new config, the old
                        // connection is dropped, and starting the service brings up a connection
                        // with the new settings.
                        manager.updateMembers();
                        manager.disconnect();
                        ElderScreenUiKt.startElderService(getContext());
                    }

                } else {
                    // Without a running manager the same steps go through the application context,
                    // and the fallback name differs from the branch above.
                    String name = StringsKt.isBlank(provision.getMqttName()) ? "家人服务" : provision.getMqttName();

                    MqttConfigStore.saveConfig(
                            getContext(),
                            new MqttConnectionConfig(
                                    UUID.randomUUID().toString(),
                                    name,
                                    provision.getProtocol(),
                                    provision.getHost(),
                                    provision.getPort(),
                                    provision.getPath(),
                                    provision.getUsername(),
                                    provision.getPassword()
                            )
                    );

                    ElderCareConfig cfg = getConfig();
                    if (Intrinsics.areEqual(cfg != null ? cfg.getTeamCode() : null, provision.getTeamCode())) {
                        cfg = getConfig();
                        if (Intrinsics.areEqual(cfg != null ? cfg.getSecret() : null, provision.getSecret())) {
                            // no clearing
                        } else {
                            ElderCareStore.clearAll(getContext());
                        }
                    } else {
                        // Only storage is cleared here, since no in-memory members list exists
                        // without a manager.
                        ElderCareStore.clearAll(getContext());
                    }

                    ElderCareStore.saveConfig(
                            getContext(),
                            new ElderCareConfig(
                                    provision.getTeamCode(),
                                    provision.getSecret(),
                                    provision.getRole(),
                                    provision.getCreatedBy(),
                                    provision.getGeneratedAt()
                            )
                    );
                    Context context = getContext();
                    app.elder.ui3.ElderScreenUiKt.startElderService(context);
                }

                // Both branches end here so config, MQTT settings and records in the UI match what
                // was just saved.
                refresh();
            }
        }
    }
    /**
     * Re-reads every state value from storage and the current manager instance; it is also the
     * only place serviceHolder picks up a manager created after construction.
     */
    public final void refresh() {
        List records = ElderCareStore.INSTANCE.loadRecords(getContext());
        messageRecords.setValue(records);
        ElderCareConfig cfg = ElderCareStore.loadConfig(getContext());
        this.config.setValue(cfg);
        MqttConnectionConfig active = MqttConfigStore.getActiveConfigOrDefault(getContext());
        mqttConfig.setValue(active);
        String savedName = this.eldercarePrefs.getString("device_name", "");
        if (savedName == null) savedName = "";
        deviceName.setValue(savedName);
        boolean paused = ElderCareStore.isPaused(getContext());
        pausedState.setValue(paused);
        ElderCareManager service = ElderCareManager.instance;
        serviceHolder.setValue(service);
    }
    /**
     * Saves or updates an MQTT connection and, on first setup, creates this device's team with the
     * owner role.
     */
    public final void saveConnection(MqttConnectionConfig connectionConfig, String team) {
        MqttConfigStore.upsertConfig(
                getContext(),
                connectionConfig
        );
        // An existing team config is left untouched, so editing the connection later never changes
        // the team code or secret.
        if (getConfig() == null) {
            String deviceId = ElderCareStore.getOrCreateDeviceId(getContext());
            // Two concatenated random UUID strings make a 72-character secret.
            String secret = UUID.randomUUID().toString() + UUID.randomUUID().toString();
            String teamCode = StringsKt.trim(team).toString();
            if (StringsKt.isBlank(teamCode)) {
                // A blank team name falls back to the first 8 characters of a random UUID, for
                // example "3f2a9c1e" from "3f2a9c1e-…".
                teamCode = StringsKt.take(
                        UUID.randomUUID().toString(),
                        8
                );
            }
            ElderCareStore.saveConfig(
                    getContext(),
                    new ElderCareConfig(
                            teamCode,
                            secret,
                            "owner",
                            deviceId,
                            System.currentTimeMillis()
                    )
            );
        }
        ElderCareManager manager = getService();
        // The old connection is dropped only when the manager is active, so startElderService can
        // connect with the updated settings.
        if (manager != null && manager.active)
            manager.disconnect();
        app.elder.ui3.ElderScreenUiKt.startElderService(getContext());
        refresh();
    }

    public final void setDeviceName(String input) {
        String value = StringsKt.trim(input).toString();
        // Only an all-whitespace or empty name is rejected, because the value was trimmed first.
        if (value.length() <= 0)
            throw new IllegalArgumentException("请填写名字");
        // Names longer than 20 characters are cut to their first 20.
        eldercarePrefs.edit().putString(
                "device_name",
                StringsKt.take(
                        value,
                        20
                )
        ).apply();
        ElderCareManager manager = getService();
        if (manager != null) {
            // The cut can leave a trailing space, so the manager's copy is trimmed again:
            // "abcdefghijklmnopqrs tu" becomes "abcdefghijklmnopqrs " and then
            // "abcdefghijklmnopqrs", overwriting the first write.
            String next = StringsKt.take(
                    StringsKt.trim(StringsKt.take(
                            value,
                            20
                    )).toString(),
                    20
            );
            if (!StringsKt.isBlank(next)) {
                manager.service.getSharedPreferences(
                        "eldercare",
                        0
                ).edit().putString(
                        "device_name",
                        next
                ).apply();
                manager.updateMembers();
                // Presence is republished only while connected, so other members see the new name
                // without waiting for a reconnect.
                if (manager.connected)
                    manager.publishPresence(true);
            }
        }
    }
}
