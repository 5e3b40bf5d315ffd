/*
 * Packs many unrelated one-argument Compose and Android callbacks into one Function1. Each
 * instance is built with a case number and two captured objects. invoke(obj) switches on that
 * number and casts primary, secondary and the argument to the types that case expects. Results
 * differ by case: a description string for edit commands, Unit for most side effects, a
 * CleanupHandle or DisposableEffectResult for effect setups, and a Boolean for the key handler.
 * Instances keep no mutable state of their own; every effect goes through the captured objects, so
 * a mismatched case number and captured types fails with a ClassCastException only when invoke
 * runs.
 */
package app.editor.command;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.Choreographer;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.collection.MutableScatterSet;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.layout.MutableWindowInsets;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.AndroidUiFrameClock;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.DeleteAllCommand;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.FinishComposingTextCommand;
import androidx.compose.ui.text.input.SetComposingRegionCommand;
import androidx.compose.ui.text.input.SetComposingTextCommand;
import androidx.compose.ui.text.input.SetSelectionCommand;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupPositionProvider;

import app.elder.ui.BranchBridges;
import app.elder.ui2.CleanupHandle;
import app.elder.ui2.MainScreenKt;
import app.elder.ui3.ElderScreenUiKt;

import com.ralvofen.waipo.elder.ElderMessageRecord;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

/**
 * One-argument callbacks grouped into a single class; {@link #switchIndex} selects which body runs.
 */
public final class ComposeCallbackLambda extends Lambda implements Function1 {
    /**
     * Chooses the case to run; numbers with no case of their own, such as 2, 3, 4, 8, 14, 17, 22,
     * 23 and 25, fall through to the default key handler, so each number must be paired with
     * captured objects of the types its case casts to.
     */
    public final int switchIndex;
    /**
     * Captured values whose types depend on switchIndex; only case 5 checks for null (on
     * secondary), every other case casts and uses them directly.
     */
    public final Object primary;
    public final Object secondary;

    public ComposeCallbackLambda(int switchIndex, Object primary, Object secondary) {
        // Arity 1 matches the single-argument invoke.
        super(1);
        this.switchIndex = switchIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the default key case ever sets this; it stays false for every other path.
        boolean handled = false;
        switch (this.switchIndex) {
            case 0:
                // Formats one line of an edit-command list, with primary as the command to flag
                // and secondary as the EditProcessor. For example, a CommitTextCommand with 3-char
                // text and cursor position 1, when it is primary, gives " >
                // CommitTextCommand(text.length=3, newCursorPosition=1)".
                EditCommand editCommand = (EditCommand) obj;
                // Marks the command that failed to apply
                String marker = ((EditCommand) this.primary) == editCommand ? " > " : "   ";
                StringBuilder line = new StringBuilder();
                line.append(marker);
                ((EditProcessor) this.secondary).getClass();
                String description;
                if (editCommand instanceof CommitTextCommand) {
                    // Text-carrying commands report only the text length, so the typed text itself
                    // never appears in the line.
                    StringBuilder commitDescription = new StringBuilder("CommitTextCommand(text.length=");
                    CommitTextCommand commitTextCommand = (CommitTextCommand) editCommand;
                    commitDescription.append(commitTextCommand.getText().length());
                    commitDescription.append(", newCursorPosition=");
                    description = commitDescription.append(commitTextCommand.getNewCursorPosition()).append(')').toString();
                } else if (editCommand instanceof SetComposingTextCommand) {
                    StringBuilder composingDescription = new StringBuilder("SetComposingTextCommand(text.length=");
                    SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) editCommand;
                    composingDescription.append(setComposingTextCommand.getText().length());
                    composingDescription.append(", newCursorPosition=");
                    description = composingDescription.append(setComposingTextCommand.getNewCursorPosition()).append(')').toString();
                } else if (editCommand instanceof SetComposingRegionCommand) {
                    // These command types are described by their own toString.
                    description = editCommand.toString();
                } else if (editCommand instanceof DeleteSurroundingTextCommand) {
                    description = editCommand.toString();
                } else if (editCommand instanceof androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand) {
                    description = editCommand.toString();
                } else if (editCommand instanceof SetSelectionCommand) {
                    description = editCommand.toString();
                } else if (editCommand instanceof FinishComposingTextCommand) {
                    ((FinishComposingTextCommand) editCommand).getClass();
                    description = "FinishComposingTextCommand()";
                } else if (editCommand instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // Falls back to the Kotlin simple name; anonymous classes have none, so a
                    // placeholder takes its place.
                    String className = Reflection.getOrCreateKotlinClass(editCommand.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
                }
                return line.append(description).toString();
            case 1:
                // Sets primary's insets to secondary with the incoming insets excluded, so each
                // new argument replaces the stored result.
                WindowInsets insets = (WindowInsets) obj;
                ((MutableWindowInsets) this.primary).setInsets(WindowInsetsKt.exclude((WindowInsets) this.secondary, insets));
                return Unit.INSTANCE;
            case 5:
                ((CompositionImpl) this.primary).recordWriteOf(obj);
                MutableScatterSet collected = (MutableScatterSet) this.secondary;
                if (collected != null) {
                    collected.add(obj);
                }
                return Unit.INSTANCE;
            case 6:
                // Applies the new position provider and repositions at once; the returned effect
                // result disposes nothing.
                PopupLayout layout = (PopupLayout) this.primary;
                layout.setPositionProvider((PopupPositionProvider) this.secondary);
                layout.updatePosition();
                return (DisposableEffectResult) () -> { };
            case 7:
                // Stores the entered text in primary and resets secondary to the empty string.
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                ((MutableState) this.primary).setValue(text);
                ((MutableState) this.secondary).setValue("");
                return Unit.INSTANCE;
            case 9:
                // Unboxing means a null argument throws here; the UI state is updated before the
                // flag is stored under hide_recent with apply(), which writes asynchronously.
                Boolean checked = (Boolean) obj;
                boolean isChecked = checked.booleanValue();
                ((MutableState) this.secondary).setValue(checked);
                ((SharedPreferences) this.primary).edit().putBoolean("hide_recent", isChecked).apply();
                return Unit.INSTANCE;
            case 10:
                // Kinds that match none of the strings below fall out of the switch and do
                // nothing.
                String permissionKind = (String) obj;
                Intrinsics.checkNotNullParameter(permissionKind, "kind");
                // Requests the permission directly where possible, otherwise opens the matching settings screen
                switch (permissionKind.hashCode()) {
                    // Each hash case confirms with equals, since different strings can share a
                    // hash.
                    case -1332194002:
                        if (permissionKind.equals("background")) {
                            // Only at API level 29 is background location requested through the
                            // launcher; every other level opens the app details screen.
                            if (Build.VERSION.SDK_INT == 29) {
                                ((ManagedActivityResultLauncher) this.primary).launch(new String[]{"android.permission.ACCESS_BACKGROUND_LOCATION"});
                            } else {
                                ElderScreenUiKt.openSettings((Context) this.secondary, "android.settings.APPLICATION_DETAILS_SETTINGS");
                            }
                        }
                        break;
                    case -1091287984:
                        if (permissionKind.equals("overlay")) {
                            ElderScreenUiKt.openSettings((Context) this.secondary, "android.settings.action.MANAGE_OVERLAY_PERMISSION");
                        }
                        break;
                    case -331239923:
                        if (permissionKind.equals("battery")) {
                            ElderScreenUiKt.openSettings((Context) this.secondary, "android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                        }
                        break;
                    case -213139122:
                        if (permissionKind.equals("accessibility")) {
                            ElderScreenUiKt.openSettings((Context) this.secondary, "android.settings.ACCESSIBILITY_SETTINGS");
                        }
                        break;
                    case 1272354024:
                        if (permissionKind.equals("notifications")) {
                            // From API 33 the notification permission is a runtime request; older
                            // levels open notification settings instead.
                            if (Build.VERSION.SDK_INT >= 33) {
                                ((ManagedActivityResultLauncher) this.primary).launch(new String[]{"android.permission.POST_NOTIFICATIONS"});
                            } else {
                                ElderScreenUiKt.openSettings((Context) this.secondary, "android.settings.APP_NOTIFICATION_SETTINGS");
                            }
                        }
                        break;
                    case 1901043637:
                        // Fine and coarse location are requested together in one launch.
                        if (permissionKind.equals("location")) {
                            ((ManagedActivityResultLauncher) this.primary).launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                        }
                        break;
                }
                return Unit.INSTANCE;
            case 11:
                // Location messages are stored in secondary; every other kind is opened through
                // primary's context.
                ElderMessageRecord record = (ElderMessageRecord) obj;
                Intrinsics.checkNotNullParameter(record, "it");
                if (Intrinsics.areEqual(record.getKind(), "location")) {
                    ((MutableState) this.secondary).setValue(record);
                } else {
                    ElderScreenUiKt.openMessage((Context) this.primary, record);
                }
                return Unit.INSTANCE;
            case 12:
                // Shows the text through the snackbar host state using primary as the coroutine
                // scope.
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "text");
                MainScreenKt.showMessage((CoroutineScope) this.primary, (SnackbarHostState) this.secondary, message);
                return Unit.INSTANCE;
            // Places primary at offset 0,0 with z-index 0 on a layer built from secondary's layer
            // block.
            case 13:
                ((Placeable.PlacementScope) obj).placeWithLayer((Placeable) this.primary, 0, 0, 0.0f, ((BlockGraphicsLayerModifier) this.secondary).getLayerBlock());
                return Unit.INSTANCE;
            case 15:
                // Registers the animation and returns a CleanupHandle tagged 2 holding the same
                // pair; cases 16, 19 and 27 follow this register-then-return-handle pattern with
                // tags 3, 4 and 5.
                InfiniteTransition infiniteTransition = (InfiniteTransition) this.primary;
                InfiniteTransition.TransitionAnimationState infiniteAnimation = (InfiniteTransition.TransitionAnimationState) this.secondary;
                infiniteTransition.addAnimation$animation_core_release(infiniteAnimation);
                return new CleanupHandle(2, infiniteTransition, infiniteAnimation);
            case 16:
                Transition transition = (Transition) this.primary;
                Transition.TransitionAnimationState animation = (Transition.TransitionAnimationState) this.secondary;
                transition.addAnimation$animation_core_release(animation);
                return new CleanupHandle(3, transition, animation);
            case 18:
                // drawContent runs first, so whatever BranchBridges.drawPath draws with primary's
                // path and secondary's brush comes after the content.
                ContentDrawScope drawScope = (ContentDrawScope) obj;
                drawScope.drawContent();
                BranchBridges.drawPath(drawScope, (Path) this.primary, (Brush) this.secondary);
                return Unit.INSTANCE;
            case 19:
                Context context = (Context) this.primary;
                ComponentCallbacks callbacks = (ComponentCallbacks) this.secondary;
                // Registers on the application context rather than the given one; the handle keeps
                // the original context and the callbacks.
                context.getApplicationContext().registerComponentCallbacks(callbacks);
                return new CleanupHandle(4, context, callbacks);
            // Cases 20 and 21 only remove a frame callback and return Unit, keeping no handle.
            case 20:
                ((AndroidUiDispatcher) this.primary).removeFrameCallback$ui_release((Choreographer.FrameCallback) this.secondary);
                return Unit.INSTANCE;
            case 21:
                ((Choreographer) ((AndroidUiFrameClock) this.primary).getChoreographer()).removeFrameCallback((Choreographer.FrameCallback) this.secondary);
                return Unit.INSTANCE;
            case 24:
                // Every change feeds the velocity tracker, including the final up; only changes
                // that are not an up are consumed and have their position delta sent through
                // trySend.
                PointerInputChange change = (PointerInputChange) obj;
                VelocityTrackerKt.addPointerInputChange((VelocityTracker) this.primary, change);
                if (!PointerEventKt.changedToUpIgnoreConsumed(change)) {
                    long delta = PointerEventKt.positionChange(change);
                    change.consume();
                    BranchBridges.trySend((SendChannel) this.secondary, BranchBridges.dragDelta(delta));
                }
                return Unit.INSTANCE;
            // The frame time is unboxed but unused; the pending value is read, the state zeroed,
            // then the value handed to secondary, so each amount is delivered once. For example,
            // 12.5 is passed on and the state then reads 0.
            case 26:
                ((Number) obj).longValue();
                UpdatableAnimationState animationState = (UpdatableAnimationState) this.primary;
                float pending = animationState.getValue();
                animationState.setValue(0.0f);
                ((Function1) this.secondary).invoke(Float.valueOf(pending));
                return Unit.INSTANCE;
            case 27:
                // Counts the view as one more accessor of the holder; the handle tagged 5 keeps
                // the holder and view.
                WindowInsetsHolder insetsHolder = (WindowInsetsHolder) this.primary;
                View view = (View) this.secondary;
                // The listener is installed only for the first user
                insetsHolder.incrementAccessors(view);
                return new CleanupHandle(5, insetsHolder, view);
            default:
                // Every unlisted switchIndex lands here and treats obj as a Compose KeyEvent; the
                // result is true only when deselect ran, false for any other key or state.
                KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
                // Back key while in selection mode
                if (((LegacyTextFieldState) this.primary).getHandleState() == HandleState.Selection && keyEvent.getKeyCode() == 4 && keyEvent.getAction() == 1) {
                    BranchBridges.deselect((TextFieldSelectionManager) this.secondary);
                    handled = true;
                }
                return Boolean.valueOf(handled);
        }
    }
}
