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
 */
public final class RecomposeUpdateLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object $subject;
    public final Object $onRunGlobalCheck;
    public final boolean $country;
    public final Object $onToggleBypass;
    public final int $changed;

    /**
     * This constructor always builds kind 3. The alignment goes into $onRunGlobalCheck and the
     * content into $onToggleBypass.
     */
    public RecomposeUpdateLambda(Modifier modifier, Alignment alignment, boolean z, Function2 composableContent,
            int i) {
        super(2);
        this.kind = 3;
        this.$subject = modifier;
        this.$onRunGlobalCheck = alignment;
        this.$country = z;
        this.$onToggleBypass = composableContent;
        this.$changed = i;
    }

    /**
     * This constructor takes its kind from the last argument. The branches cover kinds 0 and 1.
     */
    public RecomposeUpdateLambda(Object obj, boolean z, Function0 function0, Object extraData, int i, int i2) {
        super(2);
        this.kind = i2;
        this.$subject = obj;
        this.$country = z;
        this.$onRunGlobalCheck = function0;
        this.$onToggleBypass = extraData;
        this.$changed = i;
    }

    /**
     * This constructor always builds kind 2, and the icon is stored in $onToggleBypass.
     */
    public RecomposeUpdateLambda(String str, ImageVector imageVector, boolean z, Function0 function0, int i) {
        super(2);
        this.kind = 2;
        this.$subject = str;
        this.$onToggleBypass = imageVector;
        this.$country = z;
        this.$onRunGlobalCheck = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The incoming int is ignored. The flags come from the captured $changed with
                    // bit 0 set, so the callee recomposes instead of skipping.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    Function0 onRunGlobalCheck = (Function0) this.$onRunGlobalCheck;
                    Function0 onToggleBypass = (Function0) this.$onToggleBypass;
                    ElderScreenUiKt.MessageScreen((ElderMessageRecord) this.$subject, this.$country, onRunGlobalCheck,
                            onToggleBypass, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    // Kind 1 requires $onToggleBypass to hold a ServerConfigScreen, or this
                    // cast throws.
                    ServerConfigScreen onToggleBypass = (ServerConfigScreen) this.$onToggleBypass;
                    ConfigUiKt.MqttConfigScreen((MqttConnectionConfig) this.$subject, this.$country,
                            (Function0) this.$onRunGlobalCheck, onToggleBypass, composer, changed);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    boolean country = this.$country;
                    Function0 onRunGlobalCheck = (Function0) this.$onRunGlobalCheck;
                    ElderScreenUiKt.iconTile((String) this.$subject, (ImageVector) this.$onToggleBypass, country,
                            onRunGlobalCheck, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                    Function3 content = (Function3) this.$onToggleBypass;
                    BoxKt.Box((Modifier) this.$subject, (Alignment) this.$onRunGlobalCheck, this.$country, content,
                            composer, changed, 0);
                    return Unit.INSTANCE;
                }
        }
    }
}
