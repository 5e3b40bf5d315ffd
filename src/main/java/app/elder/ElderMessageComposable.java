/*
 * Composable body for a received message, built in two layers. Kind 0 builds an ElderMessageRecord
 * from content, senderName and receivedAt and passes it, with the current hasNext value, to
 * ElderMessageOverlay. Any other kind wraps a new kind 0 instance in a composable lambda and
 * renders it inside AppTheme.ThemedContent. Both layers skip recomposition when Compose reports
 * that nothing changed.
 */
package app.elder;

import app.elder.ui2.AppTheme;
import app.elder.ui3.ElderScreenUiKt;

import com.ralvofen.waipo.elder.ElderMessageRecord;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** 悬浮消息视图：kind 0 渲染消息卡片，其余值先套上应用主题再渲染。 */
public final class ElderMessageComposable extends Lambda implements Function2 {
    /**
     * 0 selects the card body; every other value selects the themed wrapper.
     */
    public final int kind;
    public final String content;
    public final String senderName;
    public final long receivedAt;
    /**
     * The state object is held rather than its value, so each composition reads the current
     * Boolean.
     */
    public final MutableState hasNext;

    public ElderMessageComposable(String content, String senderName, long receivedAt, MutableState hasNext, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.senderName = senderName;
        this.receivedAt = receivedAt;
        this.hasNext = hasNext;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObj;
                    // The changed flags masked with 0xb equal 2 when no argument changed. Together
                    // with a skipping composer, this keeps the previous output.
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // hasNext is read from the state here, so a change to it recomposes
                        // this card; the overlay record is built with empty ids.
                        ElderScreenUiKt.ElderMessageOverlay(new ElderMessageRecord("", this.content, "", this.senderName, "",
                                receivedAt, 0L, ElderMessageRecord.STATUS_PENDING, ElderMessageRecord.DIRECTION_RECEIVED, null, null, ElderMessageRecord.KIND_MESSAGE, ""),
                                (Boolean) this.hasNext.getValue(), new OverlayAction(0, 1), new OverlayAction(0, 2),
                                composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObj;
                    if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String senderName = this.senderName;
                        String content = this.content;
                        MutableState hasNext = this.hasNext;
                        // Rebuilds the inner instance from this one's fields with kind 0, so both
                        // layers share content, sender, time and state. The lambda key stays fixed
                        // across compositions.
                        AppTheme.ThemedContent((Function2) ComposableLambdaKt.composableLambda(composer, 598854002, true,
                                new ElderMessageComposable(content, senderName, receivedAt, hasNext, 0)), composer, 6);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
