package app.elder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * kind picks the action. 0 does nothing. 1 dismisses the overlay and then runs the saved
 * showNext callback. Any other value only dismisses.
 */
public final class OverlayAction extends Lambda implements Function0 {
   public static final OverlayAction INSTANCE = new OverlayAction(0, 0);
   public final int kind;

   public OverlayAction(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return Unit.INSTANCE;
         case 1:
            // The callback is captured before dismiss() so it still runs if dismissing resets
            // showNext.
            Function0 callback = OverlayManager.showNext;
            OverlayManager.dismiss();
            if (callback != null) {
               callback.invoke();
            }

            return Unit.INSTANCE;
         default:
            OverlayManager.dismiss();
            return Unit.INSTANCE;
      }
   }
}
