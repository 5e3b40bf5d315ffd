package app.elder.ui2;

import app.elder.ui.ElderThemeKt;
import app.ui.config.ConfigUiBridges;
import app.ui.config.ConfigUiKt;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Button content lambda chosen by kind. Kind 0 uses a 19-unit icon, a 6-unit gap and size-15 text.
 * Any other kind uses 17, 5 and 14. Both use medium weight, and the icon has no content
 * description, so the label alone names the action.
 */
public final class IconLabelButton extends Lambda implements Function3 {
    public final int kind;
    public final ImageVector icon;
    public final String text;

    public IconLabelButton(ImageVector imageVector, String str, int i) {
        super(3);
        this.kind = i;
        this.icon = imageVector;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ImageVector imageVector = this.icon;
        // Only the composer and flag arguments are read. The first argument is never used.
        switch (this.kind) {
            case 0:
                // Content of the filled tonal button
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Content is emitted unless the flag test passes and the composer allows skipping.
                // The order is icon, then spacer, then label.
                if ((intValue & 81) != 16 || !composer.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    ComposeBridges.icon(imageVector, null, ComposeBridges.size(modifier, 19), 0L, composer, 432, 8);
                    SpacerKt.Spacer(RecordBridges.width(modifier, 6), composer, 0);
                    long packIntToLongHigh = ConfigUiKt.intToSp(15);
                    FontWeight fontWeight = FontWeight.Companion.getMedium();
                    ElderThemeKt.styledTextField(this.text, null, 0L, packIntToLongHigh, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Content of the outlined button
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 81) != 16 || !composer2.getSkipping()) {
                    Modifier modifier2 = Modifier.Companion;
                    ComposeBridges.icon(imageVector, null, ComposeBridges.size(modifier2, 17), 0L, composer2, 432, 8);
                    SpacerKt.Spacer(RecordBridges.width(modifier2, 5), composer2, 0);
                    long packIntToLongHigh2 = ConfigUiKt.intToSp(14);
                    FontWeight fontWeight2 = FontWeight.Companion.getMedium();
                    ElderThemeKt.styledTextField(this.text, null, 0L, packIntToLongHigh2, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
