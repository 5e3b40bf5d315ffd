package app.elder;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;

/** 取出下一条待显示的消息并写入悬浮窗状态 */
public final class StateUpdater implements Runnable {
    public final Function0 preparer;
    public final MutableState result;
    public final PendingMessageProbe provider;

    public StateUpdater(ComposeView overlay, Function0 preparer, MutableState result,
            PendingMessageProbe provider) {
        this.preparer = preparer;
        this.result = result;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // Preparation runs before polling, and the state is overwritten on every run with whatever
        // poll returns.
        preparer.invoke();
        Object value = provider.invoke();
        result.setValue(value);
    }
}
