package D;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.accessibility.AccessibilityNodeInfo;

import com.ralvofen.waipo.elder.ElderMessageRecord;
import com.ralvofen.waipo.network.MessageType;
import com.ralvofen.waipo.ui.BigFontDisplayActivity;

import app.elder.ElderCareManager;
import app.elder.ElderCareStore;
import app.elder.state.Toggle;
import app.elder.ui2.DialogState;
import app.elder.ui2.ElderCareViewModel;
import app.elder.ui2.PermissionItem;
import app.elder.ui2.SettingsViewModel;
import app.elder.ui3.ElderScreenUiKt;
import java.util.ArrayList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Zero-argument callbacks merged into one class; {@code e} selects the body that runs.
 */
public final class o1_2 extends Lambda implements Function0 {
    /**
     * Every case casts f_2 and h to fixed types, so the kind passed to the constructor must match
     * the objects given with it, or invoke throws ClassCastException. Any kind outside 0 to 23
     * runs the default body.
     */
    public final int e;
    public final Object f_2;
    public final Object h;

    public o1_2(int kind, Object first, Object second) {
        super(0);
        this.e = kind;
        this.f_2 = first;
        this.h = second;
    }

    @Override
    public final Object invoke() {
        // kept is used only by case 0 and text only by the default body. result is shared by case
        // 21 and the default body.
        int kept = 0;
        u0.e_2 text = null;
        Object result = null;
        switch (e) {
            case 0: {
                X_2 state = (X_2) h;
                Object currentKey = state.a;
                u1 key = (u1) f_2;
                // Nothing is removed and no one is notified when the key equals state.a.
                if (!Intrinsics.areEqual(key, currentKey)) {
                    ArrayList items = state.b;
                    Intrinsics.checkNotNullParameter(items, "<this>");
                    h2.c_2 iterator = new h2.d_2(0, CollectionsKt.getLastIndex(items), 1).iterator();
                    // Compacts the list in place, dropping the entries that carry the key
                    while (iterator.f) {
                        int index = iterator.a();
                        Object item = items.get(index);
                        if (Intrinsics.areEqual(((W_2) item).a, key)) {
                            continue;
                        }
                        // Entries are moved down only once something has been dropped. Until then
                        // kept equals index and the list is left untouched.
                        if (kept != index) {
                            items.set(kept, item);
                        }
                        kept++;
                    }
                    // The leftover tail is trimmed from the end backwards. Example: [k, x, k, y]
                    // with key k leaves kept at 2 and the list as [x, y, k, y]. Indices 3 and 2
                    // are then removed, giving [x, y].
                    if (kept < items.size()) {
                        int last = CollectionsKt.getLastIndex(items);
                        if (kept <= last) {
                            while (true) {
                                items.remove(last);
                                if (last == kept) {
                                    break;
                                }
                                last--;
                            }
                        }
                    }
                    // This runs whenever the key differed from state.a, even if no entry matched.
                    F.q0_2 scope = state.c;
                    if (scope != null) {
                        F.w_2 owner = scope.b;
                        if (owner != null) owner.p(scope, null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String uuid = ((ElderMessageRecord) h).getUuid();
                ((ElderCareManager) f_2).markAsRead(uuid);
                return Unit.INSTANCE;
            }
            case 2: {
                ElderMessageRecord record = ElderCareStore.INSTANCE.findPendingIncoming((BigFontDisplayActivity) f_2);
                // A null lookup leaves the state holding its previous record.
                if (record != null) {
                    ((F.b0) h).setValue(record);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Only the submitted copy is trimmed; the state keeps the text as typed.
                String trimmed = StringsKt.trim((CharSequence) (String) ((F.b0) h).getValue()).toString();
                ((SettingsViewModel) f_2).submitText(trimmed);
                return Unit.INSTANCE;
            }
            case 4: {
                String permission = ((PermissionItem) h).permission;
                ((A0.l_2) f_2).invoke(permission);
                return Unit.INSTANCE;
            }
            case 5: {
                ((A0.l_2) f_2).invoke((ElderMessageRecord) h);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Function1) f_2).invoke((ElderMessageRecord) h);
                return Unit.INSTANCE;
            }
            case 7: {
                F.b0 hidden = (F.b0) h;
                // The value is flipped first and then read back, so the stored preference always
                // equals the new value. apply() writes it asynchronously.
                hidden.setValue(Boolean.valueOf(!((Boolean) hidden.getValue()).booleanValue()));
                ((SharedPreferences) f_2).edit().putBoolean("hide_recent", ((Boolean) hidden.getValue()).booleanValue()).apply();
                return Unit.INSTANCE;
            }
            case 8: {
                Context context = (Context) f_2;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(ClipboardManager.class);
                clipboard.setPrimaryClip(ClipData.newPlainText("Waipo 包名", context.getPackageName()));
                ((A0.l_2) h).invoke("包名已复制");
                return Unit.INSTANCE;
            }
            case 9:
                ElderScreenUiKt.openMessage((Context) f_2, (ElderMessageRecord) h);
                return Unit.INSTANCE;
            case 10:
                ((ElderCareViewModel) f_2).setPaused(true);
                ((F.b0) h).setValue("");
                return Unit.INSTANCE;
            case 11: {
                ElderCareManager manager = (ElderCareManager) f_2;
                // A null, disconnected or session-lost manager gets only the message, and nothing
                // is published.
                if (manager == null || !manager.connected || manager.isSessionLost()) {
                    ((A0.l_2) h).invoke("服务尚未连接");
                    return Unit.INSTANCE;
                }
                manager.publish("member-refresh", manager.buildMessage(MessageType.ELDER_MEMBER_REFRESH_REQUEST, P1.u_2.b), false);
                ((A0.l_2) h).invoke("已请求刷新成员状态");
                return Unit.INSTANCE;
            }
            case 12:
                // Only a disabled toggle hides the dialog; an enabled one leaves it as it is.
                if (!((Toggle) f_2).enabled) {
                    DialogState dialog = (DialogState) h;
                    Boolean hidden = Boolean.FALSE;
                    dialog.visible.setValue(hidden);
                }
                return Unit.INSTANCE;
            case 13: {
                ((V.b_2) f_2).t.k((V.c_2) h);
                return Unit.INSTANCE;
            }
            case 14: {
                W.h_2 focus = ((W.n_2) h).y0();
                ((Ref.ObjectRef) f_2).element = focus;
                return Unit.INSTANCE;
            }
            case 15: {
                Object value = h;
                ((n2.g_2) f_2).n(value);
                return Unit.INSTANCE;
            }
            case 16: {
                m0.S_2 nodes = ((androidx.compose.ui.node.a) f_2).z;
                // When bit 8 is clear in nodes.e.h, no node in the chain is visited.
                if ((nodes.e.h & 8) != 0) {
                    for (S.k_2 node = nodes.d; node != null; node = node.i) {
                        if ((node.f_2 & 8) != 0) {
                            S.k_2 current = node;
                            H.h_2 pending = null;
                            while (current != null) {
                                if (current instanceof m0.h0_2) {
                                    m0.h0_2 semantics = (m0.h0_2) current;
                                    // A node for which Z() holds starts a fresh s0.j_2 with f set.
                                    // Later nodes in the walk write into that same object through
                                    // configRef until another such node replaces it.
                                    boolean merges = semantics.Z();
                                    Ref.ObjectRef configRef = (Ref.ObjectRef) h;
                                    if (merges) {
                                        s0.j_2 config = new s0.j_2();
                                        configRef.element = config;
                                        config.f = true;
                                    }
                                    if (semantics.b0()) {
                                        ((s0.j_2) configRef.element).e = true;
                                    }
                                    semantics.W((s0.j_2) configRef.element);
                                } else if ((current.f_2 & 8) != 0 && current instanceof m0.m_2) {
                                    S.k_2 child = ((m0.m_2) current).s;
                                    int count = 0;
                                    for (; child != null; child = child.j) {
                                        if ((child.f_2 & 8) != 0) {
                                            // The first child carrying bit 8 becomes current
                                            // directly. A second one allocates pending and pushes
                                            // the earlier current first so it is not lost. Every
                                            // further match is then pushed too.
                                            if (++count == 1) {
                                                current = child;
                                            } else {
                                                if (pending == null) {
                                                    pending = new H.h_2(new S.k_2[16]);
                                                }
                                                if (current != null) {
                                                    pending.a(current);
                                                    current = null;
                                                }
                                                pending.a(child);
                                            }
                                        }
                                    }
                                    // With exactly one matching child, the walk continues into it
                                    // without touching pending. With none or several, the next
                                    // node comes from m0.f.f(pending).
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = m0.f.f(pending);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                m0.J_2 placeable = (m0.J_2) f_2;
                m0.L_2 lookahead = placeable.a().o;
                k0.M_2 placementScope;
                // The scope comes from the lookahead when it and its l are both present. Otherwise
                // it comes from the owner of placeable.a_2.
                if (lookahead == null || (placementScope = lookahead.l) == null) {
                    placementScope = ((n0.t_2) m0.f.z(placeable.a_2)).getPlacementScope();
                }
                m0.H_2 layer = (m0.H_2) h;
                Function1 layerBlock = layer.E;
                if (layerBlock == null) {
                    m0.W_2 coordinator = placeable.a();
                    long position = layer.F_3;
                    float zIndex = layer.G;
                    // getClass() throws NullPointerException here on a null scope, before the
                    // static call is made.
                    placementScope.getClass();
                    k0.M_2.d(coordinator, position, zIndex);
                } else {
                    m0.W_2 coordinator = placeable.a();
                    long position = layer.F_3;
                    float zIndex = layer.G;
                    placementScope.getClass();
                    k0.M_2.i(coordinator, position, zIndex, layerBlock);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Y.C_2 companion = m0.W_2.F;
                ((m0.W_2) f_2).w0((Y.o_2) h);
                return Unit.INSTANCE;
            }
            case 19: {
                F.J_2 local = k0.L_2.a;
                Object value = m0.f.p((n.J_2) h, local);
                ((Ref.ObjectRef) f_2).element = value;
                return Unit.INSTANCE;
            }
            case 20: {
                n0.C0_2 scroll = (n0.C0_2) f_2;
                s0.h_2 horizontal = scroll.i;
                s0.h_2 vertical = scroll.j;
                Float oldHorizontal = scroll.f;
                Float oldVertical = scroll.h;
                // An axis with no range object or no earlier reading counts as unchanged, so the
                // first call only records a baseline. Example: a stored 10 and a current 25 give a
                // delta of 15.
                float deltaHorizontal = horizontal != null && oldHorizontal != null ? ((Number) ((Function0) horizontal.a).invoke()).floatValue() - oldHorizontal.floatValue() : 0.0f;
                float deltaVertical = vertical != null && oldVertical != null ? ((Number) ((Function0) vertical.a).invoke()).floatValue() - oldVertical.floatValue() : 0.0f;
                if (deltaHorizontal != 0.0f || deltaVertical != 0.0f) {
                    int semanticsId = scroll.b;
                    n0.H_2 delegate = (n0.H_2) h;
                    int virtualId = delegate.B(semanticsId);
                    n0.D0_2 focused = (n0.D0_2) delegate.o().get(delegate.q);
                    if (focused != null) {
                        try {
                            // AccessibilityNodeInfo setters throw IllegalStateException on a
                            // sealed instance. The bounds update is then dropped and the rest
                            // still runs.
                            AccessibilityNodeInfo info = delegate.r;
                            if (info != null) info.setBoundsInScreen(delegate.g(focused));
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    delegate.h.invalidate();
                    n0.D0_2 scrolled = (n0.D0_2) delegate.o().get(virtualId);
                    if (scrolled != null) {
                        s0.o_2 semanticsNode = scrolled.a;
                        if (semanticsNode != null) {
                            androidx.compose.ui.node.a layoutNode = semanticsNode.c;
                            if (layoutNode != null) {
                                // Range objects are remembered by virtual id only when the
                                // scrolled node has a layout node.
                                if (horizontal != null) {
                                    Integer key = virtualId;
                                    delegate.t.put(key, horizontal);
                                }
                                if (vertical != null) {
                                    Integer key = virtualId;
                                    delegate.u.put(key, vertical);
                                }
                                delegate.x(layoutNode);
                            }
                        }
                    }
                }
                // This runs whether or not anything changed, so the next call measures from the
                // current values.
                if (horizontal != null) scroll.f = (Float) ((Function0) horizontal.a).invoke();
                if (vertical != null) scroll.h = (Float) ((Function0) vertical.a).invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                X.d_2 bounds = (X.d_2) f_2;
                // A given bounds wins. Otherwise the result is built from the coordinates, and it
                // stays null when y0() returns none.
                if (bounds == null) {
                    k0.p_2 coordinates = ((t.g_2) h).y0();
                    if (coordinates != null) {
                        long size = ElderScreenUiKt.toSize(coordinates.J());
                        result = T0.f.e(X.c_2.b, size);
                    }
                } else {
                    result = bounds;
                }
                return result;
            }
            case 22: {
                A0.C_2 newValue = (A0.C_2) f_2;
                F.b0 state = (F.b0) h;
                long selection = ((A0.C_2) state.getValue()).b;
                // The state is written unless u0.y_2.a accepts the two b values and the c values
                // are equal, so an identical value is not set again.
                if (u0.y_2.a(newValue.b, selection)) {
                    u0.y_2 composition = ((A0.C_2) state.getValue()).c;
                    if (!Intrinsics.areEqual(newValue.c, composition)) state.setValue(newValue);
                } else {
                    state.setValue(newValue);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                w.r0_2 fieldState = (w.r0_2) f_2;
                int action = ((A0.r_2) h).e;
                A0.q_2 imeAction = new A0.q_2(action);
                fieldState.u.k(imeAction);
                // Always reports true after forwarding the action.
                return Boolean.TRUE;
            }
            default: {
                // Every path that lacks a position, text, non-empty text, a handle or a layout
                // returns X.c_2.d.
                long magnifierSize = ((G0.k_2) ((F.b0) h).getValue()).a;
                y.I_2 manager = (y.I_2) f_2;
                X.c_2 position = manager.g();
                long offset;
                if (position != null) {
                    w.r0_2 fieldState = manager.d;
                    if (fieldState != null) {
                        text = fieldState.a.a;
                        result = text;
                    }
                    if (result != null && text.b.length() != 0) {
                        w.G_2 handle = (w.G_2) manager.o.getValue();
                        // Handle indices 1 and 2 take the high 32 bits of the range and index 3
                        // takes the low 32 bits. Any other index throws
                        // NoWhenBranchMatchedException.
                        int handleIndex = handle == null ? -1 : y.L_2.$SwitchMap$w$G_2[handle.ordinal()];
                        if (handleIndex != -1) {
                            long packed;
                            if (handleIndex != 1 && handleIndex != 2) {
                                if (handleIndex != 3) throw new NoWhenBranchMatchedException();
                                long range = manager.i().b;
                                int rangeConstant = u0.y_2.c;
                                packed = range & 0xffffffffL;
                            } else {
                                long range = manager.i().b;
                                int rangeConstant = u0.y_2.c;
                                packed = range >> 32;
                            }
                            int transformedOffset = (int) packed;
                            w.r0_2 layoutState = manager.d;
                            w.s0_2 layoutResult;
                            if (layoutState != null && (layoutResult = layoutState.d()) != null) {
                                w.r0_2 textState = manager.d;
                                u0.e_2 annotated;
                                if (textState != null && (annotated = textState.a.a) != null) {
                                    int textOffset = T0.f.p(manager.b.i(transformedOffset), 0, annotated.b.length());
                                    float x = X.c_2.d(layoutResult.d(position.a));
                                    u0.w_2 layout = layoutResult.a;
                                    int line = layout.f(textOffset);
                                    float lineLeft = layout.h(line);
                                    float lineRight = layout.i(line);
                                    // min and max keep the range ordered even when h(line) exceeds
                                    // i(line).
                                    float clampedX = T0.f.o(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                    // The offset is dropped when x lies farther outside the line
                                    // than half the high 32 bits of the size, truncated. Example:
                                    // a line from 20 to 100, x at 130 and a high half of 51 give
                                    // 30 > 25, so X.c_2.d is returned.
                                    if (Math.abs(x - clampedX) > (int) (magnifierSize >> 32) / 2) {
                                        offset = X.c_2.d;
                                    } else {
                                        float lineTop = layout.k(line);
                                        // Vertically the offset sits halfway between k(line) and
                                        // d(line); for example, 40 and 80 give 60.
                                        offset = S1.g_2.e(clampedX, (layout.d(line) - lineTop) / 2 + lineTop);
                                    }
                                } else {
                                    offset = X.c_2.d;
                                }
                            } else {
                                offset = X.c_2.d;
                            }
                        } else {
                            offset = X.c_2.d;
                        }
                    } else {
                        offset = X.c_2.d;
                    }
                } else {
                    offset = X.c_2.d;
                }
                return new X.c_2(offset);
            }
        }
    }
}
