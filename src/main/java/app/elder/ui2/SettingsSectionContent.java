package app.elder.ui2;

import android.content.SharedPreferences;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.PowerSettingsNewKt;
import androidx.compose.material.icons.outlined.VisibilityOffKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.editor.command.ComposeCallbackLambda;
import app.elder.ui.ComposeBlockLambda;
import app.elder.ui3.ElderScreenUiKt;
import app.ui.config.ConfigUiBridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The 服务与隐私 section of the settings list. Kind 1 is the list item (the section around
 * SettingsScreenContent); kind 0 is the card body: the service switch row (ActionRunner kind 3) and
 * the hide-from-recents row (row tap ClickCallback case 7, switch ComposeBlockLambda kind 11).
 */
public final class SettingsSectionContent extends Lambda implements Function3 {
    public final ElderCareViewModel viewModel;
    public final boolean connected;
    public final ComposeCallbackLambda messenger;
    public final Function1 onAction;
    public final SharedPreferences prefs;
    public final MutableState hidden;
    public final int kind;

    public SettingsSectionContent(ElderCareViewModel viewModel, boolean connected, ComposeCallbackLambda messenger,
            Function1 onAction, SharedPreferences prefs, MutableState hidden, int kind) {
        super(3);
        this.viewModel = viewModel;
        this.connected = connected;
        this.messenger = messenger;
        this.onAction = onAction;
        this.prefs = prefs;
        this.hidden = hidden;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changed).intValue() & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (kind == 1) {
            ElderScreenUiKt.SettingsSection("服务与隐私", (Function2) ComposableLambdaKt.composableLambda(composer, 1403622187, true,
                    new SettingsScreenContent(viewModel, connected, messenger, onAction, prefs, hidden)), composer, 54);
        } else {
            boolean paused = viewModel.isPaused();
            String status = paused ? "已暂停 · 点击开启" : connected ? "运行中 · 点击暂停" : "未连接 · 点击暂停";
            ElderScreenUiKt.SettingsRow(PowerSettingsNewKt.getPowerSettingsNew(Icons.Outlined.INSTANCE), "老人关怀服务", status,
                    paused, (Function0) new ActionRunner(viewModel, messenger, onAction, 3), null, composer, 0, 32);
            ConfigUiBridges.horizontalDivider(ConfigUiBridges.outlineVariant(
                    (ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0);
            ElderScreenUiKt.SettingsRow(VisibilityOffKt.getVisibilityOff(Icons.Outlined.INSTANCE), "从最近任务中隐藏",
                    "多任务界面不显示本应用", false, new ClickCallback(7, prefs, hidden),
                    (Function2) ComposableLambdaKt.composableLambda(composer, -1114466405, true, new ComposeBlockLambda(11, hidden, prefs)),
                    composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
