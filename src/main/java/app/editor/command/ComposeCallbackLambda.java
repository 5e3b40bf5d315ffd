package app.editor.command;

import D.F1_2;
import D.l0_2;
import D.x1;

import F.S_2;
import F.b0;
import F.r0_2;
import F.x0_2;

import J1.m0_2;
import J1.t0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.View;

import com.ralvofen.waipo.elder.ElderMessageRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import m.Y_2;

import n0.V_2;
import n0.c1_2;
import n0.d1_2;

import o.D0_2;
import o.e1_2;
import o.g0_2;

import q.d0_2;
import q.e0_2;

/**
 * One-argument callbacks grouped into a single class; {@link #switchIndex} selects which body runs.
 */
public final class ComposeCallbackLambda extends c2.j_2 implements b2.c_2 {
    public final int switchIndex;
    public final Object primary;
    public final Object secondary;

    public ComposeCallbackLambda(int switchIndex, Object primary, Object secondary) {
        super(1);
        this.switchIndex = switchIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object k(Object obj) {
        boolean handled = false;
        switch (this.switchIndex) {
            case 0:
                EditCommand editCommand = (EditCommand) obj;
                // Marks the command that is currently being applied
                String str = ((EditCommand) this.primary) == editCommand ? " > " : "   ";
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                ((m_2) this.secondary).getClass();
                String description;
                if (editCommand instanceof CommitTextCommand) {
                    StringBuilder sb2 = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand;
                    sb2.append(commitTextCommand.a.b.length());
                    sb2.append(", newCursorPosition=");
                    description = F.c_2.l(sb2, commitTextCommand.b, ')');
                } else if (editCommand instanceof SetComposingTextCommand) {
                    StringBuilder sb3 = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) editCommand;
                    sb3.append(setComposingTextCommand.a.b.length());
                    sb3.append(", newCursorPosition=");
                    description = F.c_2.l(sb3, setComposingTextCommand.b, ')');
                } else if (editCommand instanceof z) {
                    description = editCommand.toString();
                } else if (editCommand instanceof i_2) {
                    description = editCommand.toString();
                } else if (editCommand instanceof DeleteSurroundingTextInCodePointsCommand) {
                    description = editCommand.toString();
                } else if (editCommand instanceof B) {
                    description = editCommand.toString();
                } else if (editCommand instanceof FinishComposingTextCommand) {
                    ((FinishComposingTextCommand) editCommand).getClass();
                    description = "FinishComposingTextCommand()";
                } else if (editCommand instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    String className = c2.t_2.a(editCommand.getClass()).b();
                    description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                }
                return sb.append(description).toString();
            case 1:
                d0_2 value = (d0_2) obj;
                ((l0_2) this.primary).a.setValue(new q.z((d0_2) this.secondary, value));
                return O1.k_2.a;
            case 2:
                F.g_2 awaiterOwner = (F.g_2) this.primary;
                Object awaitersLock = awaiterOwner.e;
                c2.s_2 awaiterRef = (c2.s_2) this.secondary;
                synchronized (awaitersLock) {
                    ArrayList awaiters = awaiterOwner.h;
                    Object awaiter = awaiterRef.b;
                    if (awaiter == null) {
                        c2.i_2.h("awaiter");
                        throw null;
                    }
                    awaiters.remove((F.f) awaiter);
                }
                return O1.k_2.a;
            case 3:
                S_2 listenerOwner = (S_2) this.primary;
                l2.g_2 continuation = (l2.g_2) this.secondary;
                synchronized (listenerOwner.a) {
                    listenerOwner.b.remove(continuation);
                }
                return O1.k_2.a;
            case 4:
                Throwable cause = (Throwable) obj;
                x0_2 shutdownOwner = (x0_2) this.primary;
                Object shutdownLock = shutdownOwner.b;
                Throwable closeCause = (Throwable) this.secondary;
                synchronized (shutdownLock) {
                    if (closeCause != null) {
                        if (cause != null) {
                            // A cancellation is not recorded as a suppressed cause
                            if (cause instanceof CancellationException) {
                                cause = null;
                            }
                            if (cause != null) {
                                e2.a.g(closeCause, cause);
                            }
                        }
                    } else {
                        closeCause = null;
                    }
                    shutdownOwner.d = closeCause;
                    o2.F_2 stateFlow = shutdownOwner.r;
                    r0_2 shutDown = r0_2.ShutDown;
                    stateFlow.g(null, shutDown);
                }
                return O1.k_2.a;
            case 5:
                ((F.w_2) this.primary).x(obj);
                H.d_2 collected = (H.d_2) this.secondary;
                if (collected != null) {
                    collected.add(obj);
                }
                return O1.k_2.a;
            case 6:
                J0.C_2 layout = (J0.C_2) this.primary;
                layout.setPositionProvider((y.h_2) this.secondary);
                layout.m();
                return new J0.m_2();
            case 7:
                String text = (String) obj;
                c2.i_2.e(text, "it");
                ((b0) this.primary).setValue(text);
                ((b0) this.secondary).setValue("");
                return O1.k_2.a;
            case 8:
                r.e_2 lazyListScope = (r.e_2) obj;
                c2.i_2.e(lazyListScope, "$this$LazyColumn");
                List list = (List) this.primary;
                F1_2 header = new F1_2(1, list);
                r.e_2.a(lazyListScope, null, new N.a(-914716577, header, true), 3);
                J1.S_2 cards = new J1.S_2(list, (ComposeCallbackLambda) this.secondary, 1);
                r.e_2.a(lazyListScope, null, new N.a(2047697174, cards, true), 3);
                r.e_2.a(lazyListScope, null, J1.s_2.A, 3);
                return O1.k_2.a;
            case 9:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                ((b0) this.secondary).setValue(bool);
                ((SharedPreferences) this.primary).edit().putBoolean("hide_recent", booleanValue).apply();
                return O1.k_2.a;
            case 10:
                String str2 = (String) obj;
                c2.i_2.e(str2, "kind");
                // Requests the permission directly where possible, otherwise opens the matching settings screen
                switch (str2.hashCode()) {
                    case -1332194002:
                        if (str2.equals("background")) {
                            if (Build.VERSION.SDK_INT == 29) {
                                ((c.i_2) this.primary).V(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});
                            } else {
                                f0.c_2.x((Context) this.secondary, "android.settings.APPLICATION_DETAILS_SETTINGS");
                            }
                        }
                        break;
                    case -1091287984:
                        if (str2.equals("overlay")) {
                            f0.c_2.x((Context) this.secondary, "android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        }
                        break;
                    case -331239923:
                        if (str2.equals("battery")) {
                            f0.c_2.x((Context) this.secondary, "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                        }
                        break;
                    case -213139122:
                        if (str2.equals("accessibility")) {
                            f0.c_2.x((Context) this.secondary, "android.settings.ACCESSIBILITY_SETTINGS");
                        }
                        break;
                    case 1272354024:
                        if (str2.equals("notifications")) {
                            if (Build.VERSION.SDK_INT >= 33) {
                                ((c.i_2) this.primary).V(new String[]{"android.permission.POST_NOTIFICATIONS"});
                            } else {
                                f0.c_2.x((Context) this.secondary, "android.settings.APP_NOTIFICATION_SETTINGS");
                            }
                        }
                        break;
                    case 1901043637:
                        if (str2.equals("location")) {
                            ((c.i_2) this.primary).V(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                        }
                        break;
                }
                return O1.k_2.a;
            case 11:
                ElderMessageRecord elderMessageRecord = (ElderMessageRecord) obj;
                c2.i_2.e(elderMessageRecord, "it");
                if (c2.i_2.a(elderMessageRecord.getKind(), "location")) {
                    ((b0) this.secondary).setValue(elderMessageRecord);
                } else {
                    f0.c_2.w((Context) this.primary, elderMessageRecord);
                }
                return O1.k_2.a;
            case 12:
                String str3 = (String) obj;
                c2.i_2.e(str3, "text");
                l2.y_2.o((q2.d_2) this.primary, null, null, new t0_2((x1) this.secondary, str3, null), 3);
                return O1.k_2.a;
            case 13:
                k0.M_2.h((k0.M_2) obj, (k0.N_2) this.primary, 0, 0, ((Y.l_2) this.secondary).r, 4);
                return O1.k_2.a;
            case 14:
                k0.M_2.h((k0.M_2) obj, (k0.N_2) this.primary, 0, 0, ((Y.F_2) this.secondary).H, 4);
                return O1.k_2.a;
            case 15:
                m.H_2 holder = (m.H_2) this.primary;
                m.E_2 entry = (m.E_2) this.secondary;
                holder.a.a(entry);
                holder.b.setValue(Boolean.TRUE);
                return new m0_2(2, holder, entry);
            case 16:
                m.b0 registry = (m.b0) this.primary;
                Y_2 item = (Y_2) this.secondary;
                registry.g.add(item);
                return new m0_2(3, registry, item);
            case 17:
                ((m2.c_2) this.primary).f.removeCallbacks((T0.A) this.secondary);
                return O1.k_2.a;
            case 18:
                m0.E_2 drawScope = (m0.E_2) obj;
                drawScope.a();
                a0.d_2.H(drawScope, (Y.g_2) this.primary, (Y.G_2) this.secondary, 0.0f, null, 60);
                return O1.k_2.a;
            case 19:
                Context context = (Context) this.primary;
                n0.O_2 callbacks = (n0.O_2) this.secondary;
                context.getApplicationContext().registerComponentCallbacks(callbacks);
                return new m0_2(4, context, callbacks);
            case 20:
                V_2 frameOwner = (V_2) this.primary;
                F.C_2 frameCallback = (F.C_2) this.secondary;
                synchronized (frameOwner.i) {
                    frameOwner.k.remove(frameCallback);
                }
                return O1.k_2.a;
            case 21:
                ((Choreographer) ((F.k0_2) this.primary).e).removeFrameCallback((F.C_2) this.secondary);
                return O1.k_2.a;
            case 22:
                n0.o_2 viewTreeOwners = (n0.o_2) obj;
                d1_2 composition = (d1_2) this.primary;
                if (!composition.f) {
                    androidx.lifecycle.v_2 lifecycle = viewTreeOwners.a.d();
                    N.a content = (N.a) this.secondary;
                    composition.i = content;
                    if (composition.h == null) {
                        composition.h = lifecycle;
                        lifecycle.a(composition);
                    } else if (lifecycle.c.compareTo(androidx.lifecycle.o_2.CREATED) >= 0) {
                        c1_2 setContent = new c1_2(composition, content, 1);
                        N.a wrapped = new N.a(-2000640158, setContent, true);
                        composition.e.j(wrapped);
                    }
                }
                return O1.k_2.a;
            case 23:
                ((h0.h_2) this.primary).a_2.remove((o.m_2) this.secondary);
                return O1.k_2.a;
            case 24:
                h0.s_2 change = (h0.s_2) obj;
                i0.d_2.a((i0.c_2) this.primary, change);
                if (!h0.q_2.c(change)) {
                    long delta = h0.q_2.h(change, false);
                    change.a();
                    ((n2.c_2) this.secondary).n(new o.x_2(delta));
                }
                return O1.k_2.a;
            case 25:
                long position = ((X.c_2) obj).a;
                D0_2 scrollLogic = (D0_2) this.primary;
                // The offset is mirrored before and after when reversed
                long input = scrollLogic.d ? X.c_2.h(-1.0f, position) : position;
                long consumed = scrollLogic.a((g0_2) this.secondary, input, 2);
                long result = scrollLogic.d ? X.c_2.h(-1.0f, consumed) : consumed;
                return new X.c_2(result);
            case 26:
                ((Number) obj).longValue();
                e1_2 accumulator = (e1_2) this.primary;
                float pending = accumulator.e;
                accumulator.e = 0.0f;
                ((b2.c_2) this.secondary).k(Float.valueOf(pending));
                return O1.k_2.a;
            case 27:
                e0_2 insetsHolder = (e0_2) this.primary;
                int users = insetsHolder.t;
                View view = (View) this.secondary;
                // The listener is installed only for the first user
                if (users == 0) {
                    int ignored = T0.u_2.a;
                    q.H_2 insetsListener = insetsHolder.u;
                    T0.n_2.u(view, insetsListener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(insetsListener);
                    T0.u_2.a(view, insetsListener);
                }
                insetsHolder.t++;
                return new m0_2(5, insetsHolder, view);
            case 28:
                s.C_2 tracker = (s.C_2) this.primary;
                Collection entries = tracker.c;
                entries.remove(this.secondary);
                return new m0_2(6, tracker, this.secondary);
            default:
                KeyEvent keyEvent = ((f0.b_2) obj).a;
                // Back key while in selection mode
                if (((w.r0_2) this.primary).a() == w.H_2.Selection && keyEvent.getKeyCode() == 4 && S0.b_2.t(f0.c_2.P(keyEvent), 1)) {
                    ((y.I_2) this.secondary).e(null);
                    handled = true;
                }
                return Boolean.valueOf(handled);
        }
    }
}
