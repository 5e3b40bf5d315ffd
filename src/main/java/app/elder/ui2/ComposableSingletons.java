package app.elder.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the shared wrappers, each pairing a fixed integer key with one lambda from
 * ActionDialogLambda or ElderButtonLambdas. As static finals they are built once when the class
 * loads, so every caller reuses the same instance instead of allocating a wrapper per use. Every
 * slot passes false as its last argument, and no two slots share a key.
 */
public abstract class ComposableSingletons {
   public static final Function2 slot1 = new ComposableLambdaImpl(-1859959393, false, ActionDialogLambda.locationPermissionPrompt);
   public static final Function2 slot2 = new ComposableLambdaImpl(672029159, false, ActionDialogLambda.trailingIconAction);
   public static final Function3 slot3 = new ComposableLambdaImpl(1783300410, false, ElderButtonLambdas.LATER);
   public static final Function3 slot4 = new ComposableLambdaImpl(-918427926, false, ElderButtonLambdas.DELETE_TEXT);
   public static final Function3 slot5 = new ComposableLambdaImpl(-1734475156, false, ElderButtonLambdas.CANCEL_TEXT_EXTRA);
   public static final Function2 slot6 = new ComposableLambdaImpl(2104464305, false, ActionDialogLambda.deleteConfirmPrompt);
   public static final Function2 slot7 = new ComposableLambdaImpl(1696440690, false, ActionDialogLambda.deleteWarningPrompt);
   public static final Function3 sheetButtonContent = new ComposableLambdaImpl(-64882697, false, ElderButtonLambdas.LOCATE);
   public static final Function3 slot9 = new ComposableLambdaImpl(-2139115851, false, ElderButtonLambdas.CANCEL_DEFAULT);
   public static final Function2 slot10 = new ComposableLambdaImpl(-1445226897, false, ActionDialogLambda.locationHintPrompt);
   public static final Function3 editButtonContent = new ComposableLambdaImpl(629764310, false, ElderButtonLambdas.SAVE_AND_SYNC);
   public static final Function3 slot12 = new ComposableLambdaImpl(-1444468844, false, ElderButtonLambdas.CANCEL_DIALOG);
   public static final Function3 slot13 = new ComposableLambdaImpl(125473174, false, ElderButtonLambdas.PAUSE);
   public static final Function3 slot14 = new ComposableLambdaImpl(800633300, false, ElderButtonLambdas.CANCEL_ACTION);
   public static final Function2 slot15 = new ComposableLambdaImpl(-1405999633, false, ActionDialogLambda.pauseServicePrompt);
   public static final Function2 slot16 = new ComposableLambdaImpl(1079064078, false, ActionDialogLambda.pauseServiceDetail);
   public static final Function2 slot17 = new ComposableLambdaImpl(-1570840627, false, ActionDialogLambda.emptyAction);
   public static final Function2 slot18 = new ComposableLambdaImpl(-910024603, false, ActionDialogLambda.returnAction);
   public static final Function2 slot19 = new ComposableLambdaImpl(1125229681, false, ActionDialogLambda.searchHintPrompt);
   public static final Function2 slot20 = new ComposableLambdaImpl(-1729263023, false, ActionDialogLambda.clearSearchIcon);
   public static final Function3 slot21 = new ComposableLambdaImpl(-239343129, false, ElderButtonLambdas.DELETE_ICON_BUTTON);
   public static final Function3 slot22 = new ComposableLambdaImpl(-419495833, false, ElderButtonLambdas.EMPTY_MEMBERS_ITEM);
   public static final Function2 slot23 = new ComposableLambdaImpl(-1953685382, false, ActionDialogLambda.myNameTitle);
   public static final Function3 slot24 = new ComposableLambdaImpl(-1136556188, false, ElderButtonLambdas.SAVE_BUTTON);
   public static final Function2 slot25 = new ComposableLambdaImpl(-2122507017, false, ActionDialogLambda.chevronRightIcon);
   public static final Function2 slot26 = new ComposableLambdaImpl(-990547534, false, ActionDialogLambda.infoIcon);
   public static final Function3 slot27 = new ComposableLambdaImpl(1479724951, false, ElderButtonLambdas.MEMBER_ICON_ITEM);
   public static final Function2 memberCardContent = new ComposableLambdaImpl(-1047282137, false, ActionDialogLambda.infoIcon);
   public static final Function3 actionContent = new ComposableLambdaImpl(1311540513, false, ElderButtonLambdas.DISMISS_BUTTON);
   public static final Function3 navigateContent = new ComposableLambdaImpl(-1694203380, false, ElderButtonLambdas.OPEN_MAP);
}
