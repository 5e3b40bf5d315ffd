/*
 * Undoes one registration made during composition when its effect leaves the composition. The int
 * kind picks the registration, and primary and secondary hold the two objects that call needs,
 * with primary the object acted on. Each branch casts both fields to the types its kind expects,
 * so a handle built with mismatched objects throws ClassCastException when dispose runs.
 */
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

public final class CleanupHandle implements DisposableEffectResult {
    /**
     * Selects the branch in dispose. Values 0 to 5 are fixed cleanups, and any other value falls
     * through to the press-cancel branch.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public CleanupHandle(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void dispose() {
        Object second = this.secondary;
        Object first = this.primary;
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 pairs with ResumeTickObserver. Removing that same instance stops its
                    // lifecycle handling.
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
                    WindowInsetsHolder insetsHolder = (WindowInsetsHolder) first;
                    // Lowers the holder's per-view accessor count for this view, balancing an
                    // earlier increment for the same view.
                    insetsHolder.decrementAccessors((View) second);
                    return;
                }
            default:
                {
                    // The default branch expects a state holding the current
                    // PressInteraction.Press or null, plus an optional interaction source.
                    MutableState pressState = (MutableState) first;
                    PressInteraction.Press press = (PressInteraction.Press) pressState.getValue();
                    // Nothing happens when no press is stored. A null interactionSource still
                    // clears the state, and clearing it makes a second dispose a no-op.
                    if (press != null) {
                        PressInteraction.Cancel cancel = new PressInteraction.Cancel(press);
                        MutableInteractionSource interactionSource = (MutableInteractionSource) second;
                        if (interactionSource != null) {
                            // tryEmit is the non-suspending emit, which is needed because dispose
                            // does not run in a coroutine.
                            interactionSource.tryEmit(cancel);
                        }
                        pressState.setValue(null);
                    }
                    return;
                }
        }
    }
}
