/*
 * Supplies the row-scoped content for two button styles: an icon, a spacer, then a medium-weight
 * text label. Kind 0 is the larger variant, with a 19 icon, a gap of 6 and 15 sp text. Any other
 * kind uses a 17 icon, a gap of 5 and 14 sp text. The row scope argument is not used.
 */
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

public final class IconLabelButton extends Lambda implements Function3 {
    /**
     * Picks the size variant. Only 0 is special, and every other value selects the smaller
     * outlined layout.
     */
    public final int kind;
    public final ImageVector icon;
    public final String text;

    public IconLabelButton(ImageVector icon, String text, int kind) {
        // The arity of 3 matches invoke(rowScope, composer, changed).
        super(3);
        this.kind = kind;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public final Object invoke(Object rowScope, Object composerObj, Object changedObj) {
        ImageVector icon = this.icon;
        switch (this.kind) {
            case 0:
                // Content of the filled tonal button
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // The content is skipped only when the masked flags equal 16 and the composer
                // allows skipping. For example, changed = 16 gives 16 & 81 = 16, while changed =
                // 17 gives 17 & 81 = 17, so the content is redrawn.
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    ComposeBridges.icon(icon, null, ComposeBridges.size(modifier, 19), 0L, composer, 432, 8);
                    SpacerKt.Spacer(RecordBridges.width(modifier, 6), composer, 0);
                    long fontSize = ConfigUiKt.intToSp(15);
                    FontWeight fontWeight = FontWeight.Companion.getMedium();
                    ElderThemeKt.styledText(this.text, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Content of the outlined button
                Composer outlinedComposer = (Composer) composerObj;
                int outlinedChanged = ((Number) changedObj).intValue();
                if ((outlinedChanged & 81) != 16 || !outlinedComposer.getSkipping()) {
                    Modifier outlinedModifier = Modifier.Companion;
                    // The icon has no content description, and 0L leaves its tint to the default.
                    ComposeBridges.icon(icon, null, ComposeBridges.size(outlinedModifier, 17), 0L, outlinedComposer, 432, 8);
                    SpacerKt.Spacer(RecordBridges.width(outlinedModifier, 5), outlinedComposer, 0);
                    long outlinedFontSize = ConfigUiKt.intToSp(14);
                    FontWeight outlinedFontWeight = FontWeight.Companion.getMedium();
                    ElderThemeKt.styledText(this.text, null, 0L, outlinedFontSize, null, outlinedFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, outlinedComposer, 199680, 0, 131030);
                } else {
                    outlinedComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
