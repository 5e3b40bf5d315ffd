package app.elder.ui2;

import android.content.SharedPreferences;

/** Any change in the eldercare or notifysync preferences reloads the view model's state. */
public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ElderCareViewModel viewModel;

    public PrefsChangeListener(ElderCareViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        viewModel.refresh();
    }
}
