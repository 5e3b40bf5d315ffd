package D;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import com.ralvofen.waipo.elder.ElderMessageRecord;
import com.ralvofen.waipo.network.MessageType;
import com.ralvofen.waipo.ui.BigFontDisplayActivity;

import app.editor.command.ComposeCallbackLambda;
import app.elder.ElderCareManager;
import app.elder.ElderCareStore;
import app.elder.ui2.ElderActionHandler;
import app.elder.ui2.ElderCareViewModel;
import app.elder.ui2.PermissionItem;
import app.elder.ui3.ElderScreenUiKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Zero-argument callbacks merged into one class; {@code e} selects the body that runs.
 */
public final class o1_2 extends Lambda implements Function0 {
    /**
     * Every case casts f_2 and h to fixed types, so the kind passed to the constructor must match
     * the objects given with it, or invoke throws ClassCastException.
     */
    public final int e;
    public final Object f_2;
    public final Object h;

    public o1_2(int kind, Object first, Object second) {
        super(0);
        this.e = kind;
        this.f_2 = first;
        this.h = second;
    }

    @Override
    public final Object invoke() {
        switch (e) {
            case 1: {
                String uuid = ((ElderMessageRecord) h).getUuid();
                ((ElderCareManager) f_2).markAsRead(uuid);
                return Unit.INSTANCE;
            }
            case 2: {
                ElderMessageRecord record = ElderCareStore.INSTANCE.findLatestPendingMessage((BigFontDisplayActivity) f_2);
                // A null lookup leaves the state holding its previous record.
                if (record != null) {
                    ((MutableState) h).setValue(record);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Only the submitted copy is trimmed; the state keeps the text as typed.
                String trimmed = StringsKt.trim((CharSequence) (String) ((MutableState) h).getValue()).toString();
                ((ElderActionHandler) f_2).invoke(trimmed);
                return Unit.INSTANCE;
            }
            case 4: {
                String permission = ((PermissionItem) h).kind;
                ((ComposeCallbackLambda) f_2).invoke(permission);
                return Unit.INSTANCE;
            }
            case 5: {
                ((ComposeCallbackLambda) f_2).invoke((ElderMessageRecord) h);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Function1) f_2).invoke((ElderMessageRecord) h);
                return Unit.INSTANCE;
            }
            case 7: {
                MutableState hidden = (MutableState) h;
                // The value is flipped first and then read back, so the stored preference always
                // equals the new value. apply() writes it asynchronously.
                hidden.setValue(Boolean.valueOf(!((Boolean) hidden.getValue()).booleanValue()));
                ((SharedPreferences) f_2).edit().putBoolean("hide_recent", ((Boolean) hidden.getValue()).booleanValue()).apply();
                return Unit.INSTANCE;
            }
            case 8: {
                Context context = (Context) f_2;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(ClipboardManager.class);
                clipboard.setPrimaryClip(ClipData.newPlainText("Waipo 包名", context.getPackageName()));
                ((ComposeCallbackLambda) h).invoke("包名已复制");
                return Unit.INSTANCE;
            }
            case 9:
                ElderScreenUiKt.openMessage((Context) f_2, (ElderMessageRecord) h);
                return Unit.INSTANCE;
            case 10:
                ((ElderCareViewModel) f_2).setPaused(true);
                ((MutableState) h).setValue("");
                return Unit.INSTANCE;
            default: {
                ElderCareManager manager = (ElderCareManager) f_2;
                // A null, disconnected or session-lost manager gets only the message, and nothing
                // is published.
                if (manager == null || !manager.connected || manager.isSessionLost()) {
                    ((ComposeCallbackLambda) h).invoke("服务尚未连接");
                    return Unit.INSTANCE;
                }
                manager.publish("member-refresh", manager.buildMessage(MessageType.ELDER_MEMBER_REFRESH_REQUEST, MapsKt.emptyMap()), false);
                ((ComposeCallbackLambda) h).invoke("已请求刷新成员状态");
                return Unit.INSTANCE;
            }
        }
    }
}
