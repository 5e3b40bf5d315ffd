package app.elder.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.editor.command.ComposeCallbackLambda;

import elderui.ElderUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Content of the 基本信息 section: role, family code and the my-name row (ServerConfigScreen variant 0). */
public final class SettingsContentLambda extends Lambda implements Function2 {
    public final MutableState nameState;
    public final ElderCareViewModel viewModel;
    public final ComposeCallbackLambda messenger;

    public SettingsContentLambda(MutableState nameState, ElderCareViewModel viewModel, ComposeCallbackLambda messenger) {
        super(2);
        this.nameState = nameState;
        this.viewModel = viewModel;
        this.messenger = messenger;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ElderUiKt.basicInfo(viewModel.getConfig(), new ServerConfigScreen(nameState, viewModel, messenger), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
