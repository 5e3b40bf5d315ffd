/*
 * Gathers Compose lambda wrappers for dialog text, icons and button bodies in one place so screens
 * can pass them as slot content. The Function2 fields wrap ActionDialogLambda entries and are
 * called with a composer and changed flags; the Function3 fields wrap ElderButtonLambdas constants
 * and take one extra leading argument before those two. Callers read the fields directly and share
 * the wrappers.
 */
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
   /**
    * The first argument is the group key the wrapper uses in composition, and false turns off read
    * tracking, which suits a body that never captures changing values.
    */
   public static final Function2 locationPermissionPrompt = new ComposableLambdaImpl(-1859959393, false, ActionDialogLambda.locationPermissionPrompt);
   public static final Function2 trailingIconAction = new ComposableLambdaImpl(672029159, false, ActionDialogLambda.trailingIconAction);
   /**
    * Function3 because the wrapped ElderButtonLambdas constant receives a leading scope argument
    * ahead of the composer and flags.
    */
   public static final Function3 later = new ComposableLambdaImpl(1783300410, false, ElderButtonLambdas.LATER);
   public static final Function3 deleteText = new ComposableLambdaImpl(-918427926, false, ElderButtonLambdas.DELETE_TEXT);
   public static final Function3 cancelTextExtra = new ComposableLambdaImpl(-1734475156, false, ElderButtonLambdas.CANCEL_TEXT_EXTRA);
   public static final Function2 deleteConfirmPrompt = new ComposableLambdaImpl(2104464305, false, ActionDialogLambda.deleteConfirmPrompt);
   public static final Function2 deleteWarningPrompt = new ComposableLambdaImpl(1696440690, false, ActionDialogLambda.deleteWarningPrompt);
   /**
    * The field name differs from the constant it wraps, LOCATE, so search by the constant name
    * when tracing what this slot shows.
    */
   public static final Function3 sheetButtonContent = new ComposableLambdaImpl(-64882697, false, ElderButtonLambdas.LOCATE);
   public static final Function3 cancelDefault = new ComposableLambdaImpl(-2139115851, false, ElderButtonLambdas.CANCEL_DEFAULT);
   public static final Function2 locationHintPrompt = new ComposableLambdaImpl(-1445226897, false, ActionDialogLambda.locationHintPrompt);
   /**
    * Wraps SAVE_AND_SYNC under a different field name; callers reach that constant only through
    * this field.
    */
   public static final Function3 editButtonContent = new ComposableLambdaImpl(629764310, false, ElderButtonLambdas.SAVE_AND_SYNC);
   public static final Function3 cancelDialog = new ComposableLambdaImpl(-1444468844, false, ElderButtonLambdas.CANCEL_DIALOG);
   public static final Function3 pause = new ComposableLambdaImpl(125473174, false, ElderButtonLambdas.PAUSE);
   public static final Function3 cancelAction = new ComposableLambdaImpl(800633300, false, ElderButtonLambdas.CANCEL_ACTION);
   public static final Function2 pauseServicePrompt = new ComposableLambdaImpl(-1405999633, false, ActionDialogLambda.pauseServicePrompt);
   public static final Function2 pauseServiceDetail = new ComposableLambdaImpl(1079064078, false, ActionDialogLambda.pauseServiceDetail);
   public static final Function2 emptyAction = new ComposableLambdaImpl(-1570840627, false, ActionDialogLambda.emptyAction);
   public static final Function2 returnAction = new ComposableLambdaImpl(-910024603, false, ActionDialogLambda.returnAction);
   public static final Function2 searchHintPrompt = new ComposableLambdaImpl(1125229681, false, ActionDialogLambda.searchHintPrompt);
   public static final Function2 clearSearchIcon = new ComposableLambdaImpl(-1729263023, false, ActionDialogLambda.clearSearchIcon);
   public static final Function3 deleteIconButton = new ComposableLambdaImpl(-239343129, false, ElderButtonLambdas.DELETE_ICON_BUTTON);
   public static final Function3 emptyMembersItem = new ComposableLambdaImpl(-419495833, false, ElderButtonLambdas.EMPTY_MEMBERS_ITEM);
   public static final Function2 myNameTitle = new ComposableLambdaImpl(-1953685382, false, ActionDialogLambda.myNameTitle);
   public static final Function3 saveButton = new ComposableLambdaImpl(-1136556188, false, ElderButtonLambdas.SAVE_BUTTON);
   public static final Function2 chevronRightIcon = new ComposableLambdaImpl(-2122507017, false, ActionDialogLambda.chevronRightIcon);
   public static final Function2 infoIcon = new ComposableLambdaImpl(-990547534, false, ActionDialogLambda.infoIcon);
   public static final Function3 memberIconItem = new ComposableLambdaImpl(1479724951, false, ElderButtonLambdas.MEMBER_ICON_ITEM);
   public static final Function2 memberCardContent = new ComposableLambdaImpl(-1047282137, false, ActionDialogLambda.infoIcon);
   /**
    * Wraps DISMISS_BUTTON; as with the other renamed slots, the field name does not match the
    * wrapped constant.
    */
   public static final Function3 actionContent = new ComposableLambdaImpl(1311540513, false, ElderButtonLambdas.DISMISS_BUTTON);
   /**
    * Wraps OPEN_MAP under the field name navigateContent.
    */
   public static final Function3 navigateContent = new ComposableLambdaImpl(-1694203380, false, ElderButtonLambdas.OPEN_MAP);
}
