package app.elder.ui2;

import app.elder.ui.ElderThemeKt;
import material.IconKt;

import runtime.Composer;

import modifier.ModifierCompanion;
import modifier.Modifier;

import helpers.ModifierUtils;

import core.UnitValue;
import text.FontWeight;
import app.ui.config.ConfigUiKt;

import vector.ImageVector;

import functions.Function3;
import lang.LambdaBase;

/**
 * Button content lambda chosen by kind. Kind 0 uses a 19-unit icon, a 6-unit gap and size-15 text.
 * Any other kind uses 17, 5 and 14. Both use medium weight, and the icon has no content
 * description, so the label alone names the action.
 */
public final class IconLabelButton extends LambdaBase implements Function3 {
    public final int kind;
    public final ImageVector icon;
    public final String text;

    public IconLabelButton(ImageVector imageVector, String str, int i) {
        this.kind = i;
        this.icon = imageVector;
        this.text = str;
        super(3);
    }

    @Override // functions.Function3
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
                if ((intValue & 81) != 16 || !composer.isSkipping()) {
                    Modifier modifier = ModifierCompanion.INSTANCE;
                    IconKt.Icon(imageVector, null, androidx.compose.foundation.layout.c_2.g(modifier, 19), 0L, composer, 432, 8);
                    ModifierUtils.spacer(composer, androidx.compose.foundation.layout.c_2.j(modifier, 6));
                    long packIntToLongHigh = ConfigUiKt.packIntToLongHigh(15);
                    FontWeight fontWeight = FontWeight.Medium;
                    ElderThemeKt.styledTextField(this.text, null, 0L, packIntToLongHigh, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                // Content of the outlined button
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 81) != 16 || !composer2.isSkipping()) {
                    Modifier modifier2 = ModifierCompanion.INSTANCE;
                    IconKt.Icon(imageVector, null, androidx.compose.foundation.layout.c_2.g(modifier2, 17), 0L, composer2, 432, 8);
                    ModifierUtils.spacer(composer2, androidx.compose.foundation.layout.c_2.j(modifier2, 5));
                    long packIntToLongHigh2 = ConfigUiKt.packIntToLongHigh(14);
                    FontWeight fontWeight2 = FontWeight.Medium;
                    ElderThemeKt.styledTextField(this.text, null, 0L, packIntToLongHigh2, null, fontWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199680, 0, 131030);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
