package app.elder.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.editor.command.ComposeCallbackLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import settings.ElderSettingsLambda;

/**
 * LazyColumn content builder. It adds six items, and the order of the item calls is their display
 * order.
 */
public final class ElderListBuilder extends Lambda implements Function1 {
    public final MutableState $configStyle$delegate;
    public final ElderCareViewModel this_HomeAltScreen;
    public final ComposeCallbackLambda commandLambda;
    public final boolean $hasMqttPermission;
    public final Function1 $onMqttEnabledChange;
    public final boolean $mqttEnabled;
    public final Function1 $onSelect;
    public final SharedPreferences preferences;
    public final MutableState $editState;
    public final SettingsViewModel settingsViewModel;
    public final Context context;

    public ElderListBuilder(MutableState configState, ElderCareViewModel elderCareViewModel,
            ComposeCallbackLambda composeCallbackLambda, boolean z, Function1 function1, boolean z2,
            Function1 function12, SharedPreferences sharedPreferences, MutableState editState,
            SettingsViewModel settingsViewModel, Context context) {
        super(1);
        this.$configStyle$delegate = configState;
        this.this_HomeAltScreen = elderCareViewModel;
        this.commandLambda = composeCallbackLambda;
        this.$hasMqttPermission = z;
        this.$onMqttEnabledChange = function1;
        this.$mqttEnabled = z2;
        this.$onSelect = function12;
        this.preferences = sharedPreferences;
        this.$editState = editState;
        this.settingsViewModel = settingsViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        ElderCareViewModel viewModel = this.this_HomeAltScreen;
        ComposeCallbackLambda callback = this.commandLambda;
        MutableState configState = this.$configStyle$delegate;
        // Kind 1 selects the section-card branch of HomeScreenLambda. The argument order (config
        // state, view model, callback) matches that branch's casts.
        HomeScreenLambda homeScreenLambda = new HomeScreenLambda(configState, viewModel, callback, 1);
        // No item key is given. Each item is told apart by its own constant group key, so two
        // items must not share one.
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1121980034, true, homeScreenLambda));
        boolean hasMqttPermission = this.$hasMqttPermission;
        Function1 onMqttEnabledChange = this.$onMqttEnabledChange;
        boolean mqttEnabled = this.$mqttEnabled;
        MqttSettingsContent flowExtKt = new MqttSettingsContent(viewModel, hasMqttPermission, onMqttEnabledChange, mqttEnabled, 1);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1456748103, true, flowExtKt));
        Function1 function1 = this.$onSelect;
        ImportExportContent importExportContent = new ImportExportContent(1, function1);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1851151942, true, importExportContent));
        MutableState editState = this.$editState;
        // The same permission flag read above is passed again here, this time to the settings
        // section.
        boolean hasPermission = this.$hasMqttPermission;
        Function1 onSelect = this.$onSelect;
        SharedPreferences sharedPreferences = this.preferences;
        // The settings section shares the view model and callback with the first card, so both act
        // on the same state.
        SettingsSectionContent settingsSectionContent = new SettingsSectionContent(viewModel, hasPermission, callback,
                onSelect, sharedPreferences, editState, 1);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(2049411515, true, settingsSectionContent));
        SettingsViewModel settings = this.settingsViewModel;
        UpdateSectionLambda updateSectionLambda = new UpdateSectionLambda(settings, 1);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1655007676, true, updateSectionLambda));
        Context context = this.context;
        ElderSettingsLambda elderSettingsLambda = new ElderSettingsLambda(1, context, callback);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1260603837, true, elderSettingsLambda));
        return Unit.INSTANCE;
    }
}
