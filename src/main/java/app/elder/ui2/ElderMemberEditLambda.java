package app.elder.ui2;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.ralvofen.waipo.elder.ElderMember;

import app.editor.command.ComposeCallbackLambda;

import app.elder.ElderCareManager;
import app.elder.content.MemberEditContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Like ElderMemberSheetLambda, but it also captures locationAllowed and shows MemberEditContent
 * with editButtonContent.
 */
public final class ElderMemberEditLambda extends Lambda implements Function2 {
    public final ElderCareManager manager;
    public final ElderMember member;
    public final ComposeCallbackLambda messenger;
    public final MutableState selected;
    public final MutableState locationAllowed;

    public ElderMemberEditLambda(ElderCareManager manager, ElderMember member, ComposeCallbackLambda messenger, MutableState selected, MutableState locationAllowed) {
        // Arity 2 matches invoke(p1, value).
        super(2);
        this.manager = manager;
        this.member = member;
        this.messenger = messenger;
        this.selected = selected;
        this.locationAllowed = locationAllowed;
    }

    @Override
    public final Object invoke(Object p1, Object value) {
        Composer $composer = (Composer) p1;
        // Body runs unless (value & 11) equals 2 and getSkipping() is true. For example, value 2 can take
        // the skipToGroupEnd() path, while value 3 (3 & 11 = 3) always runs the body.
        if ((((Number) value).intValue() & 11) != 2 || !$composer.getSkipping()) {
            ButtonKt.TextButton(new MemberEditContent(this.manager, this.member, this.messenger, this.selected, this.locationAllowed, 1), null, false, null, null, null, null, null, null, ComposableSingletons.editButtonContent, $composer, 805306368, 510);
        }
        else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
