/*
 * Click action that passes one of four route strings to the navigator function, picked by variant.
 */
package app.elder.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation action. Variants 0 to 3 pass a fixed string route.
 */
public final class SectionNavigationAction extends Lambda implements Function0 {
    public final int variant;
    public final Function1 navigator;

    /**
     * navigator receives the route string, and its return value is ignored.
     */
    public SectionNavigationAction(int variant, Function1 navigator) {
        super(0);
        this.variant = variant;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.navigator.invoke("mqtt");
                return Unit.INSTANCE;
            case 1:
                this.navigator.invoke("permissions");
                return Unit.INSTANCE;
            case 2:
                this.navigator.invoke("import");
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2, not only 3, lands here and routes to export.
            default:
                this.navigator.invoke("export");
                return Unit.INSTANCE;
        }
    }
}
