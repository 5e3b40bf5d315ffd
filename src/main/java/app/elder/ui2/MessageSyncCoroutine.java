/*
 * Suspend lambda used as a LaunchedEffect body. invoke builds a fresh copy through create and runs
 * invokeSuspend once, and that method has no suspension point. The run records the shown uuid in
 * the static BigFontDisplayActivity.currentUuid and marks the record read, then sets hasNext.
 * Because messageState and hasNext are the states the card reads, a write to hasNext redraws the
 * card.
 */
package app.elder.ui2;

import com.ralvofen.waipo.elder.ElderMessageRecord;
import com.ralvofen.waipo.ui.BigFontDisplayActivity;

import app.elder.ElderCareManager;
import app.elder.ElderCareStore;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs when a message is shown. It makes that message current, marks it read, then sets hasNext
 * from whether any incoming message is still pending.
 */
public final class MessageSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BigFontDisplayActivity activity;
    public final MutableState messageState;
    public final MutableState hasNext;

    /**
     * completion is null for the template stored in composition. create supplies the real
     * continuation for each run.
     */
    public MessageSyncCoroutine(BigFontDisplayActivity activity, MutableState messageState, MutableState hasNext, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.messageState = messageState;
        this.hasNext = hasNext;
    }

    @Override
    public final Object invoke(Object scopeObj, Object completionObj) {
        CoroutineScope scope = (CoroutineScope)scopeObj;
        // Each call gets a new instance, so separate runs never share a continuation. The result
        // is always Unit, because invokeSuspend returns Unit on every path.
        return ((MessageSyncCoroutine)create(scope, (Continuation)completionObj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object unused, Continuation completion) {
        MutableState messageState = this.messageState;
        MutableState hasNext = this.hasNext;
        return new MessageSyncCoroutine(activity, messageState, hasNext, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The start value is Unit. throwOnFailure rethrows only when a failure Result is passed
        // in.
        ResultKt.throwOnFailure(result);
        String previousMessageId = BigFontDisplayActivity.currentUuid;
        // Set before marking, using the record that is in messageState when this run starts.
        BigFontDisplayActivity.currentUuid = ((ElderMessageRecord)messageState.getValue()).getUuid();
        ElderCareManager manager = ElderCareManager.instance;
        if (manager != null) {
            manager.markAsRead(((ElderMessageRecord)messageState.getValue()).getUuid());
        } else {
            // The fallback writes only when direction is "received" and kind is "message". For any
            // other record nothing is updated in the store.
            boolean isReceived = Intrinsics.areEqual(((ElderMessageRecord)messageState.getValue()).getDirection(), "received");
            if (isReceived && Intrinsics.areEqual(((ElderMessageRecord)messageState.getValue()).getKind(), "message")) {
                ElderCareStore.INSTANCE.updateRecord(activity, ((ElderMessageRecord)messageState.getValue()).getUuid(), RecordUpdateLambda.INSTANCE);
            }
        }
        // Reached on both branches, so hasNext is refreshed even when nothing was marked.
        Object pendingIncoming = ElderCareStore.INSTANCE.findLatestPendingMessage(activity);
        // Checked after this record is handled, so hasNext is true only while another incoming
        // record is pending.
        hasNext.setValue(pendingIncoming != null);
        return Unit.INSTANCE;
    }
}
