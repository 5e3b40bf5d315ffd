/*
 * Handles screen broadcasts for an ElderCareManager. USER_PRESENT and SCREEN_ON restart its
 * reconnect cycle right away with the attempt counter reset. SCREEN_OFF cancels any queued
 * reconnect and tears down the overlay: its Compose view, its lifecycle owner and the pending
 * showNext callback.
 */
package app.elder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenStateReceiver extends BroadcastReceiver {
   public final ElderCareManager manager;

   public ScreenStateReceiver(ElderCareManager manager) {
      super();
      this.manager = manager;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(intent, "intent");
      Boolean wakeUp;
      if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.USER_PRESENT")) {
         wakeUp = Intrinsics.areEqual(intent.getAction(), "android.intent.action.SCREEN_ON");
      } else {
         wakeUp = true;
      }
      ElderCareManager manager = this.manager;

      if (wakeUp) {
         // Removing before posting leaves a single queued reconnect. Resetting the counter lets
         // this run start from zero attempts.
         manager.mainHandler.removeCallbacks(manager.reconnectRunnable);
         manager.reconnectAttempts = 0;
         manager.mainHandler.post(manager.reconnectRunnable);
      }

      if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.SCREEN_OFF")) {
         manager.mainHandler.removeCallbacks(manager.reconnectRunnable);
         // Tear down the overlay window and its lifecycle while the screen is off
         ComposeView overlayView = OverlayManager.overlayView;
         if (overlayView != null) {
            overlayView.disposeComposition();
            try {
               // Any exception from removing the window view is caught and discarded, so the
               // lifecycle teardown below still runs.
               overlayView.getContext().getSystemService(WindowManager.class).removeViewImmediate(overlayView);
            } catch (Throwable e) {
               ResultKt.createFailure(e);
            }
         }
         OverlayManager.overlayView = null;
         ComposeHostOwner owner = OverlayManager.overlayOwner;
         if (owner != null) {
            // Moves the owner's lifecycle to DESTROYED and clears its view models. The static
            // overlay fields are nulled afterward even when no view or owner was present.
            Lifecycle.State state = Lifecycle.State.DESTROYED;
            LifecycleRegistry registry = owner.lifecycleRegistry;
            registry.setCurrentState(state);
            owner.viewModelStore.clear();
         }
         OverlayManager.overlayOwner = null;
         OverlayManager.showNext = null;
      }

   }
}
