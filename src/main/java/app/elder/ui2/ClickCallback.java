/*
 * Runs one of many unrelated no-argument actions picked by kind, with first and second as its only
 * inputs. The actions cover message handling for the elder screens, a hidden-list preference
 * toggle, a clipboard copy and a member refresh request. They also cover several Compose helpers
 * for focus, semantics, pinnable containers, bounds, text field values, IME actions and the
 * magnifier position. Most cases return Unit.INSTANCE. Case 21 returns the bounds, a built value
 * or null, case 23 returns Boolean.TRUE, and the default returns what BranchBridges.offset gives.
 */
package app.elder.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;

import com.ralvofen.waipo.elder.ElderMessageRecord;
import com.ralvofen.waipo.network.MessageType;
import com.ralvofen.waipo.ui.BigFontDisplayActivity;

import app.editor.command.ComposeCallbackLambda;
import app.elder.ui.BranchBridges;
import app.elder.ElderCareManager;
import app.elder.ElderCareStore;
import app.elder.ui3.ElderScreenUiKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.text.StringsKt;

/**
 * Zero-argument callbacks merged into one class; {@code kind} selects the body that runs.
 */
public final class ClickCallback extends Lambda implements Function0 {
    /**
     * Every case casts first and second to fixed types, so the kind passed to the constructor must match
     * the objects given with it, or invoke throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickCallback(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // text is used only by the default body. result is shared by case
        // 21 and the default body.
        AnnotatedString text = null;
        Object result = null;
        // Kinds without a case, such as 0, 12, 13, 17, 18 and 20, run the default body, so they
        // must come with a TextFieldSelectionManager as first and a MutableState as second.
        switch (kind) {
            case 1: {
                // Marks read, on the manager in first, the record in second, identified by its
                // uuid.
                String uuid = ((ElderMessageRecord) second).getUuid();
                ((ElderCareManager) first).markAsRead(uuid);
                return Unit.INSTANCE;
            }
            case 2: {
                ElderMessageRecord record = ElderCareStore.INSTANCE.findLatestPendingMessage((BigFontDisplayActivity) first);
                // When the store finds no pending message, the state keeps its previous record.
                if (record != null) {
                    ((MutableState) second).setValue(record);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Surrounding whitespace is removed before the text reaches the handler, so a
                // field holding only spaces passes an empty string.
                String trimmed = StringsKt.trim((CharSequence) (String) ((MutableState) second).getValue()).toString();
                ((ElderActionHandler) first).invoke(trimmed);
                return Unit.INSTANCE;
            }
            case 4: {
                // The handler gets the item's kind string, not the item itself.
                String permission = ((PermissionItem) second).kind;
                ((ComposeCallbackLambda) first).invoke(permission);
                return Unit.INSTANCE;
            }
            case 5: {
                ((ComposeCallbackLambda) first).invoke((ElderMessageRecord) second);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Function1) first).invoke((ElderMessageRecord) second);
                return Unit.INSTANCE;
            }
            case 7: {
                MutableState hidden = (MutableState) second;
                // The flag is flipped in the state first and then read back, so the stored
                // hide_recent preference matches the value now held; apply() writes it without
                // waiting for the disk.
                hidden.setValue(Boolean.valueOf(!((Boolean) hidden.getValue()).booleanValue()));
                ((SharedPreferences) first).edit().putBoolean("hide_recent", ((Boolean) hidden.getValue()).booleanValue()).apply();
                return Unit.INSTANCE;
            }
            case 8: {
                Context context = (Context) first;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(ClipboardManager.class);
                // The clip holds this app's package name, and second then receives a fixed
                // confirmation string.
                clipboard.setPrimaryClip(ClipData.newPlainText("Waipo 包名", context.getPackageName()));
                ((ComposeCallbackLambda) second).invoke("包名已复制");
                return Unit.INSTANCE;
            }
            case 9:
                ElderScreenUiKt.openMessage((Context) first, (ElderMessageRecord) second);
                return Unit.INSTANCE;
            // Pauses the view model before emptying the text state in second.
            case 10:
                ((ElderCareViewModel) first).setPaused(true);
                ((MutableState) second).setValue("");
                return Unit.INSTANCE;
            case 11: {
                ElderCareManager manager = (ElderCareManager) first;
                // A null manager, a false connected flag or a lost session each stop here: second
                // only receives a notice string, and nothing is published.
                if (manager == null || !manager.connected || manager.isSessionLost()) {
                    ((ComposeCallbackLambda) second).invoke("服务尚未连接");
                    return Unit.INSTANCE;
                }
                // The request is built with an empty map and published under the name
                // member-refresh with false as the last argument; second then receives a
                // confirmation string.
                manager.publish("member-refresh", manager.buildMessage(MessageType.ELDER_MEMBER_REFRESH_REQUEST, MapsKt.emptyMap()), false);
                ((ComposeCallbackLambda) second).invoke("已请求刷新成员状态");
                return Unit.INSTANCE;
            }
            case 14: {
                // Stores the focus properties of the node in second into the ref in first.
                FocusProperties focus = ((FocusTargetNode) second).fetchFocusProperties$ui_release();
                ((Ref.ObjectRef) first).element = focus;
                return Unit.INSTANCE;
            }
            case 15: {
                Object value = second;
                // second is handed as it is to BranchBridges.trySend on the channel in first.
                BranchBridges.trySend((SendChannel) first, value);
                return Unit.INSTANCE;
            }
            case 16: {
                // Walks the modifier nodes of the layout node in first from the tail up through
                // each parent. For each node whose kind set has bit 8, it visits that node and its
                // delegates depth first, applying every SemanticsModifierNode it reaches to the
                // configuration held in the ref in second.
                NodeChain nodes = ((LayoutNode) first).getNodes$ui_release();
                // When bit 8 is clear in nodes.head.aggregateChildKindSet, no node in the chain is visited.
                if ((nodes.getHead$ui_release().getAggregateChildKindSet$ui_release() & 8) != 0) {
                    for (Modifier.Node node = nodes.getTail$ui_release(); node != null; node = node.getParent$ui_release()) {
                        if ((node.getKindSet$ui_release() & 8) != 0) {
                            Modifier.Node current = node;
                            MutableVector pending = null;
                            while (current != null) {
                                if (current instanceof SemanticsModifierNode) {
                                    SemanticsModifierNode semantics = (SemanticsModifierNode) current;
                                    // A node for which shouldClearDescendantSemantics() holds starts a fresh SemanticsConfiguration with isClearingSemantics set.
                                    // Later nodes in the walk write into that same object through
                                    // configRef until another such node replaces it.
                                    boolean clears = semantics.getShouldClearDescendantSemantics();
                                    // Unless the first visited node clears, second must already
                                    // hold a SemanticsConfiguration, because the merge flag and
                                    // applySemantics act on whatever the ref holds.
                                    Ref.ObjectRef configRef = (Ref.ObjectRef) second;
                                    if (clears) {
                                        SemanticsConfiguration config = new SemanticsConfiguration();
                                        configRef.element = config;
                                        config.setClearingSemantics(true);
                                    }
                                    if (semantics.getShouldMergeDescendantSemantics()) {
                                        ((SemanticsConfiguration) configRef.element).setMergingSemanticsOfDescendants(true);
                                    }
                                    semantics.applySemantics((SemanticsConfiguration) configRef.element);
                                } else if ((current.getKindSet$ui_release() & 8) != 0 && current instanceof DelegatingNode) {
                                    Modifier.Node child = ((DelegatingNode) current).getDelegate$ui_release();
                                    int count = 0;
                                    for (; child != null; child = child.getChild$ui_release()) {
                                        if ((child.getKindSet$ui_release() & 8) != 0) {
                                            // The first matching child is held in current. When a
                                            // second match appears, the held one and every later
                                            // match are pushed, so pending receives several
                                            // matches in order and the last one is visited first.
                                            if (++count == 1) {
                                                current = child;
                                            } else {
                                                if (pending == null) {
                                                    pending = new MutableVector(new Modifier.Node[16], 0);
                                                }
                                                if (current != null) {
                                                    pending.add(current);
                                                    current = null;
                                                }
                                                pending.add(child);
                                            }
                                        }
                                    }
                                    // With exactly one matching child, the walk continues into it
                                    // without touching pending. With none or several, the next
                                    // node comes from pop(pending).
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // pending works as a stack. When it is empty or was never created,
                                // current becomes null and the walk moves on to the next parent in
                                // the chain.
                                current = pending == null || pending.isEmpty() ? null : (Modifier.Node) pending.removeAt(pending.getSize() - 1);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // Reads the pinnable container value through the node in second, which must be a
                // CompositionLocalConsumerModifierNode, and stores it in the ref in first.
                CompositionLocal local = PinnableContainerKt.getLocalPinnableContainer();
                Object value = CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) second, local);
                ((Ref.ObjectRef) first).element = value;
                return Unit.INSTANCE;
            }
            case 21: {
                Rect bounds = (Rect) first;
                // A given bounds wins. Otherwise the result is built from the coordinates, and it
                // stays null when they are no longer attached.
                if (bounds == null) {
                    LayoutCoordinates coordinates = (LayoutCoordinates) second;
                    if (coordinates.isAttached()) {
                        long size = BranchBridges.toSize(coordinates);
                        result = BranchBridges.rect(BranchBridges.zeroOffset, size);
                    }
                } else {
                    result = bounds;
                }
                return result;
            }
            case 22: {
                TextFieldValue newValue = (TextFieldValue) first;
                MutableState state = (MutableState) second;
                TextFieldValue oldValue = (TextFieldValue) state.getValue();
                // The state is written unless sameSelection accepts the two selection values and the composition values
                // are equal, so an identical value is not set again.
                if (BranchBridges.sameSelection(newValue, oldValue)) {
                    TextFieldValue currentValue = (TextFieldValue) state.getValue();
                    if (!BranchBridges.sameComposition(newValue, currentValue)) state.setValue(newValue);
                } else {
                    state.setValue(newValue);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                LegacyTextFieldState fieldState = (LegacyTextFieldState) first;
                // The IME action taken from the options in second goes to the state's
                // onImeActionPerformed callback, and the case returns Boolean.TRUE instead of
                // Unit.
                ImeAction imeAction = (ImeAction) BranchBridges.imeAction((ImeOptions) second);
                fieldState.getOnImeActionPerformed().invoke(imeAction);
                return Boolean.TRUE;
            }
            default: {
                // Every path that lacks a position, text, non-empty text, a handle or a layout
                // returns unspecifiedOffset.
                long magnifierSize = ComposeBridges.packedValue(((MutableState) second).getValue());
                TextFieldSelectionManager manager = (TextFieldSelectionManager) first;
                Offset position = BranchBridges.dragPosition(manager);
                long offset;
                if (position != null) {
                    LegacyTextFieldState fieldState = manager.getState$foundation_release();
                    if (fieldState != null) {
                        text = fieldState.getTextDelegate().getText();
                        result = text;
                    }
                    // result is set only together with text, so the null test also guards the
                    // length call on text.
                    if (result != null && text.getText().length() != 0) {
                        Handle handle = manager.getDraggingHandle();
                        // Cursor and SelectionStart take the high 32 bits of the selection and
                        // SelectionEnd takes the low 32 bits.
                        int handleIndex = handle == null ? -1 : handle.ordinal() + 1;
                        if (handleIndex != -1) {
                            long packed;
                            if (handleIndex != 1 && handleIndex != 2) {
                                long range = BranchBridges.selection(manager.getValue$foundation_release());
                                packed = range & 0xffffffffL;
                            } else {
                                long range = BranchBridges.selection(manager.getValue$foundation_release());
                                packed = range >> 32;
                            }
                            // The chosen 32-bit half becomes an offset in the original text, which
                            // the offset mapping then turns into a transformed one.
                            int originalOffset = (int) packed;
                            LegacyTextFieldState layoutState = manager.getState$foundation_release();
                            TextLayoutResultProxy layoutResult;
                            if (layoutState != null && (layoutResult = layoutState.getLayoutResult()) != null) {
                                LegacyTextFieldState textState = manager.getState$foundation_release();
                                AnnotatedString annotated;
                                if (textState != null && (annotated = textState.getTextDelegate().getText()) != null) {
                                    // The transformed offset is clamped to the range from 0 to the
                                    // text length, so an out-of-range mapping still picks a real
                                    // line; for a text of 5 characters, 9 becomes 5.
                                    int textOffset = RangesKt.coerceIn(manager.getOffsetMapping$foundation_release().originalToTransformed(originalOffset), 0, annotated.getText().length());
                                    // x is the horizontal part of the drag position after it is
                                    // moved from the decoration box into the inner text field.
                                    float x = BranchBridges.offsetX(BranchBridges.translateDecorationToInner(layoutResult, position));
                                    TextLayoutResult layout = layoutResult.getValue();
                                    // The line found for the clamped offset supplies both the
                                    // horizontal bounds for clamping x and the top and bottom used
                                    // for the vertical midpoint.
                                    int line = layout.getLineForOffset(textOffset);
                                    float lineLeft = layout.getLineLeft(line);
                                    float lineRight = layout.getLineRight(line);
                                    // min and max keep the range ordered even when getLineLeft(line) exceeds
                                    // getLineRight(line).
                                    float clampedX = RangesKt.coerceIn(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                    // The offset is dropped when x lies farther outside the line
                                    // than half the magnifier width, truncated. Example:
                                    // a line from 20 to 100, x at 130 and a width of 51 give
                                    // 30 > 25, so unspecifiedOffset is returned.
                                    if (Math.abs(x - clampedX) > (int) (magnifierSize >> 32) / 2) {
                                        offset = BranchBridges.unspecifiedOffset;
                                    } else {
                                        float lineTop = layout.getLineTop(line);
                                        // Vertically the offset sits halfway between getLineTop(line) and
                                        // getLineBottom(line); for example, 40 and 80 give 60.
                                        offset = OffsetKt.Offset(clampedX, (layout.getLineBottom(line) - lineTop) / 2 + lineTop);
                                    }
                                } else {
                                    offset = BranchBridges.unspecifiedOffset;
                                }
                            } else {
                                offset = BranchBridges.unspecifiedOffset;
                            }
                        } else {
                            offset = BranchBridges.unspecifiedOffset;
                        }
                    } else {
                        offset = BranchBridges.unspecifiedOffset;
                    }
                } else {
                    offset = BranchBridges.unspecifiedOffset;
                }
                // Every branch of the default body ends here, with the packed long wrapped through
                // BranchBridges.offset.
                return BranchBridges.offset(offset);
            }
        }
    }
}
