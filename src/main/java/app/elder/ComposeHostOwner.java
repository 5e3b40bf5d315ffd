/*
 * Gives an overlay view its own lifecycle, saved-state registry and view-model store, and the
 * constructor puts the lifecycle into RESUMED. OverlayManager.dismiss later drives the same
 * lifecycle to DESTROYED and clears the store.
 */
package app.elder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;

/** 为悬浮窗 ComposeView 提供独立的 Lifecycle / SavedStateRegistry / ViewModelStore（悬浮窗不依附 Activity） */
public final class ComposeHostOwner implements LifecycleOwner, SavedStateRegistryOwner, ViewModelStoreOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final SavedStateRegistryController savedStateController = SavedStateRegistryController.create(this);
    public final ViewModelStore viewModelStore = new ViewModelStore();

    public ComposeHostOwner() {
        // Attach and restore run while the lifecycle is still INITIALIZED, which the saved-state
        // controller requires. Restoring from null starts with an empty registry.
        savedStateController.performAttach();
        savedStateController.performRestore(null);
        // Observers added later are still brought through the create and start states up to
        // RESUMED by the registry.
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
