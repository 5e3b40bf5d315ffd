package app.elder.ui2;

public abstract class ElderLambdaCache {
    /**
     * Each entry pairs a fixed int with one shared ElderButtonLambdas instance. Only kinds 0 and 1
     * have an entry here.
     */
    public static final N.a NEXT_ITEM_LAMBDA = new N.a(310845864, ElderButtonLambdas.NEXT_ITEM, false);
    public static final N.a CLOSE_BUTTON_LAMBDA = new N.a(-649244379, ElderButtonLambdas.CLOSE_BUTTON, false);
}
