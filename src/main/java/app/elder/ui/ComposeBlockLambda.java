package app.elder.ui;

import android.content.SharedPreferences;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.editor.command.ComposeCallbackLambda;
import app.elder.ui2.ComposableSingletons;
import app.elder.ui2.ComposeBridges;
import app.elder.ui2.ElderActionHandler;
import app.elder.ui2.ElderButtonLambdas;
import app.elder.ui2.ElderCareViewModel;
import app.elder.ui2.MainScreenContent;

import com.ralvofen.waipo.elder.ElderMember;

import D.o1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

// 多个 Compose 闭包合并在一起，按 kind 选择要画的那一段 UI
public final class ComposeBlockLambda extends Lambda implements Function2 {
    /**
     * kind picks the branch in j, and each branch casts first and second to its own types. A kind
     * built with fields of other types throws ClassCastException when j runs.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeBlockLambda(int kind, Object first, Object second) {
        super(2);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * This stores the same fields as the other constructor, but its arguments come in the order
     * second, first, kind. Passing them in the other constructor's order stores the values in the
     * wrong fields.
     */
    public ComposeBlockLambda(Object second, Function2 first, int kind) {
        super(2);
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // empty is compared with values read through composer.rememberedValue() to tell a never-filled slot from
        // a stored one.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion baseModifier = Modifier.Companion;
        Unit unitValue = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
            case 8:
                Composer composer9 = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    Modifier cellModifier = ComposeBridges.padding(ComposeBridges.heightIn(baseModifier,
                            76, Float.NaN), 12, 12, 12, 12);
                    Arrangement.HorizontalOrVertical spacing9 = ComposeBridges.spacedBy(7);
                    Alignment.Horizontal endAlignment = Alignment.Companion.getCenterHorizontally();
                    composer9.startReplaceableGroup(-483455358);
                    MeasurePolicy measurePolicy9 = ColumnKt.columnMeasurePolicy(spacing9, endAlignment, composer9, 0);
                    composer9.startReplaceableGroup(-1323940314);
                    int keyHash9 = composer9.getCompoundKeyHash();
                    CompositionLocalMap localMap9 = composer9.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor9 = ComposeUiNode.Companion.getConstructor();
                    Function3 skippableContent9 = LayoutKt.modifierMaterializerOf(cellModifier);
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(constructor9);
                    } else {
                        composer9.useNode();
                    }
                    ComposeBridges.set(composer9, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy9);
                    ComposeBridges.set(composer9, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap9);
                    Function2 setKeyHash9 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer9.getInserting() || !Intrinsics.areEqual(composer9.rememberedValue(), keyHash9)) {
                        ComposeBridges.setKeyHash(keyHash9, composer9, keyHash9, setKeyHash9);
                    }
                    ComposeBridges.materialize(0, skippableContent9, composer9, 2058660585);
                    ProvidableCompositionLocal localColors = ColorSchemeKt.getLocalColorScheme();
                    long iconColor = ComposeBridges.primary((ColorScheme) composer9.consume(localColors));
                    ComposeBridges.icon((ImageVector) first, null, null, iconColor, composer9, 48, 4);
                    long textColor = ComposeBridges.primary((ColorScheme) composer9.consume(localColors));
                    long fontSize = TextUnitKt.getSp(16);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    ElderThemeKt.styledTextField((String) second, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer9, 199680, 0, 131026);
                    ComposeBridges.endGroups(composer9, false, true, false, false);
                }
                return unitValue;
            case 9:
                Composer composer10 = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    composer10.startReplaceableGroup(1659596452);
                    ElderActionHandler handler = (ElderActionHandler) first;
                    boolean handlerChanged = composer10.changedInstance(handler);
                    State textState = (MutableState) second;
                    // Bitwise | keeps both changedInstance(handler) and changed(textState) running.
                    // With ||, a changed handler would skip the f call for textState.
                    boolean changed10 = handlerChanged | composer10.changed(textState);
                    Object remembered10 = composer10.rememberedValue();
                    if (changed10 || remembered10 == empty) {
                        remembered10 = new o1_2(3, handler, textState);
                        composer10.updateRememberedValue(remembered10);
                    }
                    Function0 onClick = (Function0) remembered10;
                    composer10.endReplaceableGroup();
                    ButtonKt.TextButton(onClick, null, !StringsKt.isBlank((String) textState.getValue()), null, null, null, null, null, null,
                            (Function3) ComposableLambdaKt.composableLambdaInstance(-1021345122, false, ElderButtonLambdas.SEND_LARGE_TEXT), composer10, 805306368, 506);
                }
                return unitValue;
            case 11:
                Composer composer12 = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    MutableState checkedState = (MutableState) first;
                    // checked is read from checkedState on each composition. The callback receives
                    // both preferences and checkedState.
                    boolean checked = (Boolean) checkedState.getValue();
                    SharedPreferences preferences = (SharedPreferences) second;
                    SwitchKt.Switch(checked, new ComposeCallbackLambda(9, preferences, checkedState), null, null, false, null, null, composer12, 0, 124);
                }
                return unitValue;
            case 12:
                Composer composer13 = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    ElderCareViewModel viewModel = (ElderCareViewModel) first;
                    MutableState dialogState = (MutableState) second;
                    ButtonKt.TextButton(new o1_2(10, viewModel, dialogState), null, false, null, null, null, null, null, null, ComposableSingletons.slot13,
                            composer13, 805306368, 510);
                }
                return unitValue;
            case 13:
                Composer composer14 = (Composer) p1;
                if ((((Number) p2).intValue() & 0xb) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    MutableState textState2 = (MutableState) first;
                    // Content is drawn only while the text is empty. Any nonempty value draws
                    // nothing here.
                    if (((String) textState2.getValue()).length() == 0) {
                        long errorColor = ComposeBridges.surfaceVariant((ColorScheme) composer14.consume(ColorSchemeKt.getLocalColorScheme()));
                        MutableIntState stateHolder = (MutableIntState) second;
                        ComposeBridges.navigationBar(null, errorColor, 0L, 0.0F, null, (Function3) ComposableLambdaKt.composableLambda(composer14, -773033811, true, new MainScreenContent(stateHolder, 1)),
                                composer14, 196608, 29);
                    }
                }
                return unitValue;
            default:
                // This kind is an event callback, not drawing: p1 must be an ElderMember and p2 a
                // String. Both are checked for null with their names before member is stored in
                // first and action in second.
                ElderMember member = (ElderMember) p1;
                String action = (String) p2;
                Intrinsics.checkNotNullParameter(member, "member");
                Intrinsics.checkNotNullParameter(action, "action");
                ((MutableState) first).setValue(member);
                ((MutableState) second).setValue(action);
                return unitValue;
        }
    }
}
