package app.elder.ui2;

import androidx.compose.ui.graphics.ColorKt;

/** The member status dot colour for an online member (packed Color). */
public final class StatusColors {
    public static final long online = ColorKt.Color(0xFF2E7D32L);
}
