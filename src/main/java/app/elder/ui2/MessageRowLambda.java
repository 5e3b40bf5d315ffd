package app.elder.ui2;

import app.ui.config.ConfigUiKt;
import com.ralvofen.waipo.elder.ElderMessageRecord;
import core.KeyValuePair;
import core.UnitValue;
import fonts.FontWeight;
import foundation.Arrangement;
import foundation.ColumnKt;
import foundation.SpacedArrangement;
import functions.Function2;
import graphics.ColorKt;
import lambda.ComposableContent;
import lang.Intrinsics;
import lang.LambdaBase;
import layout.LayoutKt;
import layout.MeasurePolicy;
import app.elder.ui.ElderThemeKt;
import app.elder.ui.LocalThemeColors;
import app.elder.ui.ThemeColors;
import node.UiNodeCompanion;
import node.UiNodeConstructor;
import node.UiNodeSetter;
import node.UiNodeSetters;
import runtime.ComposeContentLambda;
import runtime.ComposeStates;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import strings.StringUtils;
import ui.AlignmentCompanion;
import ui.Modifier;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Two-argument lambda with two unrelated uses chosen by kind. Kind 0 composes a message header and
 * expects $pendingMessage to be an ElderMessageRecord. Other kinds search a CharSequence and
 * expect a char array.
 */
public final class MessageRowLambda extends LambdaBase implements Function2 {
    public final int kind;
    public final Object $pendingMessage;
    public final boolean flag;

    public MessageRowLambda(int i, Object obj, boolean z) {
        this.kind = i;
        this.$pendingMessage = obj;
        this.flag = z;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Skipped only when the masked flags equal 2 and the composer allows skipping.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = androidx.compose.foundation.layout.a.h(
                                androidx.compose.foundation.layout.c_2.a_2, 20, 18);
                        SpacedArrangement arrangement = Arrangement.spacedBy(5);
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, AlignmentCompanion.start,
                                composer);
                        composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
                        UiNodeCompanion.INSTANCE.getClass();
                        UiNodeConstructor uiNodeConstructor = UiNodeSetters.constructor;
                        ComposableContent materializer = LayoutKt.materializerOf(modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(uiNodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeStates.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
                        ComposeStates.set(composer, UiNodeSetters.setLocals, localMap);
                        UiNodeSetter setKeyHash = UiNodeSetters.setKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            ComposerKt.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        ComposerKt.composeNode(0, materializer, new ComposeContentLambda(composer), composer, 2058660585);
                        ElderMessageRecord elderMessageRecord = (ElderMessageRecord) this.$pendingMessage;
                        String senderName = elderMessageRecord.getSenderName();
                        // The received time in epoch millis is converted to a local date in the
                        // system default zone. That date decides the relative label.
                        LocalDate date = Instant.ofEpochMilli(elderMessageRecord.getReceivedAt())
                                .atZone(ZoneId.systemDefault()).toLocalDate();
                        // Picks one of three labels: today, the day before, or anything else. A
                        // future date matches neither comparison and gets the third label.
                        String title = senderName + "\uff08" + (Intrinsics.areEqual(date, LocalDate.now()) ? "\u4eca\u5929"
                                : Intrinsics.areEqual(date, LocalDate.now().minusDays(1L)) ? "\u6628\u5929" : "\u8f83\u65e9")
                                + "\uff09\u53d1\u9001";
                        long titleSize = ConfigUiKt.toSp(21);
                        FontWeight fontWeight = FontWeight.semiBold;
                        // The group wraps the conditional theme read, so the composition has the
                        // same shape whether or not the theme is consumed.
                        composer.startReplaceableGroup(-199807990);
                        boolean useTheme = this.flag;
                        // When flag is false, the title and the date share one fixed colour
                        // instead of the theme's title and subtitle colours.
                        long titleColor = useTheme ? ((ThemeColors) composer.consume(LocalThemeColors.current)).titleColor
                                : ColorKt.fromArgb(4284439394L);
                        composer.endGroup(false);
                        ElderThemeKt.styledTextField(title, null, titleColor, titleSize, null, fontWeight, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        // Same timestamp and zone as the label, formatted with minute precision as
                        // a 16-character string.
                        String format = Instant.ofEpochMilli(elderMessageRecord.getReceivedAt())
                                .atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        long dateSize = ConfigUiKt.toSp(18);
                        FontWeight fontWeight2 = FontWeight.medium;
                        composer.startReplaceableGroup(-199807811);
                        long dateColor = useTheme ? ((ThemeColors) composer.consume(LocalThemeColors.current)).subtitleColor
                                : ColorKt.fromArgb(4284439394L);
                        composer.endGroup(false);
                        ElderThemeKt.styledTextField(format, null, dateColor, dateSize, null, fontWeight2, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        ComposerKt.endNode(composer, false, true, false, false);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    CharSequence sequence = (CharSequence) obj;
                    int startIndex = ((Number) obj2).intValue();
                    Intrinsics.checkNotNullParameter(sequence, "$this$$receiver");
                    // The flag is passed straight through as indexOfAny's fourth argument.
                    int index = StringUtils.indexOfAny(sequence, (char[]) this.$pendingMessage, startIndex, this.flag);
                    KeyValuePair pair;
                    // A negative index means no match, and the result is null. A match always
                    // spans exactly one character, so the length is fixed at 1.
                    if (index < 0) {
                        pair = null;
                    } else {
                        Integer position = index;
                        Integer length = 1;
                        pair = new KeyValuePair(position, length);
                    }
                    return pair;
                }
        }
    }
}
