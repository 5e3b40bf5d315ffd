package app.elder.ui2;

import app.elder.ui.DispatchLambda;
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
        F.p_2 composer = (F.p_2)composerObj;
        switch (this.kind) {
            case 0:
                if ((((Number)changed).intValue() & 0xb) == 2) {
                    boolean shouldCompose = composer.z();
                    if (shouldCompose) {
                        composer.M();
                        return Unit.INSTANCE;
                    }
                }
                composer.R(-639061264);
                ElderMessageRecord localRecord = this.record;
                F.W_2 empty = F.l_2.a;
                F.W_2 structuralEqualityPolicy = F.W_2.i;
                Object recordSlot = composer.H();
                // The value is created only when composer.H() returns the empty marker. So
                // recordState starts from this.record and is reused on later calls.
                if (recordSlot == empty) {
                    recordSlot = F.r_2.F(localRecord, structuralEqualityPolicy);
                    composer.d0(recordSlot);
                }
                F.b0 recordState = (F.b0)recordSlot;
                composer.r(false);

                composer.R(-639061200);
                Object isReadSlot = composer.H();
                if (isReadSlot == empty) {
                    // isReadState starts false and is set by MessageSyncCoroutine after it runs.
                    isReadSlot = F.r_2.F(Boolean.FALSE, structuralEqualityPolicy);
                    composer.d0(isReadSlot);
                }
                F.b0 isReadState = (F.b0)isReadSlot;
                composer.r(false);

                String uuid = ((ElderMessageRecord)recordState.getValue()).getUuid();
                composer.R(-639061131);
                BigFontDisplayActivity act = this.activity;
                boolean isActivityChanged = composer.f(act);
                Object coroutineSlot = composer.H();
                // A new coroutine is stored when composer.f(act) is true or the slot is empty. An
                // existing one is never paired with a different activity.
                if (isActivityChanged || coroutineSlot == empty) {
                    coroutineSlot = new MessageSyncCoroutine(act, recordState, isReadState, null);
                    composer.d0(coroutineSlot);
                }
                Function2 coroutineFunc = (Function2)coroutineSlot;
                composer.r(false);

                // The record's uuid is passed to F.r_2.e together with the coroutine.
                F.r_2.e(composer, coroutineFunc, uuid);

                ElderMessageRecord currentRec = (ElderMessageRecord)recordState.getValue();
                boolean isReadVal = (Boolean)isReadState.getValue();
                composer.R(-639060557);
                BigFontDisplayActivity act2 = this.activity;
                boolean inj1 = composer.f(act2);
                Object callbackSlot = composer.H();
                // Both callbacks are rebuilt under the same condition as the coroutine. callback1
                // also receives recordState.
                if (inj1 || callbackSlot == empty) {
                    callbackSlot = new DispatchLambda(2, act2, recordState);
                    composer.d0(callbackSlot);
                }
                Function0 callback1 = (Function0)callbackSlot;
                composer.r(false);

                composer.R(-639060475);
                BigFontDisplayActivity act3 = this.activity;
                boolean inj2 = composer.f(act3);
                Object callbackSlot2 = composer.H();
                if (inj2 || callbackSlot2 == empty) {
                    callbackSlot2 = new RunnableRef(10, act3);
                    composer.d0(callbackSlot2);
                }
                Function0 callback2 = (Function0)callbackSlot2;
                composer.r(false);

                ElderScreenUiKt.MessageScreen(currentRec, isReadVal, callback1, callback2, composer, 0);
                
                return Unit.INSTANCE;
            default:
                if ((((Number)changed).intValue() & 0xb) == 2) {
                    boolean shouldCompose2 = composer.z();
                    if (shouldCompose2) {
                        composer.M();
                        return Unit.INSTANCE;
                    }
                }
                ElderMessageRecord rec = this.record;
                // Kind 0 is created on each call with the same activity and record.
                AppTheme.ThemedContent(N.f.b(composer, 814685599, new MessageCardLambda(this.activity, rec, 0)), composer, 6);
                return Unit.INSTANCE;
        }
    }
}
