package app.elder.content;

import androidx.compose.runtime.MutableState;

import app.editor.command.ComposeCallbackLambda;
import app.elder.ElderCareManager;
import app.elder.ElderCareStore;

import com.ralvofen.waipo.elder.ElderMember;
import com.ralvofen.waipo.elder.MemberPolicy;
import com.ralvofen.waipo.network.MessageType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 保存并同步 of the owner's "功能配置" dialog: stores the member's policy and publishes it retained. */
public final class MemberEditContent extends Lambda implements Function0 {
    public final ElderCareManager manager;
    public final ElderMember member;
    public final ComposeCallbackLambda messenger;
    public final MutableState selected;
    public final MutableState locationAllowed;

    public MemberEditContent(ElderCareManager manager, ElderMember member, ComposeCallbackLambda messenger,
            MutableState selected, MutableState locationAllowed, int kind) {
        super(0);
        this.manager = manager;
        this.member = member;
        this.messenger = messenger;
        this.selected = selected;
        this.locationAllowed = locationAllowed;
    }

    @Override
    public final Object invoke() {
        selected.setValue(null);
        if (manager == null || !manager.connected || manager.isSessionLost()) {
            messenger.invoke("服务尚未连接");
            return Unit.INSTANCE;
        }
        String deviceId = member.getDeviceId();
        boolean allowed = (Boolean) locationAllowed.getValue();
        long updatedAt = System.currentTimeMillis();
        ElderCareStore.INSTANCE.savePolicy(manager.service, new MemberPolicy(deviceId, allowed, updatedAt));
        manager.publish("policy/" + deviceId, manager.buildMessage(MessageType.ELDER_MEMBER_POLICY,
                MapsKt.mapOf(new Pair("targetDeviceId", deviceId), new Pair("locationAllowed", allowed),
                        new Pair("updatedAt", updatedAt))), true);
        manager.updateMembers();
        messenger.invoke("已保存并同步");
        return Unit.INSTANCE;
    }
}
