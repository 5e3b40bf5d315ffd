/*
 * Draws a titled card in two layers chosen by kind. Any kind other than 0 draws an outer rounded
 * surface and nests a kind-0 instance built from the same text, content and icon. Kind 0 lays out
 * a full-width, vertically scrolling column holding a rounded surface with the icon, a spacer, the
 * text as a 23sp semibold title, and then the caller's content.
 */
package app.elder.ui2;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.elder.ui.ElderThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionRowContent extends Lambda implements Function2 {
   /**
    * Chooses the branch in invoke: 0 draws the inner column, and every other value draws the outer
    * surface that wraps a kind-0 instance.
    */
   public final int kind;
   public final String text;
   public final Function3 content;
   public final ImageVector icon;

   public PermissionRowContent(String text, Function3 content, ImageVector icon, int kind) {
      super(2);
      this.kind = kind;
      this.text = text;
      this.content = content;
      this.icon = icon;
   }

   @Override
   public final Object invoke(Object composerObj, Object changed) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerObj;
            // Only when the changed bits masked with 11 equal 2 and the composer is skipping does
            // the column stay as last composed.
            if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier.Companion companion = Modifier.Companion;
               // Width is filled before the scroll is applied, so the column scrolls vertically
               // across the full width; rememberScrollState keeps the position across
               // recompositions.
               Modifier scrollModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(companion, 1f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
               float horizontal = 22;
               // horizontal is passed twice so both side paddings stay equal at 22.
               Modifier paddedModifier = ComposeBridges.padding(scrollModifier, horizontal, 26, horizontal, 20);
               float spacing = 8;
               // spacing is both the gap spacedBy puts between children and the spacer height
               // below, so from the icon surface to the title there is 8 + 8 + 8 = 24.
               Arrangement.HorizontalOrVertical arrangement = ComposeBridges.spacedBy(spacing);
               // The steps from here to materialize are an inline Column: choose the measure
               // policy, create or reuse the layout node, set its measure policy, locals and key
               // hash, then apply the modifier.
               composer.startReplaceableGroup(-483455358);
               MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composer, 0);
               composer.startReplaceableGroup(-1323940314);
               int hash = composer.getCompoundKeyHash();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               ComposeUiNode.Companion.getClass();
               Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
               Function3 materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
               composer.startReusableNode();
               // A node is created only when the composer is inserting; later passes reuse the one
               // already in place.
               if (composer.getInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
               ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
               Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is written on insert or when it differs from the remembered value,
               // so an unchanged node skips the write.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                  ComposeBridges.setKeyHash(hash, composer, hash, setHash);
               }

               ComposeBridges.materialize(0, materializer, composer, 2058660585);
               ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
               // The icon surface uses a 15 corner radius and the primaryContainer color of the
               // current scheme, with StatusIconContent kind 0 as its body.
               ComposeBridges.surface(null, ComposeBridges.roundedCorners(15), ComposeBridges.primaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0.0F, 0.0F, null,
                     (Function2) ComposableLambdaKt.composableLambda(composer, -300091920, true, new StatusIconContent(this.icon, 0)), composer, 12582912, 121);
               SpacerKt.Spacer(ComposeBridges.height(companion, spacing), composer, 0);
               long fontSize = TextUnitKt.getSp(23);
               FontWeight fontWeight = FontWeight.Companion.getSemiBold();
               ElderThemeKt.styledText(this.text, null, 0L, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                     199680, 0, 131030);
               // The caller's content runs with the column scope, so whatever it emits joins this
               // column after the title.
               Integer contentFlags = 6;
               this.content.invoke(columnScope, composer, contentFlags);
               ComposeBridges.endGroups(composer, false, true, false, false);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerObj;
            if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // composableLambda under a fixed key keeps one lambda holder in the composition and
               // updates it each pass with a new kind-0 instance carrying the latest text, content
               // and icon.
               RoundedCornerShape shape = ComposeBridges.roundedCorners(28);
               // The container color is read from the scheme in LocalColorScheme, so it follows
               // whichever scheme the surrounding theme provides.
               long containerColor = ComposeBridges.surface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
               ImageVector iconVector = this.icon;
               ComposeBridges.surface(null, shape, containerColor, 0L, 0.0F, 0.0F, null,
                     (Function2) ComposableLambdaKt.composableLambda(composer, 683435679, true, new PermissionRowContent(this.text, this.content, iconVector, 0)), composer,
                     12582912, 121);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
