package app.elder.ui2;

import app.elder.ui3.ElderScreenUiKt;

import D.M1_2;
import D.o2_2;

import F.Q0_2;

/**
 * Each instance is one button or list-item body, picked by kind. Every instance has the same
 * three-argument shape and returns O1.k_2.a.
 */
public final class ElderButtonLambdas extends c2.j_2 implements b2.f {
    /**
     * Shared instances, one per kind from 0 to 22, in order. The constant name is only a label for
     * the branch of f that the kind selects.
     */
    public static final ElderButtonLambdas NEXT_ITEM = new ElderButtonLambdas(3, 0);
    public static final ElderButtonLambdas CLOSE_BUTTON = new ElderButtonLambdas(3, 1);
    public static final ElderButtonLambdas BACK_BUTTON = new ElderButtonLambdas(3, 2);
    public static final ElderButtonLambdas CANCEL_BUTTON = new ElderButtonLambdas(3, 3);
    public static final ElderButtonLambdas APPLY_BUTTON = new ElderButtonLambdas(3, 4);
    public static final ElderButtonLambdas CLOSE_TEXT = new ElderButtonLambdas(3, 5);
    public static final ElderButtonLambdas SEND_LARGE_TEXT = new ElderButtonLambdas(3, 6);
    public static final ElderButtonLambdas CANCEL_TEXT = new ElderButtonLambdas(3, 7);
    public static final ElderButtonLambdas DISMISS_BUTTON = new ElderButtonLambdas(3, 8);
    public static final ElderButtonLambdas OPEN_MAP = new ElderButtonLambdas(3, 9);
    public static final ElderButtonLambdas SAVE_AND_SYNC = new ElderButtonLambdas(3, 10);
    public static final ElderButtonLambdas CANCEL_DIALOG = new ElderButtonLambdas(3, 11);
    public static final ElderButtonLambdas PAUSE = new ElderButtonLambdas(3, 12);
    public static final ElderButtonLambdas CANCEL_ACTION = new ElderButtonLambdas(3, 13);
    public static final ElderButtonLambdas DELETE_ICON_BUTTON = new ElderButtonLambdas(3, 14);
    public static final ElderButtonLambdas EMPTY_MEMBERS_ITEM = new ElderButtonLambdas(3, 15);
    public static final ElderButtonLambdas SAVE_BUTTON = new ElderButtonLambdas(3, 16);
    public static final ElderButtonLambdas MEMBER_ICON_ITEM = new ElderButtonLambdas(3, 17);
    public static final ElderButtonLambdas LATER = new ElderButtonLambdas(3, 18);
    public static final ElderButtonLambdas DELETE_TEXT = new ElderButtonLambdas(3, 19);
    public static final ElderButtonLambdas CANCEL_TEXT_EXTRA = new ElderButtonLambdas(3, 20);
    public static final ElderButtonLambdas LOCATE = new ElderButtonLambdas(3, 21);
    public static final ElderButtonLambdas CANCEL_DEFAULT = new ElderButtonLambdas(3, 22);
    /**
     * Chooses the switch branch in f. Kind 22 and any value that no case lists fall through to the
     * default branch.
     */
    public final int kind;

    /**
     * The arity goes to the superclass as given. f takes three arguments, so every constant passes
     * 3.
     */
    public ElderButtonLambdas(int arity, int i) {
        super(arity);
        this.kind = i;
    }

    @Override
    public final Object f(Object object, Object p2, Object value) {
        // Only kinds 2, 9 and 14 use companion, as the base for their icon size and spacer
        // modifiers.
        S.i_2 companion = S.i_2.a;
        O1.k_2 unit = O1.k_2.a;
        switch (this.kind) {
            case 0 -> {
                q.Y_2 $this$OutlinedButton = (q.Y_2) object;
                F.p_2 $composer = (F.p_2) p2;
                int $changed = ((Number) value).intValue();
                c2.i_2.e($this$OutlinedButton, "$this$OutlinedButton");
                // The body runs unless ($changed & 81) equals 16 and z() is true, and in that case
                // M() is called instead. For example, 16 & 81 = 16 can take the M() path, while 17
                // & 81 = 17 always runs the body. Every branch repeats this test.
                if (($changed & 81) != 16 || !$composer.z()) {
                    // This label and kinds 1 and 14 pass a size (20 here). The trailing ints
                    // change with the arguments set: compare 131062 here with 131070 on the plain
                    // labels. Keep them in step when editing arguments.
                    o2_2.b("下一条", null, 0L, P1.w_2.A(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131062);
                }
                else {
                    $composer.M();
                }
            }
            case 1 -> {
                q.Y_2 $this$Button = (q.Y_2) object;
                F.p_2 $composer2 = (F.p_2) p2;
                int $changed2 = ((Number) value).intValue();
                c2.i_2.e($this$Button, "$this$Button");
                if (($changed2 & 81) != 16 || !$composer2.z()) {
                    // This is the same 关闭 label as kinds 5 and 8, but only this one passes size 22
                    // and z0.k_2.j.
                    o2_2.b("关闭", null, 0L, P1.w_2.A(22), null, z0.k_2.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 199686, 0, 131030);
                }
                else {
                    $composer2.M();
                }
            }
            case 2 -> {
                q.Y_2 $this$FilledTonalButton = (q.Y_2) object;
                F.p_2 $composer3 = (F.p_2) p2;
                int $changed3 = ((Number) value).intValue();
                c2.i_2.e($this$FilledTonalButton, "$this$FilledTonalButton");
                if (($changed3 & 81) != 16 || !$composer3.z()) {
                    // The emission order is icon (size 20), spacer (5), then label. Reordering
                    // these calls changes their order inside the button.
                    c0.e_2 icon = y.o_2.f();
                    S.l_2 iconModifier = androidx.compose.foundation.layout.c_2.g(companion, 20);
                    D.d0_2.a(icon, null, iconModifier, 0L, $composer3, 432, 8);
                    T0.f.g($composer3, androidx.compose.foundation.layout.c_2.j(companion, 5));
                    o2_2.b("返回", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 6, 0, 131070);
                }
                else {
                    $composer3.M();
                }
            }
            case 3 -> {
                q.Y_2 $this$OutlinedButton2 = (q.Y_2) object;
                F.p_2 $composer4 = (F.p_2) p2;
                int $changed4 = ((Number) value).intValue();
                c2.i_2.e($this$OutlinedButton2, "$this$OutlinedButton");
                if (($changed4 & 81) != 16 || !$composer4.z()) {
                    o2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 6, 0, 131070);
                }
                else {
                    $composer4.M();
                }
            }
            case 4 -> {
                q.Y_2 $this$Button2 = (q.Y_2) object;
                F.p_2 $composer5 = (F.p_2) p2;
                int $changed5 = ((Number) value).intValue();
                c2.i_2.e($this$Button2, "$this$Button");
                if (($changed5 & 81) != 16 || !$composer5.z()) {
                    o2_2.b("应用", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 6, 0, 131070);
                }
                else {
                    $composer5.M();
                }
            }
            case 5 -> {
                q.Y_2 $this$TextButton = (q.Y_2) object;
                F.p_2 $composer6 = (F.p_2) p2;
                int $changed6 = ((Number) value).intValue();
                c2.i_2.e($this$TextButton, "$this$TextButton");
                if (($changed6 & 81) != 16 || !$composer6.z()) {
                    o2_2.b("关闭", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer6, 6, 0, 131070);
                }
                else {
                    $composer6.M();
                }
            }
            case 6 -> {
                q.Y_2 $this$TextButton2 = (q.Y_2) object;
                F.p_2 $composer7 = (F.p_2) p2;
                int $changed7 = ((Number) value).intValue();
                c2.i_2.e($this$TextButton2, "$this$TextButton");
                if (($changed7 & 81) != 16 || !$composer7.z()) {
                    o2_2.b("发送大字", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer7, 6, 0, 131070);
                }
                else {
                    $composer7.M();
                }
            }
            case 7 -> {
                q.Y_2 $this$TextButton3 = (q.Y_2) object;
                F.p_2 $composer8 = (F.p_2) p2;
                int $changed8 = ((Number) value).intValue();
                c2.i_2.e($this$TextButton3, "$this$TextButton");
                if (($changed8 & 81) != 16 || !$composer8.z()) {
                    o2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer8, 6, 0, 131070);
                }
                else {
                    $composer8.M();
                }
            }
            case 8 -> {
                q.Y_2 $this$TextButton4 = (q.Y_2) object;
                F.p_2 $composer9 = (F.p_2) p2;
                int $changed9 = ((Number) value).intValue();
                c2.i_2.e($this$TextButton4, "$this$TextButton");
                if (($changed9 & 81) != 16 || !$composer9.z()) {
                    o2_2.b("关闭", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer9, 6, 0, 131070);
                }
                else {
                    $composer9.M();
                }
            }
            case 9 -> {
                q.Y_2 $this$Button3 = (q.Y_2) object;
                F.p_2 $composer10 = (F.p_2) p2;
                int $changed10 = ((Number) value).intValue();
                c2.i_2.e($this$Button3, "$this$Button");
                if (($changed10 & 81) != 16 || !$composer10.z()) {
                    // Same icon, spacer, label sequence as kind 2, with an icon of 19 and a spacer
                    // of 7.
                    c0.e_2 mapIcon = P1.w_2.x();
                    S.l_2 iconModifier2 = androidx.compose.foundation.layout.c_2.g(companion, 19);
                    D.d0_2.a(mapIcon, null, iconModifier2, 0L, $composer10, 432, 8);
                    T0.f.g($composer10, androidx.compose.foundation.layout.c_2.j(companion, 7));
                    o2_2.b("打开地图", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer10, 6, 0, 131070);
                }
                else {
                    $composer10.M();
                }
            }
            case 10 -> {
                q.Y_2 $this$TextButton5 = (q.Y_2) object;
                F.p_2 $composer11 = (F.p_2) p2;
                int $changed11 = ((Number) value).intValue();
                c2.i_2.e($this$TextButton5, "$this$TextButton");
                if (($changed11 & 81) != 16 || !$composer11.z()) {
                    o2_2.b("保存并同步", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer11, 6, 0, 131070);
                }
                else {
                    $composer11.M();
                }
            }
            case 11 -> {
                q.Y_2 $this$TextButton6 = (q.Y_2) object;
                F.p_2 $composer12 = (F.p_2) p2;
                int $changed12 = ((Number) value).intValue();
                c2.i_2.e($this$TextButton6, "$this$TextButton");
                if (($changed12 & 81) != 16 || !$composer12.z()) {
                    o2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer12, 6, 0, 131070);
                }
                else {
                    $composer12.M();
                }
            }
            case 12 -> {
                q.Y_2 $this$TextButton7 = (q.Y_2) object;
                F.p_2 $composer13 = (F.p_2) p2;
                int $changed13 = ((Number) value).intValue();
                c2.i_2.e($this$TextButton7, "$this$TextButton");
                if (($changed13 & 81) != 16 || !$composer13.z()) {
                    o2_2.b("暂停", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer13, 6, 0, 131070);
                }
                else {
                    $composer13.M();
                }
            }
            case 13 -> {
                q.Y_2 $this$TextButton8 = (q.Y_2) object;
                F.p_2 $composer14 = (F.p_2) p2;
                int $changed14 = ((Number) value).intValue();
                c2.i_2.e($this$TextButton8, "$this$TextButton");
                if (($changed14 & 81) != 16 || !$composer14.z()) {
                    o2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer14, 6, 0, 131070);
                }
                else {
                    $composer14.M();
                }
            }
            case 14 -> {
                q.Y_2 $this$TextButton9 = (q.Y_2) object;
                F.p_2 $composer15 = (F.p_2) p2;
                int $changed15 = ((Number) value).intValue();
                c2.i_2.e($this$TextButton9, "$this$TextButton");
                if (($changed15 & 81) != 16 || !$composer15.z()) {
                    // P1.w_2.d is a shared static. It is null only until the first kind-14 body
                    // builds the icon, and every later call reuses that same instance.
                    c0.e_2 instance = P1.w_2.d;
                    // Build the outlined delete icon once and cache it.
                    if (instance == null) {
                        c0.d_2 builder = new c0.d_2("Outlined.Delete", false);
                        int pathFillType = c0.A.a;
                        Y.G_2 brush = new Y.G_2(Y.q_2.b);
                        Q0_2 $this$addPath$iv = new Q0_2(1);
                        // Two point sequences, one starting at (16,9) and one at (18,7). Each ends
                        // with a(), and both go into a single path through c0.d_2.a below.
                        $this$addPath$iv.h(16.0F, 9.0F);
                        $this$addPath$iv.m(10.0F);
                        $this$addPath$iv.d(8.0F);
                        $this$addPath$iv.l(9.0F);
                        $this$addPath$iv.e(8.0F);
                        $this$addPath$iv.i(-1.5F, -6.0F);
                        $this$addPath$iv.e(-5.0F);
                        $this$addPath$iv.g(-1.0F, 1.0F);
                        $this$addPath$iv.d(5.0F);
                        $this$addPath$iv.m(2.0F);
                        $this$addPath$iv.e(14.0F);
                        $this$addPath$iv.l(4.0F);
                        $this$addPath$iv.e(-3.5F);
                        $this$addPath$iv.g(-1.0F, -1.0F);
                        $this$addPath$iv.a();
                        $this$addPath$iv.h(18.0F, 7.0F);
                        $this$addPath$iv.d(6.0F);
                        $this$addPath$iv.m(12.0F);
                        $this$addPath$iv.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        $this$addPath$iv.e(8.0F);
                        $this$addPath$iv.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        $this$addPath$iv.l(7.0F);
                        $this$addPath$iv.a();
                        c0.d_2.a(builder, $this$addPath$iv.b, 0, brush);
                        instance = builder.b();
                        // The cache is written only after builder.b() returns. If building throws,
                        // the cache stays null and the next render tries again.
                        P1.w_2.d = instance;
                    }
                    // Icon and text both read w from the same D.I_2.a lookup, so they always share
                    // one color. Sizes are icon 18, spacer 6 and text 15.
                    D.d0_2.a(instance, null, androidx.compose.foundation.layout.c_2.g(companion, 18), ((D.G_2) $composer15.k(D.I_2.a)).w, $composer15, 432, 0);
                    T0.f.g($composer15, androidx.compose.foundation.layout.c_2.j(companion, 6));
                    o2_2.b("删除", null, ((D.G_2) $composer15.k(D.I_2.a)).w, P1.w_2.A(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer15, 3078, 0, 131058);
                }
                else {
                    $composer15.M();
                }
            }
            case 15 -> {
                // Kinds 15 and 17 take r.b_2 as their receiver, not q.Y_2. Invoking them with a
                // button receiver fails the cast.
                r.b_2 $this$item = (r.b_2) object;
                F.p_2 $composer16 = (F.p_2) p2;
                int $changed16 = ((Number) value).intValue();
                c2.i_2.e($this$item, "$this$item");
                if (($changed16 & 81) != 16 || !$composer16.z()) {
                    c0.e_2 emptyStateIcon = e2.a.r();
                    // Empty-state text for the member list: a title line and a hint to create a
                    // service in settings or import a configuration shared by family.
                    ElderScreenUiKt.emptyState(emptyStateIcon, "还没有成员", "在设置中创建服务，或导入家人分享的配置。", $composer16, 432);
                }
                else {
                    $composer16.M();
                }
            }
            case 16 -> {
                q.Y_2 $this$Button4 = (q.Y_2) object;
                F.p_2 $composer17 = (F.p_2) p2;
                int $changed17 = ((Number) value).intValue();
                c2.i_2.e($this$Button4, "$this$Button");
                if (($changed17 & 81) != 16 || !$composer17.z()) {
                    o2_2.b("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer17, 6, 0, 131070);
                }
                else {
                    $composer17.M();
                }
            }
            case 17 -> {
                r.b_2 $this$item2 = (r.b_2) object;
                F.p_2 $composer18 = (F.p_2) p2;
                int $changed18 = ((Number) value).intValue();
                c2.i_2.e($this$item2, "$this$item");
                if (($changed18 & 81) != 16 || !$composer18.z()) {
                    v.d_2 shape = v.e_2.a(16);
                    n.r_2 border = S0.b_2.b(1, Y.A.b(4293960797L));
                    // R(782208729) and r(false) enclose the color choice, so both sides of the
                    // conditional run between the same pair of calls. Keep the two calls together.
                    $composer18.R(782208729);
                    // When S0.b_2.E returns true the theme's r color is used, otherwise the fixed
                    // color. The border color stays fixed either way.
                    long containerColor = S0.b_2.E($composer18) ? ((D.G_2) $composer18.k(D.I_2.a)).r : Y.A.b(4294964192L);
                    $composer18.r(false);
                    // The card body comes from memberCardContent. This branch sets only the shape
                    // (v.e_2.a(16)), the container color and the border.
                    M1_2.a(null, shape, containerColor, 0L, 0.0F, 0.0F, border, ComposableSingletons.memberCardContent, $composer18, 14155776, 57);
                }
                else {
                    $composer18.M();
                }
            }
            case 18 -> {
                q.Y_2 $this$TextButton10 = (q.Y_2) object;
                F.p_2 $composer19 = (F.p_2) p2;
                int $changed19 = ((Number) value).intValue();
                c2.i_2.e($this$TextButton10, "$this$TextButton");
                if (($changed19 & 81) != 16 || !$composer19.z()) {
                    o2_2.b("稍后", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer19, 6, 0, 131070);
                }
                else {
                    $composer19.M();
                }
            }
            case 19 -> {
                q.Y_2 $this$TextButton11 = (q.Y_2) object;
                F.p_2 $composer20 = (F.p_2) p2;
                int $changed20 = ((Number) value).intValue();
                c2.i_2.e($this$TextButton11, "$this$TextButton");
                if (($changed20 & 81) != 16 || !$composer20.z()) {
                    // Uses the same w color as kind 14, but with no icon and default size.
                    o2_2.b("删除", null, ((D.G_2) $composer20.k(D.I_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer20, 6, 0, 131066);
                }
                else {
                    $composer20.M();
                }
            }
            case 20 -> {
                q.Y_2 $this$TextButton12 = (q.Y_2) object;
                F.p_2 $composer21 = (F.p_2) p2;
                int $changed21 = ((Number) value).intValue();
                c2.i_2.e($this$TextButton12, "$this$TextButton");
                if (($changed21 & 81) != 16 || !$composer21.z()) {
                    o2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer21, 6, 0, 131070);
                }
                else {
                    $composer21.M();
                }
            }
            case 21 -> {
                q.Y_2 $this$TextButton13 = (q.Y_2) object;
                F.p_2 $composer22 = (F.p_2) p2;
                int $changed22 = ((Number) value).intValue();
                c2.i_2.e($this$TextButton13, "$this$TextButton");
                if (($changed22 & 81) != 16 || !$composer22.z()) {
                    o2_2.b("获取定位", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer22, 6, 0, 131070);
                }
                else {
                    $composer22.M();
                }
            }
            // Covers kind 22 (CANCEL_DEFAULT) and any other unlisted value. A new kind needs its
            // own case above this one, or it silently renders 取消.
            default -> {
                q.Y_2 $this$TextButton14 = (q.Y_2) object;
                F.p_2 $composer23 = (F.p_2) p2;
                int $changed23 = ((Number) value).intValue();
                c2.i_2.e($this$TextButton14, "$this$TextButton");
                if (($changed23 & 81) != 16 || !$composer23.z()) {
                    o2_2.b("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer23, 6, 0, 131070);
                }
                else {
                    $composer23.M();
                }
            }
        }
        // Every kind returns this same value, whether or not the body ran.
        return unit;
    }
}
