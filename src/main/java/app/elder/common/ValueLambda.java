package app.elder.common;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.elder.ui2.ComposableSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The search field's clear button over the query state. Kind 7 draws it while the query is not
 * empty; any other kind is its click, which empties the query.
 */
public final class ValueLambda extends Lambda implements Function0, Function2 {
    public final MutableState state;
    public final int kind;

    public ValueLambda(MutableState state, int kind) {
        super(kind == 7 ? 2 : 0);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue("");
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        composer.startReplaceableGroup(-1512086512);
        if (((String) this.state.getValue()).length() > 0) {
            IconButtonKt.IconButton(new ValueLambda(this.state, 8), null, false, null, null, ComposableSingletons.clearSearchIcon, composer, 196608, 30);
        }
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
