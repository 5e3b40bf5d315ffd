package app.elder.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.elder.ui2.ImportExportContent;
import app.elder.ui3.ElderScreenUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Content of the 配置管理 section: one SettingsCard holding ImportExportContent kind 0. */
public final class ConfigListContent extends Lambda implements Function2 {
    public final Function1 navigator;

    public ConfigListContent(int kind, Function1 navigator) {
        super(2);
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ElderScreenUiKt.SettingsCard((Function3) ComposableLambdaKt.composableLambda(composer, 1563380537, true,
                    new ImportExportContent(0, navigator)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
