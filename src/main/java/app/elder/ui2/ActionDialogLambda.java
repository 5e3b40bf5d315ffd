package app.elder.ui2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRightKt;
import androidx.compose.material.icons.outlined.ChevronRightKt;
import androidx.compose.material.icons.outlined.CloseKt;
import androidx.compose.material.icons.outlined.InfoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.elder.ui.ElderThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The prompts and small icons of the app's dialogs and fields, one shared instance per kind.
 * ComposableSingletons wraps each one.
 */
public final class ActionDialogLambda extends Lambda implements Function2 {
    public static final ActionDialogLambda locationPermissionPrompt = new ActionDialogLambda(0);
    public static final ActionDialogLambda trailingIconAction = new ActionDialogLambda(1);
    public static final ActionDialogLambda deleteConfirmPrompt = new ActionDialogLambda(2);
    public static final ActionDialogLambda deleteWarningPrompt = new ActionDialogLambda(3);
    public static final ActionDialogLambda locationHintPrompt = new ActionDialogLambda(4);
    public static final ActionDialogLambda pauseServicePrompt = new ActionDialogLambda(5);
    public static final ActionDialogLambda pauseServiceDetail = new ActionDialogLambda(6);
    public static final ActionDialogLambda emptyAction = new ActionDialogLambda(7);
    public static final ActionDialogLambda returnAction = new ActionDialogLambda(8);
    public static final ActionDialogLambda searchHintPrompt = new ActionDialogLambda(9);
    public static final ActionDialogLambda clearSearchIcon = new ActionDialogLambda(10);
    public static final ActionDialogLambda myNameTitle = new ActionDialogLambda(11);
    public static final ActionDialogLambda chevronRightIcon = new ActionDialogLambda(12);
    public static final ActionDialogLambda infoIcon = new ActionDialogLambda(13);
    public final int kind;

    public ActionDialogLambda(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text = null;
        ImageVector icon = null;
        switch (this.kind) {
            case 0 -> text = "允许获取定位";
            case 1 -> icon = KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Outlined.INSTANCE);
            case 2 -> text = "删除这条记录？";
            case 3 -> text = "删除后无法恢复。";
            case 4 -> text = "获取定位";
            case 5 -> text = "暂停服务？";
            case 6 -> text = "暂停后将断开连接，不再接收大字信息和定位请求。";
            case 7 -> { }
            case 8 -> icon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            case 9 -> text = "搜索姓名或内容";
            case 10 -> icon = CloseKt.getClose(Icons.Outlined.INSTANCE);
            case 11 -> text = "我的名字";
            case 12 -> icon = ChevronRightKt.getChevronRight(Icons.Outlined.INSTANCE);
            default -> icon = InfoKt.getInfo(Icons.Outlined.INSTANCE);
        }
        if (text != null) {
            ElderThemeKt.styledText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else if (icon != null) {
            ComposeBridges.icon(icon, null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
