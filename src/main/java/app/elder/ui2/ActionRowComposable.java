/*
 * Holds the arguments of one actionRow call and, when the Compose runtime invokes it with a
 * composer and an int, calls ElderUiKt.actionRow again with those same arguments and returns Unit.
 */
package app.elder.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import elderui.ElderUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Restart lambda for the action row composable.
public final class ActionRowComposable extends Lambda implements Function2 {
    public final String title;
    public final String description;
    public final Function0 onClick;
    public final Function2 content;
    /**
     * Change flags recorded from the original call; invoke forwards these rather than the int it
     * is handed.
     */
    public final int changed;
    public final int defaults;

    public ActionRowComposable(String title, String description, Function0 onClick, Function2 content, int changed,
            int defaults) {
        super(2);
        this.title = title;
        this.description = description;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // Bit 0 is ORed in before updateChangedFlags, so a saved changed of 4 is passed in as 5.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ElderUiKt.actionRow(title, description, onClick, this.content, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
