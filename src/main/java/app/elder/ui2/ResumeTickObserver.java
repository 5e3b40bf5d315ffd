package app.elder.ui2;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.internal.Intrinsics;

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
                    OnBackPressedDispatcher holder = (OnBackPressedDispatcher) this.primary;
                    ComponentActivity owner = (ComponentActivity) this.secondary;
                    // The dispatcher is fetched only on ON_CREATE. Setting it re-applies the
                    // current enabled state against that dispatcher.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        OnBackInvokedDispatcher dispatcher = owner.getOnBackInvokedDispatcher();
                        Intrinsics.checkNotNullParameter(dispatcher, "invoker");
                        holder.setOnBackInvokedDispatcher(dispatcher);
                    }
                    return;
                }
        }
    }
}
