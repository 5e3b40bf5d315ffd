/*
 * Composes the body of a large-text message. invoke casts the captured object to an
 * ElderMessageRecord, then reads the current density and a remembered TextMeasurer. It hands all
 * three, with the message content, to HomeScreenLambda kind 0, which runs inside a
 * BoxWithConstraints over the padded full-size area. A captured object of any other type throws at
 * the cast.
 */
package app.elder.ui2;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.unit.Density;

import com.ralvofen.waipo.elder.ElderMessageRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The body of the big-font message (kind 3): the message text in the largest size that fits the
 * space left, drawn by HomeScreenLambda kind 0 inside a BoxWithConstraints.
 */
public final class MessageHeaderLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object captured;

    public MessageHeaderLambda(int kind, Object captured) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // Only a masked value of exactly 2, with a composer that allows skipping, leaves the
        // previous content in place.
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ElderMessageRecord message = (ElderMessageRecord) this.captured;
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Remembered, so the same measurer is reused across recompositions of this slot.
            TextMeasurer measurer = TextMeasurerHelperKt.rememberTextMeasurer(0, composer, 0, 1);
            Modifier modifier = ComposeBridges.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 20, 16, 20, 16);
            // The padding is part of the box's own modifier, so the constraints the content sees
            // already leave it out.
            BoxWithConstraintsKt.BoxWithConstraints(modifier, null, false, (Function3) ComposableLambdaKt.composableLambda(composer, -1160398251, true,
                    new HomeScreenLambda(density, message.getContent(), measurer, 0)), composer, 3072, 6);
        }
        return Unit.INSTANCE;
    }
}
