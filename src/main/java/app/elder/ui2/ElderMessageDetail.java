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
 * onClick and navigator.
 */
public final class ElderMessageDetail extends Lambda implements Function2 {
    public final int kind;
    public final ElderMessageRecord message;
    public final Function0 onClick;
    public final Function0 navigator;

    public ElderMessageDetail(ElderMessageRecord elderMessageRecord, Function0 function0, Function0 dispatchLambda, int i) {
        super(2);
        this.kind = i;
        this.message = elderMessageRecord;
        this.onClick = function0;
        this.navigator = dispatchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.onClick;
        Function0 dispatchLambda = this.navigator;
        // Only kind 0 is matched explicitly, so any other kind, not just 1, takes the surface
        // branch.
        switch (this.kind) {
            case 0:
                // Detail content: location card, message texts and the two action buttons
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The full tree is emitted unless the flag test passes and the composer allows
                // skipping. When skipping, skipToGroupEnd keeps the slot table aligned with the
                // previous pass.
                if ((intValue & 11) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The scroll modifier sits on the outermost column, so the card, the texts and
                    // the button row all scroll together as one block.
                    Modifier scrollModifier = ScrollKt.verticalScroll(modifierCompanion, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                    composer.startReplaceableGroup(-483455358);
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Function0 uiNodeConstructor = ComposeUiNode.Companion.getConstructor();
                    Function3 columnContent = LayoutKt.modifierMaterializerOf(scrollModifier);
                    // Every layout here follows the same order: start the node, create it when
                    // inserting or reuse it otherwise, then set the measure policy, the locals and
                    // the key hash. Reordering these steps puts the node out of step with the
                    // slots it reads back.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 uiNodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridges.set(composer, uiNodeSetter, columnPolicy);
                    Function2 uiNodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridges.set(composer, uiNodeSetter2, currentCompositionLocalMap);
                    Function2 uiNodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on first insertion or when the stored slot
                    // differs, so an unchanged recomposition skips the update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeBridges.setKeyHash(keyHash, composer, keyHash, uiNodeSetter3);
                    }
                    ComposeBridges.materialize(0, columnContent, composer, 2058660585);
                    Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Modifier cardSize = ComposeBridges.height(fillElement, 170);
                    composer.startReplaceableGroup(85454499);
                    // The branch-dependent theme read sits in its own group. Dark theme takes the
                    // card background from the theme colors, and light theme uses a fixed color.
                    long cardColor = DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ComposeBridges.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())) : ColorKt.Color(4293452266L);
                    composer.endReplaceableGroup();
                    Modifier cardModifier = RecordBridges.background(cardSize, cardColor, RectangleShapeKt.getRectangleShape());
                    Alignment alignment = Alignment.Companion.getCenter();
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                    Function3 boxContent = LayoutKt.modifierMaterializerOf(cardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridges.set(composer, uiNodeSetter, boxPolicy);
                    ComposeBridges.set(composer, uiNodeSetter2, currentCompositionLocalMap2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                        ComposeBridges.setKeyHash(keyHash2, composer, keyHash2, uiNodeSetter3);
                    }
                    // This box centers its single child, the icon and coordinate column, inside
                    // the card.
                    ComposeBridges.materialize(0, boxContent, composer, 2058660585);
                    Alignment.Horizontal horizontalAlignment2 = Alignment.Companion.getEnd();
                    Arrangement.HorizontalOrVertical spacedBy = ComposeBridges.spacedBy(12);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy innerColumnPolicy = ColumnKt.columnMeasurePolicy(spacedBy, horizontalAlignment2, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash3 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
                    // The inner column has no modifier of its own. Its items align to the end edge
                    // with 12 units between them.
                    Function3 innerColumnContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridges.set(composer, uiNodeSetter, innerColumnPolicy);
                    ComposeBridges.set(composer, uiNodeSetter2, currentCompositionLocalMap3);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash3))) {
                        ComposeBridges.setKeyHash(keyHash3, composer, keyHash3, uiNodeSetter3);
                    }
                    ComposeBridges.materialize(0, innerColumnContent, composer, 2058660585);
                    ImageVector locationIcon = ElderScreenUiKt.getLocationIcon();
                    ComposeBridges.icon(locationIcon, null, ComposeBridges.size(modifierCompanion, 44), ComposeBridges.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 432, 0);
                    ElderMessageRecord elderMessageRecord = this.message;
                    // For latitude 30.27 and longitude 120.15 this gives "30.27 , 120.15". If
                    // either value is null, the placeholder text is shown instead. The same null
                    // test enables the navigate button below, so keep the two conditions matching.
                    String str = (elderMessageRecord.getLatitude() == null || elderMessageRecord.getLongitude() == null) ? "暂无可用坐标" : elderMessageRecord.getLatitude() + " , " + elderMessageRecord.getLongitude();
                    Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
                    ElderThemeKt.styledTextField(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodyLarge(), composer, 0, 0, 65534);
                    // These two closes end the inner column and then the card box. The text column
                    // that follows is therefore a sibling of the card inside the outer scrolling
                    // column, not part of the card.
                    ComposeBridges.endGroups(composer, false, true, false, false);
                    ComposeBridges.endGroups(composer, false, true, false, false);
                    Modifier modifier = Modifier.Companion;
                    Modifier paddedModifier = ComposeBridges.padding(modifier, 22, 22, 22, 22);
                    Arrangement.HorizontalOrVertical spacedBy2 = ComposeBridges.spacedBy(8);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(spacedBy2, horizontalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash4 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
                    Function3 textColumnContent = LayoutKt.modifierMaterializerOf(paddedModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridges.set(composer, uiNodeSetter, textColumnPolicy);
                    ComposeBridges.set(composer, uiNodeSetter2, currentCompositionLocalMap4);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash4))) {
                        ComposeBridges.setKeyHash(keyHash4, composer, keyHash4, uiNodeSetter3);
                    }
                    ComposeBridges.materialize(0, textColumnContent, composer, 2058660585);
                    String targetName = elderMessageRecord.getTargetName();
                    // A null or blank target name falls back to the sender name for the heading.
                    if (targetName == null || StringsKt.isBlank(targetName)) {
                        targetName = elderMessageRecord.getSenderName();
                    }
                    long packIntToLongHigh = TextUnitKt.getSp(20);
                    ElderThemeKt.styledTextField(targetName + " 的位置", null, 0L, packIntToLongHigh, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                    // receivedAt is taken as epoch milliseconds and shown to the minute in the
                    // device's default zone. Seconds are dropped, and the same record shows
                    // different clock times on devices set to different zones.
                    String format = Instant.ofEpochMilli(elderMessageRecord.getReceivedAt()).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                    long packIntToLongHigh2 = TextUnitKt.getSp(13);
                    ElderThemeKt.styledTextField(format, null, ElderScreenUiKt.getTimeColor(composer, 0), packIntToLongHigh2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    String content = elderMessageRecord.getContent();
                    long packIntToLongHigh3 = TextUnitKt.getSp(15);
                    ColorScheme themeColors = (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme());
                    ElderThemeKt.styledTextField(content, null, RecordBridges.onSurface(themeColors), packIntToLongHigh3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    Modifier rowModifier = ComposeBridges.padding(fillElement, 0.0f, 10, 0.0f, 0.0f);
                    Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash5 = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
                    Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridges.set(composer, uiNodeSetter, rowPolicy);
                    ComposeBridges.set(composer, uiNodeSetter2, currentCompositionLocalMap5);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash5))) {
                        ComposeBridges.setKeyHash(keyHash5, composer, keyHash5, uiNodeSetter3);
                    }
                    // The row places its buttons left to right and centers them vertically: first
                    // the action button wired to onClick, then the navigate button wired to the
                    // navigator.
                    ComposeBridges.materialize(0, rowContent, composer, 2058660585);
                    ButtonKt.TextButton(function0, null, false, null, null, null, null, null, null, ComposableSingletons.actionContent, composer, 805306368, 510);
                    // The navigate button is only enabled when both coordinates are known
                    ButtonKt.Button(dispatchLambda, null, (elderMessageRecord.getLatitude() == null || elderMessageRecord.getLongitude() == null) ? false : true, null, null, null, null, null, null, ComposableSingletons.navigateContent, composer, 805306368, 506);
                    // These three closes end the row, the text column and the outer column,
                    // matching the three layouts still open at this point.
                    ComposeBridges.endGroups(composer, false, true, false, false);
                    ComposeBridges.endGroups(composer, false, true, false, false);
                    ComposeBridges.endGroups(composer, false, true, false, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Rounded surface wrapping the detail content above
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.getSkipping()) {
                    // Each pass builds a fresh kind-0 instance as the surface content, and the
                    // fixed group key ties it to this call site. The surface uses a 28-unit corner
                    // radius and takes its color from the theme.
                    ComposeBridges.surface(null, ComposeBridges.roundedCorners(28), ComposeBridges.surface((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.composableLambda(composer2, 1959998533, true, new ElderMessageDetail(this.message, function0, dispatchLambda, 0)), composer2, 12582912, 121);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
