package app.elder.ui2;

import app.elder.ui.DispatchLambda;
import app.elder.ui.DividerComposable;
import app.elder.ui.ElderThemeKt;
import material.IconKt;
import app.elder.ui.LocalTextTheme;
import app.elder.ui.LocalThemeColors;
import app.elder.ui.SurfaceComposable;
import app.elder.ui.ThemeColors;
import app.elder.ui.Typography;

import runtime.ComposeContentLambda;
import runtime.ComposeStates;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;

import system.ThemeLocal;

import compose.ComposableContent;
import compose.ComposableLambdaFactory;

import node.UiNodeConstructor;
import node.UiNodeSetter;
import node.UiNodeSetters;

import layout.Arrangement;
import layout.BoxKt;
import layout.ColumnKt;
import layout.HorizontalArrangement;
import layout.RowKt;
import layout.SpacedArrangement;
import layout.VerticalArrangement;

import measure.LayoutKt;
import measure.MeasurePolicy;

import modifier.Alignment;
import modifier.AlignmentCompanion;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.VerticalAlignment;

import helpers.ModifierUtils;

import core.UnitValue;
import graphics.ColorKt;
import text.FontWeight;
import shape.ShapeDefaults;
import strings.StringUtils2;
import app.ui.config.ConfigUiKt;
import app.elder.ui3.ElderScreenUiKt;
import vector.ImageVector;

import androidx.compose.foundation.layout.FillElement;

import com.ralvofen.waipo.elder.ElderMessageRecord;

import functions.Function0;
import functions.Function2;
import lang.Intrinsics;
import lang.LambdaBase;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Composable lambda with two bodies chosen by kind. Kind 0 draws the message detail content. Every
 * other kind wraps a new kind-0 instance in a rounded surface. Both bodies use the same message,
 * onClick and navigator.
 */
public final class ElderMessageDetail extends LambdaBase implements Function2 {
    public final int kind;
    public final ElderMessageRecord message;
    public final Function0 onClick;
    public final DispatchLambda navigator;

    public ElderMessageDetail(ElderMessageRecord elderMessageRecord, Function0 function0, DispatchLambda dispatchLambda, int i) {
        this.kind = i;
        this.message = elderMessageRecord;
        this.onClick = function0;
        this.navigator = dispatchLambda;
        super(2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.onClick;
        DispatchLambda dispatchLambda = this.navigator;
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
                if ((intValue & 11) != 2 || !composer.isSkipping()) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // The scroll modifier sits on the outermost column, so the card, the texts and
                    // the button row all scroll together as one block.
                    Modifier scrollModifier = ModifierUtils.scrollable(modifierCompanion, ModifierUtils.rememberScroll(composer));
                    composer.startReplaceableGroup(-483455358);
                    VerticalArrangement verticalArrangement = Arrangement.top;
                    HorizontalAlignment horizontalAlignment = AlignmentCompanion.start;
                    MeasurePolicy columnPolicy = ColumnKt.measurePolicy(verticalArrangement, horizontalAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    UiNodeConstructor uiNodeConstructor = UiNodeSetters.nodeConstructor;
                    ComposableContent columnContent = LayoutKt.materializerOf(scrollModifier);
                    // Every layout here follows the same order: start the node, create it when
                    // inserting or reuse it otherwise, then set the measure policy, the locals and
                    // the key hash. Reordering these steps puts the node out of step with the
                    // slots it reads back.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    UiNodeSetter uiNodeSetter = UiNodeSetters.setMeasurePolicy;
                    ComposeStates.set(composer, uiNodeSetter, columnPolicy);
                    UiNodeSetter uiNodeSetter2 = UiNodeSetters.setLocals;
                    ComposeStates.set(composer, uiNodeSetter2, currentCompositionLocalMap);
                    UiNodeSetter uiNodeSetter3 = UiNodeSetters.setUpdate;
                    // The key hash is written only on first insertion or when the stored slot
                    // differs, so an unchanged recomposition skips the update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(keyHash))) {
                        ComposerKt.setIfChanged(keyHash, composer, keyHash, uiNodeSetter3);
                    }
                    ComposerKt.runContent(0, columnContent, new ComposeContentLambda(composer), composer, 2058660585);
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.a_2;
                    Modifier cardSize = androidx.compose.foundation.layout.c_2.c(fillElement, 170);
                    composer.startReplaceableGroup(85454499);
                    // The branch-dependent theme read sits in its own group. Dark theme takes the
                    // card background from the theme colors, and light theme uses a fixed color.
                    long cardColor = ThemeLocal.isDarkTheme(composer) ? ((ThemeColors) composer.consume(LocalThemeColors.key)).cardBackground : ColorKt.color(4293452266L);
                    composer.endGroup(false);
                    Modifier cardModifier = androidx.compose.foundation.a.a(cardSize, cardColor, ColorKt.backgroundShape);
                    Alignment alignment = AlignmentCompanion.center;
                    composer.startReplaceableGroup(733328855);
                    MeasurePolicy boxPolicy = BoxKt.measurePolicy(alignment, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash2 = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                    ComposableContent boxContent = LayoutKt.materializerOf(cardModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeStates.set(composer, uiNodeSetter, boxPolicy);
                    ComposeStates.set(composer, uiNodeSetter2, currentCompositionLocalMap2);
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(keyHash2))) {
                        ComposerKt.setIfChanged(keyHash2, composer, keyHash2, uiNodeSetter3);
                    }
                    // This box centers its single child, the icon and coordinate column, inside
                    // the card.
                    ComposerKt.runContent(0, boxContent, new ComposeContentLambda(composer), composer, 2058660585);
                    HorizontalAlignment horizontalAlignment2 = AlignmentCompanion.end;
                    SpacedArrangement spacedBy = Arrangement.spacedBy(12);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy innerColumnPolicy = ColumnKt.measurePolicy(spacedBy, horizontalAlignment2, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash3 = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                    // The inner column has no modifier of its own. Its items align to the end edge
                    // with 12 units between them.
                    ComposableContent innerColumnContent = LayoutKt.materializerOf(modifierCompanion);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeStates.set(composer, uiNodeSetter, innerColumnPolicy);
                    ComposeStates.set(composer, uiNodeSetter2, currentCompositionLocalMap3);
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(keyHash3))) {
                        ComposerKt.setIfChanged(keyHash3, composer, keyHash3, uiNodeSetter3);
                    }
                    innerColumnContent.invoke(new ComposeContentLambda(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    ImageVector locationIcon = ElderScreenUiKt.getLocationIcon();
                    IconKt.Icon(locationIcon, null, androidx.compose.foundation.layout.c_2.g(modifierCompanion, 44), ((ThemeColors) composer.consume(LocalThemeColors.key)).iconTint, composer, 432, 0);
                    ElderMessageRecord elderMessageRecord = this.message;
                    // For latitude 30.27 and longitude 120.15 this gives "30.27 , 120.15". If
                    // either value is null, the placeholder text is shown instead. The same null
                    // test enables the navigate button below, so keep the two conditions matching.
                    String str = (elderMessageRecord.getLatitude() == null || elderMessageRecord.getLongitude() == null) ? "暂无可用坐标" : elderMessageRecord.getLatitude() + " , " + elderMessageRecord.getLongitude();
                    Typography typography = (Typography) composer.consume(LocalTextTheme.key);
                    ElderThemeKt.styledTextField(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.body, composer, 0, 0, 65534);
                    // These two closes end the inner column and then the card box. The text column
                    // that follows is therefore a sibling of the card inside the outer scrolling
                    // column, not part of the card.
                    ComposerKt.endNodes(composer, false, true, false, false);
                    ComposerKt.endNodes(composer, false, true, false, false);
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a.g(modifier, 22);
                    SpacedArrangement spacedBy2 = Arrangement.spacedBy(8);
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy textColumnPolicy = ColumnKt.measurePolicy(spacedBy2, horizontalAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash4 = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
                    ComposableContent textColumnContent = LayoutKt.materializerOf(paddedModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeStates.set(composer, uiNodeSetter, textColumnPolicy);
                    ComposeStates.set(composer, uiNodeSetter2, currentCompositionLocalMap4);
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(keyHash4))) {
                        ComposerKt.setIfChanged(keyHash4, composer, keyHash4, uiNodeSetter3);
                    }
                    ComposerKt.runContent(0, textColumnContent, new ComposeContentLambda(composer), composer, 2058660585);
                    String targetName = elderMessageRecord.getTargetName();
                    // A null or blank target name falls back to the sender name for the heading.
                    if (StringUtils2.isNullOrBlank(targetName)) {
                        targetName = elderMessageRecord.getSenderName();
                    }
                    long packIntToLongHigh = ConfigUiKt.packIntToLongHigh(20);
                    ElderThemeKt.styledTextField(targetName + " 的位置", null, 0L, packIntToLongHigh, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                    // receivedAt is taken as epoch milliseconds and shown to the minute in the
                    // device's default zone. Seconds are dropped, and the same record shows
                    // different clock times on devices set to different zones.
                    String format = Instant.ofEpochMilli(elderMessageRecord.getReceivedAt()).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                    long packIntToLongHigh2 = ConfigUiKt.packIntToLongHigh(13);
                    ElderThemeKt.styledTextField(format, null, ElderScreenUiKt.getTimeColor(composer), packIntToLongHigh2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    String content = elderMessageRecord.getContent();
                    long packIntToLongHigh3 = ConfigUiKt.packIntToLongHigh(15);
                    ThemeColors themeColors = (ThemeColors) composer.consume(LocalThemeColors.key);
                    ElderThemeKt.styledTextField(content, null, themeColors.contentColor, packIntToLongHigh3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                    Modifier rowModifier = androidx.compose.foundation.layout.a.k(fillElement, 0.0f, 10, 0.0f, 0.0f, 13);
                    HorizontalArrangement horizontalArrangement = Arrangement.start;
                    VerticalAlignment verticalAlignment = AlignmentCompanion.centerVertically;
                    composer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.measurePolicy(horizontalArrangement, verticalAlignment, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash5 = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
                    ComposableContent rowContent = LayoutKt.materializerOf(rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(uiNodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeStates.set(composer, uiNodeSetter, rowPolicy);
                    ComposeStates.set(composer, uiNodeSetter2, currentCompositionLocalMap5);
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(keyHash5))) {
                        ComposerKt.setIfChanged(keyHash5, composer, keyHash5, uiNodeSetter3);
                    }
                    // The row places its buttons left to right and centers them vertically: first
                    // the action button wired to onClick, then the navigate button wired to the
                    // navigator.
                    ComposerKt.runContent(0, rowContent, new ComposeContentLambda(composer), composer, 2058660585);
                    DividerComposable.actionRow(function0, null, false, null, null, null, null, null, null, ButtonContents.actionContent, composer, 805306368, 510);
                    // The navigate button is only enabled when both coordinates are known
                    DividerComposable.navigatorRow(dispatchLambda, null, (elderMessageRecord.getLatitude() == null || elderMessageRecord.getLongitude() == null) ? false : true, null, null, null, null, null, null, ButtonContents.navigateContent, composer, 805306368, 506);
                    // These three closes end the row, the text column and the outer column,
                    // matching the three layouts still open at this point.
                    ComposerKt.endNodes(composer, false, true, false, false);
                    ComposerKt.endNodes(composer, false, true, false, false);
                    ComposerKt.endNodes(composer, false, true, false, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                // Rounded surface wrapping the detail content above
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !composer2.isSkipping()) {
                    // Each pass builds a fresh kind-0 instance as the surface content, and the
                    // fixed group key ties it to this call site. The surface uses a 28-unit corner
                    // radius and takes its color from the theme.
                    SurfaceComposable.Surface(null, ShapeDefaults.roundedCorner(28), ((ThemeColors) composer2.consume(LocalThemeColors.key)).surface, 0L, 0.0f, 0.0f, null, ComposableLambdaFactory.composableLambda(composer2, 1959998533, new ElderMessageDetail(this.message, function0, dispatchLambda, 0)), composer2, 12582912, 121);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
