/*
 * Small jobs for ElderCareManager picked by kind: restarting the reconnect runnable with its
 * attempt count reset, running a scheduled retry, or calling refresh.
 */
package app.elder;

import android.os.Handler;

/** kind 0：立即重新开始轮询；kind 1：执行已安排的重连；其他：刷新 */
public final class ElderTask implements Runnable {
    public final int kind;
    public final ElderCareManager manager;

    public ElderTask(ElderCareManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    ElderCareManager manager = this.manager;
                    Handler handler = manager.mainHandler;
                    Runnable task = manager.reconnectRunnable;
                    // Removing first leaves at most one copy of reconnectRunnable queued on this
                    // handler. Resetting the count before the post means the runnable starts from
                    // attempt 0.
                    handler.removeCallbacks(task);
                    manager.reconnectAttempts = 0;
                    handler.post(task);
                    return;
                }
            case 1:
                {
                    ElderCareManager manager = this.manager;
                    synchronized (manager.lock) {
                        // The running retry is cleared from activeReconnectTask under the lock
                        // before connect is called.
                        manager.activeReconnectTask = null;
                    }
                    manager.connect("scheduled retry", true);
                    return;
                }
            default:
                {
                    ElderCareManager manager = this.manager;
                    ElderCareManager.refresh(manager);
                    return;
                }
        }
    }
}
