package app.elder;

import android.view.WindowManager;

import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;

import app.editor.command.RunnableRef;
import app.ui.config.ConfigUiKt;
import app.ui.config.ListOps;

import com.ralvofen.waipo.elder.ElderMessageRecord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import platform.ComposeOverlayView;

/** 悬浮窗生命周期 */
public final class OverlayManager {
    public static ComposeOverlayView overlayView;
    public static ComposeHostOwner overlayOwner;
    public static RunnableRef overlayState;

    /** 移除悬浮窗并销毁其宿主 */
    public static void dismiss() {
        ComposeOverlayView view = overlayView;
        if (view != null) {
            view.dispose();
            // A removal failure is only recorded; the fields below are still cleared, so dismiss
            // can be called again with nothing shown.
            try {
                view.getContext().getSystemService(WindowManager.class).removeViewImmediate(view);
            } catch (Throwable e) {
                ConfigUiKt.captureFailure(e);
            }
        }
        overlayView = null;
        ComposeHostOwner owner = overlayOwner;
        if (owner != null) {
            // The lifecycle reaches DESTROYED before the ViewModel store is cleared.
            o_2 state = o_2.DESTROYED;
            v_2 registry = owner.lifecycleRegistry;
            registry.c("setCurrentState");
            registry.e(state);
            owner.viewModelStore.clear();
        }
        overlayOwner = null;
        overlayState = null;
    }

    /** 最近 30 天内的记录，按 uuid 去重，按接收时间从新到旧排序 */
    public static List recentUniqueRecords(ArrayList records) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList recent = new ArrayList<>();
        for (Object item : records) {
            // 2592000000 ms = 30 × 24 × 3600 × 1000; a record exactly 30 days old is dropped.
            if (((ElderMessageRecord) item).getReceivedAt() > currentTimeMillis - 2592000000L) {
                recent.add(item);
            }
        }
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object item : recent) {
            // The first record with a given uuid in input order wins, because deduplication
            // happens before sorting.
            if (seen.add(((ElderMessageRecord) item).getUuid())) {
                unique.add(item);
            }
        }
        return ListOps.sortedWith(unique, new MemberComparator(1));
    }
}
