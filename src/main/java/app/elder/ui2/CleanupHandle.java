package app.elder.ui2;

import android.content.ComponentCallbacks;
import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Disposal handle. Kind selects what to undo, primary is the owner and secondary is the object
 * that was registered. The casts require matching types per kind.
 */
public final class CleanupHandle implements DisposableEffectResult {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public CleanupHandle(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void dispose() {
        Object second = this.secondary;
        Object first = this.primary;
        switch (this.kind) {
            case 0:
                {
                    ResumeTickObserver observer = (ResumeTickObserver) second;
                    ((Lifecycle) first).removeObserver(observer);
                    return;
                }
            case 1:
                ((LiveData) first).removeObserver((Observer) second);
                return;
            default:
                ((Context) first).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) second);
                return;
        }
    }
}
