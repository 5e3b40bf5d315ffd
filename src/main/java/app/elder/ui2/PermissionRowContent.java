package app.elder.ui2;

import D.M1_2;
import D.o2_2;

import F.C0_2;

import app.elder.settings.SettingsComponents;

/**
 * Kind 0 lays out the full permission column. Every other kind wraps that same layout in a rounded
 * surface and builds the inner one with kind 0, so the nesting stops after one level.
 */
public final class PermissionRowContent extends c2.j_2 implements b2.e_2 {
   public final int kind;
   public final String text;
   public final N.a action;
   public final c0.e_2 icon;

   public PermissionRowContent(String text, N.a action, c0.e_2 icon, int kind) {
      super(2);
      this.kind = kind;
      this.text = text;
      this.action = action;
      this.icon = icon;
   }

   @Override
   public final Object j(Object composerObj, Object changed) {
      switch (this.kind) {
         case 0: {
            F.p_2 composer = (F.p_2) composerObj;
            if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
               composer.M();
            } else {
               S.i_2 companion = S.i_2.a;
               S.l_2 scrollModifier = T0.f.U(androidx.compose.foundation.layout.c_2.a_2, T0.f.L(composer));
               float horizontal = 22;
               S.l_2 paddedModifier = androidx.compose.foundation.layout.a.j(scrollModifier, horizontal, 26, horizontal, 20);
               // The same 8 serves as the gap between column items and as the explicit spacer
               // after the icon surface.
               float spacing = 8;
               q.h_2 arrangement = q.k_2.g(spacing);
               composer.R(-483455358);
               k0.F_2 measurePolicy = q.u_2.a(arrangement, S.a.k, composer);
               composer.R(-1323940314);
               int hash = composer.P;
               F.m0_2 locals = composer.n();
               m0.j_2.c.getClass();
               m0.n_2 nodeFactory = m0.i_2.b;
               N.a content = k0.U_2.i(paddedModifier);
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
               q.v_2 columnScope = q.v_2.a;
               // The icon surface reuses StatusIconContent kind 0, the box of size 48.
               M1_2.a(null, v.e_2.a(15), ((D.G_2) composer.k(D.I_2.a)).c, 0L, 0.0F, 0.0F, null,
                     N.f.b(composer, -300091920, new StatusIconContent(this.icon, 0)), composer, 12582912, 121);
               T0.f.g(composer, androidx.compose.foundation.layout.c_2.c(companion, spacing));
               long fontSize = SettingsComponents.toSp(23);
               z0.k_2 fontWeight = z0.k_2.j;
               o2_2.b(this.text, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                     199680, 0, 131030);
               // The caller's action runs with the column scope, so whatever it emits joins this
               // column after the title.
               Integer actionFlags = 6;
               this.action.f(columnScope, composer, actionFlags);
               F.c_2.v(composer, false, true, false, false);
            }

            return O1.k_2.a;
         }
         default: {
            F.p_2 composer = (F.p_2) composerObj;
            if ((((Number) changed).intValue() & 11) == 2 && composer.z()) {
               composer.M();
            } else {
               // The outer surface uses shape 28, against 15 for the icon surface inside it.
               v.d_2 shape = v.e_2.a(28);
               long containerColor = ((D.G_2) composer.k(D.I_2.a)).p;
               c0.e_2 iconVector = this.icon;
               M1_2.a(null, shape, containerColor, 0L, 0.0F, 0.0F, null,
                     N.f.b(composer, 683435679, new PermissionRowContent(this.text, this.action, iconVector, 0)), composer,
                     12582912, 121);
            }

            return O1.k_2.a;
         }
      }
   }
}
