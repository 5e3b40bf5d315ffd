package app.elder.ui2;

import com.ralvofen.waipo.elder.ElderMessageRecord;
import com.ralvofen.waipo.ui.BigFontDisplayActivity;

import app.elder.ElderCareManager;
import app.elder.ElderCareStore;
import app.ui.config.ConfigUiKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs when a message is shown. It makes that message current, marks it read, then sets readFlag
 * from whether any incoming message is still pending.
 */
public final class MessageSyncCoroutine extends U1.i_2 implements Function2 {
    public final BigFontDisplayActivity activity;
    public final F.b0 messageState;
    public final F.b0 readFlag;

    public MessageSyncCoroutine(BigFontDisplayActivity activity, F.b0 messageState, F.b0 readFlag, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.messageState = messageState;
        this.readFlag = readFlag;
    }

    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        l2.w_2 scope = (l2.w_2)scopeObj;
        return ((MessageSyncCoroutine)n((Continuation)completionObj, scope)).p(Unit.INSTANCE);
    }

    @Override
    public final Continuation n(Continuation completion, Object unused) {
        F.b0 messageState = this.messageState;
        F.b0 readFlag = this.readFlag;
        return new MessageSyncCoroutine(activity, messageState, readFlag, completion);
    }

    @Override
    public final Object p(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state changes.
        ConfigUiKt.throwIfFailure(result);
        String previousMessageId = BigFontDisplayActivity.currentUuid;
        // currentUuid is static. It holds the uuid of the record this coroutine last ran for.
        BigFontDisplayActivity.currentUuid = ((ElderMessageRecord)messageState.getValue()).getUuid();
        ElderCareManager manager = ElderCareManager.instance;
        if (manager != null) {
            manager.markAsRead(((ElderMessageRecord)messageState.getValue()).getUuid());
        } else {
            // With no manager instance, only received records of kind message are updated in the
            // store. Sent records and other kinds are left as they are.
            boolean isReceived = Intrinsics.areEqual(((ElderMessageRecord)messageState.getValue()).getDirection(), "received");
            if (isReceived && Intrinsics.areEqual(((ElderMessageRecord)messageState.getValue()).getKind(), "message")) {
                ElderCareStore.INSTANCE.updateRecords(activity, ((ElderMessageRecord)messageState.getValue()).getUuid(), RecordUpdateLambda.INSTANCE);
            }
        }
        Object pendingIncoming = ElderCareStore.INSTANCE.findPendingIncoming(activity);
        // Checked after this record is handled, so readFlag is true only while another incoming
        // record is pending.
        readFlag.setValue(pendingIncoming != null);
        return Unit.INSTANCE;
    }
}
