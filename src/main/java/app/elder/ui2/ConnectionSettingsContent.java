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
   public final String title;
   public final String subtitle;
   public final Function1 onClick;
   public final Modifier modifier;
   public final String actionLabel;
   public final int iconRes;
   public final boolean enabled;
   public final boolean checked;
   public final Function2 onAction;
   public final int changedFlags;
   public final int flags;

   public ConnectionSettingsContent(String title, String subtitle, Function1 onClick, Modifier modifier, String actionLabel, int iconRes, boolean enabled, boolean checked, Function2 onAction, int changedFlags, int flags) {
      super(2);
      this.title = title;
      this.subtitle = subtitle;
      this.onClick = onClick;
      this.modifier = modifier;
      this.actionLabel = actionLabel;
      this.iconRes = iconRes;
      this.enabled = enabled;
      this.checked = checked;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerObj, Object changed) {
      Composer composer = (Composer) composerObj;
      ((Number) changed).intValue();
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      ConfigUiKt.OutlinedTextFieldRow(this.title, this.subtitle, this.onClick, this.modifier, this.actionLabel, this.iconRes, this.enabled, this.checked, this.onAction, composer, updatedFlags, this.flags);
      return Unit.INSTANCE;
   }
}
