/*
 * Lays out an editable name row or runs a guarded connection save, depending on which constructor
 * built the instance. Both paths share the same view model, messenger and MutableState. The save
 * path turns any exception from saveConnection into a message instead of letting it propagate, and
 * it touches the state only when saving succeeds.
 */
package app.elder.ui2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.editor.command.ComposeCallbackLambda;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.ralvofen.waipo.service.MqttConnectionConfig;

/**
 * Variant 0 draws a row with the name text field and a save button. Variant 1 is the save callback
 * that receives the config and the team.
 * In variant 0 state holds the name; in variant 1 it holds the route, cleared after a successful save.
 */
public final class ServerConfigScreen extends Lambda implements Function2 {
    /**
     * Fixed by the constructor used; invoke switches on it, and every value other than 0 takes the
     * save path.
     */
    public final int variant;
    public final MutableState state;
    public final ElderCareViewModel service;
    public final ComposeCallbackLambda messenger;

    /**
     * Both constructors take the same three types, and only the argument order decides the
     * variant. This order (service, messenger, state) gives the save callback.
     */
    public ServerConfigScreen(ElderCareViewModel service, ComposeCallbackLambda messenger, MutableState state) {
        super(2);
        this.variant = 1;
        this.service = service;
        this.messenger = messenger;
        this.state = state;
    }

    /**
     * This order (state, service, messenger) gives the composable row, variant 0.
     */
    public ServerConfigScreen(MutableState state, ElderCareViewModel service, ComposeCallbackLambda messenger) {
        super(2);
        this.variant = 0;
        this.state = state;
        this.service = service;
        this.messenger = messenger;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) first;
                // The row is composed unless the change bits read 2 under mask 11, meaning nothing
                // changed, and the composer allows skipping; in that case the whole group is
                // skipped.
                if ((((Number) second).intValue() & 11) != 2 || !composer.getSkipping()) {
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Children are centred vertically with a spacing of 10 between them.
                    Arrangement.HorizontalOrVertical spacedBy = ComposeBridges.spacedBy(10);
                    // Every group opened here must be closed in the same nesting by endGroups
                    // below, or the composer's stored slots go out of step.
                    composer.startReplaceableGroup(693286680);
                    Modifier.Companion companion = Modifier.Companion;
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spacedBy, verticalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    Function3 materializer = LayoutKt.modifierMaterializerOf(companion);
                    composer.startReusableNode();
                    // A new layout node is created on first composition, and later passes reuse
                    // the existing node.
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
                    ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it differs from the
                    // remembered one.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        ComposeBridges.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    ComposeBridges.materialize(0, materializer, composer, 2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    MutableState nameState = this.state;
                    String name = (String) nameState.getValue();
                    // Weight 1 with fill makes the text field take all the width left after the
                    // button.
                    Modifier weightModifier = rowScope.weight(companion, 1.0F, true);
                    androidx.compose.ui.graphics.Shape shape = ComposeBridges.roundedCorners(5);
                    composer.startReplaceableGroup(-784079733);
                    // The change callback is rebuilt only when the state object itself changes, so
                    // typing does not replace it.
                    boolean changed = composer.changed(nameState);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ValueUpdater(nameState, 9);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onValueChange = (Function1) rememberedValue;
                    composer.endReplaceableGroup();
                    OutlinedTextFieldKt.OutlinedTextField(name, onValueChange, weightModifier, false, false, null, ComposableSingletons.myNameTitle, null, null, null,
                            null, null, null, false, null, null, null, true, 0, 0, null, shape, null, composer, 1572864,
                            12582912, 0, 6160312);
                    // The save button gets the service, the name state and the messenger. Its
                    // height is fixed at 50.
                    ButtonKt.Button((Function0) new ActionRunner(this.service, nameState, this.messenger, 2),
                            ComposeBridges.heightIn(companion, 50, Float.NaN), false, null, null, null, null,
                            null, null, ComposableSingletons.saveButton, composer, 805306416, 508);
                    ComposeBridges.endGroups(composer, false, true, false, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                MqttConnectionConfig config = (MqttConnectionConfig) first;
                String team = (String) second;
                ElderCareViewModel serviceController = this.service;
                Object result;
                try {
                    // Any Throwable, not only an Exception, is caught and turned into a failure
                    // value.
                    serviceController.saveConnection(config, team);
                    result = unit;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                ComposeCallbackLambda messenger = this.messenger;
                // Only on success is the route state cleared and the saved message shown.
                if (!(result instanceof Result.Failure)) {
                    this.state.setValue("");
                    messenger.invoke("服务配置已保存");
                }
                // On success the result is Unit, so error is null and nothing more is reported.
                Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                if (error != null) {
                    String message = error.getMessage();
                    // A null exception message falls back to a fixed failure text.
                    messenger.invoke(message == null ? "保存失败" : message);
                }
                return unit;
            }
        }
    }
}
