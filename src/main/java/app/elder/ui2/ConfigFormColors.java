package app.elder.ui2;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ConfigFormColors {
   /**
    * color79747E is built from the same value as AppTheme's color79747E, so the two match.
    */
   public static final long color79747E = ColorKt.Color(4286149758L);
   public static final long colorF2ECF9 = ColorKt.Color(4294110457L);
   public static final long colorF2ECF7 = ColorKt.Color(4294110455L);
   public static final long color386A20 = ColorKt.Color(4281887264L);
   /** The MQTT form's back button in the light theme; the dark theme uses secondaryContainer. */
   public static final long buttonBackground = colorF2ECF9;
   public static final long color4F8A36 = ColorKt.Color(4283402806L);

   static {
      ColorKt.Color(4291096493L);
      ColorKt.Color(4280837376L);
   }
}
