package app.elder;

import androidx.lifecycle.Y_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;

import app.editor.command.ValueStore;

import controller.SavedStateController;

import savedstate.SavedStateOwner;
import savedstate.StateRegistry;

/** 为悬浮窗 ComposeView 提供独立的 Lifecycle / SavedStateRegistry / ViewModelStore（悬浮窗不依附 Activity） */
public final class ComposeHostOwner implements t_2, SavedStateOwner, Y_2 {
    public final v_2 lifecycleRegistry = new v_2(this);
    public final SavedStateController savedStateController = new SavedStateController(this);
    public final ValueStore viewModelStore = new ValueStore(22);

    /**
     * Saved state is attached and restored with no saved bundle while the lifecycle is still in
     * its initial state, and only then moved straight to RESUMED, since no Activity drives this
     * owner.
     */
    public ComposeHostOwner() {
        savedStateController.performAttach();
        savedStateController.performRestore(null);
        o_2 state = o_2.RESUMED;
        lifecycleRegistry.c("setCurrentState");
        lifecycleRegistry.e(state);
    }

    @Override
    public final StateRegistry registry() {
        return (StateRegistry) savedStateController.registry;
    }

    @Override
    public final ValueStore c() {
        return viewModelStore;
    }

    @Override
    public final v_2 d() {
        return lifecycleRegistry;
    }
}
