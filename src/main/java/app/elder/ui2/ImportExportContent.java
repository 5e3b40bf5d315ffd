/*
 * Renders the import/export part of the configuration settings screen as a three-argument
 * composable body, and kind picks which one runs. With kind 0 it draws a settings card with an
 * import row and an export row, separated by a divider. Any other kind wraps a ConfigListContent
 * with kind 8 inside the settings section titled "配置管理". Both paths share the callbacks function,
 * which is handed on to the row actions and the nested content rather than called here.
 */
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
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * Passed unchanged to the SectionNavigationAction instances and to ConfigListContent. Whether
     * this is a different instance decides if the remembered row actions are rebuilt.
     */
    public final Function1 callbacks;

    public ImportExportContent(int kind, Function1 callbacks) {
        super(3);
        this.kind = kind;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                {
                    ColumnScope card = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    // p3 carries the composer's change flags as a boxed number.
                    int changedFlags = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(card, "$this$SettingsCard");
                    // When the flag test matches and the composer allows skipping, the whole body
                    // is skipped and the rows emitted earlier stay as they are.
                    if ((changedFlags & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ImageVector icon = FileUploadKt.getFileUpload(Icons.Outlined.INSTANCE);
                        // Each row action sits in its own replaceable group, so its remembered
                        // slot stays paired with that row across recompositions.
                        composer.startReplaceableGroup(-784078701);
                        Function1 callbacks = this.callbacks;
                        boolean importChanged = composer.changedInstance(callbacks);
                        Object importSlot = composer.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        // The action is rebuilt only when callbacks is a different instance or the
                        // slot has never been filled. Otherwise the same Function0 is reused, so
                        // SettingsRow gets a stable argument.
                        if (importChanged || importSlot == emptyMarker) {
                            // Kind 2 of SectionNavigationAction is bound to the import row and
                            // kind 3 to the export row, both over the same callbacks.
                            importSlot = new SectionNavigationAction(2, callbacks);
                            composer.updateRememberedValue(importSlot);
                        }
                        Function0 importAction = (Function0) importSlot;
                        composer.endReplaceableGroup();
                        ElderScreenUiKt.SettingsRow(icon, "导入配置",
                                "粘贴家人分享的加密配置", false, importAction, null,
                                composer, 432, 40);
                        // The divider color is read from the current color scheme during
                        // composition, so it follows theme changes.
                        ConfigUiBridges.horizontalDivider(ConfigUiBridges.outlineVariant(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), composer, 0);
                        ImageVector downloadIcon = ElderScreenUiKt.getFileDownloadIcon();
                        composer.startReplaceableGroup(-784078521);
                        // The export row repeats the import row's check against the same callbacks
                        // and emptyMarker, but in its own group with its own slot.
                        boolean exportChanged = composer.changedInstance(callbacks);
                        Object exportSlot = composer.rememberedValue();
                        if (exportChanged || exportSlot == emptyMarker) {
                            exportSlot = new SectionNavigationAction(3, callbacks);
                            composer.updateRememberedValue(exportSlot);
                        }
                        Function0 exportAction = (Function0) exportSlot;
                        composer.endReplaceableGroup();
                        ElderScreenUiKt.SettingsRow(downloadIcon, "导出配置",
                                "邀请家人加入当前服务", false, exportAction, null, composer,
                                432, 40);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope item = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changedFlags = ((Number) p3).intValue();
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((changedFlags & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Passing this.callbacks into the nested content means the section and the
                        // card inside it act on the same function.
                        ElderScreenUiKt.SettingsSection("配置管理", (Function2) ComposableLambdaKt.composableLambda(composer, -342460944, true, new ConfigListContent(8, this.callbacks)), composer, 54);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
