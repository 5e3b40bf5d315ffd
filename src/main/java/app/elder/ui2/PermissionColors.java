package app.elder.ui2;

public abstract class PermissionColors {
   /**
    * colorPrimary is built from the same value as AppTheme's color79747E, so the two match.
    */
   public static final long colorPrimary = Y.A.b(4286149758L);
   public static final long colorWarning = Y.A.b(4294110457L);
   public static final long colorSuccess = Y.A.b(4294110455L);
   public static final long colorError = Y.A.b(4281887264L);
   public static final long colorMuted = Y.A.b(4283402806L);

   static {
      Y.A.b(4291096493L);
      Y.A.b(4280837376L);
   }
}
