package app.elder;

/**
 * kind picks the action. 0 does nothing. 1 dismisses the overlay and then runs the saved
 * overlayState callback. Any other value only dismisses.
 */
public final class ForegroundStopTask extends c2.j_2 implements b2.a {
   public static final ForegroundStopTask INSTANCE = new ForegroundStopTask(0, 0);
   public final int kind;

   public ForegroundStopTask(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object b() {
      switch (this.kind) {
         case 0:
            return O1.k_2.a;
         case 1:
            // The callback is captured before dismiss() so it still runs if dismissing resets
            // overlayState.
            b2.a callback = OverlayManager.overlayState;
            OverlayManager.dismiss();
            if (callback != null) {
               callback.b();
            }

            return O1.k_2.a;
         default:
            OverlayManager.dismiss();
            return O1.k_2.a;
      }
   }
}
