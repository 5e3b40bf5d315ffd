package app.elder.ui2;

import D.o1_2;

import F.C0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.editor.command.ComposeCallbackLambda;
import app.elder.ElderCareManager;
import app.elder.onboarding.OnboardingSteps;
import app.elder.settings.SettingsComponents;

import com.ralvofen.waipo.elder.ElderCareConfig;
import com.ralvofen.waipo.service.MqttConnectionConfig;

import java.util.Iterator;
import java.util.List;

/**
 * Draws one onboarding step inside two nested boxes. The step string picks the screen first. Only
 * when it is neither "mqtt" nor "permissions" does stepIndex choose among the entries, role and
 * summary steps.
 */
public final class OnboardingContent extends c2.j_2 implements b2.f {
    public final ServiceController viewModel;
    public final F.b0 step;
    public final List permissions;
    public final List devices;
    public final boolean allowSkip;
    public final SettingsViewModel modifier;
    public final ComposeCallbackLambda navigator;
    public final c.i_2 launcher;
    public final Context context;
    public final F.f0_2 stepIndex;
    public final F.b0 onRetry;
    public final F.b0 onSkip;
    public final ElderCareManager onOpenSettings;
    public final F.b0 selectedDevice;
    public final F.b0 errorState;

    public OnboardingContent(ServiceController serviceController, F.b0 step, List permissions, List devices, boolean allowSkip, SettingsViewModel settingsViewModel, ComposeCallbackLambda navigator, c.i_2 launcher, Context context, F.f0_2 stepIndex, F.b0 onRetry, F.b0 onSkip, ElderCareManager elderCareManager, F.b0 selectedDevice, F.b0 errorState) {
        super(3);
        this.viewModel = serviceController;
        this.step = step;
        this.permissions = permissions;
        this.devices = devices;
        this.allowSkip = allowSkip;
        this.modifier = settingsViewModel;
        this.navigator = navigator;
        this.launcher = launcher;
        this.context = context;
        this.stepIndex = stepIndex;
        this.onRetry = onRetry;
        this.onSkip = onSkip;
        this.onOpenSettings = elderCareManager;
        this.selectedDevice = selectedDevice;
        this.errorState = errorState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        q.P_2 insets = (q.P_2) obj;
        F.p_2 composer = (F.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        c2.i_2.e(insets, "insets");
        // When the insets bits are all zero the caller gave no hint, so they are filled in here as
        // 4 or 2 from composer.f(insets).
        if ((intValue & 14) == 0) {
            intValue |= composer.f(insets) ? 4 : 2;
        }
        // 91 masks the low bit and both argument slots. 18 is 2 in the insets slot plus 2 << 3 in
        // the next one, and it is the only pattern that can take the composer.M() path.
        if ((intValue & 91) == 18 && composer.z()) {
            composer.M();
        } else {
            // The outer box carries the insets, and everything after it is laid out inside that
            // area.
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
            S.l_2 paddedModifier = androidx.compose.foundation.layout.a.f(fillMaxSize, insets);
            S.d_2 outerAlignment = S.a.e;
            composer.R(733328855);
            k0.F_2 outerPolicy = q.q_2.c(outerAlignment, false, composer);
            composer.R(-1323940314);
            int outerHash = composer.P;
            F.m0_2 outerLocals = composer.n();
            m0.j_2.c.getClass();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.a outerContent = k0.U_2.i(paddedModifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            m0.h_2 setMeasurePolicy = m0.i_2.e;
            F.r_2.M(composer, setMeasurePolicy, outerPolicy);
            m0.h_2 setLocals = m0.i_2.d;
            F.r_2.M(composer, setLocals, outerLocals);
            m0.h_2 setHash = m0.i_2.f;
            if (composer.O || !c2.i_2.a(composer.H(), outerHash)) {
                F.c_2.s(outerHash, composer, outerHash, setHash);
            }
            F.c_2.u(0, outerContent, new C0_2(composer), composer, 2058660585);
            // The inner box combines the value 720 with the full-size modifier. Both boxes share
            // one node factory and the same setter entries.
            S.l_2 innerModifier = androidx.compose.foundation.layout.c_2.k(720).e(fillMaxSize);
            composer.R(733328855);
            k0.F_2 innerPolicy = q.q_2.c(S.a.b, false, composer);
            composer.R(-1323940314);
            int innerHash = composer.P;
            F.m0_2 innerLocals = composer.n();
            N.a innerContent = k0.U_2.i(innerModifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            F.r_2.M(composer, setMeasurePolicy, innerPolicy);
            F.r_2.M(composer, setLocals, innerLocals);
            if (composer.O || !c2.i_2.a(composer.H(), innerHash)) {
                F.c_2.s(innerHash, composer, innerHash, setHash);
            }
            F.c_2.u(0, innerContent, new C0_2(composer), composer, 2058660585);
            // The step value is read once per pass, so both string tests below compare the same
            // snapshot.
            F.b0 stepState = this.step;
            String str = (String) stepState.getValue();
            boolean isMqtt = c2.i_2.a(str, "mqtt");
            F.W_2 empty = F.l_2.a;
            ServiceController serviceController = this.viewModel;
            ComposeCallbackLambda composeCallbackLambda = this.navigator;
            if (isMqtt) {
                composer.R(551112728);
                MqttConnectionConfig mqttConfig = serviceController.getMqttConfig();
                boolean noElderConfig = serviceController.getElderCareConfig() == null;
                composer.R(551112765);
                boolean changed = composer.f(stepState);
                Object cached = composer.H();
                // The reset callback is rebuilt whenever stepState itself changes, so it never
                // holds an older state holder. The empty marker covers the first pass.
                if (changed || cached == empty) {
                    cached = new StateResetter(stepState, 14);
                    composer.d0(cached);
                }
                b2.a resetStep = (b2.a) cached;
                composer.r(false);
                SettingsComponents.MqttConfigScreen(mqttConfig, noElderConfig, resetStep, new ServerConfigScreen(serviceController, composeCallbackLambda, stepState), composer, 0);
                composer.r(false);
            } else {
                boolean isPermissions = c2.i_2.a(str, "permissions");
                List list = this.permissions;
                Context context = this.context;
                if (isPermissions) {
                    composer.R(551112977);
                    composer.R(551113011);
                    boolean changed = composer.f(stepState);
                    Object cached = composer.H();
                    if (changed || cached == empty) {
                        cached = new StateResetter(stepState, 15);
                        composer.d0(cached);
                    }
                    b2.a resetStep = (b2.a) cached;
                    composer.r(false);
                    OnboardingSteps.PermissionsStep(list, resetStep, new ComposeCallbackLambda(10, this.launcher, context), composer, 8);
                    composer.r(false);
                } else {
                    composer.R(551113975);
                    // Any index other than 0 or 1, negatives included, falls through to the
                    // summary step.
                    int index = this.stepIndex.g();
                    if (index == 0) {
                        composer.R(551114005);
                        List entries = (List) serviceController.entries.getValue();
                        composer.R(551114029);
                        Object cached = composer.H();
                        // This callback is created only on the first pass. It is kept even if
                        // onRetry later refers to a different holder.
                        if (cached == empty) {
                            cached = new ValueUpdater(this.onRetry, 13);
                            composer.d0(cached);
                        }
                        b2.c_2 onEntry = (b2.c_2) cached;
                        composer.r(false);
                        OnboardingSteps.EntriesStep(entries, onEntry, new ComposeCallbackLambda(11, context, this.onSkip), composer, 56);
                        composer.r(false);
                    } else if (index != 1) {
                        composer.R(551114425);
                        // true only when every permission item is granted
                        boolean allGranted;
                        // An empty list counts as all granted, so the summary treats a step with
                        // no permissions as complete.
                        if (list != null && list.isEmpty()) {
                            allGranted = true;
                        } else {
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
                        composer.R(551114513);
                        boolean changed = composer.f(stepState);
                        Object cachedStep = composer.H();
                        if (changed || cachedStep == empty) {
                            cachedStep = new ValueUpdater(stepState, 11);
                            composer.d0(cachedStep);
                        }
                        b2.c_2 onStep = (b2.c_2) cachedStep;
                        composer.r(false);
                        composer.R(551114528);
                        F.b0 errorState = this.errorState;
                        Object cachedError = composer.H();
                        // Like the retry callback, this one binds errorState only once and is
                        // never rebuilt.
                        if (cachedError == empty) {
                            cachedError = new ValueUpdater(errorState, 12);
                            composer.d0(cachedError);
                        }
                        b2.c_2 onError = (b2.c_2) cachedError;
                        composer.r(false);
                        OnboardingSteps.SummaryStep(serviceController, this.modifier, this.allowSkip, allGranted, onStep, onError, composeCallbackLambda, composer, 196680);
                        composer.r(false);
                    } else {
                        composer.R(551114163);
                        ElderCareConfig careConfig = serviceController.getElderCareConfig();
                        // A missing elder care config passes a null role to the role step.
                        String role = careConfig != null ? careConfig.getRole() : null;
                        boolean connected = serviceController.isConnected();
                        o1_2 onPick = new o1_2(11, this.onOpenSettings, composeCallbackLambda);
                        composer.R(551114341);
                        Object cached = composer.H();
                        // Built once, and tied to the selectedDevice and errorState seen on the
                        // first pass.
                        if (cached == empty) {
                            cached = new D.c_2(14, this.selectedDevice, this.errorState);
                            composer.d0(cached);
                        }
                        b2.e_2 onSelect = (b2.e_2) cached;
                        composer.r(false);
                        OnboardingSteps.RoleStep(this.devices, role, this.allowSkip, connected, onPick, onSelect, composer, 196616);
                        composer.r(false);
                    }
                    composer.r(false);
                }
            }
            // One closing call for each box opened above: the inner box first, then the outer.
            F.c_2.v(composer, false, true, false, false);
            F.c_2.v(composer, false, true, false, false);
        }
        return O1.k_2.a;
    }
}
