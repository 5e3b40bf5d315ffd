/*
 * Composable content that, unless skipped, draws a SettingsCard around a kind-0
 * SettingsSectionContent. It hands that section every captured value unchanged: the view model,
 * the connected flag, the messenger, the action callback, the preferences and the hidden state.
 */
package app.elder.ui2;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.editor.command.ComposeCallbackLambda;
import app.elder.ui3.ElderScreenUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SettingsScreenContent extends Lambda implements Function2 {
    public final ElderCareViewModel viewModel;
    public final boolean connected;
    public final ComposeCallbackLambda messenger;
    public final Function1 onAction;
    public final SharedPreferences prefs;
    public final MutableState hidden;

    /**
     * All six values are stored as given. They are forwarded again on every composition, so a new
     * instance is needed for new values.
     */
    public SettingsScreenContent(ElderCareViewModel viewModel, boolean connected, ComposeCallbackLambda messenger, Function1 onAction, SharedPreferences prefs, MutableState hidden) {
        super(2);
        this.viewModel = viewModel;
        this.connected = connected;
        this.messenger = messenger;
        this.onAction = onAction;
        this.prefs = prefs;
        this.hidden = hidden;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // If the low bits of changed equal 2 and composer.getSkipping() is true, this returns before
        // building the card.
        if ((((Number) changed).intValue() & 0xb) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The fields are copied to locals before the nested lambda is built. A new
        // SettingsSectionContent is created on each composition that is not skipped.
        ComposeCallbackLambda messenger = this.messenger;
        ElderCareViewModel viewModel = this.viewModel;
        MutableState hidden = this.hidden;
        boolean connected = this.connected;
        Function1 onAction = this.onAction;
        SharedPreferences prefs = this.prefs;
        // composableLambda wraps the section so the card's inner content is tracked as its own
        // composable group.
        ElderScreenUiKt.SettingsCard((Function3) ComposableLambdaKt.composableLambda(composer, -2111890175, true, new SettingsSectionContent(viewModel, connected, messenger, onAction, prefs, hidden, 0)), composer, 6);
        return Unit.INSTANCE;
    }
}
