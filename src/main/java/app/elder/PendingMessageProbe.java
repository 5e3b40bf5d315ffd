package app.elder;

import b.Disposable;

/**
 * With kind 0, reports whether the manager held in e has a pending received message. Any other
 * kind disposes e as a Disposable.
 */
public final class PendingMessageProbe extends c2.g_2 implements b2.a {
   public final int kind;

   public PendingMessageProbe(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   @Override
   public final Object b() {
      switch (this.kind) {
         case 0:
            ElderCareManager manager = (ElderCareManager) this.e;
            return ElderCareStore.INSTANCE.findLatestPendingMessage(manager.context) != null;
         case 1:
            ((Disposable) this.e).dispose();
            return O1.k_2.a;
         default:
            ((Disposable) this.e).dispose();
            return O1.k_2.a;
      }
   }
}
