/*
 * Draws one icon in a style chosen by kind. Kinds 0 and 1 build an inline centered Box of fixed
 * size and tint the icon with the primary color of the scheme in LocalColorScheme; kind 1 also
 * shrinks the icon. Any other kind emits the icon alone, with no box and no tint of its own. Each
 * branch skips itself when its changed bits show nothing new and the composer allows skipping.
 */
package app.elder.ui2;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StatusIconContent extends Lambda implements Function2 {
   /**
    * 0 or 1 picks a boxed style and any other value the bare icon; PermissionRowContent builds
    * this with kind 0.
    */
   public final int kind;
   public final ImageVector icon;

   public StatusIconContent(ImageVector icon, int kind) {
      super(2);
      this.kind = kind;
      this.icon = icon;
   }

   @Override
   public final Object invoke(Object composerObj, Object changed) {
      switch (this.kind) {
         // Kind 0 puts the icon in a box of size 48 and leaves the icon its own size. The tint is
         // the theme primary.
         case 0: {
            Composer composer = (Composer) composerObj;
            // 11 masks the low bit and the composer slot, and only the value 2 can take the
            // composer.skipToGroupEnd() path.
            if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier boxModifier = ComposeBridges.size(Modifier.Companion, 48);
               Alignment alignment = Alignment.Companion.getCenter();
               composer.startReplaceableGroup(733328855);
               // false keeps the box from passing its minimum size down, which is why the icon is
               // not stretched to 48.
               MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
               composer.startReplaceableGroup(-1323940314);
               int hash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion.getClass();
               Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
               Function3 content = LayoutKt.modifierMaterializerOf(boxModifier);
               composer.startReusableNode();
               // createNode runs only on the first composition of this slot; afterwards useNode
               // reuses the existing node.
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
               ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is written only on insert or when it no longer matches the
               // remembered value.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                  ComposeBridges.setKeyHash(hash, composer, hash, setHash);
               }

               ComposeBridges.materialize(0, content, composer, 2058660585);
               long tint = ComposeBridges.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
               // Default mask 4 sets bit 2, the third argument, so the null modifier falls back to
               // its default; the null description is passed as given.
               ComposeBridges.icon(this.icon, null, null, tint, composer, 48, 4);
               ComposeBridges.endGroups(composer, false, true, false, false);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerObj;
            if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier.Companion companion = Modifier.Companion;
               // The box is 38 here, smaller than kind 0's 48.
               Modifier boxModifier = ComposeBridges.size(companion, 38);
               Alignment alignment = Alignment.Companion.getCenter();
               composer.startReplaceableGroup(733328855);
               MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composer, 0);
               composer.startReplaceableGroup(-1323940314);
               int hash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion.getClass();
               Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
               Function3 content = LayoutKt.modifierMaterializerOf(boxModifier);
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
               ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                  ComposeBridges.setKeyHash(hash, composer, hash, setHash);
               }

               ComposeBridges.materialize(0, content, composer, 2058660585);
               // The icon is sized 20 inside the 38 box; centered, that leaves 9 on each side.
               Modifier iconModifier = ComposeBridges.size(companion, 20);
               long tint = ComposeBridges.primary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
               // Default mask 0 means every argument is used as given, including the 20 size
               // modifier.
               ComposeBridges.icon(this.icon, null, iconModifier, tint, composer, 432, 0);
               ComposeBridges.endGroups(composer, false, true, false, false);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerObj;
            if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Default mask 12 sets bits 2 and 3, so both the null modifier and the 0L tint are
               // replaced by the callee's defaults instead of the primary tint the boxed kinds
               // use.
               ComposeBridges.icon(this.icon, null, null, 0L, composer, 48, 12);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
