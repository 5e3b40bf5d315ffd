/*
 * Runs as a coroutine body that copies the current Boolean in excludeFromRecents onto every task
 * this app owns, so the app's entries leave or rejoin the recents list to match the state. invoke
 * builds a fresh copy through create and runs it at once, and the work itself never suspends.
 */
package app.elder.ui2;

import android.app.ActivityManager;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine block. create builds a fresh copy bound to each continuation, and invokeSuspend applies
 * the exclude-from-recents flag.
 */
public final class ExcludeFromRecentsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState excludeFromRecents;

    public ExcludeFromRecentsTask(Context context, MutableState excludeFromRecents, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.excludeFromRecents = excludeFromRecents;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ExcludeFromRecentsTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExcludeFromRecentsTask(this.context, this.excludeFromRecents, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // getAppTasks returns only this app's own tasks; when there are none, the loop does
        // nothing.
        Iterable<ActivityManager.AppTask> appTasks = this.context.getSystemService(ActivityManager.class).getAppTasks();
        for (ActivityManager.AppTask appTask : appTasks) {
            // The state is read again for each task and unboxed, so it must hold a non-null
            // Boolean.
            appTask.setExcludeFromRecents((Boolean) this.excludeFromRecents.getValue());
        }
        return Unit.INSTANCE;
    }
}
