package app.editor.command;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import app.elder.ui2.MainScreenKt;
import app.elder.ui3.ElderScreenUiKt;

import com.ralvofen.waipo.elder.ElderMessageRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * One-argument callbacks grouped into a single class; {@link #switchIndex} selects which body runs.
 */
public final class ComposeCallbackLambda extends Lambda implements Function1 {
    public final int switchIndex;
    public final Object primary;
    public final Object secondary;

    public ComposeCallbackLambda(int switchIndex, Object primary, Object secondary) {
        super(1);
        this.switchIndex = switchIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchIndex) {
            case 7:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                ((MutableState) this.primary).setValue(text);
                ((MutableState) this.secondary).setValue("");
                return Unit.INSTANCE;
            case 9:
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                ((MutableState) this.secondary).setValue(bool);
                ((SharedPreferences) this.primary).edit().putBoolean("hide_recent", booleanValue).apply();
                return Unit.INSTANCE;
            case 10:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "kind");
                // Requests the permission directly where possible, otherwise opens the matching settings screen
                switch (str2.hashCode()) {
                    case -1332194002:
                        if (str2.equals("background")) {
                            if (Build.VERSION.SDK_INT == 29) {
                                ((ManagedActivityResultLauncher) this.primary).launch(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});
                            } else {
                                ElderScreenUiKt.openSettings((Context) this.secondary, "android.settings.APPLICATION_DETAILS_SETTINGS");
                            }
                        }
                        break;
                    case -1091287984:
                        if (str2.equals("overlay")) {
                            ElderScreenUiKt.openSettings((Context) this.secondary, "android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        }
                        break;
                    case -331239923:
                        if (str2.equals("battery")) {
                            ElderScreenUiKt.openSettings((Context) this.secondary, "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                        }
                        break;
                    case -213139122:
                        if (str2.equals("accessibility")) {
                            ElderScreenUiKt.openSettings((Context) this.secondary, "android.settings.ACCESSIBILITY_SETTINGS");
                        }
                        break;
                    case 1272354024:
                        if (str2.equals("notifications")) {
                            if (Build.VERSION.SDK_INT >= 33) {
                                ((ManagedActivityResultLauncher) this.primary).launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
                            } else {
                                ElderScreenUiKt.openSettings((Context) this.secondary, "android.settings.APP_NOTIFICATION_SETTINGS");
                            }
                        }
                        break;
                    case 1901043637:
                        if (str2.equals("location")) {
                            ((ManagedActivityResultLauncher) this.primary).launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                        }
                        break;
                }
                return Unit.INSTANCE;
            case 11:
                ElderMessageRecord elderMessageRecord = (ElderMessageRecord) obj;
                Intrinsics.checkNotNullParameter(elderMessageRecord, "it");
                if (Intrinsics.areEqual(elderMessageRecord.getKind(), "location")) {
                    ((MutableState) this.secondary).setValue(elderMessageRecord);
                } else {
                    ElderScreenUiKt.openMessage((Context) this.primary, elderMessageRecord);
                }
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "text");
                MainScreenKt.showMessage((CoroutineScope) this.primary, (SnackbarHostState) this.secondary, str3);
                return Unit.INSTANCE;
        }
    }
}
