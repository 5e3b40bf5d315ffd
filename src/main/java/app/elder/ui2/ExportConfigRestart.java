package app.elder.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.config.ConfigUiKt;
import com.ralvofen.waipo.elder.ElderMember;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Restart of ExportConfigDialog (kind 0) and ElderMemberDialog (kind 2) with the captured arguments. */
public final class ExportConfigRestart extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Function0 close;
    public final ElderActionHandler handler;
    public final int changed;
    public final int kind;

    public ExportConfigRestart(Object first, Function0 close, ElderActionHandler handler, int changed, int kind) {
        super(2);
        this.first = first;
        this.close = close;
        this.handler = handler;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            ConfigUiKt.ExportConfigDialog((Boolean) first, close, handler, composer, flags);
        } else {
            ConfigUiKt.ElderMemberDialog((ElderMember) first, close, handler, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
