/*
 * Posts record work for ElderCareManager. Kind 0 opens the big-font display for a record unless
 * that record is already showing, and kind 1 hands the record to every registered listener. The
 * two constructors differ only in argument order, which is what picks the kind.
 */
package app.elder;

import com.ralvofen.waipo.elder.ElderMessageRecord;
import com.ralvofen.waipo.ui.BigFontDisplayActivity;

import kotlin.jvm.functions.Function1;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

/** kind 0：打开大字报；kind 1：把记录通知给所有监听者 */
public final class RecordRunnable implements Runnable {
    public final int kind;
    public final ElderCareManager manager;
    public final ElderMessageRecord record;

    public RecordRunnable(ElderCareManager manager, ElderMessageRecord record) {
        kind = 1;
        this.manager = manager;
        this.record = record;
    }

    public RecordRunnable(ElderMessageRecord record, ElderCareManager manager) {
        kind = 0;
        this.record = record;
        this.manager = manager;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    ElderMessageRecord record = this.record;
                    ElderCareManager manager = this.manager;
                    String current = BigFontDisplayActivity.currentUuid;
                    String uuid = record.getUuid();
                    // 大字报正在显示这条记录时不再重复打开
                    if (!Objects.equals(BigFontDisplayActivity.currentUuid, uuid)) {
                        manager.showBigFont(record);
                    }
                    return;
                }
            default:
                {
                    ElderCareManager manager = this.manager;
                    ElderMessageRecord record = this.record;
                    // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or
                    // removed during a call do not affect this pass.
                    for (Function1 listener : (CopyOnWriteArraySet<? extends Function1>) manager.listeners) {
                        listener.invoke(record);
                    }
                    return;
                }
        }
    }
}
