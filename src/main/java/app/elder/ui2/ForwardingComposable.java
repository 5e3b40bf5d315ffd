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
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 content;
    public final int changed;
    public final int changedFlags;

    public ForwardingComposable(ImageVector imageVector, String str, String str2, boolean z, Function0 function0, Function2 function2, int i, int i2) {
        super(2);
        this.icon = imageVector;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.onClick = function0;
        this.content = function2;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets bit 0 of the captured flags before passing them on, as restarted calls require.
        // changedFlags is passed through as is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ImageVector imageVector = this.icon;
        String str = this.title;
        boolean z = this.enabled;
        int i = this.changedFlags;
        ElderScreenUiKt.SettingsRow(imageVector, str, this.subtitle, z, this.onClick, this.content, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
