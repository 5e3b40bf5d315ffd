/*
 * Fills a LazyColumn from its LazyListScope receiver. When the member list is empty it first adds
 * an item built from ComposableSingletons.emptyMembersItem. It then always adds one item whose
 * content is a MemberListItemContent, so every member is drawn inside that single item. The list
 * therefore holds one item when members exist and two when the list is empty.
 */
package app.elder.ui2;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Content of the member LazyColumn.
public final class MemberListBuilder extends Lambda implements Function1 {
    public final List members;
    public final String myRole;
    public final boolean showStatus;
    public final boolean remoteDisabled;
    public final Function2 onMemberAction;

    public MemberListBuilder(List members, String myRole, boolean showStatus, boolean remoteDisabled,
            Function2 onMemberAction) {
        super(1);
        this.members = members;
        this.myRole = myRole;
        this.showStatus = showStatus;
        this.remoteDisabled = remoteDisabled;
        this.onMemberAction = onMemberAction;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope listScope = (LazyListScope) receiver;
        // Fails with the given parameter name if the receiver passed by LazyColumn is null.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        List members = this.members;
        // There is no else branch, so an empty list still gets the member item after this one; its
        // loop runs zero times and draws an empty card.
        if (members.isEmpty()) {
            // Null key and null content type, so this item is tracked only by its position.
            listScope.item(null, null, ComposableSingletons.emptyMembersItem);
        }
        boolean remoteDisabled = this.remoteDisabled;
        Function2 onMemberAction = this.onMemberAction;
        String myRole = this.myRole;
        boolean showStatus = this.showStatus;
        // The lambda captures the list reference and flags as they stand now; a later change
        // reaches it only through a new builder.
        MemberListItemContent itemContent = new MemberListItemContent(members, myRole, showStatus, remoteDisabled,
                onMemberAction);
        // All members share this one item instead of getting one item each, so the lazy list
        // composes the whole member card at once.
        listScope.item(null, null, (Function3) new ComposableLambdaImpl(-939480798, true, itemContent));
        return Unit.INSTANCE;
    }
}
