package app.elder.ui2;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.FileUploadKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.elder.ui.ConfigListContent;
import app.elder.ui3.ElderScreenUiKt;
import app.ui.config.ConfigUiBridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportExportContent extends Lambda implements Function3 {
    // Selects which of the merged lambda bodies f() runs.
    public final int kind;
    public final Function1 callbacks;

    public ImportExportContent(int kind, Function1 callbacks) {
        super(3);
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    ColumnScope card = (ColumnScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$SettingsCard");
                    if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = FileUploadKt.getFileUpload(Icons.Outlined.INSTANCE);
                        composer.startReplaceableGroup(-784078701);
                        Function1 callbacks = this.callbacks;
                        boolean changed = composer.changedInstance(callbacks);
                        Object rememberedValue = composer.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        if (changed || rememberedValue == emptyMarker) {
                            rememberedValue = new SectionNavigationAction(2, callbacks);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 action = (Function0) rememberedValue;
                        composer.endReplaceableGroup();
                        ElderScreenUiKt.SettingsRow(icon, "导入配置",
                                "粘贴家人分享的加密配置", false, action, null,
                                composer, 432, 40);
                        ConfigUiBridges.horizontalDivider(ConfigUiBridges.outlineVariant(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), composer, 0);
                        ImageVector downloadIcon = ElderScreenUiKt.getFileDownloadIcon();
                        composer.startReplaceableGroup(-784078521);
                        boolean changed2 = composer.changedInstance(callbacks);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed2 || rememberedValue2 == emptyMarker) {
                            rememberedValue2 = new SectionNavigationAction(3, callbacks);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 action2 = (Function0) rememberedValue2;
                        composer.endReplaceableGroup();
                        ElderScreenUiKt.SettingsRow(downloadIcon, "导出配置",
                                "邀请家人加入当前服务", false, action2, null, composer,
                                432, 40);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope item = (LazyItemScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((intValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ElderScreenUiKt.SettingsSection("配置管理", (Function2) ComposableLambdaKt.composableLambda(composer, -342460944, true, new ConfigListContent(8, this.callbacks)), composer, 54);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
