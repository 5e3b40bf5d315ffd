package app.elder.ui2;

/**
 * Holds the light and dark color schemes, built once at class load, and the wrapper that applies
 * one of them.
 */
public abstract class AppTheme {
   public static final D.G_2 lightScheme;
   public static final D.G_2 darkScheme;

   static {
      long color6750A4 = Y.A.b(4284960932L);
      long companionColor = Y.q_2.c;
      long colorEADDFF = Y.A.b(4293582335L);
      long color21005D = Y.A.b(4280352861L);
      long color625B71 = Y.A.b(4284636017L);
      long colorE8DEF8 = Y.A.b(4293451512L);
      long colorFFFBFE = Y.A.b(4294966270L);
      long colorFFFBFE2 = Y.A.b(4294966270L);
      long colorF7F2FA = Y.A.b(4294439674L);
      long color1D1B20 = Y.A.b(4280097568L);
      long color49454F = Y.A.b(4282991951L);
      long color79747E = Y.A.b(4286149758L);
      long colorE7E0E8 = Y.A.b(4293386472L);
      long color9C4146 = Y.A.b(4288430406L);
      // Several slots share a value. colorFFFBFE fills two arguments here, and color141218 and
      // colorD0BCFF each fill two slots in darkScheme.
      lightScheme = D.I_2.e(color6750A4, companionColor, colorEADDFF, color21005D, color625B71, colorE8DEF8,
            Y.A.b(4278217322L), Y.A.b(4288475631L), colorFFFBFE, colorFFFBFE2, color1D1B20, colorF7F2FA, color49454F,
            color9C4146, color79747E, colorE7E0E8, -206023344);
      long colorD0BCFF = Y.A.b(4291869951L);
      long color4F378B = Y.A.b(4283381643L);
      long color141218 = Y.A.b(4279505432L);
      long color141218b = Y.A.b(4279505432L);
      long color28232E = Y.A.b(4280820526L);
      long colorE6E0E9 = Y.A.b(4293320937L);
      long colorCAC4D0 = Y.A.b(4291478736L);
      long color80D5D1 = Y.A.b(4286633425L);
      long color004F50 = Y.A.b(4278210384L);
      darkScheme = new D.G_2(colorD0BCFF, E.a.i, color4F378B, E.a.j, E.a.d, E.a.r, E.a.k, E.a.s, E.a.l, color80D5D1,
            E.a.m, color004F50, E.a.n, color141218, E.a.f, color141218b, colorE6E0E9, color28232E, colorCAC4D0,
            colorD0BCFF, E.a.e, E.a.c, E.a.a, E.a.g, E.a.b, E.a.h, E.a.o, E.a.p, E.a.q, E.a.t, E.a.z, E.a.u, E.a.v,
            E.a.w, E.a.x, E.a.y);
   }

   /**
    * The scheme follows S0.b_2.E: darkScheme when it returns true, lightScheme otherwise.
    */
   public static final void ThemedContent(N.a content, F.p_2 composer, int changed) {
      composer.S(1404695171);
      int flags;
      if ((changed & 14) == 0) {
         flags = (composer.h(content) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      if ((flags & 11) == 2 && composer.z()) {
         composer.M();
      } else {
         // 7168 is 14 << 9, so the mask keeps only the content bits shifted up nine places. For
         // example, flags 4 becomes 2048.
         D.P_2.f(S0.b_2.E(composer) ? darkScheme : lightScheme, null, null, content, composer, flags << 9 & 7168);
      }

      F.q0_2 scope = composer.t();
      if (scope != null) {
         // The stored entry gets the caller's original changed bits, not the locally derived
         // flags.
         scope.d = new D.g_2(content, changed, 2);
      }
   }
}
