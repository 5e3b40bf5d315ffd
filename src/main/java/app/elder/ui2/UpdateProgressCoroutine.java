/*
 * Sets the view model's progress value to the number captured at construction, in a single step.
 * UpdateDownloadCoroutine launches one instance per downloaded chunk and a final one with 100
 * after saving.
 */
package app.elder.ui2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Publishes the download progress to the view model; -1 means the total size is unknown.
public final class UpdateProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsViewModel updateState;
    /**
     * 0 to 99 while downloading, 100 once saved, or -1, as supplied by the downloader.
     */
    public final int progress;

    public UpdateProgressCoroutine(SettingsViewModel updateState, int progress, Continuation continuation) {
        super(2, continuation);
        this.updateState = updateState;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scopeObj, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeObj;
        UpdateProgressCoroutine coroutine = (UpdateProgressCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and invoke always returns Unit, since the body
        // never suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateProgressCoroutine(updateState, progress, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // The only effect: the view model's int state takes this value, replacing whatever the
        // previous update wrote.
        updateState.progress.setIntValue(progress);
        return Unit.INSTANCE;
    }
}
