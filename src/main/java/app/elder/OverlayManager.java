/*
 * Keeps the overlay view, its host owner and a show-next callback in static fields and tears all
 * three down together. It also filters, deduplicates and sorts message records.
 */
package app.elder;

import android.view.WindowManager;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.ralvofen.waipo.elder.ElderMessageRecord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/** 悬浮窗生命周期 */
public final class OverlayManager {
    public static ComposeView overlayView;
    public static ComposeHostOwner overlayOwner;
    public static Function0<Unit> showNext;

    /** 移除悬浮窗并销毁其宿主 */
    public static void dismiss() {
        ComposeView view = overlayView;
        if (view != null) {
            // Composition is disposed before the view leaves the window. A failed removal, for
            // example of a view that is not attached, is ignored so the fields are still cleared.
            view.disposeComposition();
            try {
                view.getContext().getSystemService(WindowManager.class).removeViewImmediate(view);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        }
        overlayView = null;
        ComposeHostOwner owner = overlayOwner;
        if (owner != null) {
            LifecycleRegistry registry = owner.lifecycleRegistry;
            registry.setCurrentState(Lifecycle.State.DESTROYED);
            owner.viewModelStore.clear();
        }
        overlayOwner = null;
        showNext = null;
    }

    /** 最近 30 天内的记录，按 uuid 去重，按接收时间从新到旧排序 */
    public static List recentUniqueRecords(ArrayList records) {
        long currentTimeMillis = System.currentTimeMillis();
        ArrayList recent = new ArrayList<>();
        for (Object item : records) {
            // 2592000000 ms is 30 × 24 × 3600 × 1000. The comparison is strict, so a record
            // exactly 30 days old is dropped.
            if (((ElderMessageRecord) item).getReceivedAt() > currentTimeMillis - 2592000000L) {
                recent.add(item);
            }
        }
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        for (Object item : recent) {
            // Duplicates are removed before sorting, so the copy kept is the first in the given
            // order, not the newest.
            if (seen.add(((ElderMessageRecord) item).getUuid())) {
                unique.add(item);
            }
        }
        return CollectionsKt.sortedWith(unique, new MemberComparator(1));
    }
}
