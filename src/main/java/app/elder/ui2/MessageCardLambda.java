/*
 * Builds the composable content for one message card, with the branch chosen by kind. Kind 0
 * remembers several values across compositions: two snapshot states (the shown record, seeded from
 * record, and a hasNext flag), a MessageSyncCoroutine, an onNext ClickCallback and an onClose
 * RunnableRef. The last three are rebuilt whenever the activity changes. A LaunchedEffect keyed on
 * the shown record's uuid runs the coroutine, which writes both states, and MessageScreen then
 * reads those states and gets the callbacks. The other kind creates a kind-0 instance and places
 * it inside AppTheme.ThemedContent.
 */
package app.elder.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.elder.ui3.ElderScreenUiKt;
import app.editor.command.RunnableRef;

import com.ralvofen.waipo.elder.ElderMessageRecord;
import com.ralvofen.waipo.ui.BigFontDisplayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 draws MessageScreen for one record and its hasNext state. Any other kind wraps kind 0 in
 * AppTheme.ThemedContent.
 */
public final class MessageCardLambda extends Lambda implements Function2 {
    /**
     * Fixed at construction. The wrapper branch always passes 0, so the nested instance draws the
     * screen and never wraps itself again.
     */
    public final int kind;
    public final BigFontDisplayActivity activity;
    /**
     * This is only the first value put into recordState. Once that state is remembered, later
     * compositions read recordState, and changing this field has no effect on them.
     */
    public final ElderMessageRecord record;

    public MessageCardLambda(BigFontDisplayActivity activity, ElderMessageRecord record, int kind) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.kind = kind;
        this.activity = activity;
        this.record = record;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer)composerObj;
        switch (this.kind) {
            case 0:
                // When changed masked by 0xb is 2 and the composer reports skipping, the whole
                // body is skipped and the content from the last composition stays.
                if ((((Number)changed).intValue() & 0xb) == 2) {
                    boolean skipping = composer.getSkipping();
                    if (skipping) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Each startReplaceableGroup is paired with the endReplaceableGroup below it. The
                // distinct keys give every rememberedValue read its own slot, so the record, flag,
                // coroutine and callbacks never overwrite each other.
                composer.startReplaceableGroup(-639061264);
                ElderMessageRecord localRecord = this.record;
                Object empty = Composer.Companion.getEmpty();
                                Object recordSlot = composer.rememberedValue();
                // The value is created only when composer.rememberedValue() returns the empty marker. So
                // recordState starts from this.record and is reused on later calls.
                if (recordSlot == empty) {
                    recordSlot = SnapshotStateKt.mutableStateOf(localRecord, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(recordSlot);
                }
                MutableState recordState = (MutableState)recordSlot;
                composer.endReplaceableGroup();

                composer.startReplaceableGroup(-639061200);
                Object hasNextSlot = composer.rememberedValue();
                if (hasNextSlot == empty) {
                    // hasNextState starts false and is set by MessageSyncCoroutine after it runs.
                    hasNextSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(hasNextSlot);
                }
                MutableState hasNextState = (MutableState)hasNextSlot;
                composer.endReplaceableGroup();

                // The key is read from recordState rather than this.record. If recordState later
                // holds a record with a different uuid, the key changes and the effect restarts.
                String uuid = ((ElderMessageRecord)recordState.getValue()).getUuid();
                composer.startReplaceableGroup(-639061131);
                BigFontDisplayActivity act = this.activity;
                boolean isActivityChanged = composer.changed(act);
                Object coroutineSlot = composer.rememberedValue();
                // A new coroutine is stored when composer.changed(act) is true or the slot is empty. An
                // existing one is never paired with a different activity.
                if (isActivityChanged || coroutineSlot == empty) {
                    // The null continuation makes this a template. When LaunchedEffect invokes it,
                    // create copies the activity and both states into a fresh instance for that
                    // run.
                    coroutineSlot = new MessageSyncCoroutine(act, recordState, hasNextState, null);
                    composer.updateRememberedValue(coroutineSlot);
                }
                Function2 coroutineFunc = (Function2)coroutineSlot;
                composer.endReplaceableGroup();

                // The coroutine runs again whenever the record's uuid changes.
                EffectsKt.LaunchedEffect(uuid, coroutineFunc, composer, 0);

                // Both states are read during composition, so writes from the coroutine or from
                // onNext cause this content to recompose.
                ElderMessageRecord currentRecord = (ElderMessageRecord)recordState.getValue();
                boolean hasNext = (Boolean)hasNextState.getValue();
                composer.startReplaceableGroup(-639060557);
                BigFontDisplayActivity nextActivity = this.activity;
                boolean nextActivityChanged = composer.changed(nextActivity);
                Object onNextSlot = composer.rememberedValue();
                // Both callbacks are rebuilt under the same condition as the coroutine. onNext
                // also receives recordState.
                if (nextActivityChanged || onNextSlot == empty) {
                    onNextSlot = new ClickCallback(2, nextActivity, recordState);
                    composer.updateRememberedValue(onNextSlot);
                }
                Function0 onNext = (Function0)onNextSlot;
                composer.endReplaceableGroup();

                composer.startReplaceableGroup(-639060475);
                BigFontDisplayActivity closeActivity = this.activity;
                boolean closeActivityChanged = composer.changed(closeActivity);
                Object onCloseSlot = composer.rememberedValue();
                if (closeActivityChanged || onCloseSlot == empty) {
                    onCloseSlot = new RunnableRef(10, closeActivity);
                    composer.updateRememberedValue(onCloseSlot);
                }
                Function0 onClose = (Function0)onCloseSlot;
                composer.endReplaceableGroup();

                // MessageScreen receives plain values, not the states. Of the two callbacks, only
                // onNext holds recordState.
                ElderScreenUiKt.MessageScreen(currentRecord, hasNext, onNext, onClose, composer, 0);
                
                return Unit.INSTANCE;
            default:
                if ((((Number)changed).intValue() & 0xb) == 2) {
                    boolean themeSkipping = composer.getSkipping();
                    if (themeSkipping) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ElderMessageRecord rec = this.record;
                // A new kind-0 instance is built on every call and wrapped by composableLambda, so
                // the themed content is tracked as its own composable.
                AppTheme.ThemedContent((Function2) ComposableLambdaKt.composableLambda(composer, 814685599, true, new MessageCardLambda(this.activity, rec, 0)), composer, 6);
                return Unit.INSTANCE;
        }
    }
}
