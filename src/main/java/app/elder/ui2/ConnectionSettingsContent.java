/*
 * Holds every argument of one OutlinedTextFieldRow call so that call can be rerun alone; a restart
 * scope invokes this object with a fresh composer and it replays the row with the stored values.
 */
package app.elder.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.config.ConfigUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Calls ConfigUiKt.OutlinedTextFieldRow again with the exact arguments captured at construction.
 */
public final class ConnectionSettingsContent extends Lambda implements Function2 {
   public final String label;
   public final String value;
   public final Function1 onValueChange;
   public final Modifier modifier;
   public final String hint;
   public final int keyboardType;
   public final boolean password;
   public final boolean enabled;
   public final Function2 trailingIcon;
   /**
    * The changed bits from the first call; invoke adds bit 0 before replaying, so the rerun is
    * forced rather than skipped.
    */
   public final int changedFlags;
   /**
    * Bitmask of the parameters the first call left at their defaults, passed through unchanged so
    * the same ones default again on the rerun.
    */
   public final int defaults;

   public ConnectionSettingsContent(String label, String value, Function1 onValueChange, Modifier modifier, String hint, int keyboardType, boolean password, boolean enabled, Function2 trailingIcon, int changedFlags, int defaults) {
      super(2);
      this.label = label;
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.hint = hint;
      this.keyboardType = keyboardType;
      this.password = password;
      this.enabled = enabled;
      this.trailingIcon = trailingIcon;
      this.changedFlags = changedFlags;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerObj, Object changed) {
      Composer composer = (Composer) composerObj;
      ((Number) changed).intValue();
      // The changed value given to invoke is read but not used; the flags come only from the
      // stored call.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ConfigUiKt.OutlinedTextFieldRow(this.label, this.value, this.onValueChange, this.modifier, this.hint, this.keyboardType, this.password, this.enabled, this.trailingIcon, composer, updatedFlags, this.defaults);
      return Unit.INSTANCE;
   }
}
