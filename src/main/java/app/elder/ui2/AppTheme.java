/*
 * Builds a light and a dark Material 3 color scheme once at class load and hands one of them to
 * MaterialTheme around caller content. ThemedContent is a restartable composable: it derives
 * changed bits for its content lambda, skips its body when those bits show nothing new and the
 * composer is skipping, and registers a restart lambda that reruns it with the same content.
 */
package app.elder.ui2;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class AppTheme {
   public static final ColorScheme lightScheme;
   public static final ColorScheme darkScheme;

   static {
      long color6750A4 = ColorKt.Color(4284960932L);
      long colorFFFFFF = ColorKt.Color(4294967295L);
      long colorEADDFF = ColorKt.Color(4293582335L);
      long color21005D = ColorKt.Color(4280352861L);
      long color625B71 = ColorKt.Color(4284636017L);
      long colorE8DEF8 = ColorKt.Color(4293451512L);
      long colorFFFBFE = ColorKt.Color(4294966270L);
      // Same value as colorFFFBFE, held in its own local so it can fill a second argument of the
      // light scheme.
      long colorFFFBFE2 = ColorKt.Color(4294966270L);
      long colorF7F2FA = ColorKt.Color(4294439674L);
      long color1D1B20 = ColorKt.Color(4280097568L);
      long color49454F = ColorKt.Color(4282991951L);
      long color79747E = ColorKt.Color(4286149758L);
      long colorE7E0E8 = ColorKt.Color(4293386472L);
      long color9C4146 = ColorKt.Color(4288430406L);
      lightScheme = ComposeBridges.lightColorScheme(color6750A4, colorFFFFFF, colorEADDFF, color21005D, color625B71, colorE8DEF8,
            ColorKt.Color(4278217322L), ColorKt.Color(4288475631L), colorFFFBFE, colorFFFBFE2, color1D1B20, colorF7F2FA, color49454F,
            color9C4146, color79747E, colorE7E0E8);
      long colorD0BCFF = ColorKt.Color(4291869951L);
      long color4F378B = ColorKt.Color(4283381643L);
      long color141218 = ColorKt.Color(4279505432L);
      // Same value as color141218, held separately so it can fill a second argument of the dark
      // scheme.
      long color141218b = ColorKt.Color(4279505432L);
      long color28232E = ColorKt.Color(4280820526L);
      long colorE6E0E9 = ColorKt.Color(4293320937L);
      long colorCAC4D0 = ColorKt.Color(4291478736L);
      long color80D5D1 = ColorKt.Color(4286633425L);
      long color004F50 = ColorKt.Color(4278210384L);
      // The other slots keep material3's dark defaults; surfaceTint follows primary.
      darkScheme = ComposeBridges.darkColorScheme(colorD0BCFF, color4F378B, color80D5D1,
            color004F50, color141218, color141218b, colorE6E0E9, color28232E, colorCAC4D0);
   }

   /**
    * The scheme follows isSystemInDarkTheme: darkScheme when it returns true, lightScheme otherwise.
    */
   public static final void ThemedContent(Function2 content, Composer composer, int changed) {
      composer = composer.startRestartGroup(1404695171);
      int flags;
      // Bits 1 to 3 (mask 14) hold what the caller already knows about content; when they are 0
      // the composer compares the instance, giving 4 if it differs from the last composition and 2
      // if it is the same.
      if ((changed & 14) == 0) {
         flags = (composer.changedInstance(content) ? 4 : 2) | changed;
      } else {
         flags = changed;
      }

      // Example: changed 0 with the same content gives flags 2, so the body is skipped while the
      // composer is skipping; a forced call sets bit 0 and so never masks to 2.
      if ((flags & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // flags << 9 moves the content bits from bits 1 to 3 up to bits 10 to 12, the slot of
         // MaterialTheme's fourth parameter, and 7168 keeps only those; default mask 6 lets shapes
         // and typography take their defaults.
         MaterialThemeKt.MaterialTheme(DarkThemeKt.isSystemInDarkTheme(composer, 0) ? darkScheme : lightScheme, null, null, content, composer, flags << 9 & 7168, 6);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart lambda ORs 1 into changed, marking the rerun as forced so it cannot take
         // the skip path.
         scope.updateScope((restartComposer, restartChanged) -> { ThemedContent(content, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }
   }
}
