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

/**
 * Settings screen body. All six captured values go unchanged into SettingsSectionContent kind 0,
 * inside a single SettingsCard.
 */
public final class SettingsScreenContent extends Lambda implements Function2 {
    public final ElderCareViewModel viewModel;
    public final boolean enabled;
    public final ComposeCallbackLambda navigator;
    public final Function1 onNavigate;
    public final SharedPreferences prefs;
    public final MutableState pendingState;

    public SettingsScreenContent(ElderCareViewModel viewModel, boolean enabled, ComposeCallbackLambda navigator, Function1 onNavigate, SharedPreferences preferences, MutableState pendingState) {
        super(2);
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.navigator = navigator;
        this.onNavigate = onNavigate;
        this.prefs = preferences;
        this.pendingState = pendingState;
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
        ComposeCallbackLambda navigator = this.navigator;
        ElderCareViewModel viewModel = this.viewModel;
        MutableState pendingState = this.pendingState;
        boolean enabled = this.enabled;
        Function1 onNavigate = this.onNavigate;
        SharedPreferences prefs = this.prefs;
        ElderScreenUiKt.SettingsCard((Function3) ComposableLambdaKt.composableLambda(composer, -2111890175, true, new SettingsSectionContent(viewModel, enabled, navigator, onNavigate, prefs, pendingState, 0)), composer, 6);
        return Unit.INSTANCE;
    }
}
