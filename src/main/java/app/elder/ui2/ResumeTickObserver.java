package app.elder.ui2;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import backhandling.BackCallbackHolder;
import backhandling.BackDispatcherApi;
import backhandling.BackOwner;
import lang.Intrinsics;
import runtime.MutableIntState;

/**
 * Lifecycle observer with two behaviours chosen by kind. The types of primary and secondary differ
 * per kind.
 */
public final class ResumeTickObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ResumeTickObserver(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                {
                    MutableIntState mutableIntState = (MutableIntState) this.secondary;
                    Intrinsics.checkNotNullParameter(mutableIntState, "$permissionTick$delegate");
                    // On every resume the view model refreshes and the tick increments, so readers
                    // of the tick recompose. All other events are ignored.
                    if (event == Lifecycle.Event.ON_RESUME) {
                        ((ElderCareViewModel) this.primary).refresh();
                        mutableIntState.setIntValue(mutableIntState.getIntValue() + 1);
                    }
                    return;
                }
            default:
                {
                    BackCallbackHolder holder = (BackCallbackHolder) this.primary;
                    BackOwner owner = (BackOwner) this.secondary;
                    // The dispatcher is fetched only on ON_CREATE. The current enabled state is
                    // then re-applied so it takes effect against that dispatcher.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        OnBackInvokedDispatcher dispatcher = BackDispatcherApi.impl.getDispatcher(owner);
                        Intrinsics.checkNotNullParameter(dispatcher, "invoker");
                        holder.invokedDispatcher = dispatcher;
                        holder.updateBackInvokedState(holder.hasEnabledCallbacks);
                    }
                    return;
                }
        }
    }
}
