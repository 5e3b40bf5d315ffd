/*
 * Holds every argument of one SettingsRow call. When that row's recompose scope is invalidated,
 * Compose can then call SettingsRow again with the same icon, texts, attention flag, click action,
 * content and masks. Only invoke reads the fields, and it ignores its second argument.
 */
package app.elder.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.elder.ui3.ElderScreenUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls SettingsRow again with the captured arguments when its scope is
 * recomposed.
 */
public final class ForwardingComposable extends Lambda implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final boolean attention;
    public final Function0 onClick;
    public final Function2 content;
    /**
     * The caller's original change mask, stored unmodified; invoke adjusts it on each restart.
     */
    public final int changed;
    /**
     * Records which optional SettingsRow parameters took their defaults on the first call, so the
     * restarted call keeps the same defaults.
     */
    public final int defaultMask;

    public ForwardingComposable(ImageVector icon, String title, String subtitle, boolean attention, Function0 onClick, Function2 content, int changed, int defaultMask) {
        super(2);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.attention = attention;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerObj, Object ignored) {
        // This is the composer doing the recomposition, not the one from the first call.
        Composer composer = (Composer) composerObj;
        // Sets bit 0 of the captured flags before passing them on, as restarted calls require.
        // defaultMask is passed through as is.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImageVector icon = this.icon;
        String title = this.title;
        boolean attention = this.attention;
        int defaultMask = this.defaultMask;
        ElderScreenUiKt.SettingsRow(icon, title, this.subtitle, attention, this.onClick, this.content, composer, flags, defaultMask);
        return Unit.INSTANCE;
    }
}
