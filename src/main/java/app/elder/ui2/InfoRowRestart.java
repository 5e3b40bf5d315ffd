package app.elder.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.config.ConfigUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart of ConfigUiKt.InfoRowWithIcon with the captured arguments. */
public final class InfoRowRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final ImageVector icon;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public InfoRowRestart(String title, ImageVector icon, String contentDescription, Modifier modifier, Function0 onClick,
            int changed) {
        super(2);
        this.title = title;
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ConfigUiKt.InfoRowWithIcon(title, icon, contentDescription, modifier, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
