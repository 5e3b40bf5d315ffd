package app.elder;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;

/** 取出下一条待显示的消息并写入悬浮窗状态 */
public final class StateUpdater implements Runnable {
    public final Function0 markRead;
    public final MutableState hasNext;
    public final PendingMessageProbe hasPending;

    public StateUpdater(ComposeView overlay, Function0 markRead, MutableState hasNext,
            PendingMessageProbe hasPending) {
        this.markRead = markRead;
        this.hasNext = hasNext;
        this.hasPending = hasPending;
    }

    @Override
    public final void run() {
        // markRead runs before polling, and the state is overwritten on every run with whatever
        // poll returns.
        markRead.invoke();
        Object value = hasPending.invoke();
        hasNext.setValue(value);
    }
}
