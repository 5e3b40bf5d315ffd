/*
 * Renders two Compose content bodies from one three-argument function object. The `variant` field
 * picks which body runs, and the four Object fields carry that body's inputs. Variant 1 draws the
 * config import dialog body: it reads and writes two string states for the pasted text and its
 * error, and wires a cancel callback and an apply action. Any other variant draws one day's block
 * of message records under a date header, with a view and a delete callback for each record. Both
 * bodies skip when their inputs are unchanged, cache callbacks in remembered slots keyed on their
 * inputs, and emit a layout node by hand.
 */
package app.elder.ui;

import app.elder.ui2.ClickCallback;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import com.ralvofen.waipo.elder.ElderMessageRecord;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;

import app.elder.ui2.ActionRunner;
import app.elder.ui2.ComposeBridges;
import app.elder.ui2.RecordBridges;
import app.elder.ui2.LambdaSingletons;
import app.elder.ui2.ImportInviteCallback;
import app.elder.ui3.ElderScreenUiKt;
import app.ui.config.ConfigUiBridges;
import app.ui.config.ConfigUiKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;


/**
 * Arity 3 matches the shape of a Compose content lambda (receiver, Composer, changed flags).
 * Neither body ever reads the receiver argument.
 */
public final class ElderComposables extends Lambda implements Function3 {
    /**
     * Picks the body in invoke: 1 gives the import dialog, and every other value gives the dated
     * record group.
     */
    public final int variant;
    /**
     * For variant 1, the MutableState holding the pasted text; otherwise the LocalDate of the
     * group.
     */
    public final Object first;
    /**
     * For variant 1, the MutableState holding the error text; otherwise the List of
     * ElderMessageRecord to list.
     */
    public final Object second;
    /**
     * For variant 1, the Function0 run by the cancel button; otherwise the Function1 handed a
     * record when it is opened.
     */
    public final Object third;
    /**
     * For variant 1, the ImportInviteCallback given to the apply action; otherwise the Function1
     * handed a record for deletion.
     */
    public final Object fourth;

    /**
     * super(3) declares the arity to Kotlin's Lambda base, so callers can invoke the object as a
     * three-argument function.
     */
    public ElderComposables(Object first, Object second, Object third, Object fourth, int variant) {
        super(3);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        switch (variant) {
            case 1:
                {
                    // Content of the config import dialog: hints, input field, error text and the two buttons.
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    // When the changed flags masked with 0x51 equal 16 and the composer allows
                    // skipping, the whole body is skipped and the previous output is kept.
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        long titleSize = ConfigUiKt.intToSp(15);
                        ElderThemeKt.styledText("\u8bf7\u7c98\u8d34\u9700\u8981\u5bfc\u5165\u7684\u914d\u7f6e\u5185\u5bb9", null,
                                ElderScreenUiKt.secondaryTextColor(composer, 0), titleSize, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        long hintSize = ConfigUiKt.intToSp(13);
                        ElderThemeKt.styledText(
                                "\u5bfc\u5165\u5176\u4ed6\u5bb6\u5ead\u5c06\u6e05\u9664\u5f53\u524d\u5bb6\u5ead\u7684\u6210\u5458\u548c\u8bb0\u5f55\u3002",
                                null, ElderScreenUiKt.secondaryTextColor(composer, 0), hintSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // An 8-unit gap separates the two hint lines from the field label below.
                        SpacerKt.Spacer(ComposeBridges.height(modifierCompanion, 8), composer, 0);
                        ElderThemeKt.styledText("\u914d\u7f6e\u5185\u5bb9", null, 0L, ConfigUiKt.intToSp(15), null,
                                FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686,
                                0, 131030);
                        // The current text feeds the field's value and, further down, the apply
                        // button's enabled flag.
                        State input = (MutableState) first;
                        String value = (String) input.getValue();
                        Modifier fillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                        State error = (MutableState) second;
                        // A non-empty error string marks the field as in error and also shows the
                        // message below it. An empty string does neither.
                        boolean hasError = ((String) error.getValue()).length() > 0;
                        // The value 14 is used twice: as the field's corner radius and as the top
                        // padding above the button row.
                        float spacing = 14;
                        Shape fieldShape = ComposeBridges.roundedCorners((int) spacing);
                        TextFieldColors fieldColors = ConfigUiKt.currentTextFieldStyle(composer);
                        // The group pins the remembered callback to a fixed slot. The callback is
                        // rebuilt only on first composition or when the input state object
                        // changes, so recompositions hand the field the same instance.
                        composer.startReplaceableGroup(998592527);
                        boolean inputChanged = composer.changed(input);
                        Object changeValue = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (inputChanged || changeValue == empty) {
                            // Captures both the input and the error state.
                            changeValue = new app.editor.command.ComposeCallbackLambda(7, input, error);
                            composer.updateRememberedValue(changeValue);
                        }
                        Function1 onValueChange = (Function1) changeValue;
                        composer.endReplaceableGroup();
                        // The field's value and change callback come from the input state, and its
                        // error flag comes from hasError.
                        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, fillMaxWidth, false, false, null, null,
                                LambdaSingletons.importPlaceholder, null, null, null, null, null, hasError, null, null, null,
                                false, 5, 4, null, fieldShape, fieldColors, composer, 12583296, 905969664, 0, 1302392);
                        // The conditional error text gets its own group, so its appearing or
                        // disappearing does not shift the slots of the row that follows.
                        composer.startReplaceableGroup(998592756);
                        if (((String) error.getValue()).length() > 0) {
                            ElderThemeKt.styledText((String) error.getValue(), null,
                                    ComposeBridges.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                        }
                        composer.endReplaceableGroup();
                        // Padding goes on the top only: 14 above the button row, nothing on the
                        // other sides.
                        Modifier rowModifier = ComposeBridges.padding(fillMaxWidth, 0.0F, spacing, 0.0F, 0.0F);
                        Arrangement.HorizontalOrVertical arrangement = ComposeBridges.spacedBy(12);
                        // This emits the Row layout inline. It takes the row measure policy,
                        // creates the layout node on first insertion or reuses it on
                        // recomposition, then sets the node's measure policy and composition
                        // locals.
                        composer.startReplaceableGroup(693286680);
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(),
                                composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The compound key hash is written only when inserting or when it differs
                        // from the remembered value, which avoids a redundant node update on each
                        // recomposition.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeBridges.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeBridges.materialize(0, materializer, composer, 2058660585);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // Both buttons take weight 1 with fill, so they split the row width
                        // equally after the 12-unit gap between them.
                        Modifier cancelWeight = rowScope.weight(modifierCompanion, 1.0F, true);
                        float buttonHeight = 48;
                        // Sets a minimum height of 48; NaN as the maximum leaves the height
                        // unbounded above.
                        Modifier cancelModifier = ComposeBridges.heightIn(cancelWeight, buttonHeight, Float.NaN);
                        Function3 cancelContent = LambdaSingletons.cancelContent;
                        ButtonKt.OutlinedButton((Function0) third, cancelModifier, false, null, null, null, null,
                                null, null, cancelContent, composer, 805306368, 508);
                        // Apply is enabled only when the input holds a non-whitespace character.
                        // For example, "" or "   " leaves it disabled, while " a" enables it.
                        boolean canApply = !StringsKt.isBlank((String) input.getValue());
                        Modifier applyModifier = ComposeBridges.heightIn(rowScope.weight(modifierCompanion, 1.0F, true), buttonHeight,
                                Float.NaN);
                        composer.startReplaceableGroup(229440215);
                        ImportInviteCallback controller = (ImportInviteCallback) fourth;
                        // The non-short-circuit | makes both change checks run and record their
                        // slots every time. The action is rebuilt when either the controller
                        // instance or the input state changes.
                        boolean applyChanged = composer.changedInstance(controller) | composer.changed(input);
                        Object applyValue = composer.rememberedValue();
                        if (applyChanged || applyValue == empty) {
                            // Captures the controller together with the input and error states, so
                            // the action can read the text and report errors.
                            applyValue = new ActionRunner(controller, input, error, 0);
                            composer.updateRememberedValue(applyValue);
                        }
                        Function0 onApply = (Function0) applyValue;
                        composer.endReplaceableGroup();
                        ButtonKt.Button(onApply, applyModifier, canApply, null, null, null, null, null, null,
                                (Function3) LambdaSingletons.confirmContent, composer, 805306368, 504);
                        // Closes the row's node and the groups opened before it; each start above
                        // needs its matching end here.
                        ComposeBridges.endGroups(composer, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            default:
            // Every variant other than 1 lands here, so an unexpected value renders a record group
            // rather than failing.
            case 2:
                {
                    // One day's group of records: a date header and a card listing the records with dividers.
                    Composer composer = (Composer) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    if ((changed & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        LocalDate date = (LocalDate) first;
                        // The header is a prefix followed by the formatted date. One prefix is
                        // used when the date equals today, another when it equals today minus one
                        // day, and none otherwise. For example, with today as day D, day D-1 gets
                        // the second prefix and D-2 gets none. LocalDate.now() reads the system
                        // clock in the default zone and is called separately for each check.
                        String header = Intrinsics.stringPlus(date.equals(LocalDate.now()) ? "\u4eca\u5929 \u00b7 "
                                : date.equals(LocalDate.now().minusDays(1L)) ? "\u6628\u5929 \u00b7 " : "",
                                date.format(DateTimeFormatter.ofPattern("yyyy\u5e74M\u6708d\u65e5")));
                        ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                        long headerColor = ComposeBridges.primary((ColorScheme) composer.consume(localColorScheme));
                        FontWeight headerWeight = FontWeight.Companion.getSemiBold();
                        long headerSize = ConfigUiKt.intToSp(15);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        ElderThemeKt.styledText(header, ComposeBridges.padding(modifierCompanion, 6, 22, 6, 10), headerColor,
                                headerSize, null, headerWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 199680, 0, 131024);
                        // Clipping to 18-radius corners comes before the surfaceVariant fill, so
                        // the background is drawn inside the rounded shape.
                        Modifier groupModifier = RecordBridges.background(
                                ClipKt.clip(modifierCompanion, ComposeBridges.roundedCorners(18)),
                                ComposeBridges.surfaceVariant((ColorScheme) composer.consume(localColorScheme)), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        // Same inline node emission as the import row, but with a top-aligned,
                        // start-aligned column measure policy applied to the rounded card
                        // modifier.
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                                Alignment.Companion.getStart(), composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(groupModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeBridges.setKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeBridges.materialize(0, materializer, composer, 2058660585);
                        composer.startReplaceableGroup(1311210049);
                        // A manual index is kept beside the iterator so a divider can be placed
                        // before every record except the first.
                        Iterator iterator = ((List) second).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // The index turns negative only after the int counter wraps past
                            // Integer.MAX_VALUE. That case throws instead of continuing with a
                            // wrong index.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            ElderMessageRecord record = (ElderMessageRecord) next;
                            composer.startReplaceableGroup(272188306);
                            // Every record except the first is preceded by a divider, so n records
                            // get n-1 dividers; for example, 3 records give 2. An empty list draws
                            // an empty card.
                            if (index > 0) {
                                ConfigUiBridges.horizontalDivider(
                                        ConfigUiBridges.outlineVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())),
                                        composer, 0);
                            }
                            composer.endReplaceableGroup();
                            composer.startReplaceableGroup(-540449881);
                            Function1 detailHandler = (Function1) third;
                            // The view callback is rebuilt only when the handler instance or the
                            // record changes, so an unchanged record keeps the same callback
                            // across recompositions. The | runs both checks every time.
                            boolean viewChanged = composer.changedInstance(detailHandler) | composer.changed(record);
                            Object viewValue = composer.rememberedValue();
                            Object empty = Composer.Companion.getEmpty();
                            if (viewChanged || viewValue == empty) {
                                // Binds the detail handler to this record, giving recordItem a
                                // zero-argument callback.
                                viewValue = new ClickCallback(5, detailHandler, record);
                                composer.updateRememberedValue(viewValue);
                            }
                            Function0 onView = (Function0) viewValue;
                            composer.endReplaceableGroup();
                            composer.startReplaceableGroup(-540449863);
                            Function1 deleteHandler = (Function1) fourth;
                            // This follows the same rule as the view callback, keyed on the delete
                            // handler and the record.
                            boolean deleteChanged = composer.changedInstance(deleteHandler) | composer.changed(record);
                            Object deleteValue = composer.rememberedValue();
                            if (deleteChanged || deleteValue == empty) {
                                deleteValue = new ClickCallback(6, deleteHandler, record);
                                composer.updateRememberedValue(deleteValue);
                            }
                            Function0 onDelete = (Function0) deleteValue;
                            composer.endReplaceableGroup();
                            // recordItem receives the record and its two bound zero-argument
                            // callbacks.
                            ElderScreenUiKt.recordItem(record, onView, onDelete, composer, 0);
                            index = nextIndex;
                        }
                        // These ends must balance every start opened for the column, in reverse
                        // order. Adding or removing a group start above needs a matching change
                        // here.
                        ComposeBridges.endGroups(composer, false, false, true, false);
                        composer.endReplaceableGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
