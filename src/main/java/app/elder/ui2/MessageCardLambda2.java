package app.elder.ui2;

import androidx.compose.foundation.layout.FillElement;

import app.elder.ui3.ElderScreenUiKt;
import borders.BorderStrokes;
import com.ralvofen.waipo.elder.ElderMessageRecord;
import core.UnitValue;
import foundation.Arrangement;
import foundation.ColumnKt;
import foundation.Insets;
import foundation.RowScopeHolder;
import foundation.SpacedArrangement;
import functions.Function0;
import functions.Function2;
import lambda.ComposableContent;
import lambda.ComposableLambdaFactory;
import lang.Intrinsics;
import lang.LambdaBase;
import layout.LayoutKt;
import layout.MeasurePolicy;
import app.elder.ui.DividerComposable;
import material.MessageHeaderLambda;
import app.elder.ui.SurfaceComposable;
import node.UiNodeCompanion;
import node.UiNodeConstructor;
import node.UiNodeSetter;
import node.UiNodeSetters;
import runtime.ComposeContentLambda;
import runtime.ComposeStates;
import runtime.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import shapes.CornerShape;
import shapes.ShapeDefaults;
import stroke.BorderStroke;
import ui.AlignmentCompanion;
import ui.Modifier;
import ui.ModifierCompanion;

/**
 * Message card column: two bordered surfaces, an optional avatar button, then a filled button.
 * Child order here is display order.
 */
public final class MessageCardLambda2 extends LambdaBase implements Function2 {
    public final long containerColor;
    public final long $contentColor;
    public final boolean $showAvatar;
    public final Function0 $onClickAvatar;
    public final Function0 $onLongPress;
    public final ElderMessageRecord $message;
    public final boolean highlight;

    public MessageCardLambda2(long j, long j2, boolean z, Function0 function0, Function0 function02,
            ElderMessageRecord elderMessageRecord, boolean z2) {
        this.containerColor = j;
        this.$contentColor = j2;
        this.$showAvatar = z;
        this.$onClickAvatar = function0;
        this.$onLongPress = function02;
        this.$message = elderMessageRecord;
        this.highlight = z2;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = ElderScreenUiKt.padded(ModifierCompanion.INSTANCE, new Insets(3, 12));
            // The value 18 is both the first padding value and the corner radius of both surfaces,
            // so changing it changes both.
            float cornerRadius = 18;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.h(modifier, cornerRadius, 14);
            // The value 16 is both the column spacing and the filled button's corner radius.
            float spacing = 16;
            SpacedArrangement arrangement = Arrangement.spacedBy(spacing);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, AlignmentCompanion.start, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            UiNodeCompanion.INSTANCE.getClass();
            UiNodeConstructor uiNodeConstructor = UiNodeSetters.constructor;
            ComposableContent materializer = LayoutKt.materializerOf(paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(uiNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeStates.set(composer, UiNodeSetters.setMeasurePolicy, measurePolicy);
            ComposeStates.set(composer, UiNodeSetters.setLocals, localMap);
            UiNodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposerKt.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            ComposerKt.composeNode(0, materializer, new ComposeContentLambda(composer), composer, 2058660585);
            CornerShape shape = ShapeDefaults.roundedCorners(cornerRadius);
            float borderWidth = 1;
            long contentColor = this.$contentColor;
            BorderStroke border = BorderStrokes.of(borderWidth, contentColor);
            ElderMessageRecord message;
            ComposableContent rowContent = ComposableLambdaFactory.create(composer, 1111715482,
                    new MessageRowLambda(0, message = this.$message, this.highlight));
            long container;
            long surfaceColor = container = this.containerColor;
            SurfaceComposable.Surface(null, shape, container, 0L, 0.0F, 0.0F, border, rowContent, composer, 12582912, 57);
            Modifier weighted = RowScopeHolder.Row.fill(true);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a_2;
            // The second surface repeats the first one's colour, corner radius and border colour,
            // with a different content lambda.
            SurfaceComposable.Surface(weighted.then(fillElement), ShapeDefaults.roundedCorners(cornerRadius), surfaceColor,
                    0L, 0.0F, 0.0F, BorderStrokes.of(borderWidth, contentColor),
                    ComposableLambdaFactory.create(composer, 1821838787, new MessageHeaderLambda(3, message)), composer,
                    12582912, 56);
            // The group wraps the conditional avatar button, so the composition has the same shape
            // whether or not it is shown.
            composer.startReplaceableGroup(770873648);
            if (this.$showAvatar) {
                Modifier avatarModifier = androidx.compose.foundation.layout.c_2.d(fillElement, 56, Float.NaN);
                ComposableContent nextItemContent = ElderLambdaCache.NEXT_ITEM_LAMBDA;
                DividerComposable.outlinedButton(this.$onClickAvatar, avatarModifier, false, null, null, null, null, null,
                        null, nextItemContent, composer, 805306416, 508);
            }
            composer.endGroup(false);
            Modifier closeModifier = androidx.compose.foundation.layout.c_2.d(fillElement, 64, Float.NaN);
            CornerShape buttonShape = ShapeDefaults.roundedCorners(spacing);
            ComposableContent closeContent = ElderLambdaCache.CLOSE_BUTTON_LAMBDA;
            // $onLongPress is passed as the filled button's action.
            DividerComposable.filledButton(this.$onLongPress, closeModifier, false, buttonShape, null, null, null, null,
                    null, closeContent, composer, 805306416, 500);
            ComposerKt.endNode(composer, false, true, false, false);
        }
        return UnitValue.INSTANCE;
    }
}
