package app.elder.ui2;

import android.content.SharedPreferences;

import app.editor.command.ComposeCallbackLambda;
import app.elder.ui3.ElderScreenUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Settings screen body. All six captured values go unchanged into SettingsSectionContent kind 0,
 * inside a single SettingsCard.
 */
public final class SettingsScreenContent extends Lambda implements Function2 {
    public final ElderCareViewModel viewModel;
    public final boolean enabled;
    public final ComposeCallbackLambda navigator;
    public final b2.c_2 onNavigate;
    public final SharedPreferences prefs;
    public final F.b0 pendingState;

    public SettingsScreenContent(ElderCareViewModel viewModel, boolean enabled, ComposeCallbackLambda navigator, b2.c_2 onNavigate, SharedPreferences preferences, F.b0 pendingState) {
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
        F.p_2 composer = (F.p_2) composerObj;
        // If the low bits of changed equal 2 and composer.z() is true, this returns before
        // building the card.
        if ((((Number) changed).intValue() & 0xb) == 2) {
            if (composer.z()) {
                composer.M();
                return Unit.INSTANCE;
            }
        }
        ComposeCallbackLambda navigator = this.navigator;
        ElderCareViewModel viewModel = this.viewModel;
        F.b0 pendingState = this.pendingState;
        boolean enabled = this.enabled;
        b2.c_2 onNavigate = this.onNavigate;
        SharedPreferences prefs = this.prefs;
        ElderScreenUiKt.SettingsCard(N.f.b(composer, -2111890175, new SettingsSectionContent(viewModel, enabled, navigator, onNavigate, prefs, pendingState, 0)), composer, 6);
        return Unit.INSTANCE;
    }
}
