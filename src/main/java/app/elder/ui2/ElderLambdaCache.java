/*
 * Holds two shared ComposableLambdaImpl wrappers, around the kind-0 and kind-1 ElderButtonLambdas
 * instances, each created with its own fixed key.
 */
package app.elder.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function3;

public abstract class ElderLambdaCache {
    public static final Function3 NEXT_ITEM_LAMBDA = new ComposableLambdaImpl(310845864, false, ElderButtonLambdas.NEXT_ITEM);
    public static final Function3 CLOSE_BUTTON_LAMBDA = new ComposableLambdaImpl(-649244379, false, ElderButtonLambdas.CLOSE_BUTTON);
}
