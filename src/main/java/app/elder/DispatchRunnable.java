/*
 * Runs one of several unrelated jobs picked by kind, with first and second holding that job's two
 * inputs. The jobs are updating a stored record, attaching a lifecycle observer, scheduling a
 * profile write, and passing translation responses to a view. Kind 2 has no case of its own and,
 * like any unlisted value, takes the view path.
 */
package app.elder;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.profileinstaller.ProfileInstaller;

import app.elder.ui2.RecordUpdateLambda;
import app.elder.ui2.ResumeTickObserver;

import java.util.Random;

/** 按 kind 分派的几类后台任务 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    /**
     * Its type depends on kind; a mismatched pair fails with ClassCastException in run.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ElderCareManager manager = (ElderCareManager) first;
                    String recordId = (String) second;
                    ElderCareStore store = ElderCareStore.INSTANCE;
                    RecordUpdateLambda markRead = RecordUpdateLambda.INSTANCE;
                    // Applies RecordUpdateLambda to the record with this id in the store kept for
                    // manager.service.
                    store.updateRecord(manager.service, recordId, markRead);
                    return;
                }
            case 1:
                {
                    ComponentActivity activity = (ComponentActivity) first;
                    OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) second;
                    // The dispatcher is given the invoker on the activity's ON_CREATE, not in this
                    // run.
                    ResumeTickObserver observer = new ResumeTickObserver(1, dispatcher, activity);
                    activity.getLifecycle().addObserver(observer);
                    return;
                }
            case 3:
                {
                    // From API 28 the handler is asynchronous, so its messages are not held back
                    // by synchronization barriers on the main looper.
                    Handler handler = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper())
                            : new Handler(Looper.getMainLooper());
                    // 5 秒后再加最多 1 秒的随机延迟
                    int delay = new Random().nextInt(Math.max(1000, 1));
                    // Math.max(1000, 1) is 1000, so delay is 0 to 999 and the write runs 5000 to
                    // 5999 ms after run.
                    handler.postDelayed(() -> ProfileInstaller.writeProfile((Context) second), delay + 5000);
                    return;
                }
            default:
                ((View) first).onVirtualViewTranslationResponses((LongSparseArray) second);
                return;
        }
    }
}
