/*
 * Builds the detail view for one ElderMessageRecord with Jetpack Compose. The view is a vertically
 * scrolling column that holds two things: a full-width card showing the location icon and
 * coordinate text, and a padded column showing the name heading, receive time, message body and a
 * row of two buttons. Every layout node is emitted with the same sequence: open groups, create or
 * reuse the node, set its measure policy, composition locals and key hash, then materialize its
 * modifier. These nested groups have to be closed in reverse order. The record is read only
 * through its getters.
 */
package app.elder.ui2;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.elder.ui.ElderThemeKt;
import app.elder.ui3.ElderScreenUiKt;

import com.ralvofen.waipo.elder.ElderMessageRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Composable lambda with two bodies chosen by kind. Kind 0 draws the message detail content. Every
 * other kind wraps a new kind-0 instance in a rounded surface. Both bodies use the same message,
 * onClose and navigator.
 */
public final class ElderMessageDetail extends Lambda implements Function2 {
    /**
     * Set once at construction. The surface body always builds its inner instance with kind 0, so
     * a non-zero instance alone is enough to show the whole framed detail.
     */
    public final int kind;
    public final ElderMessageRecord message;
    public final Function0 onClose;
    public final Function0 navigator;

    public ElderMessageDetail(ElderMessageRecord message, Function0 onClose, Function0 navigator, int kind) {
        // The arity of 2 matches invoke(composer, changed), the two arguments Compose passes to a
        // composable lambda.
        super(2);
        this.kind = kind;
        this.message = message;
        this.onClose = onClose;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Read once here because both branches need them: kind 0 wires them to the two buttons,
        // and the other kind hands them to the new kind-0 instance.
        Function0 onClose = this.onClose;
        Function0 navigator = this.navigator;
        switch (this.kind) {
            case 0:
                // Detail content: location card, message texts and the two action buttons
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // Skipping happens only when the masked change flags equal 2 (no argument changed)
                // and the composer allows it. For example, changed = 2 gives 2 & 11 = 2, so the
                // body can be skipped, while changed = 3 gives 3 & 11 = 3, so the body always
                // runs.
                if ((changed & 11) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The scroll state is remembered in the composition, so the scroll position
                    // survives recomposition. The whole detail column scrolls, not only the
                    // message text.
                    Modifier scrollModifier = ScrollKt.verticalScroll(modifierCompanion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    composer.startReplaceableGroup(-483455358);
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Function0 uiNodeConstructor = ComposeUiNode.Companion.getConstructor();
                    Function3 columnContent = LayoutKt.modifierMaterializerOf(scrollModifier);
                    composer.startReusableNode();
                    // A node is created only while the composer is inserting for the first time.
                    // On later recompositions the existing node is reused, and the setters below
                    // update it in place.
                    if (composer.getInserting()) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridges.set(composer, setMeasurePolicy, columnPolicy);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridges.set(composer, setCompositionLocals, columnLocals);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written only on insertion or when the remembered
                    // value differs from the current hash, which avoids rewriting an unchanged
                    // value on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        ComposeBridges.setKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }
                    // From here on, the column's children are emitted. Everything up to the final
                    // endGroups call at the end of this branch lies inside this outer column.
                    ComposeBridges.materialize(0, columnContent, composer, 2058660585);
                    Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The card spans the full width at a fixed height of 170. fullWidth is reused
                    // later as the base of the button row modifier.
                    Modifier cardSize = ComposeBridges.height(fullWidth, 170);
                    composer.startReplaceableGroup(85454499);
                    // In dark theme the card takes surfaceVariant from the current color scheme;
                    // otherwise it uses a fixed color constant. The surrounding replaceable group
                    // keeps this conditional read in its own group.
                    long cardColor = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ComposeBridges.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())) : ColorKt.Color(4293452266L);
                    composer.endReplaceableGroup();
                    Modifier cardModifier = RecordBridges.background(cardSize, cardColor, RectangleShapeKt.getRectangleShape());
                    Alignment alignment = Alignment.Companion.getCenter();
                    composer.startReplaceableGroup(733328855);
                    // The box centers its single child, the inner column, inside the card.
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Function3 boxContent = LayoutKt.modifierMaterializerOf(cardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridges.set(composer, setMeasurePolicy, boxPolicy);
                    ComposeBridges.set(composer, setCompositionLocals, boxLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        ComposeBridges.setKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
                    }
                    ComposeBridges.materialize(0, boxContent, composer, 2058660585);
                    Alignment.Horizontal endAlignment = Alignment.Companion.getEnd();
                    // The icon and coordinate text are spaced 12 apart and end-aligned within the
                    // inner column, and the box centers that column as a whole.
                    Arrangement.HorizontalOrVertical innerColumnSpacing = ComposeBridges.spacedBy(12);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(innerColumnSpacing, endAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int innerColumnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap innerColumnLocals = composer.getCurrentCompositionLocalMap();
                    // The inner column gets only the empty Modifier, so it wraps its content
                    // instead of filling the card.
                    Function3 innerColumnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridges.set(composer, setMeasurePolicy, innerColumnPolicy);
                    ComposeBridges.set(composer, setCompositionLocals, innerColumnLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(innerColumnKeyHash))) {
                        ComposeBridges.setKeyHash(innerColumnKeyHash, composer, innerColumnKeyHash, setCompositeKeyHash);
                    }
                    ComposeBridges.materialize(0, innerColumnContent, composer, 2058660585);
                    ImageVector locationIcon = ElderScreenUiKt.getLocationIcon();
                    // The location icon is drawn at size 44 and tinted with the color scheme's
                    // primary color. It has no content description.
                    ComposeBridges.icon(locationIcon, null, ComposeBridges.size(modifierCompanion, 44), ComposeBridges.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 432, 0);
                    ElderMessageRecord record = this.message;
                    // Either missing coordinate gives the fixed fallback text. For example,
                    // latitude 31.2 and longitude 121.5 give "31.2 , 121.5".
                    String coordinates = (record.getLatitude() == null || record.getLongitude() == null) ? "暂无可用坐标" : record.getLatitude() + " , " + record.getLongitude();
                    Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
                    ElderThemeKt.styledText(coordinates, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodyLarge(), composer, 0, 0, 65534);
                    // These two endGroups calls pair with the inner column and the box opened
                    // above. As a result, the text column that follows is a sibling of the card
                    // inside the outer column.
                    ComposeBridges.endGroups(composer, false, true, false, false);
                    ComposeBridges.endGroups(composer, false, true, false, false);
                    Modifier modifier = Modifier.Companion;
                    // The text column is padded by 22 on every side, spaces its children 8 apart,
                    // and reuses the start alignment of the outer column.
                    Modifier paddedModifier = ComposeBridges.padding(modifier, 22, 22, 22, 22);
                    Arrangement.HorizontalOrVertical textColumnSpacing = ComposeBridges.spacedBy(8);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(textColumnSpacing, horizontalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int textColumnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
                    Function3 textColumnContent = LayoutKt.modifierMaterializerOf(paddedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridges.set(composer, setMeasurePolicy, textColumnPolicy);
                    ComposeBridges.set(composer, setCompositionLocals, textColumnLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(textColumnKeyHash))) {
                        ComposeBridges.setKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setCompositeKeyHash);
                    }
                    ComposeBridges.materialize(0, textColumnContent, composer, 2058660585);
                    String targetName = record.getTargetName();
                    // A blank name counts as missing. For example, a target name of "  " falls
                    // back to the sender name.
                    if (targetName == null || StringsKt.isBlank(targetName)) {
                        targetName = record.getSenderName();
                    }
                    long headingSize = TextUnitKt.getSp(20);
                    // The heading appends a fixed suffix to the chosen name and is drawn at 20 sp
                    // with medium weight.
                    ElderThemeKt.styledText(targetName + " 的位置", null, 0L, headingSize, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                    // receivedAt is taken as epoch milliseconds and formatted in the device's
                    // default time zone. For example, 0 in a UTC zone gives "1970-01-01 00:00".
                    String receivedTime = Instant.ofEpochMilli(record.getReceivedAt()).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                    long timeSize = TextUnitKt.getSp(13);
                    ElderThemeKt.styledText(receivedTime, null, ElderScreenUiKt.getTimeColor(composer, 0), timeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    String content = record.getContent();
                    long contentSize = TextUnitKt.getSp(15);
                    ColorScheme themeColors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
                    // The body text uses the scheme's onSurface color at 15 sp. The scheme is read
                    // again here rather than reusing an earlier lookup.
                    ElderThemeKt.styledText(content, null, RecordBridges.onSurface(themeColors), contentSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    // The row starts from the full-width modifier, so the buttons are laid out
                    // across the whole text column. Only the second of the four padding values,
                    // 10, is nonzero.
                    Modifier rowModifier = ComposeBridges.padding(fullWidth, 0.0f, 10, 0.0f, 0.0f);
                    Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridges.set(composer, setMeasurePolicy, rowPolicy);
                    ComposeBridges.set(composer, setCompositionLocals, rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        ComposeBridges.setKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                    }
                    // The row places its buttons left to right and centers them vertically: first
                    // the action button wired to onClose, then the navigate button wired to the
                    // navigator.
                    ComposeBridges.materialize(0, rowContent, composer, 2058660585);
                    ButtonKt.TextButton(onClose, null, false, null, null, null, null, null, null, ComposableSingletons.actionContent, composer, 805306368, 510);
                    // The navigate button is only enabled when both coordinates are known
                    ButtonKt.Button(navigator, null, (record.getLatitude() == null || record.getLongitude() == null) ? false : true, null, null, null, null, null, null, ComposableSingletons.navigateContent, composer, 805306368, 506);
                    // The three endGroups calls close, in order, the row, the text column and the
                    // outer scroll column, which balances every group opened in this branch.
                    ComposeBridges.endGroups(composer, false, true, false, false);
                    ComposeBridges.endGroups(composer, false, true, false, false);
                    ComposeBridges.endGroups(composer, false, true, false, false);
                } else {
                    // A skipped body leaves the previously emitted nodes unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Rounded surface wrapping the detail content above
                Composer surfaceComposer = (Composer) composerObj;
                // This uses the same skip test as the detail body: masked flags of 2 plus a
                // skipping composer reuse the previous output.
                if ((((Number) changedObj).intValue() & 11) != 2 || !surfaceComposer.getSkipping()) {
                    // The surface has corners rounded by 28 and takes its color from the scheme's
                    // surface color. Each run of this body wraps a fresh kind-0 instance in a
                    // composableLambda with a fixed key.
                    ComposeBridges.surface(null, ComposeBridges.roundedCorners(28), ComposeBridges.surface((ColorScheme) surfaceComposer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(surfaceComposer, 1959998533, true, new ElderMessageDetail(this.message, onClose, navigator, 0)), surfaceComposer, 12582912, 121);
                } else {
                    surfaceComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
