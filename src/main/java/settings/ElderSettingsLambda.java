package settings;

import app.elder.ui2.ClickCallback;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.editor.command.ComposeCallbackLambda;

import elderui.ElderUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** The last item of the settings list: the 关于 section, whose row copies the package name (ClickCallback case 8). */
public final class ElderSettingsLambda extends Lambda implements Function3 {
    public final Context context;
    public final ComposeCallbackLambda messenger;

    public ElderSettingsLambda(int kind, Context context, ComposeCallbackLambda messenger) {
        super(3);
        this.context = context;
        this.messenger = messenger;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changed) {
        Intrinsics.checkNotNullParameter((LazyItemScope) scopeObj, "$this$item");
        Composer composer = (Composer) composerObj;
        if ((((Number) changed).intValue() & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ElderUiKt.aboutSection(context.getPackageName(), new ClickCallback(8, context, messenger), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
