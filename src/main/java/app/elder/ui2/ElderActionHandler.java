/*
 * Runs one of three single-argument UI callbacks, chosen by caseIndex, each reading the four
 * captured objects in its own way. Case 0 builds an invite configuration for a role, copies it to
 * the clipboard, reports success or the error through a toast callback and clears a text state.
 * Case 1 checks the manager's permissions, connection and a 15-second throttle, then stores a
 * pending record and publishes a large-text message to one member's command topic. Case 4 is a
 * per-frame animation step that scrolls by the change in the animated value and stops the
 * animation when the scroll cannot absorb it.
 */
package app.elder.ui2;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.MutableState;
import app.elder.ElderCareManager;
import app.elder.ElderCareStore;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ralvofen.waipo.elder.ElderMember;
import com.ralvofen.waipo.elder.ElderMessageRecord;
import com.ralvofen.waipo.network.GroupMessage;
import com.ralvofen.waipo.network.MessageType;

import java.util.UUID;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import app.editor.command.ComposeCallbackLambda;

public final class ElderActionHandler extends Lambda implements Function1 {
    public final int caseIndex;
    /**
     * Meaning depends on caseIndex: case 0 uses Context, view model, toast callback and text
     * state; case 1 uses a nullable manager, target member, toast callback and text state; case 4
     * uses a previous-value FloatRef, a ScrollScope and a velocity FloatRef, and does not read
     * fourth.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Any caseIndex other than 0 and 4 runs case 1.
     */
    public ElderActionHandler(Object first, Object second, Object third, Object fourth, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.caseIndex) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                String role = (String) p1;
                Intrinsics.checkNotNullParameter(role, "role");
                Context context = (Context) this.first;
                ElderCareViewModel model = (ElderCareViewModel) this.second;
                Object result;
                // Both invite creation and the clipboard write sit inside the try, so any
                // Throwable from either becomes a failure value and never escapes invoke.
                try {
                    String config = model.createInviteCode(role);
                    context.getSystemService(ClipboardManager.class)
                            .setPrimaryClip(ClipData.newPlainText("Waipo 邀请配置", config));
                    result = unit;
                } catch (Throwable failure) {
                    result = ResultKt.createFailure(failure);
                }
                ComposeCallbackLambda toast = (ComposeCallbackLambda) this.third;
                if (!(result instanceof Result.Failure)) {
                    // Roles "owner" and "manager" get their own labels, and any other role, for
                    // example "guest", falls through to the member label.
                    toast.invoke((role.equals("owner") ? "主管理员"
                            : role.equals("manager") ? "管理员" : "成员")
                            .concat("配置已复制"));
                }
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (error != null) {
                    String message = error.getMessage();
                    // A failure with a null message falls back to a generic export-failure text.
                    toast.invoke(message == null ? "导出失败" : message);
                }
                ((MutableState) this.fourth).setValue("");
                return unit;
            }
            default:
            case 1: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "content");
                ElderCareManager manager = (ElderCareManager) this.first;
                // Stays null unless every check below passes, and a null value selects the failure
                // toast.
                String messageId = null;
                if (manager != null) {
                    String targetDeviceId = ((ElderMember) this.second).getDeviceId();
                    Intrinsics.checkNotNullParameter(targetDeviceId, "targetDeviceId");
                    // The length limit applies to the untrimmed text, so 2000 characters including
                    // surrounding spaces are still accepted.
                    if (manager.isManagerOrOwner() && manager.connected && !manager.isSessionLost() && !targetDeviceId.equals(manager.getSelfDeviceId()) && !StringsKt.isBlank(targetDeviceId) && !StringsKt.isBlank(text) && text.length() <= 2000) {
                        long now = System.currentTimeMillis();
                        // At most one large-text message every 15 seconds.
                        if (now - manager.lastActivityTime >= 15000L) {
                            // The timestamp is updated before the message is built and published,
                            // so a later failure there still starts a new 15-second wait. For
                            // example, a send at 10,000 ms rejects a second attempt at 24,999 ms
                            // and allows one at 25,000 ms.
                            manager.lastActivityTime = now;
                            String newId = UUID.randomUUID().toString();
                            Intrinsics.checkNotNullExpressionValue(newId, "toString(...)");
                            MessageType messageType = MessageType.ELDER_BIGFONT;
                            Pair[] pairs = new Pair[3];
                            pairs[0] = new Pair("uuid", newId);
                            pairs[1] = new Pair("targetDeviceId", targetDeviceId);
                            pairs[2] = new Pair("content", StringsKt.trim(text).toString());
                            GroupMessage groupMessage = manager.buildMessage(messageType, MapsKt.mapOf(pairs));
                            ElderMember member = (ElderMember) manager.members.get(targetDeviceId);
                            String name = member != null ? member.getDeviceName() : null;
                            // The record is stored before publishing and reuses newId, the same
                            // value as the message's uuid field. A target missing from members
                            // gets an empty name.
                            ElderCareStore.INSTANCE.upsertRecord(manager.service, new ElderMessageRecord(newId, StringsKt.trim(text).toString(), manager.getSelfDeviceId(), manager.getDeviceName(), targetDeviceId, System.currentTimeMillis(), 0L, "pending", "sent", null, null, "message", name == null ? "" : name));
                            manager.publish("command/" + targetDeviceId, groupMessage, false);
                            messageId = newId;
                        }
                    }
                }
                if (messageId != null) {
                    ((MutableState) this.fourth).setValue("");
                    ((ComposeCallbackLambda) this.third).invoke("大字已发送");
                } else {
                    ((ComposeCallbackLambda) this.third).invoke("发送失败：请检查连接，连续操作需间隔 15 秒");
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AnimationScope animationScope = (AnimationScope) p1;
                float current = ((Number) animationScope.getValue()).floatValue();
                Ref.FloatRef previous = (Ref.FloatRef) this.first;
                // Example: previous 100 and current 130 give a delta of 30. If scrollBy consumes
                // only 20, the 10 left over exceeds 0.5 and the animation is cancelled.
                float delta = current - previous.element;
                float consumed = ((ScrollScope) this.second).scrollBy(delta);
                // Storing the current value makes the next frame scroll only by its own increment,
                // not by the total since the animation started.
                previous.element = ((Number) animationScope.getValue()).floatValue();
                float animationVelocity = ((Number) animationScope.getVelocity()).floatValue();
                ((Ref.FloatRef) this.third).element = animationVelocity;
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
