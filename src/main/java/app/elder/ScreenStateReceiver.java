package app.elder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import n0.e0_2;

/**
 * Restarts reconnecting when the device wakes or is unlocked. When the screen turns off, it
 * cancels any queued reconnect and removes the overlay together with its lifecycle.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {
   public final ElderCareManager service;

   public ScreenStateReceiver(ElderCareManager manager) {
      super();
      this.service = manager;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      c2.i_2.e(context, "context");
      c2.i_2.e(intent, "intent");
      Boolean wakeUp;
      if (!c2.i_2.a(intent.getAction(), "android.intent.action.USER_PRESENT")) {
         wakeUp = c2.i_2.a(intent.getAction(), "android.intent.action.SCREEN_ON");
      } else {
         wakeUp = true;
      }
      ElderCareManager manager = this.service;

      if (wakeUp) {
         // Removing the queued runnable before posting means at most one reconnect is waiting, so
         // SCREEN_ON followed by USER_PRESENT runs it once per post. The error count restarts at
         // zero.
         manager.mainHandler.removeCallbacks(manager.reconnectRunnable);
         manager.errorCount = 0;
         manager.mainHandler.post(manager.reconnectRunnable);
      }

      if (c2.i_2.a(intent.getAction(), "android.intent.action.SCREEN_OFF")) {
         manager.mainHandler.removeCallbacks(manager.reconnectRunnable);
         // Tear down the overlay window and its lifecycle while the screen is off
         e0_2 overlayView = OverlayManager.overlayView;
         if (overlayView != null) {
            overlayView.c();
            try {
               // A failure here is caught so the static overlay fields below are still cleared.
               overlayView.getContext().getSystemService(WindowManager.class).removeViewImmediate(overlayView);
            } catch (Throwable e) {
               P1.w_2.s(e);
            }
         }
         // These are cleared even when no view was attached, so later code sees no overlay.
         OverlayManager.overlayView = null;
         OverlayLifecycleOwner owner = OverlayManager.overlayOwner;
         if (owner != null) {
            androidx.lifecycle.o_2 state = androidx.lifecycle.o_2.DESTROYED;
            androidx.lifecycle.v_2 registry = owner.lifecycleRegistry;
            registry.c("setCurrentState");
            registry.e(state);
            owner.viewModelStore.g();
         }
         OverlayManager.overlayOwner = null;
         OverlayManager.overlayState = null;
      }

   }
}
