package app.elder.content;

import androidx.compose.runtime.MutableState;

import app.editor.command.ComposeCallbackLambda;
import app.elder.ElderCareManager;

import com.ralvofen.waipo.elder.ElderMember;
import com.ralvofen.waipo.network.MessageType;

import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Confirm of the "获取定位" dialog: asks the member's device for its location and closes the dialog. */
public final class MemberSheetContent extends Lambda implements Function0 {
    public final ElderCareManager manager;
    public final ElderMember member;
    public final ComposeCallbackLambda messenger;
    public final MutableState selected;

    public MemberSheetContent(ElderCareManager manager, ElderMember member, ComposeCallbackLambda messenger,
            MutableState selected, int kind) {
        super(0);
        this.manager = manager;
        this.member = member;
        this.messenger = messenger;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        selected.setValue(null);
        if (manager == null || !manager.connected || manager.isSessionLost()) {
            messenger.invoke("服务尚未连接");
            return Unit.INSTANCE;
        }
        String deviceId = member.getDeviceId();
        manager.publish("command/" + deviceId, manager.buildMessage(MessageType.ELDER_LOCATION_REQUEST,
                MapsKt.mapOf(new Pair("uuid", UUID.randomUUID().toString()), new Pair("targetDeviceId", deviceId))), false);
        messenger.invoke("已请求 " + member.getDeviceName() + " 的定位");
        return Unit.INSTANCE;
    }
}
