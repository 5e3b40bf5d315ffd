package app.elder.ui2;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import compat.ViewCompatHelper;
import compat.ViewTreeHelper;
import foundation.ViewRefCounter;
import interaction.Registration;
import interaction.RegistrationWrapper;
import interaction.Releasable;
import measure.Listener;
import measure.ListenerEntry;
import measure.ListenerHost;
import measure.ListenerRegistry;
import observers.LiveDataObserver;
import platform.ComponentCallbacksAdapter;
import runtime.DisposableEffectResult;
import runtime.MutableState;
import scope.ScopeHolder;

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
                ((LiveData) first).removeObserver((LiveDataObserver) second);
                return;
            case 2:
                {
                    ((ListenerRegistry) first).listeners.remove((ListenerEntry) second);
                    return;
                }
            case 3:
                {
                    ((ListenerHost) first).listeners.remove((Listener) second);
                    return;
                }
            case 4:
                ((Context) first).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacksAdapter) second);
                return;
            case 5:
                {
                    ViewRefCounter viewRefCounter = (ViewRefCounter) first;
                    // Only the disposal that brings the count to zero clears the view's owners and
                    // removes the attach listener. Earlier disposals only decrement.
                    if (--viewRefCounter.refCount == 0) {
                        int version = ViewCompatHelper.version;
                        View view = (View) second;
                        ViewTreeHelper.set(view, null);
                        ViewCompatHelper.setOwner(view, null);
                        view.removeOnAttachStateChangeListener(viewRefCounter.attachListener);
                    }
                    return;
                }
            case 6:
                {
                    ((ScopeHolder) first).items.add(second);
                    return;
                }
            default:
                {
                    MutableState mutableState = (MutableState) first;
                    Registration registration = (Registration) mutableState.getValue();
                    // Nothing happens when no registration is stored. A null releasable still
                    // clears the state, and clearing it makes a second dispose a no-op.
                    if (registration != null) {
                        RegistrationWrapper registrationWrapper = new RegistrationWrapper(registration);
                        Releasable releasable = (Releasable) second;
                        if (releasable != null) {
                            releasable.release(registrationWrapper);
                        }
                        mutableState.setValue(null);
                    }
                    return;
                }
        }
    }
}
