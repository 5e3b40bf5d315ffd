/*
 * Holds one composable call's arguments so that call can be run again with them. Three
 * constructors fill the same five slots in different arrangements. invoke reads the slots back
 * with casts fixed per kind, so the slot contents must agree with the kind or a cast throws. Every
 * branch passes the stored changed flags, with the lowest bit set, through updateChangedFlags, not
 * the flags handed to invoke.
 */
package app.elder.ui2;

import app.elder.ui3.ElderScreenUiKt;
import app.ui.config.ConfigUiKt;
import com.ralvofen.waipo.elder.ElderMessageRecord;
import com.ralvofen.waipo.service.MqttConnectionConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.BoxKt;

/**
 * Re-invokes one composable with its captured arguments. Kind 0 calls MessageScreen, 1 calls
 * MqttConfigScreen, 2 calls iconTile and 3 calls Box. Field names do not match what each kind
 * stores.
 * They are named by argument slot instead.
 */
public final class RecomposeUpdateLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object $subject;
    public final Object $second;
    public final boolean $flag;
    public final Object $extra;
    /**
     * Changed flags from the original call, reused on every re-invocation.
     */
    public final int $changed;

    /**
     * This constructor always builds kind 3. The alignment goes into $second and the
     * content into $extra.
     */
    public RecomposeUpdateLambda(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function2 composableContent,
            int changed) {
        super(2);
        this.kind = 3;
        this.$subject = modifier;
        this.$second = alignment;
        this.$flag = propagateMinConstraints;
        this.$extra = composableContent;
        this.$changed = changed;
    }

    /**
     * General constructor used for kinds 0 and 1. subject is the record or config, the callback
     * goes into $second, and extra is the close or save handler.
     */
    public RecomposeUpdateLambda(Object subject, boolean flag, Function0 callback, Object extra, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.$subject = subject;
        this.$flag = flag;
        this.$second = callback;
        this.$extra = extra;
        this.$changed = changed;
    }

    /**
     * This constructor always builds kind 2, and the icon is stored in $extra.
     */
    public RecomposeUpdateLambda(String text, ImageVector icon, boolean flag, Function0 callback, int changed) {
        super(2);
        this.kind = 2;
        this.$subject = text;
        this.$extra = icon;
        this.$flag = flag;
        this.$second = callback;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    // Bit 0 of the changed flags is the force bit, so the re-run composable does
                    // not skip its body.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    Function0 onNext = (Function0) this.$second;
                    Function0 onClose = (Function0) this.$extra;
                    // Kind 0 arguments in call order are the record, the flag, the next callback
                    // from $second and the close callback from $extra.
                    ElderScreenUiKt.MessageScreen((ElderMessageRecord) this.$subject, this.$flag, onNext,
                            onClose, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    // Kind 1 requires $extra to hold a ServerConfigScreen, or this
                    // cast throws.
                    ServerConfigScreen onSave = (ServerConfigScreen) this.$extra;
                    ConfigUiKt.MqttConfigScreen((MqttConnectionConfig) this.$subject, this.$flag,
                            (Function0) this.$second, onSave, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    boolean enabled = this.$flag;
                    Function0 onClick = (Function0) this.$second;
                    // Kind 2 reads the icon from $extra and the click handler from $second,
                    // matching the third constructor.
                    ElderScreenUiKt.iconTile((String) this.$subject, (ImageVector) this.$extra, enabled,
                            onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    ((Number) changedObj).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    Function3 content = (Function3) this.$extra;
                    // The trailing 0 is Box's defaults mask, meaning every argument is passed
                    // explicitly.
                    BoxKt.Box((Modifier) this.$subject, (Alignment) this.$second, this.$flag, content,
                            composer, changed, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
