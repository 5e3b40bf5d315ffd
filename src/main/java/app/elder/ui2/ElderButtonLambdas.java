/*
 * Renders the content of small buttons and two list items from one Function3 class, whose integer
 * kind is fixed at construction and picks the branch of invoke that runs. Callers pass a receiver
 * scope, the Composer and a change mask. Each branch casts these and rejects a null receiver. It
 * then either emits its content or, when the mask test and the Composer allow skipping, calls
 * skipToGroupEnd. Most kinds emit one text label through ElderThemeKt.styledText. Kinds 2, 9 and
 * 14 put an icon and a spacer before the label, kinds 15 and 17 draw list items, and every path
 * returns Unit.INSTANCE.
 */
package app.elder.ui2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.outlined.MapKt;
import androidx.compose.material.icons.outlined.PeopleKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.elder.ui.ElderThemeKt;
import app.elder.ui3.ElderScreenUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each instance is one button or list-item body, picked by kind. Every instance has the same
 * three-argument shape and returns Unit.
 */
public final class ElderButtonLambdas extends Lambda implements Function3 {
    /**
     * Shared instances, one per kind from 0 to 22, in order. The constant name is only a label for
     * the branch of invoke that the kind selects.
     */
    public static final ElderButtonLambdas NEXT_ITEM = new ElderButtonLambdas(3, 0);
    public static final ElderButtonLambdas CLOSE_BUTTON = new ElderButtonLambdas(3, 1);
    public static final ElderButtonLambdas BACK_BUTTON = new ElderButtonLambdas(3, 2);
    /**
     * CANCEL_BUTTON, CANCEL_TEXT, CANCEL_DIALOG, CANCEL_ACTION, CANCEL_TEXT_EXTRA and
     * CANCEL_DEFAULT all reach the same 取消 call with the same arguments. CLOSE_TEXT and
     * DISMISS_BUTTON share one identical 关闭 call, so swapping a constant for another in its group
     * changes nothing that invoke draws.
     */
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
    /** The outlined delete icon, built by the first kind-14 body. */
    public static ImageVector deleteIcon;
    /**
     * Chooses the switch branch in invoke. Kind 22 and any value that no case lists fall through to the
     * default branch.
     */
    public final int kind;

    /**
     * The arity goes to the superclass as given. invoke takes three arguments, so every constant passes
     * 3.
     */
    public ElderButtonLambdas(int arity, int kind) {
        // Lambda stores the arity, but invoke never reads it, so the arity has no effect on which
        // branch runs.
        super(arity);
        // Because kind is final, an instance keeps the same branch for its whole life, and each
        // shared constant always renders the same content.
        this.kind = kind;
    }

    /**
     * Takes the receiver scope as object, the Composer as p2 and the change mask as value. Each
     * branch casts these itself, so a value that is not a Number throws ClassCastException, and a
     * null value throws NullPointerException at intValue, before anything is drawn.
     */
    @Override
    public final Object invoke(Object object, Object p2, Object value) {
        // Read once before the switch. Only kinds 2, 9 and 14 use it, as the first argument to
        // ComposeBridges.size and RecordBridges.width.
        Modifier.Companion companion = Modifier.Companion;
        // Every branch, the default included, leaves the switch and returns this same Unit value.
        Unit unit = Unit.INSTANCE;
        // Arrow cases do not fall through, so exactly one branch runs per call.
        switch (this.kind) {
            case 0 -> {
                // The casts and the null check run before the skip test. A receiver of the wrong
                // type, or a null receiver, therefore fails even when the body would have been
                // skipped.
                RowScope $this$OutlinedButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                // The body runs unless ($changed & 81) equals 16 and getSkipping() is true, and in that case
                // skipToGroupEnd() is called instead. For example, 16 & 81 = 16 can take the skipToGroupEnd() path, while 17
                // & 81 = 17 always runs the body. Every branch repeats this test.
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    // Only kinds 0, 1 and 14 fill the size slot of their label call, and here it
                    // is 20 sp. The trailing ints 3078 and 131062 also differ from the 6 and
                    // 131070 that the plain label calls pass.
                    ElderThemeKt.styledText("下一条", null, 0L, TextUnitKt.getSp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131062);
                }
                else {
                    // On the skip path the label is not emitted again, so what this group emitted
                    // on the previous pass stays on screen.
                    $composer.skipToGroupEnd();
                }
            }
            case 1 -> {
                RowScope $this$Button = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    // This is the same 关闭 label as kinds 5 and 8, but only this one passes size 22
                    // and FontWeight.Companion.getSemiBold().
                    ElderThemeKt.styledText("关闭", null, 0L, TextUnitKt.getSp(22), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 199686, 0, 131030);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 2 -> {
                RowScope $this$FilledTonalButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$FilledTonalButton, "$this$FilledTonalButton");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    // The AutoMirrored arrow is mirrored in right-to-left layouts. The icon,
                    // spacer and 返回 label are emitted in that order, so the arrow always sits on
                    // the label's leading side.
                    ImageVector icon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
                    // This branch passes 20 to ComposeBridges.size and 5 to RecordBridges.width,
                    // while kind 9 passes 19 and 7, so the two icon buttons are sized and spaced
                    // differently.
                    Modifier iconModifier = ComposeBridges.size(companion, 20);
                    // Kind 9's icon call passes the same trailing pair, 432 and 8. Kind 14 passes
                    // 432 and 0.
                    ComposeBridges.icon(icon, null, iconModifier, 0L, $composer, 432, 8);
                    SpacerKt.Spacer(RecordBridges.width(companion, 5), $composer, 6);
                    ElderThemeKt.styledText("返回", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 3 -> {
                RowScope $this$OutlinedButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$OutlinedButton, "$this$OutlinedButton");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    // Each 取消 branch holds its own copy of this call. Restyling the cancel label
                    // means editing kinds 3, 7, 11, 13, 20 and the default one by one.
                    ElderThemeKt.styledText("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 4 -> {
                RowScope $this$Button = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    ElderThemeKt.styledText("应用", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 5 -> {
                RowScope $this$TextButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // This 关闭 call is identical to kind 8's. Kind 1 shows the same word but fills the
                // size and weight slots.
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    ElderThemeKt.styledText("关闭", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 6 -> {
                RowScope $this$TextButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                // Like the other plain labels, it passes 0L in the size slot that kinds 0, 1 and
                // 14 fill, and null in the weight slot that only kind 1 sets.
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    ElderThemeKt.styledText("发送大字", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 7 -> {
                RowScope $this$TextButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    ElderThemeKt.styledText("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 8 -> {
                RowScope $this$TextButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    ElderThemeKt.styledText("关闭", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 9 -> {
                RowScope $this$Button = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    // Follows the same icon, spacer and label order as kind 2, with the outlined
                    // map icon in place of the arrow.
                    ImageVector mapIcon = MapKt.getMap(Icons.Outlined.INSTANCE);
                    Modifier iconModifier = ComposeBridges.size(companion, 19);
                    ComposeBridges.icon(mapIcon, null, iconModifier, 0L, $composer, 432, 8);
                    SpacerKt.Spacer(RecordBridges.width(companion, 7), $composer, 6);
                    ElderThemeKt.styledText("打开地图", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 10 -> {
                RowScope $this$TextButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    ElderThemeKt.styledText("保存并同步", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 11 -> {
                RowScope $this$TextButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    ElderThemeKt.styledText("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 12 -> {
                RowScope $this$TextButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    ElderThemeKt.styledText("暂停", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 13 -> {
                RowScope $this$TextButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    ElderThemeKt.styledText("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 14 -> {
                RowScope $this$TextButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    // deleteIcon is a shared static. It is null only until the first kind-14 body
                    // builds the icon, and every later call reuses that same instance.
                    ImageVector instance = deleteIcon;
                    // Build the outlined delete icon once and cache it.
                    if (instance == null) {
                        // The name string and false go to RecordBridges.iconBuilder. The builder
                        // collects the single path added below and becomes the icon when build()
                        // is called.
                        ImageVector.Builder builder = RecordBridges.iconBuilder("Outlined.Delete", false);
                        int pathFillType = 0;
                        // The path brush is a solid color made from a fixed long through
                        // ColorKt.Color.
                        SolidColor brush = RecordBridges.solidColor(ColorKt.Color(4278190080L));
                        PathBuilder $this$addPath$iv = new PathBuilder();
                        // Two point sequences, one starting at (16,9) and one at (18,7). Each ends
                        // with close(), and both go into a single path through addPath below.
                        $this$addPath$iv.moveTo(16.0F, 9.0F);
                        // From (16,9) the first run traces an 8 by 10 rectangle: down to (16,19),
                        // left to (8,19), up to (8,9) and right back to (16,9), with no close() of
                        // its own.
                        $this$addPath$iv.verticalLineToRelative(10.0F);
                        $this$addPath$iv.horizontalLineTo(8.0F);
                        $this$addPath$iv.verticalLineTo(9.0F);
                        $this$addPath$iv.horizontalLineToRelative(8.0F);
                        // Counted from (16,9), this starts a top outline at (14.5,3). It runs
                        // through (9.5,3), (8.5,4), (5,4), (5,6), (19,6), (19,4) and (15.5,4), and
                        // close() then returns it to (14.5,3).
                        $this$addPath$iv.moveToRelative(-1.5F, -6.0F);
                        $this$addPath$iv.horizontalLineToRelative(-5.0F);
                        $this$addPath$iv.lineToRelative(-1.0F, 1.0F);
                        $this$addPath$iv.horizontalLineTo(5.0F);
                        $this$addPath$iv.verticalLineToRelative(2.0F);
                        $this$addPath$iv.horizontalLineToRelative(14.0F);
                        $this$addPath$iv.verticalLineTo(4.0F);
                        $this$addPath$iv.horizontalLineToRelative(-3.5F);
                        $this$addPath$iv.lineToRelative(-1.0F, -1.0F);
                        $this$addPath$iv.close();
                        // The last run outlines a 12 by 14 area from (6,7) to (18,21). The two
                        // curveToRelative calls round its bottom corners over 2 units each. The 8
                        // by 10 rectangle traced first lies inside it.
                        $this$addPath$iv.moveTo(18.0F, 7.0F);
                        $this$addPath$iv.horizontalLineTo(6.0F);
                        $this$addPath$iv.verticalLineToRelative(12.0F);
                        $this$addPath$iv.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        $this$addPath$iv.horizontalLineToRelative(8.0F);
                        $this$addPath$iv.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        $this$addPath$iv.verticalLineTo(7.0F);
                        $this$addPath$iv.close();
                        // getNodes() is read only after every command above, so the one path holds
                        // all three runs with the same fill type and brush.
                        RecordBridges.addPath(builder, $this$addPath$iv.getNodes(), pathFillType, brush);
                        instance = builder.build();
                        // The cache is written only after builder.build() returns. If building throws,
                        // the cache stays null and the next render tries again.
                        deleteIcon = instance;
                    }
                    // Icon and text both read the error color from the same color scheme lookup, so they always share
                    // one color. Sizes are icon 18, spacer 6 and text 15.
                    ComposeBridges.icon(instance, null, ComposeBridges.size(companion, 18), ComposeBridges.error((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), $composer, 432, 0);
                    // A spacer of 6 separates the 18-sized icon from the 15 sp label, and both use
                    // the error color.
                    SpacerKt.Spacer(RecordBridges.width(companion, 6), $composer, 6);
                    ElderThemeKt.styledText("删除", null, ComposeBridges.error((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3078, 0, 131058);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 15 -> {
                // Kinds 15 and 17 take LazyItemScope as their receiver, not RowScope. Invoking them with a
                // button receiver fails the cast.
                LazyItemScope $this$item = (LazyItemScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    // Reads no member data and draws only fixed content: the outlined people icon,
                    // a heading and a hint, all passed straight to ElderScreenUiKt.emptyState.
                    ImageVector emptyStateIcon = PeopleKt.getPeople(Icons.Outlined.INSTANCE);
                    ElderScreenUiKt.emptyState(emptyStateIcon, "还没有成员", "在设置中创建服务，或导入家人分享的配置。", $composer, 432);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 16 -> {
                RowScope $this$Button = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    ElderThemeKt.styledText("保存", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 17 -> {
                // Uses the same receiver type and skip test as kind 15, but this branch draws a
                // bordered card instead of an empty state.
                LazyItemScope $this$item = (LazyItemScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    // The corner value 16 and the border of width 1 with a fixed color do not
                    // depend on the theme. Only the container color chosen below does.
                    RoundedCornerShape shape = ComposeBridges.roundedCorners(16);
                    BorderStroke border = RecordBridges.borderStroke(1, ColorKt.Color(4293960797L));
                    // The group start and end enclose the color choice, so both sides of the
                    // conditional run between the same pair of calls. Keep the two calls together.
                    $composer.startReplaceableGroup(782208729);
                    // In dark theme the theme's surfaceVariant color is used, otherwise the fixed
                    // color. The border color stays fixed either way.
                    long containerColor = DarkThemeKt.isSystemInDarkTheme($composer, 0) ? ComposeBridges.surfaceVariant((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())) : ColorKt.Color(4294964192L);
                    $composer.endReplaceableGroup();
                    // The card body comes from memberCardContent. This branch sets only the shape
                    // (16), the container color and the border.
                    ComposeBridges.surface(null, shape, containerColor, 0L, 0.0F, 0.0F, border, ComposableSingletons.memberCardContent, $composer, 14155776, 57);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 18 -> {
                RowScope $this$TextButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    ElderThemeKt.styledText("稍后", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 19 -> {
                RowScope $this$TextButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    // Uses the same error color as kind 14, but with no icon and default size.
                    ElderThemeKt.styledText("删除", null, ComposeBridges.error((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 20 -> {
                RowScope $this$TextButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    ElderThemeKt.styledText("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            case 21 -> {
                RowScope $this$TextButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    ElderThemeKt.styledText("获取定位", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
            // Reached by kind 22 and by any kind that no case lists, so an unknown kind renders 取消
            // instead of failing. It still requires a RowScope receiver.
            default -> {
                RowScope $this$TextButton = (RowScope) object;
                Composer $composer = (Composer) p2;
                int $changed = ((Number) value).intValue();
                Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
                if (($changed & 81) != 16 || !$composer.getSkipping()) {
                    ElderThemeKt.styledText("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                }
                else {
                    $composer.skipToGroupEnd();
                }
            }
        }
        // Returned whether the body ran or was skipped. Callers get no sign of which path was
        // taken.
        return unit;
    }
}
