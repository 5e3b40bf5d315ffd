/*
 * Renders the contents of a button as a Compose lambda with three arguments: variant picks one of
 * two layouts and flag picks the wording within each. Variant 0 draws a single semibold 16 sp
 * label. Any other variant draws an icon of size 18, a spacer of width 6 and a 15 sp label, with
 * flag choosing the icon and the text together. The first argument is never read, the second is
 * cast to Composer and the third to Number, so callers must pass those types.
 */
package app.elder.ui2;

import androidx.compose.foundation.layout.SpacerKt;
import app.ui.config.ConfigUiBridges;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import app.elder.ui.ElderThemeKt;
import app.ui.config.ConfigUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ConfigButtons extends Lambda implements Function3 {

    /**
     * Chooses the branch in invoke: 0 selects the single-label layout, and every other value
     * selects the icon-and-label row.
     */
    public final int variant;

    /**
     * In either layout, true picks the first of the two fixed labels (and, in the row, the map
     * icon), and false picks the second (and the outlined FormatSize icon).
     */
    public final boolean flag;

    public ConfigButtons(boolean flag, int variant) {
        super(3);
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // When the third argument masked with 81 equals 16 and composer.getSkipping() holds, only
                // composer.skipToGroupEnd() runs.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ElderThemeKt.styledText(this.flag ? "保存并创建服务" : "保存连接配置", null, 0L, ConfigUiKt.intToSp(16), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // flag is read once into showMap, so the icon and the label below always come
                    // from the same side of the choice.
                    boolean showMap = this.flag;
                    ImageVector icon = showMap ? ConfigUiKt.getMapIcon() : androidx.compose.material.icons.outlined.FormatSizeKt.getFormatSize(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The icon gets a null content description and a fixed size of 18 on a fresh
                    // Modifier, followed by a fixed gap of 6 before the label.
                    ComposeBridges.icon(icon, null, ComposeBridges.size(modifierCompanion, 18), 0L, composer, 432, 8);
                    SpacerKt.Spacer(RecordBridges.width(modifierCompanion, 6), composer, 0);
                    ElderThemeKt.styledText(showMap ? "查看地图" : "查看大字", null, 0L, ConfigUiKt.intToSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
