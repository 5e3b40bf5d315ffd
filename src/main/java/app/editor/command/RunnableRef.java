package app.editor.command;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** An action on a captured object, picked by kind: 10 closes the activity. */
public final class RunnableRef extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public RunnableRef(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((Activity) this.target).finish();
        return Unit.INSTANCE;
    }
}
