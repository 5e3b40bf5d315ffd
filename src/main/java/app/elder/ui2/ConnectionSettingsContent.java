package app.elder.ui2;

import app.elder.settings.SettingsComponents;

/**
 * Calls SettingsComponents.SettingsRow again with the exact arguments captured at construction.
 */
public final class ConnectionSettingsContent extends c2.j_2 implements b2.e_2 {
   public final String title;
   public final String subtitle;
   public final b2.c_2 onClick;
   public final S.l_2 modifier;
   public final String actionLabel;
   public final int iconRes;
   public final boolean enabled;
   public final boolean checked;
   public final b2.e_2 onAction;
   public final int changedFlags;
   public final int flags;

   public ConnectionSettingsContent(String title, String subtitle, b2.c_2 onClick, S.l_2 modifier, String actionLabel, int iconRes, boolean enabled, boolean checked, b2.e_2 onAction, int changedFlags, int flags) {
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
   public final Object j(Object composerObj, Object changed) {
      F.p_2 composer = (F.p_2) composerObj;
      ((Number) changed).intValue();
      int updatedFlags = F.r_2.N(this.changedFlags | 1);
      SettingsComponents.SettingsRow(this.title, this.subtitle, this.onClick, this.modifier, this.actionLabel, this.iconRes, this.enabled, this.checked, this.onAction, composer, updatedFlags, this.flags);
      return O1.k_2.a;
   }
}
