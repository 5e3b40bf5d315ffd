/*
 * Provides four two-argument Compose content lambdas, all built from the device name of one
 * ElderMember given at construction. Variants 0, 2 and the default each emit one line of text that
 * joins the name with fixed wording. Variant 1 builds an inline Box layout node of size 44 and
 * draws the name's first character in semibold 15 sp text, centred inside it. The member is read
 * each time invoke runs, so the text reflects the device name at that moment.
 */
package app.elder.ui2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.elder.ui.ElderThemeKt;

import com.ralvofen.waipo.elder.ElderMember;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ElderDeviceContent extends Lambda implements Function2 {

    /**
     * 0, 1 and 2 pick their own branches, and 3 or any other value falls through to the default
     * branch.
     */
    public final int variant;

    /**
     * Every branch calls getDeviceName on it, so it must not be null.
     */
    public final ElderMember member;

    public ElderDeviceContent(ElderMember member, int variant) {
        super(2);
        this.variant = variant;
        this.member = member;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Every variant shares this rule: when the second argument masked with 11 equals 2
                // and composer.getSkipping() holds, only composer.skipToGroupEnd() runs.
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // stringPlus puts the fixed prefix before the name, so a name of Phone yields
                    // the prefix followed directly by Phone.
                    ElderThemeKt.styledText(Intrinsics.stringPlus("发送给 ", this.member.getDeviceName()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // inlined Box layout of size 44
                    int boxSize = 44;
                    Modifier modifier = ComposeBridges.size(Modifier.Companion, boxSize);
                    // Centre alignment places the single character in the middle of the 44-sized
                    // box.
                    Alignment alignment = Alignment.Companion.getCenter();

                    // The calls from this startReplaceableGroup down to endGroups form one sequence. Keep the
                    // keys 733328855 and -1323940314 and the order as they are, or the calls at
                    // the end no longer line up with these.
                    composer.startReplaceableGroup(733328855);
                    // The measure policy is remembered for the centre alignment with
                    // propagateMinConstraints set to false, so the child keeps its own size and is
                    // centred rather than stretched to the box.
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);

                    composer.startReplaceableGroup(-1323940314);
                    // The compound key hash and the current local map are captured before the node
                    // starts, so they can be written into it right after it is created or reused.
                    int compositeKeyHash = composer.getCompoundKeyHash();

                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    Function3 materializeModifier = LayoutKt.materializerOf(modifier);


                    // startReusableNode comes before createNode or useNode, and nothing in this
                    // branch closes it until endGroups at the end.
                    composer.startReusableNode();
                    // When composer.getInserting holds, constructor goes to composer.createNode; otherwise composer.useNode
                    // runs. The set calls after it run in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }


                    // The setters write onto the node that was just created or reused: the measure
                    // policy first, then the resolved composition locals.
                    ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);


                    ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);

                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written when composer.getInserting holds, or when Intrinsics.areEqual rejects the pair
                    // of composer.rememberedValue() and compositeKeyHash.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        ComposeBridges.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }

                    // Runs the materializer built from the size modifier. It sits after the node
                    // setters and before the text, inside the sequence that endGroups closes.
                    ComposeBridges.materialize(0, materializeModifier, composer, 2058660585);

                    // The device name is passed with 1 to StringsKt.take, and the result is drawn
                    // inside the 44-sized box.
                    ElderThemeKt.styledText(StringsKt.take(this.member.getDeviceName(), 1), null, ColorKt.Color(0xFFFFFFFFL), TextUnitKt.getSp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);

                    // Stays the last call of the branch. If the name is empty, take returns an
                    // empty string, and the box still closes here with empty text inside.
                    ComposeBridges.endGroups(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Plain concatenation places the name between a fixed lead-in and a fixed
                    // question ending, with a space on each side of the name.
                    ElderThemeKt.styledText("获取 " + this.member.getDeviceName() + " 的定位？", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Here the name comes first and the fixed suffix follows it, the reverse order
                    // of variant 0.
                    ElderThemeKt.styledText(Intrinsics.stringPlus(this.member.getDeviceName(), " · 功能配置"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
