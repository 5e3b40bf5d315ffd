/*
 * Both kinds run through one invoke that casts captured to the type its kind needs. The header
 * kind emits a full-width padded column and fills it with two lines built from the same receivedAt
 * millisecond value in the device's default time zone. The first line is the sender name with one
 * of three day labels, and the second is the exact timestamp. flag switches both text colors
 * between the Material color scheme and a single fixed color. In the search kind, flag becomes the
 * ignoreCase argument, and the result is a position and length pair or null.
 */
package app.elder.ui2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.elder.ui.ElderThemeKt;
import com.ralvofen.waipo.elder.ElderMessageRecord;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * Two-argument lambda with two unrelated uses chosen by kind. Kind 0 composes a message header and
 * expects captured to be an ElderMessageRecord. Other kinds search a CharSequence and
 * expect a char array.
 */
public final class MessageRowLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object captured;
    /**
     * Chooses theme colors in kind 0. Passed as ignoreCase in the search kind.
     */
    public final boolean flag;

    public MessageRowLambda(int kind, Object captured, boolean flag) {
        super(2);
        this.kind = kind;
        this.captured = captured;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // Skips when the changed flags show nothing changed and the composer allows
                    // skipping.
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = ComposeBridges.padding(
                                SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 20, 18, 20, 18);
                        Arrangement.HorizontalOrVertical arrangement = ComposeBridges.spacedBy(5);
                        // The column node is emitted inline with the same start, create-or-reuse
                        // and update sequence used for a layout node.
                        composer.startReplaceableGroup(-483455358);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(),
                                composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Function0 uiNodeConstructor = ComposeUiNode.Companion.getConstructor();
                        Function3 materializer = LayoutKt.modifierMaterializerOf(modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(uiNodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                            ComposeBridges.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                        }
                        ComposeBridges.materialize(0, materializer, composer, 2058660585);
                        ElderMessageRecord message = (ElderMessageRecord) this.captured;
                        String senderName = message.getSenderName();
                        // The label uses the system default zone. A device in another zone, or the
                        // same device after midnight, may show a different label for the same
                        // message.
                        LocalDate date = Instant.ofEpochMilli(message.getReceivedAt())
                                .atZone(ZoneId.systemDefault()).toLocalDate();
                        // The current day is checked first, then the day before. Any other date,
                        // including a future one, falls to the third label. Example: a message
                        // received at 23:30 and viewed at 00:10 gets the second label.
                        // LocalDate.now() is read at each composition, so the label only changes
                        // when this recomposes.
                        String title = senderName + "\uff08" + (Intrinsics.areEqual(date, LocalDate.now()) ? "\u4eca\u5929"
                                : Intrinsics.areEqual(date, LocalDate.now().minusDays(1L)) ? "\u6628\u5929" : "\u8f83\u65e9")
                                + "\uff09\u53d1\u9001";
                        long titleSize = TextUnitKt.getSp(21);
                        FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                        // Each color lookup sits in its own replaceable group, because the
                        // composition local is read only when flag is true. The group keeps the
                        // slot layout stable across both paths.
                        composer.startReplaceableGroup(-199807990);
                        boolean useTheme = this.flag;
                        long titleColor = useTheme ? RecordBridges.onSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))
                                : ColorKt.Color(4284439394L);
                        composer.endReplaceableGroup();
                        ElderThemeKt.styledText(title, null, titleColor, titleSize, null, titleWeight, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        // The second line shows the full time to the minute, alongside the coarse
                        // day label above it.
                        String dateText = Instant.ofEpochMilli(message.getReceivedAt())
                                .atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
                        // Guards the Kotlin non-null contract on the formatted string before it is
                        // passed on.
                        Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
                        long dateSize = TextUnitKt.getSp(18);
                        FontWeight dateWeight = FontWeight.Companion.getMedium();
                        composer.startReplaceableGroup(-199807811);
                        long dateColor = useTheme ? RecordBridges.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))
                                : ColorKt.Color(4284439394L);
                        composer.endReplaceableGroup();
                        ElderThemeKt.styledText(dateText, null, dateColor, dateSize, null, dateWeight, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        ComposeBridges.endGroups(composer, false, true, false, false);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    CharSequence sequence = (CharSequence) p1;
                    int startIndex = ((Number) p2).intValue();
                    Intrinsics.checkNotNullParameter(sequence, "$this$$receiver");
                    // Searches from startIndex for any of the captured chars, with ignoreCase
                    // taken from flag. Example: in "a,b" with chars [','] from 0, the index is 1
                    // and the result is (1, 1).
                    int index = StringsKt.indexOfAny(sequence, (char[]) this.captured, startIndex, this.flag);
                    Pair pair;
                    if (index < 0) {
                        pair = null;
                    } else {
                        // A match always has length 1, since a single char matched. No match
                        // returns null.
                        Integer position = index;
                        Integer length = 1;
                        pair = new Pair(position, length);
                    }
                    return pair;
                }
        }
    }
}
