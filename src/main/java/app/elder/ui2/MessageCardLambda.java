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
 * Kind 0 draws MessageScreen for one record and its read state. Any other kind wraps kind 0 in
 * AppTheme.ThemedContent.
 */
public final class MessageCardLambda extends Lambda implements Function2 {
    public final int kind;
    public final BigFontDisplayActivity activity;
    public final ElderMessageRecord record;

    public MessageCardLambda(BigFontDisplayActivity activity, ElderMessageRecord record, int kind) {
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
                if ((((Number)changed).intValue() & 0xb) == 2) {
                    boolean shouldCompose = composer.getSkipping();
                    if (shouldCompose) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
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
                Object isReadSlot = composer.rememberedValue();
                if (isReadSlot == empty) {
                    // isReadState starts false and is set by MessageSyncCoroutine after it runs.
                    isReadSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(isReadSlot);
                }
                MutableState isReadState = (MutableState)isReadSlot;
                composer.endReplaceableGroup();

                String uuid = ((ElderMessageRecord)recordState.getValue()).getUuid();
                composer.startReplaceableGroup(-639061131);
                BigFontDisplayActivity act = this.activity;
                boolean isActivityChanged = composer.changed(act);
                Object coroutineSlot = composer.rememberedValue();
                // A new coroutine is stored when composer.changed(act) is true or the slot is empty. An
                // existing one is never paired with a different activity.
                if (isActivityChanged || coroutineSlot == empty) {
                    coroutineSlot = new MessageSyncCoroutine(act, recordState, isReadState, null);
                    composer.updateRememberedValue(coroutineSlot);
                }
                Function2 coroutineFunc = (Function2)coroutineSlot;
                composer.endReplaceableGroup();

                // The coroutine runs again whenever the record's uuid changes.
                EffectsKt.LaunchedEffect(uuid, coroutineFunc, composer, 0);

                ElderMessageRecord currentRec = (ElderMessageRecord)recordState.getValue();
                boolean isReadVal = (Boolean)isReadState.getValue();
                composer.startReplaceableGroup(-639060557);
                BigFontDisplayActivity act2 = this.activity;
                boolean inj1 = composer.changed(act2);
                Object callbackSlot = composer.rememberedValue();
                // Both callbacks are rebuilt under the same condition as the coroutine. callback1
                // also receives recordState.
                if (inj1 || callbackSlot == empty) {
                    callbackSlot = new ClickCallback(2, act2, recordState);
                    composer.updateRememberedValue(callbackSlot);
                }
                Function0 callback1 = (Function0)callbackSlot;
                composer.endReplaceableGroup();

                composer.startReplaceableGroup(-639060475);
                BigFontDisplayActivity act3 = this.activity;
                boolean inj2 = composer.changed(act3);
                Object callbackSlot2 = composer.rememberedValue();
                if (inj2 || callbackSlot2 == empty) {
                    callbackSlot2 = new RunnableRef(10, act3);
                    composer.updateRememberedValue(callbackSlot2);
                }
                Function0 callback2 = (Function0)callbackSlot2;
                composer.endReplaceableGroup();

                ElderScreenUiKt.MessageScreen(currentRec, isReadVal, callback1, callback2, composer, 0);
                
                return Unit.INSTANCE;
            default:
                if ((((Number)changed).intValue() & 0xb) == 2) {
                    boolean shouldCompose2 = composer.getSkipping();
                    if (shouldCompose2) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                ElderMessageRecord rec = this.record;
                // Kind 0 is created on each call with the same activity and record.
                AppTheme.ThemedContent((Function2) ComposableLambdaKt.composableLambda(composer, 814685599, true, new MessageCardLambda(this.activity, rec, 0)), composer, 6);
                return Unit.INSTANCE;
        }
    }
}
