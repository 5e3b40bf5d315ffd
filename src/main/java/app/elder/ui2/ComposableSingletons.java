package app.elder.ui2;

/**
 * Holds 27 shared wrappers, each pairing a fixed integer key with one lambda from
 * ActionDialogLambda or ElderButtonLambdas. As static finals they are built once when the class
 * loads, so every caller reuses the same instance instead of allocating a wrapper per use. Every
 * slot passes false as its last argument, and no two slots share a key.
 */
public abstract class ComposableSingletons {
   public static final N.a slot1 = new N.a(-1859959393, ActionDialogLambda.locationPermissionPrompt, false);
   public static final N.a slot2 = new N.a(672029159, ActionDialogLambda.trailingIconAction, false);
   public static final N.a slot3 = new N.a(1783300410, ElderButtonLambdas.LATER, false);
   public static final N.a slot4 = new N.a(-918427926, ElderButtonLambdas.DELETE_TEXT, false);
   public static final N.a slot5 = new N.a(-1734475156, ElderButtonLambdas.CANCEL_TEXT_EXTRA, false);
   public static final N.a slot6 = new N.a(2104464305, ActionDialogLambda.deleteConfirmPrompt, false);
   public static final N.a slot7 = new N.a(1696440690, ActionDialogLambda.deleteWarningPrompt, false);
   public static final N.a slot8 = new N.a(-64882697, ElderButtonLambdas.LOCATE, false);
   public static final N.a slot9 = new N.a(-2139115851, ElderButtonLambdas.CANCEL_DEFAULT, false);
   public static final N.a slot10 = new N.a(-1445226897, ActionDialogLambda.locationHintPrompt, false);
   public static final N.a slot11 = new N.a(629764310, ElderButtonLambdas.SAVE_AND_SYNC, false);
   public static final N.a slot12 = new N.a(-1444468844, ElderButtonLambdas.CANCEL_DIALOG, false);
   public static final N.a slot13 = new N.a(125473174, ElderButtonLambdas.PAUSE, false);
   public static final N.a slot14 = new N.a(800633300, ElderButtonLambdas.CANCEL_ACTION, false);
   public static final N.a slot15 = new N.a(-1405999633, ActionDialogLambda.pauseServicePrompt, false);
   public static final N.a slot16 = new N.a(1079064078, ActionDialogLambda.pauseServiceDetail, false);
   public static final N.a slot17 = new N.a(-1570840627, ActionDialogLambda.emptyAction, false);
   public static final N.a slot18 = new N.a(-910024603, ActionDialogLambda.returnAction, false);
   public static final N.a slot19 = new N.a(1125229681, ActionDialogLambda.searchHintPrompt, false);
   public static final N.a slot20 = new N.a(-1729263023, ActionDialogLambda.clearSearchIcon, false);
   public static final N.a slot21 = new N.a(-239343129, ElderButtonLambdas.DELETE_ICON_BUTTON, false);
   public static final N.a slot22 = new N.a(-419495833, ElderButtonLambdas.EMPTY_MEMBERS_ITEM, false);
   public static final N.a slot23 = new N.a(-1953685382, ActionDialogLambda.myNameTitle, false);
   public static final N.a slot24 = new N.a(-1136556188, ElderButtonLambdas.SAVE_BUTTON, false);
   public static final N.a slot25 = new N.a(-2122507017, ActionDialogLambda.chevronRightIcon, false);
   public static final N.a slot26 = new N.a(-990547534, ActionDialogLambda.infoIcon, false);
   public static final N.a slot27 = new N.a(1479724951, ElderButtonLambdas.MEMBER_ICON_ITEM, false);
}
