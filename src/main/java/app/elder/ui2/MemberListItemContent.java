/*
 * Draws every member inside one rounded card, as the content of a single LazyColumn item. For each
 * member, in list order, it emits an optional divider, a header with a coloured circular avatar
 * and name and role text, a dot with a status label, and, for other members when the viewer's role
 * allows it, a wrapping row of action tiles. Every layout node is built the same way: open groups,
 * create or reuse the node, set its measure policy, composition locals and key hash, then
 * materialize its modifier before emitting children. Click handlers are remembered per slot and
 * rebuilt only when the callback or member changes. The location icon is kept in a static field
 * shared by all instances.
 */
package app.elder.ui2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.TextFieldsKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.elder.ui.ElderThemeKt;
import app.elder.ui3.ElderScreenUiKt;
import app.ui.config.ConfigUiBridges;

import com.ralvofen.waipo.elder.ElderMember;

import elderui.ElderUiKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

// Item content of the member list: one card with a row per member.
public final class MemberListItemContent extends Lambda implements Function3 {
    /**
     * Read in iteration order; a member's position chooses its avatar colour and whether a divider
     * comes before it.
     */
    public final List members;
    /**
     * Compared with "owner" and "manager"; any other value, null included, hides every action
     * tile.
     */
    public final String myRole;
    /**
     * When false, every member is shown with the muted dot and the offline label, and all action
     * tiles are disabled.
     */
    public final boolean showStatus;
    /**
     * When true, all three action tiles are disabled whatever showStatus says.
     */
    public final boolean remoteDisabled;
    /**
     * Never called directly here; each tile wraps it in a MemberActionClick along with the member
     * and a tile number.
     */
    public final Function2 onMemberAction;
    // Outlined.MyLocation, built on first use.
    private static ImageVector locationIconCache;

    public MemberListItemContent(List members, String myRole, boolean showStatus, boolean remoteDisabled,
            Function2 onMemberAction) {
        super(3);
        this.members = members;
        this.myRole = myRole;
        this.showStatus = showStatus;
        this.remoteDisabled = remoteDisabled;
        this.onMemberAction = onMemberAction;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        LazyItemScope itemScope = (LazyItemScope) receiver;
        Composer composer = (Composer) composerObj;
        // Supplied by the lazy item; only its skip bits are examined below.
        int changed = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // 0x51 covers bits 0, 4 and 6. The body is skipped only when, of those three, exactly bit
        // 4 (value 16) is set and composer.getSkipping() also holds.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            // The previous output of this item is reused as it is, so changes to the fields are
            // not seen on this pass.
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The clip is applied before the background, so the surfaceVariant fill drawn with a
            // rectangle shape still comes out with 18-unit rounded corners.
            Modifier cardModifier = RecordBridges.background(ClipKt.clip(modifier, ComposeBridges.roundedCorners(18)),
                    ComposeBridges.surfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // This outer group and the one below it stay open for the whole member loop and are
            // closed only after it ends.
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int cardHash = composer.getCompoundKeyHash();
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 cardConstructor = ComposeUiNode.Companion.getConstructor();
            Function3 cardContent = LayoutKt.materializerOf(cardModifier);
            composer.startReusableNode();
            // On first composition the node is created with the ComposeUiNode constructor; on
            // recomposition the existing node in that slot is reused.
            if (composer.getInserting()) {
                composer.createNode(cardConstructor);
            } else {
                composer.useNode();
            }
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), cardPolicy);
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), cardLocals);
            Function2 cardSetHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node, or when the remembered value differs
            // from the current hash, which avoids redundant updates.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardHash)) {
                ComposeBridges.setKeyHash(cardHash, composer, cardHash, cardSetHash);
            }
            ComposeBridges.materialize(0, cardContent, composer, 2058660585);
            // Wraps the whole loop, so a member count that differs between passes stays inside
            // this group.
            composer.startReplaceableGroup(-1096742183);
            Iterator iterator = members.iterator();
            // Zero-based position; it decides whether a divider is drawn and which avatar colour
            // is used.
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after it overflows past Integer.MAX_VALUE members. If
                // throwIndexOverflow() returns, throw null raises a NullPointerException, so this path
                // never reaches the row code.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ElderMember member = (ElderMember) next;
                // The divider sits in its own group because it is present for some rows and not
                // others; with 3 members, only the rows at index 1 and 2 draw one.
                composer.startReplaceableGroup(-72517594);
                // Divider between members
                if (index > 0) {
                    ConfigUiBridges.horizontalDivider(ConfigUiBridges.outlineVariant(((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()))), composer, 0);
                }
                composer.endReplaceableGroup();
                // Also used later as the base of the actions row modifier, so both span the full
                // width.
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                float horizontalPadding = 14;
                float bottomPadding = 13;
                // The same horizontalPadding value is passed in the second and fourth positions;
                // bottomPadding is reused as a spacing value for the actions row.
                Modifier memberModifier = ComposeBridges.padding(fillWidth, horizontalPadding, 16,
                        horizontalPadding, bottomPadding);
                composer.startReplaceableGroup(-483455358);
                Arrangement.Vertical memberTop = Arrangement.INSTANCE.getTop();
                MeasurePolicy memberPolicy = ColumnKt.columnMeasurePolicy(memberTop, start, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int memberHash = composer.getCompoundKeyHash();
                CompositionLocalMap memberLocals = composer.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion.getClass();
                // One constructor serves every nested node in this row: header, info, status and
                // actions.
                Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                Function3 memberContent = LayoutKt.materializerOf(memberModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                // The three setters are fetched once per member and shared by all nested nodes
                // below.
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeBridges.set(composer, setMeasurePolicy, memberPolicy);
                Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeBridges.set(composer, setLocalMap, memberLocals);
                Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), memberHash)) {
                    ComposeBridges.setKeyHash(memberHash, composer, memberHash, setCompositeHash);
                }
                ComposeBridges.materialize(0, memberContent, composer, 2058660585);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                // The header row places its children 12 units apart and centres them vertically.
                Arrangement.HorizontalOrVertical headerArrangement = ComposeBridges.spacedBy(12);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, centerVertically, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int headerHash = composer.getCompoundKeyHash();
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Function3 headerContent = LayoutKt.materializerOf(modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeBridges.set(composer, setMeasurePolicy, headerPolicy);
                ComposeBridges.set(composer, setLocalMap, headerLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                    ComposeBridges.setKeyHash(headerHash, composer, headerHash, setCompositeHash);
                }
                ComposeBridges.materialize(0, headerContent, composer, 2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
                // Avatar background colours, picked by position in the list
                long[] avatarColors = new long[4];
                long purple = ColorKt.Color(4284960932L);
                avatarColors[0] = purple;
                long teal = ColorKt.Color(4278217322L);
                avatarColors[1] = teal;
                long red = ColorKt.Color(4288430406L);
                avatarColors[2] = red;
                long grey = ColorKt.Color(4284440162L);
                avatarColors[3] = grey;
                // index % 4 cycles the four colours: index 5 gives slot 1 and index 8 gives slot
                // 0. The colour follows position, so reordering the list recolours members.
                ComposeBridges.surface(null, circleShape, avatarColors[index % 4], 0L, 0.0F, 0.0F, null,
                        (Function2) ComposableLambdaKt.composableLambda(composer, 2071742078, true, new ElderDeviceContent(member, 1)), composer, 12582912, 121);
                // Weight 1 with fill set to true makes the info column take all width the row has
                // left.
                Modifier infoModifier = rowScope.weight(modifier, 1.0F, true);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(memberTop, start, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int infoHash = composer.getCompoundKeyHash();
                CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
                Function3 infoContent = LayoutKt.materializerOf(infoModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeBridges.set(composer, setMeasurePolicy, infoPolicy);
                ComposeBridges.set(composer, setLocalMap, infoLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoHash)) {
                    ComposeBridges.setKeyHash(infoHash, composer, infoHash, setCompositeHash);
                }
                ComposeBridges.materialize(0, infoContent, composer, 2058660585);
                // The device name gets a fixed suffix only for the viewer's own entry; for other
                // members an empty string is appended.
                String title = Intrinsics.stringPlus(member.getDeviceName(), member.isSelf() ? "\uff08\u6211\uff09" : "");
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                ElderThemeKt.styledText(title, null, 0L, TextUnitKt.getSp(17), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131030);
                String role = member.getRole();
                // Three labels: "owner", "manager", and anything else, null included, which gets
                // the third.
                String roleLabel = Intrinsics.areEqual(role, "owner") ? "\u4e3b\u7ba1\u7406\u5458"
                        : Intrinsics.areEqual(role, "manager") ? "\u7ba1\u7406\u5458" : "\u6210\u5458";
                TextStyle roleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                ElderThemeKt.styledText(roleLabel, null, ElderUiKt.mutedColor(composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, roleStyle, composer, 0, 0, 65530);
                ComposeBridges.endGroups(composer, false, true, false, false);
                // Dot and label sit 5 units apart and are centred vertically.
                Arrangement.HorizontalOrVertical statusArrangement = ComposeBridges.spacedBy(5);
                composer.startReplaceableGroup(693286680);
                MeasurePolicy statusPolicy = RowKt.rowMeasurePolicy(statusArrangement, centerVertically, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int statusHash = composer.getCompoundKeyHash();
                CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                Function3 statusContent = LayoutKt.materializerOf(modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeBridges.set(composer, setMeasurePolicy, statusPolicy);
                ComposeBridges.set(composer, setLocalMap, statusLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusHash)) {
                    ComposeBridges.setKeyHash(statusHash, composer, statusHash, setCompositeHash);
                }
                ComposeBridges.materialize(0, statusContent, composer, 2058660585);
                Modifier dotModifier = ComposeBridges.size(modifier, 6);
                composer.startReplaceableGroup(-1534520872);
                // Local copy of showStatus, used by the dot, the label and all three tile enable
                // checks.
                boolean statusVisible = showStatus;
                // The dot uses the online colour only when both showStatus and getOnline() are
                // true; otherwise it uses the muted colour.
                long dotColor = statusVisible && member.getOnline() ? StatusColors.online
                        : ElderUiKt.mutedColor(composer, 0);
                composer.endReplaceableGroup();
                BoxKt.Box(RecordBridges.background(dotModifier, dotColor, circleShape), composer, 0);
                // With showStatus and online both true, getStatusPending() chooses between two
                // labels. If either is false the third label is shown, even for an online member.
                String statusText = statusVisible && member.getOnline()
                        ? member.getStatusPending() ? "\u786e\u8ba4\u4e2d" : "\u5728\u7ebf"
                        : "\u79bb\u7ebf";
                long statusFontSize = TextUnitKt.getSp(14);
                long statusColor;
                // Each branch opens its own group key because each calls a different composable
                // colour function, so switching branches does not mix up their slots.
                if (statusVisible && member.getOnline()) {
                    composer.startReplaceableGroup(-1534520620);
                    statusColor = ElderUiKt.primaryColor(composer, 0);
                } else {
                    composer.startReplaceableGroup(-1534520601);
                    statusColor = ElderUiKt.mutedColor(composer, 0);
                }
                composer.endReplaceableGroup();
                ElderThemeKt.styledText(statusText, null, statusColor, statusFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 3072, 0, 131058);
                ComposeBridges.endGroups(composer, false, true, false, false);
                ComposeBridges.endGroups(composer, false, true, false, false);
                // This group is opened for every member, self included, so the group structure
                // stays the same whether tiles appear or not.
                composer.startReplaceableGroup(-72516197);
                // Actions on other members are only offered to owners and managers
                if (!member.isSelf()) {
                    String ownRole = this.myRole;
                    // An owner gets the send-text tile, the location tile when allowed, and the
                    // configure tile; a manager gets only the first two.
                    if (Intrinsics.areEqual(ownRole, "owner") || Intrinsics.areEqual(ownRole, "manager")) {
                        Modifier actionsModifier = ComposeBridges.padding(fillWidth, 56, bottomPadding,
                                0.0F, 0.0F);
                        Arrangement.HorizontalOrVertical actionsArrangement = ComposeBridges.spacedBy(8);
                        composer.startReplaceableGroup(1098475987);
                        // Flow row with no per-line item limit: tiles wrap onto further lines when
                        // the width runs out, spaced 8 apart.
                        MeasurePolicy actionsPolicy = FlowLayoutKt.rowMeasurementHelper(actionsArrangement, Arrangement.INSTANCE.getTop(), Integer.MAX_VALUE, composer, 0);
                        composer.startReplaceableGroup(-1323940314);
                        int actionsHash = composer.getCompoundKeyHash();
                        CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                        Function3 actionsContent = LayoutKt.materializerOf(actionsModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridges.set(composer, setMeasurePolicy, actionsPolicy);
                        ComposeBridges.set(composer, setLocalMap, actionsLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), actionsHash)) {
                            ComposeBridges.setKeyHash(actionsHash, composer, actionsHash, setCompositeHash);
                        }
                        ComposeBridges.materialize(0, actionsContent, composer, 2058660585);
                        ImageVector textIcon = TextFieldsKt.getTextFields(Icons.Outlined.INSTANCE);
                        boolean disabled = remoteDisabled;
                        // Depends only on showStatus and remoteDisabled, not on getOnline(); for
                        // example, showStatus true with remoteDisabled false enables the tile even
                        // for an offline member.
                        boolean textEnabled = statusVisible && !disabled;
                        composer.startReplaceableGroup(-1473393375);
                        Function2 onAction = this.onMemberAction;
                        // Uses | instead of || so both changed checks always run; each one reads a
                        // slot, and short-circuiting would leave later slots misaligned.
                        boolean textChanged = composer.changedInstance(onAction) | composer.changed(member);
                        Object textRemembered = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The handler is rebuilt only when onAction or member is reported as
                        // changed, or when the slot still holds Composer.Empty. Otherwise the earlier
                        // instance is reused.
                        if (textChanged || textRemembered == empty) {
                            // Each button passes its own number to MemberActionClick: 0 for
                            // send-text, 1 for locate, 2 for configure.
                            textRemembered = new MemberActionClick(onAction, member, 0);
                            composer.updateRememberedValue(textRemembered);
                        }
                        Function0 sendText = (Function0) textRemembered;
                        composer.endReplaceableGroup();
                        // The fixed label, icon, enable flag and remembered handler are passed to
                        // a single icon tile.
                        ElderScreenUiKt.iconTile("\u53d1\u9001\u5927\u5b57", textIcon, textEnabled, sendText, composer, 6);
                        composer.startReplaceableGroup(-1473393329);
                        // The location tile has its own group because it comes and goes with
                        // member.getLocationAllowed().
                        if (member.getLocationAllowed()) {
                            // Location icon, built once and cached
                            ImageVector locationIcon = locationIconCache;
                            // locationIconCache is static. The first member that needs the icon builds it,
                            // and every later row and later call reuses that instance.
                            if (locationIcon == null) {
                                // The vector is built from fixed path data and a single solid
                                // fill, and is stored in the static cache below.
                                ImageVector.Builder builder = RecordBridges.iconBuilder("Outlined.MyLocation", false);
                                int fillType = VectorKt.getDefaultFillType();
                                SolidColor fill = RecordBridges.solidColor(ColorKt.Color(4278190080L));
                                PathBuilder path = new PathBuilder();
                                path.moveTo(12.0F, 8.0F);
                                path.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                                path.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                                path.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                                path.reflectiveCurveToRelative(-1.79F, -4.0F, -4.0F, -4.0F);
                                path.close();
                                path.moveTo(20.94F, 11.0F);
                                path.curveToRelative(-0.46F, -4.17F, -3.77F, -7.48F, -7.94F, -7.94F);
                                path.lineTo(13.0F, 1.0F);
                                path.horizontalLineToRelative(-2.0F);
                                path.verticalLineToRelative(2.06F);
                                path.curveTo(6.83F, 3.52F, 3.52F, 6.83F, 3.06F, 11.0F);
                                path.lineTo(1.0F, 11.0F);
                                path.verticalLineToRelative(2.0F);
                                path.horizontalLineToRelative(2.06F);
                                path.curveToRelative(0.46F, 4.17F, 3.77F, 7.48F, 7.94F, 7.94F);
                                path.lineTo(11.0F, 23.0F);
                                path.horizontalLineToRelative(2.0F);
                                path.verticalLineToRelative(-2.06F);
                                path.curveToRelative(4.17F, -0.46F, 7.48F, -3.77F, 7.94F, -7.94F);
                                path.lineTo(23.0F, 13.0F);
                                path.verticalLineToRelative(-2.0F);
                                path.horizontalLineToRelative(-2.06F);
                                path.close();
                                path.moveTo(12.0F, 19.0F);
                                path.curveToRelative(-3.87F, 0.0F, -7.0F, -3.13F, -7.0F, -7.0F);
                                path.reflectiveCurveToRelative(3.13F, -7.0F, 7.0F, -7.0F);
                                path.reflectiveCurveToRelative(7.0F, 3.13F, 7.0F, 7.0F);
                                path.reflectiveCurveToRelative(-3.13F, 7.0F, -7.0F, 7.0F);
                                path.close();
                                // All subpaths are added as one path using the default fill type
                                // and the solid fill.
                                RecordBridges.addPath(builder, path.getNodes(), 0, fill);
                                locationIcon = builder.build();
                                locationIconCache = locationIcon;
                            }
                            // The same enable rule as the send-text tile: showStatus on and
                            // remoteDisabled off.
                            boolean locationEnabled = statusVisible && !disabled;
                            composer.startReplaceableGroup(-1473393233);
                            // The same non-short-circuit check as the send-text handler, so this
                            // handler is rebuilt under the same conditions.
                            boolean locationChanged = composer.changedInstance(onAction) | composer.changed(member);
                            Object locationRemembered = composer.rememberedValue();
                            if (locationChanged || locationRemembered == empty) {
                                locationRemembered = new MemberActionClick(onAction, member, 1);
                                composer.updateRememberedValue(locationRemembered);
                            }
                            Function0 locate = (Function0) locationRemembered;
                            composer.endReplaceableGroup();
                            ElderScreenUiKt.iconTile("\u5b9a\u4f4d", locationIcon, locationEnabled, locate, composer, 6);
                        }
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(57777469);
                        // Only the owner role reaches the configure tile; managers stop after
                        // location.
                        if (Intrinsics.areEqual(ownRole, "owner")) {
                            ImageVector settingsIcon = ElderScreenUiKt.getSettingsIcon();
                            // The enable rule is the same one that every tile in this row uses.
                            boolean configEnabled = statusVisible && !disabled;
                            composer.startReplaceableGroup(-1473393084);
                            // This handler is rebuilt on the same triggers as the other two: a new
                            // onAction, a changed member, or an empty slot.
                            boolean configChanged = composer.changedInstance(onAction) | composer.changed(member);
                            Object configRemembered = composer.rememberedValue();
                            if (configChanged || configRemembered == empty) {
                                configRemembered = new MemberActionClick(onAction, member, 2);
                                composer.updateRememberedValue(configRemembered);
                            }
                            Function0 configure = (Function0) configRemembered;
                            composer.endReplaceableGroup();
                            ElderScreenUiKt.iconTile("\u914d\u7f6e", settingsIcon, configEnabled, configure, composer, 6);
                        }
                        // Ends the actions flow row; this runs only when the row was opened,
                        // inside both role checks.
                        ComposeBridges.endGroups(composer, false, false, true, false);
                        composer.endReplaceableGroup();
                    }
                }
                // Ends the member column that holds the header and the actions row.
                ComposeBridges.endGroups(composer, false, false, true, false);
                composer.endReplaceableGroup();
                // The index moves forward only after the whole row has been emitted, so every
                // group the row opened is closed before the next member starts.
                index = nextIndex;
            }
            // Closes the card column after the last member, matching the groups opened before the
            // loop.
            ComposeBridges.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
