/*
 * Renders one TextButton for a member. On every pass that is not skipped, it builds a new
 * MemberSheetContent from the four captured values, passes it as the button's first argument, and
 * uses sheetButtonContent as the button's content. The captured references never change after
 * construction, and selected is the same MutableState object the constructor was given.
 */
package app.elder.ui2;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.ralvofen.waipo.elder.ElderMember;

import app.editor.command.ComposeCallbackLambda;

import app.elder.ElderCareManager;
import app.elder.content.MemberSheetContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ElderMemberSheetLambda extends Lambda implements Function2 {
    public final ElderCareManager manager;
    public final ElderMember member;
    public final ComposeCallbackLambda messenger;
    public final MutableState selected;

    public ElderMemberSheetLambda(ElderCareManager manager, ElderMember member, ComposeCallbackLambda messenger, MutableState selected) {
        // Arity 2 matches invoke(p1, value).
        super(2);
        this.manager = manager;
        this.member = member;
        this.messenger = messenger;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p1, Object value) {
        Composer $composer = (Composer) p1;
        // Same test as the button bodies, using mask 11 and target 2. With value 2 and getSkipping() true,
        // skipToGroupEnd() is called. With value 3, 3 & 11 = 3, so the body runs.
        if ((((Number) value).intValue() & 11) != 2 || !$composer.getSkipping()) {
            // A new MemberSheetContent is built on each pass, with 1 as its last argument. The
            // shared sheetButtonContent supplies the button body, so this class sets neither the
            // label nor its style.
            ButtonKt.TextButton(new MemberSheetContent(this.manager, this.member, this.messenger, this.selected, 1), null, false, null, null, null, null, null, null, ComposableSingletons.sheetButtonContent, $composer, 805306368, 510);
        }
        else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
