/*
 * Fills a LazyColumn with six fixed sections when it is invoked with the list's LazyListScope as
 * receiver. The constructor only captures state, callbacks and services. invoke builds one content
 * lambda per section from those captures, wraps each as a composable lambda and adds it with item,
 * so the list order matches the call order. The view model and messenger are handed to several
 * sections, so those sections read and drive the same objects.
 */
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

public final class ElderListBuilder extends Lambda implements Function1 {
    public final MutableState $nameState;
    public final ElderCareViewModel viewModel;
    public final ComposeCallbackLambda messenger;
    public final boolean $connected;
    public final Function1 $onNavigate;
    public final boolean $permissionsGranted;
    public final Function1 $onAction;
    public final SharedPreferences preferences;
    /**
     * Read only by the settings section below.
     */
    public final MutableState $hidden;
    public final SettingsViewModel settingsViewModel;
    public final Context context;

    public ElderListBuilder(MutableState nameState, ElderCareViewModel viewModel,
            ComposeCallbackLambda messenger, boolean connected, Function1 onNavigate, boolean permissionsGranted,
            Function1 onAction, SharedPreferences prefs, MutableState hidden,
            SettingsViewModel settingsViewModel, Context context) {
        // Arity 1, because the single parameter is the LazyListScope receiver.
        super(1);
        this.$nameState = nameState;
        this.viewModel = viewModel;
        this.messenger = messenger;
        this.$connected = connected;
        this.$onNavigate = onNavigate;
        this.$permissionsGranted = permissionsGranted;
        this.$onAction = onAction;
        this.preferences = prefs;
        this.$hidden = hidden;
        this.settingsViewModel = settingsViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope lazyListScope = (LazyListScope) receiver;
        // Throws if the scope is null, naming the receiver in the message.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        ElderCareViewModel viewModel = this.viewModel;
        ComposeCallbackLambda messenger = this.messenger;
        MutableState nameState = this.$nameState;
        // Kind 1 selects the section-card branch of HomeScreenLambda. The argument order (name
        // state, view model, messenger) matches that branch's casts.
        HomeScreenLambda homeScreenLambda = new HomeScreenLambda(nameState, viewModel, messenger, 1);
        // Each item passes a null key and a null content type, so its identity is its position in
        // this sequence. Inserting or reordering these calls changes which earlier item state each
        // section picks up. Each wrapper gets its own integer key.
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1121980034, true, homeScreenLambda));
        boolean connected = this.$connected;
        Function1 onNavigate = this.$onNavigate;
        boolean permissionsGranted = this.$permissionsGranted;
        // The connection and permission flags are final booleans captured at construction, so this
        // section sees the values from when the builder was created. New values need a new
        // builder.
        MqttSettingsContent mqttSettingsContent = new MqttSettingsContent(viewModel, connected, onNavigate, permissionsGranted, 1);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1456748103, true, mqttSettingsContent));
        Function1 importOnAction = this.$onAction;
        // Import/export receives the same onAction callback that the settings section gets below.
        ImportExportContent importExportContent = new ImportExportContent(1, importOnAction);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(-1851151942, true, importExportContent));
        MutableState hidden = this.$hidden;
        // The same connected flag read above is passed again here, this time to the settings
        // section.
        boolean sectionConnected = this.$connected;
        Function1 onAction = this.$onAction;
        SharedPreferences prefs = this.preferences;
        // The settings section shares the view model and messenger with the first card, so both act
        // on the same state.
        SettingsSectionContent settingsSectionContent = new SettingsSectionContent(viewModel, sectionConnected, messenger,
                onAction, prefs, hidden, 1);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(2049411515, true, settingsSectionContent));
        SettingsViewModel settings = this.settingsViewModel;
        // The update section depends only on SettingsViewModel.
        UpdateSectionLambda updateSectionLambda = new UpdateSectionLambda(settings, 1);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1655007676, true, updateSectionLambda));
        Context context = this.context;
        // The last item gets the Android Context together with the shared messenger.
        ElderSettingsLambda elderSettingsLambda = new ElderSettingsLambda(1, context, messenger);
        lazyListScope.item(null, null, (Function3) new ComposableLambdaImpl(1260603837, true, elderSettingsLambda));
        // Returns Unit, because the list builder is a Kotlin Function1 whose result is ignored.
        return Unit.INSTANCE;
    }
}
