package app.elder.ui2;

import app.elder.ElderCareManager;
import app.elder.ElderCareStore;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ralvofen.waipo.elder.ElderMember;
import com.ralvofen.waipo.elder.ElderMessageRecord;
import com.ralvofen.waipo.network.GroupMessage;
import com.ralvofen.waipo.network.MessageType;

import java.util.UUID;

/**
 * A single callback type whose behaviour is chosen by caseIndex. The four captured fields hold
 * different types in each case, and each branch casts them back.
 */
public final class ElderActionHandler extends c2.j_2 implements b2.c_2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always selects case 3. Note that the parameter order differs from the field order.
     */
    public ElderActionHandler(F.b0 fourth, m.H_2 first, c2.p_2 second, l2.w_2 third) {
        super(1);
        this.caseIndex = 3;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Any caseIndex other than 0 to 5 runs the default branch.
     */
    public ElderActionHandler(Object first, Object second, Object third, Object fourth, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                O1.k_2 unit = O1.k_2.a;
                String role = (String) obj;
                c2.i_2.e(role, "role");
                Context context = (Context) this.first;
                ElderCareViewModel model = (ElderCareViewModel) this.second;
                Object result;
                // Any throwable from creating the code or copying it to the clipboard is caught.
                // The failure is turned into a result instead of propagating.
                try {
                    String config = model.createInviteCode(role);
                    context.getSystemService(ClipboardManager.class)
                            .setPrimaryClip(ClipData.newPlainText("Waipo 邀请配置", config));
                    result = unit;
                } catch (Throwable th) {
                    result = P1.w_2.s(th);
                }
                A0.l_2 toast = (A0.l_2) this.third;
                // The success toast is labelled by role: "owner", "manager", or any other role as
                // a member.
                if (!(result instanceof O1.g_2)) {
                    toast.k((role.equals("owner") ? "主管理员"
                            : role.equals("manager") ? "管理员" : "成员")
                            .concat("配置已复制"));
                }
                Throwable error = O1.h_2.a(result);
                if (error != null) {
                    String message = error.getMessage();
                    toast.k(message == null ? "导出失败" : message);
                }
                ((F.b0) this.fourth).setValue("");
                return unit;
            }
            case 1: {
                String text = (String) obj;
                c2.i_2.e(text, "content");
                ElderCareManager manager = (ElderCareManager) this.first;
                String messageId = null;
                if (manager != null) {
                    String targetDeviceId = ((ElderMember) this.second).getDeviceId();
                    c2.i_2.e(targetDeviceId, "targetDeviceId");
                    // Every rejection reason ends in the same failure toast. This includes no
                    // manager, wrong role, offline, lost session, self as target, blank input or
                    // more than 2000 characters. The length is checked before trimming.
                    if (manager.isManagerOrOwner() && manager.connected && !manager.isSessionLost() && !targetDeviceId.equals(manager.getSelfDeviceId()) && !k2.l_2.a0(targetDeviceId) && !k2.l_2.a0(text) && text.length() <= 2000) {
                        long now = System.currentTimeMillis();
                        // At most one large-text message every 15 seconds.
                        if (now - manager.lastActivityTime >= 15000L) {
                            manager.lastActivityTime = now;
                            String newId = UUID.randomUUID().toString();
                            c2.i_2.d(newId, "toString(...)");
                            MessageType messageType = MessageType.ELDER_BIGFONT;
                            O1.f[] pairs = new O1.f[3];
                            pairs[0] = new O1.f("uuid", newId);
                            pairs[1] = new O1.f("targetDeviceId", targetDeviceId);
                            pairs[2] = new O1.f("content", k2.d_2.q0(text).toString());
                            GroupMessage groupMessage = manager.buildMessage(messageType, P1.w_2.J(pairs));
                            ElderMember member = (ElderMember) manager.members.get(targetDeviceId);
                            String name = member != null ? member.getDeviceName() : null;
                            // The stored record and the published message share newId. The record
                            // is saved before publishing. An unknown target is stored with an
                            // empty name.
                            ElderCareStore.INSTANCE.saveRecord(manager.context, new ElderMessageRecord(newId, k2.d_2.q0(text).toString(), manager.getSelfDeviceId(), manager.getDeviceName(), targetDeviceId, 0L, 0L, "pending", "sent", null, null, null, name == null ? "" : name, 3680, null));
                            manager.publish("command/" + targetDeviceId, groupMessage, false);
                            messageId = newId;
                        }
                    }
                }
                // The input is cleared only after a successful send.
                if (messageId != null) {
                    ((F.b0) this.fourth).setValue("");
                    ((A0.l_2) this.third).k("大字已发送");
                } else {
                    ((A0.l_2) this.third).k("发送失败：请检查连接，连续操作需间隔 15 秒");
                }
                return O1.k_2.a;
            }
            case 2: {
                m.j_2 valueBinding = (m.j_2) obj;
                m.c_2 ownerBinding = (m.c_2) this.first;
                m.d_2.l(valueBinding, ownerBinding.c);
                F.i0_2 currentValue = valueBinding.e;
                Object newValue = ownerBinding.c(currentValue.getValue());
                b2.c_2 callback = (b2.c_2) this.third;
                // The callback runs in both branches. When the value changes, it runs after both
                // states are updated and before the stop steps.
                if (!c2.i_2.a(newValue, currentValue.getValue())) {
                    ownerBinding.c.e.setValue(newValue);
                    ((m.l_2) this.second).e.setValue(newValue);
                    if (callback != null) {
                        callback.k(ownerBinding);
                    }
                    valueBinding.i.setValue(Boolean.FALSE);
                    ((b2.a) valueBinding.d).b();
                    ((c2.o_2) this.fourth).b = true;
                } else if (callback != null) {
                    callback.k(ownerBinding);
                }
                return O1.k_2.a;
            }
            case 3: {
                long frameTime = ((Number) obj).longValue();
                F.R0_2 composeState = (F.R0_2) ((F.b0) this.fourth).getValue();
                // Falls back to the frame time when no state value is present.
                long longValue = composeState != null ? ((Number) composeState.getValue()).longValue() : frameTime;
                m.H_2 animation = (m.H_2) this.first;
                c2.p_2 scale = (c2.p_2) this.second;
                l2.w_2 scope = (l2.w_2) this.third;
                // Restarts on the first frame, when the start is still Long.MIN_VALUE, or when the
                // scale changed. Every value is flagged to take a new start.
                if (animation.c == Long.MIN_VALUE || scale.b != m.d_2.h(scope.e())) {
                    animation.c = frameTime;
                    H.h_2 values = animation.a;
                    int i = 0;
                    int last = values.f - 1;
                    // Skips the loop for an empty list.
                    if (last >= 0) {
                        while (true) {
                            ((m.E_2) values.b[i]).j = true;
                            if (i == last) {
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                    scale.b = m.d_2.h(scope.e());
                }
                float timeScale = scale.b;
                if (timeScale == 0.0f) {
                    // Without animation, jump every value to its target.
                    H.h_2 values = animation.a;
                    int count = values.f;
                    for (int index = 0; index < count; index++) {
                        m.E_2 animatedValue = (m.E_2) values.b[index];
                        animatedValue.f.setValue(animatedValue.h.d);
                        animatedValue.j = true;
                    }
                } else {
                    // Elapsed time is divided by the scale. For example, 1,000,000 elapsed at
                    // scale 2 gives 500,000.
                    long playTime = (long) ((longValue - animation.c) / timeScale);
                    H.h_2 values = animation.a;
                    int count = values.f;
                    boolean finished = true;
                    for (int index = 0; index < count; index++) {
                        m.E_2 animatedValue = (m.E_2) values.b[index];
                        // Values already finished are not advanced again.
                        if (!animatedValue.i) {
                            animatedValue.l.b.setValue(Boolean.FALSE);
                            // A flagged value takes the current play time as its own start. Its
                            // elapsed time therefore counts from its restart.
                            if (animatedValue.j) {
                                animatedValue.j = false;
                                animatedValue.k = playTime;
                            }
                            long elapsed = playTime - animatedValue.k;
                            Object value = animatedValue.h.b(elapsed);
                            animatedValue.f.setValue(value);
                            animatedValue.i = animatedValue.h.g(elapsed);
                        }
                        if (!animatedValue.i) {
                            finished = false;
                        }
                    }
                    // True while any value is still unfinished.
                    animation.d.setValue(Boolean.valueOf(!finished));
                }
                return O1.k_2.a;
            }
            case 4: {
                m.j_2 valueBinding = (m.j_2) obj;
                float current = ((Number) valueBinding.e.getValue()).floatValue();
                c2.p_2 previous = (c2.p_2) this.first;
                float delta = current - previous.b;
                float consumed = ((o.z0_2) this.second).a(delta);
                // Reads the value again after the consumer ran, so the next delta starts from it.
                previous.b = ((Number) valueBinding.e.getValue()).floatValue();
                float animationVelocity = ((Number) valueBinding.a.b.k(valueBinding.f)).floatValue();
                ((c2.p_2) this.third).b = animationVelocity;
                // Stops when more than 0.5 of the delta went unconsumed. For example, a delta of
                // 10 with 9.2 consumed leaves 0.8.
                if (Math.abs(delta - consumed) > 0.5f) {
                    valueBinding.i.setValue(Boolean.FALSE);
                    ((b2.a) valueBinding.d).b();
                }
                return O1.k_2.a;
            }
            case 5: {
                k0.M_2 layout = (k0.M_2) obj;
                H.h_2 children = (H.h_2) ((m.k0_2) this.first).f;
                int count = children.f;
                for (int index = 0; index < count; index++) {
                    q.T_2 child = (q.T_2) children.b[index];
                    // The position array must have an entry for each child index.
                    int position = ((int[]) this.third)[index];
                    G0.l_2 layoutDirection = ((k0.H_2) this.fourth).getLayoutDirection();
                    ((q.V_2) this.second).c(layout, child, position, layoutDirection);
                }
                return O1.k_2.a;
            }
            default: {
                A0.D_2 session = (A0.D_2) this.first;
                if (session != null) {
                    w.r0_2 fieldState = (w.r0_2) this.second;
                    // Starts input only when a session exists and the field check passes.
                    if (fieldState.b()) {
                        c2.s_2 sessionRef = new c2.s_2();
                        // The reference is created empty and filled once the input session exists.
                        SettingsStore store = new SettingsStore(fieldState.d, fieldState.t, sessionRef, 18);
                        A0.H_2 editorState = session.a;
                        editorState.d = true;
                        editorState.g = (A0.C_2) this.third;
                        editorState.h = (A0.r_2) this.fourth;
                        editorState.e = store;
                        editorState.f_2 = fieldState.u;
                        editorState.a(A0.F_2.StartInput);
                        A0.K_2 inputSession = new A0.K_2(session, editorState);
                        session.b.set(inputSession);
                        // The same input session is published to the session, the reference and
                        // the field state.
                        sessionRef.b = inputSession;
                        fieldState.e = inputSession;
                    }
                }
                // A new instance is returned whether or not input started.
                return new w.k_2();
            }
        }
    }
}
