/*
 * Fills the content slot of the main screen's Scaffold. invoke receives the scaffold insets, the
 * composer and a change mask. When nothing changed it skips; otherwise it emits an outer box
 * padded by the insets and an inner box inside it. The route held in step is read once and picks
 * one of three things: the server configuration screen, the permission page wired to the
 * activity-result launcher, or one of the records, members and settings tabs chosen by the tab
 * index. MainScreen creates the state holders and passes them in, and the callbacks built here are
 * made over those same holders that MainScreen reads to show its dialogs. Each route and tab opens
 * its own replaceable group under its own key, so switching between them replaces that slot's
 * contents instead of reusing them.
 */
package app.elder.ui2;


import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.editor.command.ComposeCallbackLambda;
import app.elder.ElderCareManager;
import app.elder.onboarding.MainScreenPages;
import app.ui.config.ConfigUiKt;

import com.ralvofen.waipo.elder.ElderCareConfig;
import com.ralvofen.waipo.service.MqttConnectionConfig;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Draws the main screen inside two nested boxes. The step string picks the route first. Only
 * when it is neither "mqtt" nor "permissions" does tab choose among the records, members and
 * settings tabs.
 */
public final class MainScaffoldContent extends Lambda implements Function3 {
    /**
     * Named serviceController in the constructor and in invoke. It supplies the MQTT config, the
     * elder care config, the connection flag and the message records.
     */
    public final ElderCareViewModel viewModel;
    public final MutableState step;
    /**
     * The rows built by permissionItems, which MainScreen rebuilds when its permission tick
     * changes. They are read by the permissions page and by the all-granted check on the settings
     * tab.
     */
    public final List permissions;
    /**
     * A plain list copied from MainScreen's members state when this object was built, not the
     * state holder, so a newer list arrives only with a new MainScaffoldContent.
     */
    public final List members;
    /**
     * A snapshot of MainScreen's observed connection flag, passed to the settings and members
     * pages.
     */
    public final boolean connected;
    public final SettingsViewModel settingsViewModel;
    /**
     * Built by MainScreen over its coroutine scope and snackbar host, and handed unchanged to the
     * MQTT screen, the settings page and the members refresh callback.
     */
    public final ComposeCallbackLambda messenger;
    /**
     * MainScreen's multiple-permission request launcher, whose result callback is built over
     * MainScreen's permission tick.
     */
    public final ManagedActivityResultLauncher launcher;
    public final Context context;
    /**
     * Index of the selected bottom tab. MainScreen keeps it with rememberSaveable, and it is read
     * only when the route is neither named case.
     */
    public final MutableIntState tab;
    /**
     * MainScreen also passes this holder to recordDeleteDialog, and the records page's delete
     * callback is built over it.
     */
    public final MutableState deleteRecord;
    /**
     * MainScreen also passes this holder to locationDetailDialog, and the records page's location
     * callback is built over it.
     */
    public final MutableState locationRecord;
    public final ElderCareManager manager;
    /**
     * MainScreen reads this after the Scaffold to decide whether a member dialog can be shown.
     */
    public final MutableState selectedMember;
    /**
     * The dialog name that MainScreen's when block switches on. The settings and members callbacks
     * here are built over it.
     */
    public final MutableState dialog;

    /**
     * Arity 3 matches invoke's insets, composer and change mask. The first parameter is stored as
     * viewModel.
     */
    public MainScaffoldContent(ElderCareViewModel serviceController, MutableState step, List permissions, List members, boolean connected, SettingsViewModel settingsViewModel, ComposeCallbackLambda messenger, ManagedActivityResultLauncher launcher, Context context, MutableIntState tab, MutableState deleteRecord, MutableState locationRecord, ElderCareManager manager, MutableState selectedMember, MutableState dialog) {
        super(3);
        this.viewModel = serviceController;
        this.step = step;
        this.permissions = permissions;
        this.members = members;
        this.connected = connected;
        this.settingsViewModel = settingsViewModel;
        this.messenger = messenger;
        this.launcher = launcher;
        this.context = context;
        this.tab = tab;
        this.deleteRecord = deleteRecord;
        this.locationRecord = locationRecord;
        this.manager = manager;
        this.selectedMember = selectedMember;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object insetsObj, Object composerObj, Object changedObj) {
        PaddingValues insets = (PaddingValues) insetsObj;
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedObj).intValue();
        // A null insets throws here, before any group is opened, so the composer is never left
        // with an unbalanced group.
        Intrinsics.checkNotNullParameter(insets, "insets");
        // When the insets bits are all zero the caller gave no hint, so they are filled in here as
        // 4 or 2 from composer.changed(insets).
        if ((intValue & 14) == 0) {
            intValue |= composer.changed(insets) ? 4 : 2;
        }
        // 91 masks the low bit and both argument slots. 18 is 2 in the insets slot plus 2 << 3 in
        // the next one, and it is the only pattern that can take the skipToGroupEnd() path.
        if ((intValue & 91) == 18 && composer.getSkipping()) {
            // Nothing is emitted on this path, so the previously composed boxes and route content
            // stay as they were.
            composer.skipToGroupEnd();
        } else {
            // The outer box carries the insets, and everything after it is laid out inside that
            // area.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            // fillMaxSize is kept separate from the padded modifier because the inner box reuses
            // it. Reusing paddedModifier there would apply the insets a second time inside an
            // already padded box.
            Modifier paddedModifier = PaddingKt.padding(fillMaxSize, insets);
            // TopCenter places the inner box at the top of the padded area and centres it
            // horizontally.
            Alignment outerAlignment = Alignment.Companion.getTopCenter();
            // Each box opens two groups here, under keys 733328855 and -1323940314. They must stay
            // balanced with the closing calls at the end of this branch.
            composer.startReplaceableGroup(733328855);
            MeasurePolicy outerPolicy = BoxKt.rememberBoxMeasurePolicy(outerAlignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int outerHash = composer.getCompoundKeyHash();
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            // One node factory serves both boxes' createNode calls.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 outerContent = LayoutKt.modifierMaterializerOf(paddedModifier);
            composer.startReusableNode();
            // On the first composition a new layout node is created. On later passes the node
            // already in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composer, setMeasurePolicy, outerPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composer, setLocals, outerLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered hash differs, so a
            // recomposition at an unchanged position skips the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                ComposeBridges.setKeyHash(outerHash, composer, outerHash, setHash);
            }
            ComposeBridges.materialize(0, outerContent, composer, 2058660585);
            // The inner box combines the value 720 with the full-size modifier. Both boxes share
            // one node factory and the same setter entries.
            Modifier innerModifier = ComposeBridges.widthIn(720).then(fillMaxSize);
            composer.startReplaceableGroup(733328855);
            // TopStart anchors the route content to the inner box's top-left corner.
            MeasurePolicy innerPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int innerHash = composer.getCompoundKeyHash();
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Function3 innerContent = LayoutKt.modifierMaterializerOf(innerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridges.set(composer, setMeasurePolicy, innerPolicy);
            ComposeBridges.set(composer, setLocals, innerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                ComposeBridges.setKeyHash(innerHash, composer, innerHash, setHash);
            }
            ComposeBridges.materialize(0, innerContent, composer, 2058660585);
            // The step value is read once per pass, so both string tests below compare the same
            // snapshot.
            MutableState stepState = this.step;
            String route = (String) stepState.getValue();
            // MainScreen starts step at "". With that value both string tests fail and the tab
            // index decides what is shown.
            boolean isMqtt = Intrinsics.areEqual(route, "mqtt");
            // rememberedValue returns this marker for a slot that was never written. Every cache
            // check below compares against it by identity.
            Object empty = Composer.Companion.getEmpty();
            ElderCareViewModel serviceController = this.viewModel;
            ComposeCallbackLambda messenger = this.messenger;
            if (isMqtt) {
                // The MQTT route's outer group. The remembered reset callback sits in a nested
                // group of its own.
                composer.startReplaceableGroup(551112728);
                MqttConnectionConfig mqttConfig = serviceController.getMqttConfig();
                // True when the view model has no elder care config loaded.
                boolean noElderConfig = serviceController.getConfig() == null;
                composer.startReplaceableGroup(551112765);
                boolean changed = composer.changed(stepState);
                Object cached = composer.rememberedValue();
                // The reset callback is rebuilt whenever stepState itself changes, so it never
                // holds an older state holder. The empty marker covers the first pass.
                if (changed || cached == empty) {
                    cached = new StateResetter(stepState, 14);
                    composer.updateRememberedValue(cached);
                }
                Function0 resetStep = (Function0) cached;
                composer.endReplaceableGroup();
                // ServerConfigScreen is constructed anew on every pass, unlike the remembered
                // reset callback, over the view model, the messenger and the step holder.
                ConfigUiKt.MqttConfigScreen(mqttConfig, noElderConfig, resetStep, new ServerConfigScreen(serviceController, messenger, stepState), composer, 0);
                composer.endReplaceableGroup();
            } else {
                boolean isPermissions = Intrinsics.areEqual(route, "permissions");
                List list = this.permissions;
                Context context = this.context;
                if (isPermissions) {
                    composer.startReplaceableGroup(551112977);
                    composer.startReplaceableGroup(551113011);
                    boolean changed = composer.changed(stepState);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new StateResetter(stepState, 15);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 resetStep = (Function0) cached;
                    composer.endReplaceableGroup();
                    // The launcher callback is not remembered. It is rebuilt on each pass over the
                    // launcher and the context.
                    MainScreenPages.PermissionsPage(list, resetStep, new ComposeCallbackLambda(10, this.launcher, context), composer, 8);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(551113975);
                    // Any index other than 0 or 1, negatives included, falls through to the
                    // summary step.
                    int index = this.tab.getIntValue();
                    if (index == 0) {
                        composer.startReplaceableGroup(551114005);
                        // The records are read from the view model at this pass and cast unchecked
                        // to List.
                        List entries = (List) serviceController.messageRecords.getValue();
                        composer.startReplaceableGroup(551114029);
                        Object cached = composer.rememberedValue();
                        // This callback is created only on the first pass. It is kept even if
                        // deleteRecord later refers to a different holder.
                        if (cached == empty) {
                            cached = new ValueUpdater(this.deleteRecord, 13);
                            composer.updateRememberedValue(cached);
                        }
                        Function1 onDelete = (Function1) cached;
                        composer.endReplaceableGroup();
                        // The location callback is rebuilt on every pass over the context and the
                        // locationRecord holder, unlike the remembered delete callback.
                        MainScreenPages.RecordsPage(entries, onDelete, new ComposeCallbackLambda(11, context, this.locationRecord), composer, 56);
                        composer.endReplaceableGroup();
                    } else if (index != 1) {
                        composer.startReplaceableGroup(551114425);
                        // true only when every permission item is granted
                        boolean allGranted;
                        // An empty list counts as all granted, so the summary treats a step with
                        // no permissions as complete.
                        if (list != null && list.isEmpty()) {
                            allGranted = true;
                        } else {
                            // The flag starts true and only the loop can clear it. For rows
                            // granted true, false, true, the loop stops at the second row with
                            // allGranted false.
                            allGranted = true;
                            // Each element is cast to PermissionItem, so any other element type
                            // throws here. The loop stops at the first item that is not granted.
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                if (!((PermissionItem) it.next()).granted) {
                                    allGranted = false;
                                    break;
                                }
                            }
                        }
                        composer.startReplaceableGroup(551114513);
                        boolean changed = composer.changed(stepState);
                        Object cachedStep = composer.rememberedValue();
                        if (changed || cachedStep == empty) {
                            // Rebuilt when stepState changes, like the reset callbacks in the
                            // other routes, while the dialog callback below is built once.
                            cachedStep = new ValueUpdater(stepState, 11);
                            composer.updateRememberedValue(cachedStep);
                        }
                        Function1 onStep = (Function1) cachedStep;
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(551114528);
                        MutableState dialog = this.dialog;
                        Object cachedDialog = composer.rememberedValue();
                        // Like the delete callback, this one binds dialog only once and is
                        // never rebuilt.
                        if (cachedDialog == empty) {
                            cachedDialog = new ValueUpdater(dialog, 12);
                            composer.updateRememberedValue(cachedDialog);
                        }
                        Function1 onDialog = (Function1) cachedDialog;
                        composer.endReplaceableGroup();
                        // allGranted goes in alongside the connected snapshot. The messenger is
                        // the same one given to the MQTT screen.
                        MainScreenPages.SettingsPage(serviceController, this.settingsViewModel, this.connected, allGranted, onStep, onDialog, messenger, composer, 196680);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(551114163);
                        ElderCareConfig careConfig = serviceController.getConfig();
                        // A missing elder care config passes a null role to the role step.
                        String role = careConfig != null ? careConfig.getRole() : null;
                        // Read from the view model at this pass, separate from the connected
                        // snapshot that MainScreen observes on the manager.
                        boolean serviceConnected = serviceController.isConnected();
                        // The refresh callback is rebuilt on every pass over the manager, which
                        // MainScreen passes through even when it is null.
                        ClickCallback onRefresh = new ClickCallback(11, this.manager, messenger);
                        composer.startReplaceableGroup(551114341);
                        Object cached = composer.rememberedValue();
                        // Built once, and tied to the selectedMember and dialog seen on the
                        // first pass.
                        if (cached == empty) {
                            cached = new app.elder.ui.ComposeBlockLambda(14, this.selectedMember, this.dialog);
                            composer.updateRememberedValue(cached);
                        }
                        Function2 onAction = (Function2) cached;
                        composer.endReplaceableGroup();
                        // Both the members list and connected are snapshots taken when this object
                        // was built.
                        MainScreenPages.MembersPage(this.members, role, this.connected, serviceConnected, onRefresh, onAction, composer, 196616);
                        composer.endReplaceableGroup();
                    }
                    // Closes the tab group opened before the index was read, after whichever tab's
                    // own group has closed.
                    composer.endReplaceableGroup();
                }
            }
            // One closing call for each box opened above: the inner box first, then the outer.
            ComposeBridges.endGroups(composer, false, true, false, false);
            ComposeBridges.endGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
