package app.elder.ui2;

import android.app.ActivityManager;
import android.content.Context;

import app.elder.ui3.ElderScreenUiKt;

/**
 * Coroutine block. n builds a fresh copy bound to each continuation, and p applies the
 * exclude-from-recents flag.
 */
public final class ExcludeFromRecentsTask extends U1.i_2 implements b2.e_2 {
    public final Context context;
    public final F.b0 excludeFromRecents;

    public ExcludeFromRecentsTask(Context context, F.b0 mutableState, S1.d_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.excludeFromRecents = mutableState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ExcludeFromRecentsTask) n((S1.d_2) obj2, obj)).p(O1.k_2.a);
    }

    @Override
    public final S1.d_2 n(S1.d_2 continuation, Object obj) {
        return new ExcludeFromRecentsTask(this.context, this.excludeFromRecents, continuation);
    }

    @Override
    public final Object p(Object obj) {
        P1.w_2.O(obj);
        // The current state value is applied to every task of this app. With no tasks, nothing
        // changes.
        Iterable<ActivityManager.AppTask> appTasks = this.context.getSystemService(ActivityManager.class).getAppTasks();
        for (ActivityManager.AppTask appTask : appTasks) {
            appTask.setExcludeFromRecents(ElderScreenUiKt.unwrapBoolean(this.excludeFromRecents));
        }
        return O1.k_2.a;
    }
}
