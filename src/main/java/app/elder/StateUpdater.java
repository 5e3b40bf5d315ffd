package app.elder;

import app.elder.ui.DispatchLambda;

import platform.ComposeOverlayView;

import runtime.MutableState2;

/** 取出下一条待显示的消息并写入悬浮窗状态 */
public final class StateUpdater implements Runnable {
    public final DispatchLambda preparer;
    public final MutableState2 result;
    public final PendingMessageProbe provider;

    public StateUpdater(ComposeOverlayView overlay, DispatchLambda preparer, MutableState2 result,
            PendingMessageProbe provider) {
        this.preparer = preparer;
        this.result = result;
        this.provider = provider;
    }

    @Override
    public final void run() {
        // Preparation runs before polling, and the state is overwritten on every run with whatever
        // poll returns.
        preparer.prepare();
        Object value = provider.poll();
        result.setValue(value);
    }
}
