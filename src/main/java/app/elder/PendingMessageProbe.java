package app.elder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.DisposableHandle;

/**
 * With kind 0, reports whether the manager held in receiver has a pending received message. Any other
 * kind disposes receiver as a DisposableHandle.
 */
public final class PendingMessageProbe extends FunctionReferenceImpl implements Function0 {
   public final int kind;

   public PendingMessageProbe(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ElderCareManager manager = (ElderCareManager) this.receiver;
            return ElderCareStore.INSTANCE.findLatestPendingMessage(manager.service) != null;
         case 1:
            ((DisposableHandle) this.receiver).dispose();
            return Unit.INSTANCE;
         default:
            ((DisposableHandle) this.receiver).dispose();
            return Unit.INSTANCE;
      }
   }
}
