package app.elder.ui2;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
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
            case 2:
                {
                    ((InfiniteTransition) first).removeAnimation$animation_core_release((InfiniteTransition.TransitionAnimationState) second);
                    return;
                }
            case 3:
                {
                    ((Transition) first).removeAnimation$animation_core_release((Transition.TransitionAnimationState) second);
                    return;
                }
            case 4:
                ((Context) first).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) second);
                return;
            case 5:
                {
                    WindowInsetsHolder viewRefCounter = (WindowInsetsHolder) first;
                    // Only the disposal that brings the count to zero clears the view's owners and
                    // removes the attach listener. Earlier disposals only decrement.
                    viewRefCounter.decrementAccessors((View) second);
                    return;
                }
            default:
                {
                    MutableState mutableState = (MutableState) first;
                    PressInteraction.Press registration = (PressInteraction.Press) mutableState.getValue();
                    // Nothing happens when no registration is stored. A null releasable still
                    // clears the state, and clearing it makes a second dispose a no-op.
                    if (registration != null) {
                        PressInteraction.Cancel registrationWrapper = new PressInteraction.Cancel(registration);
                        MutableInteractionSource releasable = (MutableInteractionSource) second;
                        if (releasable != null) {
                            releasable.tryEmit(registrationWrapper);
                        }
                        mutableState.setValue(null);
                    }
                    return;
                }
        }
    }
}
