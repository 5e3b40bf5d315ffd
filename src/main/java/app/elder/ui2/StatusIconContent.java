package app.elder.ui2;

import F.C0_2;

/**
 * Draws the icon in one of three layouts chosen by kind. Any kind other than 0 or 1 takes the bare
 * default layout.
 */
public final class StatusIconContent extends c2.j_2 implements b2.e_2 {
   public final int kind;
   public final c0.e_2 icon;

   public StatusIconContent(c0.e_2 icon, int kind) {
      super(2);
      this.kind = kind;
      this.icon = icon;
   }

   @Override
   public final Object j(Object composerObj, Object changed) {
      switch (this.kind) {
         // Kind 0 puts the icon in a box of size 48 and leaves the icon its own size. The tint is
         // read from D.I_2.a.
         case 0: {
            F.p_2 composer = (F.p_2) composerObj;
            // 11 masks the low bit and the composer slot, and only the value 2 can take the
            // composer.M() path.
            if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
               composer.M();
            } else {
               S.l_2 boxModifier = androidx.compose.foundation.layout.c_2.g(S.i_2.a, 48);
               S.d_2 alignment = S.a.h;
               composer.R(733328855);
               k0.F_2 measurePolicy = q.q_2.c(alignment, false, composer);
               composer.R(-1323940314);
               int hash = composer.P;
               F.m0_2 locals = composer.n();
               m0.j_2.c.getClass();
               m0.n_2 nodeFactory = m0.i_2.b;
               N.a content = k0.U_2.i(boxModifier);
               composer.U();
               if (composer.O) {
                  composer.m(nodeFactory);
               } else {
                  composer.g0();
               }

               F.r_2.M(composer, m0.i_2.e, measurePolicy);
               F.r_2.M(composer, m0.i_2.d, locals);
               m0.h_2 setHash = m0.i_2.f;
               if (composer.O || !c2.i_2.a(composer.H(), hash)) {
                  F.c_2.s(hash, composer, hash, setHash);
               }

               F.c_2.u(0, content, new C0_2(composer), composer, 2058660585);
               long tint = ((D.G_2) composer.k(D.I_2.a)).a;
               D.d0_2.a(this.icon, null, null, tint, composer, 48, 4);
               F.c_2.v(composer, false, true, false, false);
            }

            return O1.k_2.a;
         }
         // Kind 1 uses a smaller box of 38 and gives the icon an explicit size of 20, leaving 18
         // of the box's width around it.
         case 1: {
            F.p_2 composer = (F.p_2) composerObj;
            if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
               composer.M();
            } else {
               S.i_2 companion = S.i_2.a;
               S.l_2 boxModifier = androidx.compose.foundation.layout.c_2.g(companion, 38);
               S.d_2 alignment = S.a.h;
               composer.R(733328855);
               k0.F_2 measurePolicy = q.q_2.c(alignment, false, composer);
               composer.R(-1323940314);
               int hash = composer.P;
               F.m0_2 locals = composer.n();
               m0.j_2.c.getClass();
               m0.n_2 nodeFactory = m0.i_2.b;
               N.a content = k0.U_2.i(boxModifier);
               composer.U();
               if (composer.O) {
                  composer.m(nodeFactory);
               } else {
                  composer.g0();
               }

               F.r_2.M(composer, m0.i_2.e, measurePolicy);
               F.r_2.M(composer, m0.i_2.d, locals);
               m0.h_2 setHash = m0.i_2.f;
               if (composer.O || !c2.i_2.a(composer.H(), hash)) {
                  F.c_2.s(hash, composer, hash, setHash);
               }

               F.c_2.u(0, content, new C0_2(composer), composer, 2058660585);
               S.l_2 iconModifier = androidx.compose.foundation.layout.c_2.g(companion, 20);
               long tint = ((D.G_2) composer.k(D.I_2.a)).a;
               D.d0_2.a(this.icon, null, iconModifier, tint, composer, 432, 0);
               F.c_2.v(composer, false, true, false, false);
            }

            return O1.k_2.a;
         }
         // The default draws the icon with no box and passes 0L as the tint, so no theme color is
         // read.
         default: {
            F.p_2 composer = (F.p_2) composerObj;
            if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
               composer.M();
            } else {
               D.d0_2.a(this.icon, null, null, 0L, composer, 48, 12);
            }

            return O1.k_2.a;
         }
      }
   }
}
