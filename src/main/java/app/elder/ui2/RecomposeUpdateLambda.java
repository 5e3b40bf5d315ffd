package app.elder.ui2;

import app.elder.ui3.ElderScreenUiKt;
import app.ui.config.ConfigUiKt;
import com.ralvofen.waipo.elder.ElderMessageRecord;
import com.ralvofen.waipo.service.MqttConnectionConfig;
import core.ExtraData;
import core.UnitValue;
import functions.Function0;
import functions.Function2;
import lambda.ComposableContent;
import lang.LambdaBase;
import runtime.ComposeStates;
import runtime.Composer;
import styles.SizeKt;
import ui.Alignment;
import ui.Modifier;
import vector.ImageVector;

/**
 * Re-invokes one composable with its captured arguments. Kind 0 calls messageCard, 1 calls
 * mqttConfigCard, 2 calls iconTile and 3 calls alignedBox. Field names do not match what each kind
 * stores.
 */
public final class RecomposeUpdateLambda extends LambdaBase implements Function2 {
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
    public RecomposeUpdateLambda(Modifier modifier, Alignment alignment, boolean z, ComposableContent composableContent,
            int i) {
        this.kind = 3;
        this.$subject = modifier;
        this.$onRunGlobalCheck = alignment;
        this.$country = z;
        this.$onToggleBypass = composableContent;
        this.$changed = i;
        super(2);
    }

    /**
     * This constructor takes its kind from the last argument. The branches cover kinds 0 and 1.
     */
    public RecomposeUpdateLambda(Object obj, boolean z, Function0 function0, ExtraData extraData, int i, int i2) {
        this.kind = i2;
        this.$subject = obj;
        this.$country = z;
        this.$onRunGlobalCheck = function0;
        this.$onToggleBypass = extraData;
        this.$changed = i;
        super(2);
    }

    /**
     * This constructor always builds kind 2, and the icon is stored in $onToggleBypass.
     */
    public RecomposeUpdateLambda(String str, ImageVector imageVector, boolean z, Function0 function0, int i) {
        this.kind = 2;
        this.$subject = str;
        this.$onToggleBypass = imageVector;
        this.$country = z;
        this.$onRunGlobalCheck = function0;
        this.$changed = i;
        super(2);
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
                    int changed = ComposeStates.updateChangedFlags(this.$changed | 1);
                    Function0 onRunGlobalCheck = (Function0) this.$onRunGlobalCheck;
                    Function0 onToggleBypass = (Function0) this.$onToggleBypass;
                    ElderScreenUiKt.messageCard((ElderMessageRecord) this.$subject, this.$country, onRunGlobalCheck,
                            onToggleBypass, composer, changed);
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = ComposeStates.updateChangedFlags(this.$changed | 1);
                    // Kind 1 requires $onToggleBypass to hold a SettingsContentLambda, or this
                    // cast throws.
                    SettingsContentLambda onToggleBypass = (SettingsContentLambda) this.$onToggleBypass;
                    ConfigUiKt.mqttConfigCard((MqttConnectionConfig) this.$subject, this.$country,
                            (Function0) this.$onRunGlobalCheck, onToggleBypass, composer, changed);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = ComposeStates.updateChangedFlags(this.$changed | 1);
                    boolean country = this.$country;
                    Function0 onRunGlobalCheck = (Function0) this.$onRunGlobalCheck;
                    ElderScreenUiKt.iconTile((String) this.$subject, (ImageVector) this.$onToggleBypass, country,
                            onRunGlobalCheck, composer, changed);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    int changed = ComposeStates.updateChangedFlags(this.$changed | 1);
                    ComposableContent content = (ComposableContent) this.$onToggleBypass;
                    SizeKt.alignedBox((Modifier) this.$subject, (Alignment) this.$onRunGlobalCheck, this.$country, content,
                            composer, changed);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
