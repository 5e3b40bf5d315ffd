/*
 * Lays out the full message screen as one column inside the safe drawing area. The column holds a
 * bordered surface with the message row, a weighted surface that takes the remaining height and
 * holds the large-text body, an optional outlined next button, and a filled close button. The
 * colours, the message and both callbacks are captured at construction and only read by invoke.
 * The two surfaces' content lambdas, MessageRowLambda kind 0 and MessageHeaderLambda kind 3, both
 * receive the same message record.
 */
package app.elder.ui2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.ralvofen.waipo.elder.ElderMessageRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Message card column: two bordered surfaces, an optional next button, then a filled button.
 * Child order here is display order.
 */
public final class MessageScreenBody extends Lambda implements Function2 {
    /**
     * Packed colour used as the container of both surfaces.
     */
    public final long containerColor;
    /**
     * Packed colour of the 1-wide border on both surfaces.
     */
    public final long $borderColor;
    /**
     * When false, the next button is not emitted and onNext is never handed to a button.
     */
    public final boolean $hasNext;
    public final Function0 $onNext;
    public final Function0 $onClose;
    public final ElderMessageRecord $message;
    /**
     * Passed only to the first surface's row lambda.
     */
    public final boolean darkTheme;

    public MessageScreenBody(long containerColor, long borderColor, boolean hasNext, Function0 onNext, Function0 onClose,
            ElderMessageRecord message, boolean darkTheme) {
        super(2);
        this.containerColor = containerColor;
        this.$borderColor = borderColor;
        this.$hasNext = hasNext;
        this.$onNext = onNext;
        this.$onClose = onClose;
        this.$message = message;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        // The same mask test as MessageHeaderLambda: exactly 2, with a composer that allows
        // skipping, keeps the previous column.
        if ((((Number) changed).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // safeDrawingPadding keeps the column clear of the system bars and display cutouts
            // before the further padding is applied.
            Modifier modifier = WindowInsetsPadding_androidKt.safeDrawingPadding(Modifier.Companion);
            // The value 18 is both the first padding value and the corner radius of both surfaces,
            // so changing it changes both.
            int cornerRadius = 18;
            Modifier paddedModifier = ComposeBridges.padding(modifier, cornerRadius, 14, cornerRadius, 14);
            // The value 16 is both the column spacing and the filled button's corner radius.
            int spacing = 16;
            Arrangement.HorizontalOrVertical arrangement = ComposeBridges.spacedBy(spacing);
            // The column opens its groups here, and the closing call at the end of this branch
            // must match them.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 uiNodeConstructor = ComposeUiNode.Companion.getConstructor();
            // Both surfaces and both buttons become children of the node created for this
            // modifier.
            Function3 materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(uiNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeBridges.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ComposeBridges.materialize(0, materializer, composer, 2058660585);
            // The first surface gets its own shape object, and the second surface builds another
            // with the same radius.
            RoundedCornerShape shape = ComposeBridges.roundedCorners(cornerRadius);
            float borderWidth = 1;
            long borderColor = this.$borderColor;
            BorderStroke border = RecordBridges.borderStroke(borderWidth, borderColor);
            ElderMessageRecord message;
            // message is assigned inside this constructor call so that the second surface's lambda
            // gets the same record.
            Function2 rowContent = (Function2) ComposableLambdaKt.composableLambda(composer, 1111715482, true,
                    new MessageRowLambda(0, message = this.$message, this.darkTheme));
            long container;
            // surfaceColor and container hold the same value, and the second surface reads
            // surfaceColor.
            long surfaceColor = container = this.containerColor;
            ComposeBridges.surface(null, shape, container, 0L, 0.0F, 0.0F, border, rowContent, composer, 12582912, 57);
            // A weight of 1 with fill set makes the second surface take all the height left after
            // the first surface and the buttons, so a taller first surface shrinks the text area.
            Modifier weighted = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            Modifier fillElement = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The second surface repeats the first one's colour, corner radius and border colour,
            // with a different content lambda.
            ComposeBridges.surface(weighted.then(fillElement), ComposeBridges.roundedCorners(cornerRadius), surfaceColor,
                    0L, 0.0F, 0.0F, RecordBridges.borderStroke(borderWidth, borderColor),
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1821838787, true, new MessageHeaderLambda(3, message)), composer,
                    12582912, 56);
            // The group wraps the conditional next button, so the composition has the same shape
            // whether or not it is shown.
            composer.startReplaceableGroup(770873648);
            if (this.$hasNext) {
                // NaN is the unspecified Dp value, so only the lower bound of 56 is given and the
                // button can grow taller.
                Modifier nextModifier = ComposeBridges.heightIn(fillElement, 56, Float.NaN);
                // The button content comes from a shared cached lambda instead of being built on
                // each pass.
                Function3 nextItemContent = ElderLambdaCache.NEXT_ITEM_LAMBDA;
                ButtonKt.OutlinedButton(this.$onNext, nextModifier, false, null, null, null, null, null,
                        null, nextItemContent, composer, 805306416, 508);
            }
            composer.endReplaceableGroup();
            // The close button's minimum height is 64, against 56 for the next button.
            Modifier closeModifier = ComposeBridges.heightIn(fillElement, 64, Float.NaN);
            RoundedCornerShape buttonShape = ComposeBridges.roundedCorners(spacing);
            Function3 closeContent = ElderLambdaCache.CLOSE_BUTTON_LAMBDA;
            // $onClose is passed as the filled button's action.
            ButtonKt.Button(this.$onClose, closeModifier, false, buttonShape, null, null, null, null,
                    null, closeContent, composer, 805306416, 500);
            // Closes the column's node and groups opened at the start of this branch.
            ComposeBridges.endGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
