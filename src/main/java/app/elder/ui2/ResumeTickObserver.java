/*
 * A lifecycle observer with two behaviors chosen by kind. Kind 0 refreshes the view model on each
 * resume and bumps an int state, so composables that read it recompose. Any other kind hands the
 * activity's platform back dispatcher to an OnBackPressedDispatcher when the activity is created.
 * CleanupHandle kind 0 removes this observer from its lifecycle.
 */
package app.elder.ui2;

import android.window.OnBackInvokedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.internal.Intrinsics;

public final class ResumeTickObserver implements LifecycleEventObserver {
    /**
     * 0 for the resume refresh. Any other value gives the back-dispatcher hookup.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public ResumeTickObserver(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                {
                    // The tick's value matters only in that it changes. Each resume adds 1, so 3
                    // becomes 4, which invalidates readers of the state.
                    MutableIntState permissionTick = (MutableIntState) this.secondary;
                    Intrinsics.checkNotNullParameter(permissionTick, "$permissionTick$delegate");
                    if (event == Lifecycle.Event.ON_RESUME) {
                        ((ElderCareViewModel) this.primary).refresh();
                        permissionTick.setIntValue(permissionTick.getIntValue() + 1);
                    }
                    return;
                }
            default:
                {
                    OnBackPressedDispatcher backDispatcher = (OnBackPressedDispatcher) this.primary;
                    ComponentActivity activity = (ComponentActivity) this.secondary;
                    // The dispatcher is fetched only on ON_CREATE. Setting it re-applies the
                    // current enabled state against that dispatcher.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
                        Intrinsics.checkNotNullParameter(dispatcher, "invoker");
                        backDispatcher.setOnBackInvokedDispatcher(dispatcher);
                    }
                    return;
                }
        }
    }
}
