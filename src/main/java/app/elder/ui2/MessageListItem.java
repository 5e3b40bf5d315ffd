/*
 * Supplies two pieces of the message history view, tied to one query MutableState. Variant 0 draws
 * a full-width search field that reads and writes the query, and any other variant draws the
 * empty-list placeholder. The placeholder picks between two subtitles by whether the query is
 * empty, so it follows the text typed into the field.
 */
package app.elder.ui2;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.elder.common.ValueLambda;
import app.elder.ui3.ElderScreenUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MessageListItem extends Lambda implements Function3 {
    /**
     * 0 picks the search field, and every other value picks the placeholder.
     */
    public final int variant;
    public final MutableState queryState;

    public MessageListItem(MutableState queryState, int variant) {
        super(3);
        this.variant = variant;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                // Skips when nothing changed and the composer allows it; the first argument is
                // never read.
                if ((changedFlags & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState query = this.queryState;
                    String value = (String) query.getValue();
                    Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    composer.startReplaceableGroup(-679361854);
                    // The change callback is remembered and rebuilt only when a different state
                    // object arrives, so typing does not create a new callback on each keystroke.
                    boolean changed = composer.changed(query);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ValueUpdater(query, 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onChange = (Function1) rememberedValue;
                    composer.endReplaceableGroup();
                    // The field always shows the current query, and each edit reaches the state
                    // only through the remembered updater, so the state stays the single source of
                    // the text.
                    OutlinedTextFieldKt.OutlinedTextField(value, onChange, modifier, false, false, null, ComposableSingletons.searchHintPrompt, null, null,
                            (Function2) ComposableLambdaKt.composableLambda(composer, 897713998, true, new ValueLambda(query, 7)), null, null, null, false, null, null, null, true,
                            0, 0, null, null, null, composer, 806879616, 12582912, 0, 8256952);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                if ((changedFlags & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // An empty query gives the second subtitle, and any typed character, even a
                    // space, gives the first.
                    ElderScreenUiKt.emptyState(ElderScreenUiKt.getHistoryIcon(), "\u6682\u65e0\u4fe1\u606f\u8bb0\u5f55",
                            ((String) this.queryState.getValue()).length() > 0
                            ? "\u8bd5\u8bd5\u5176\u4ed6\u59d3\u540d\u6216\u5185\u5bb9"
                            : "\u6536\u5230\u6216\u53d1\u51fa\u7684\u6d88\u606f\u4e0e\u5b9a\u4f4d\u4f1a\u663e\u793a\u5728\u8fd9\u91cc\uff0c\u4fdd\u7559 30 \u5929\u3002",
                            composer, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
