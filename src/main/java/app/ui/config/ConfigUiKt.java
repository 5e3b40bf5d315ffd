/*
 * Compose screens and dialogs for editing an MQTT connection, importing and exporting
 * configuration, and showing one member's details, together with small helpers used across the
 * program. Those helpers pack text sizes, offsets and sizes into longs, build and copy maps, check
 * indexes, splice key/value arrays, slice text around a selection and build two vector icons once
 * each. Each composable opens a restart group, folds its parameters into a dirty bitmask, skips
 * its body when every parameter reads as unchanged, and registers a restart lambda so a
 * recomposition can call it again. OutlinedTextFieldRow, currentTextFieldStyle and IconTitleDialog
 * are the building blocks that the form and dialogs call. The static icon fields are the only
 * shared state; each one is filled the first time its getter runs.
 */
package app.ui.config;

import app.elder.ui.BranchBridges;
import app.elder.ui.ElderThemeKt;
import app.elder.ui2.ComposeBridges;
import app.elder.ui2.RecordBridges;
import app.elder.ui2.ConfigButtons;
import app.elder.ui2.ConfigValidator;
import app.elder.ui2.ConnectionSettingsContent;
import app.elder.ui2.DefaultValueSupplier;
import app.elder.ui2.ElderActionHandler;
import app.elder.ui2.ElderDeviceContent;
import app.elder.ui2.ExportConfigRestart;
import app.elder.ui2.InfoRowRestart;
import app.elder.ui2.LambdaSingletons;
import app.elder.ui2.ActionRunner;
import app.elder.ui2.MqttConfigValueSupplier;
import app.elder.ui2.ConfigFormColors;
import app.elder.ui2.RecomposeUpdateLambda;
import app.elder.ui2.ServerConfigScreen;
import app.elder.ui2.ImportInviteCallback;
import app.elder.ui2.TextComposable;
import app.elder.ui2.ValueUpdater;
import app.elder.ui3.ElderScreenUiKt;
import app.elder.ui.ComposeBlockLambda;
import app.elder.ui.ElderComposables;

import com.ralvofen.waipo.elder.ElderMember;
import com.ralvofen.waipo.service.MqttConnectionConfig;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Static members only, so the class is never instantiated. The ImageVector fields act as lazily
 * filled caches for the icon getters at the end of the class.
 */
public abstract class ConfigUiKt {
    public static ImageVector firstIconCache;
    public static ImageVector secondIconCache;
    public static ImageVector thirdIconCache;
    public static ImageVector fourthIconCache;
    /**
     * Null until getFileUploadIcon first runs. From then on it holds the built vector, which every
     * later call returns without rebuilding.
     */
    public static ImageVector fileUploadIcon;
    public static ImageVector fifthIconCache;
    /**
     * Null until getMapIcon first runs. It then keeps the built vector for every later call.
     */
    public static ImageVector mapIcon;
    public static ImageVector sixthIconCache;
    public static ImageVector seventhIconCache;
    public static ImageVector eighthIconCache;
    public static ImageVector ninthIconCache;

    /**
     * The int is widened to float before packing, and 4294967296L (1L << 32) is the sp unit tag in
     * Compose's TextUnit layout. For example, 15 becomes float bits 0x41700000, so the result is
     * 0x1_41700000.
     */
    public static final long intToSp(int value) {
        return packTextUnit(value, 4294967296L);
    }

    /**
     * Returns exactly what intToSp returns for the same int.
     */
    public static final long toSp(int value) {
        return intToSp(value);
    }

    /**
     * Despite its name, this returns the same packed sp value as intToSp.
     */
    public static final long packIntToLongHigh(int value) {
        return intToSp(value);
    }

    /**
     * Takes up to length characters starting at TextRange.getMax of the selection. The end is clamped to the
     * text length, so reading past the end returns fewer characters.
     */
    public static final AnnotatedString textAfterSelection(TextFieldValue value, int length) {
        AnnotatedString text = value.getAnnotatedString();
        long selection = BranchBridges.selection(value);
        // When the selection's max already equals the text length, start and end are equal and the
        // result is an empty string rather than an exception.
        return text.subSequence(ConfigUiBridges.rangeMax(selection), Math.min(ConfigUiBridges.rangeMax(selection) + length, value.getText().length()));
    }

    /**
     * Takes up to length characters ending at TextRange.getMin of the selection. The start is clamped at 0.
     */
    public static final AnnotatedString textBeforeSelection(TextFieldValue value, int length) {
        AnnotatedString text = value.getAnnotatedString();
        long selection = BranchBridges.selection(value);
        // With the caret at 3 and length 10, the start clamps to max(0, 3 - 10) = 0, so only the
        // first three characters come back.
        return text.subSequence(Math.max(0, ConfigUiBridges.rangeMin(selection) - length), ConfigUiBridges.rangeMin(selection));
    }

    /**
     * HashMap may hold null values, so a null from get is ambiguous. containsKey separates a key
     * stored with null, which returns null, from a missing key, which throws
     * NoSuchElementException.
     */
    public static Object getValue(HashMap map, Object key) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /**
     * Extracts a 5-bit group from index, giving a value from 0 to 31. For index 100 and shift 5,
     * 100 >> 5 = 3 and 3 & 0x1f = 3.
     */
    public static final int indexSegment(int index, int shift) {
        return index >> shift & 0x1f;
    }

    /**
     * Identical arithmetic to indexSegment.
     */
    public static final int trieIndexSegment(int index, int shift) {
        return index >> shift & 0x1f;
    }

    /**
     * Tests only bits 32 to 39, where packTextUnit stores the unit tag, so any packed value whose
     * unit byte is zero counts as unspecified whatever its low 32 bits hold. An sp value such as
     * intToSp(15) has 0x01 there and returns false.
     */
    public static final boolean isUnspecified(long packed) {
        return (packed & 0xff00000000L) == 0L;
    }

    /**
     * Sizes a hash map so that expectedSize entries fit under the default 0.75 load factor without
     * a resize. Sizes 0 to 2 get one extra slot (2 gives 3), 4 gives (int)(4 / 0.75 + 1) = 6, and
     * anything from 2^30 up is capped at Integer.MAX_VALUE. A negative size is returned unchanged.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                expectedSize++;
            } else if (expectedSize < 1073741824) {
                expectedSize = (int) (expectedSize / 0.75F + 1.0F);
            } else {
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }

    /**
     * Collections.singletonMap is immutable, so a caller that puts into the result gets
     * UnsupportedOperationException.
     */
    public static Map mapOfPair(Pair pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }

    /**
     * Insertion order is preserved, and a repeated key keeps the value of the later pair. No pairs
     * gives the shared MapsKt.emptyMap() instead of a new map.
     */
    public static Map mapOfPairs(Pair... pairs) {
        Map map;
        if (pairs.length > 0) {
            // Pre-sizing with mapCapacity keeps the puts below from triggering a rehash, since at
            // most pairs.length distinct keys can arrive.
            map = new LinkedHashMap<>(mapCapacity(pairs.length));
            for (Pair pair : pairs) {
                map.put(pair.getFirst(), pair.getSecond());
            }
        } else {
            map = MapsKt.emptyMap();
        }
        return map;
    }

    // Maps the whole content read-only; returns null when it cannot be opened or read.
    public static MappedByteBuffer mapFileReadOnly(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // Both try-with-resources blocks close the descriptor and stream when the method returns.
        // openFileDescriptor reports an unknown or unreadable URI with FileNotFoundException,
        // which is an IOException, so that case also returns null.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                // A mapping stays valid after its channel is closed, so the buffer outlives the
                // try blocks. An empty file yields a zero-capacity buffer. A file larger than
                // Integer.MAX_VALUE bytes makes map throw IllegalArgumentException, which the
                // catch does not handle.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The float's bits fill the low 32 bits and unitType supplies the high bits. The 0xffffffffL
     * mask stops a negative float from sign-extending: -1f has bits 0xBF800000, and without the
     * mask the OR would also set every unit bit.
     */
    public static final long packTextUnit(float value, long unitType) {
        return unitType | Float.floatToIntBits(value) & 0xffffffffL;
    }

    /**
     * Returns normally for any value that is not a Result.Failure.
     */
    public static final void throwOnFailure(Object result) {
        // Pairs with toFailure: a value wrapped there is unwrapped here and its exception rethrown
        // as-is, checked or not.
        if (result instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) result).exception);
        }
    }

    /**
     * Builds the snapshot an input method receives for the whole field. The full text is always
     * sent and offsets are measured from 0.
     */
    public static final ExtractedText toExtractedText(TextFieldValue value) {
        ExtractedText text = new ExtractedText();
        String content = value.getText();
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        // -1 marks this snapshot as carrying the full text rather than a changed span.
        text.partialStartOffset = -1;
        long selection = BranchBridges.selection(value);
        // rangeMin and rangeMax make start come before end even when the user selected backwards.
        text.selectionStart = ConfigUiBridges.rangeMin(selection);
        text.selectionEnd = ConfigUiBridges.rangeMax(selection);
        String fullText = value.getText();
        // Single-line flag when the text contains no line break
        text.flags = (StringsKt.indexOf((CharSequence) fullText, '\n', 0, false) >= 0 ? 1 : 0) ^ 1;
        return text;
    }

    /**
     * Zero elements gives MapsKt.emptyMap(), one gives an immutable singleton, and more gives a LinkedHashMap
     * in list order. Every element must be a Pair, or the loop throws ClassCastException.
     */
    public static Map toMap(ArrayList list) {
        Map result = MapsKt.emptyMap();
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                result = new LinkedHashMap<>(mapCapacity(list.size()));
                // The unchecked cast lets the loop read each element as a Pair, so the
                // ClassCastException from the doc comment appears here on the first non-Pair
                // element.
                for (Pair pair : (ArrayList<Pair>) list) {
                    result.put(pair.getFirst(), pair.getSecond());
                }
            } else {
                result = mapOfPair((Pair) list.get(0));
            }
        }
        return result;
    }

    /**
     * Copies into a new LinkedHashMap, so the copy keeps the source map's iteration order and
     * later changes to either map do not affect the other.
     */
    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap<>(map);
    }

    /**
     * Keeps only the first entry in insertion order and drops the rest. An empty map makes next()
     * throw NoSuchElementException.
     */
    public static final Map toSingletonMap(LinkedHashMap map) {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    /**
     * Labelled text field laid out as a column with 8 of spacing: a medium-weight label, an
     * OutlinedTextField filling the width, and a smaller hint line only when the hint is
     * non-empty. The defaults bitmask marks which trailing parameters the caller left out, and
     * their real values are filled in before the body runs.
     */
    public static final void OutlinedTextFieldRow(String label, String value, Function1 onValueChange, Modifier modifier,
            String hint, int keyboardType, boolean password, boolean enabled, Function2 trailingIcon, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1950737894);
        int dirty;
        // Each parameter has a 3-bit slot in changed and dirty: parameter i sits under mask 0xe <<
        // 3i. 0 means unknown, which triggers composer.changed; 2 means unchanged, 4 means changed
        // and 6 means static. Bit 0 is a force flag.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 256 : 128;
        }
        // Bit i + 1 of defaults flags parameter i as omitted: 8 is modifier, 0x10 hint, 0x20
        // keyboardType, 0x40 password, 0x80 enabled and 0x100 trailingIcon. An omitted parameter's
        // slot is marked static, because its default never changes between calls.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int hintDefault = defaults & 0x10;
        String hintText;
        if (hintDefault != 0) {
            dirty |= 0x6000;
            hintText = hint;
        } else if ((0xe000 & changed) == 0) {
            hintText = hint;
            dirty |= composer.changed(hint) ? 16384 : 8192;
        } else {
            hintText = hint;
        }
        int keyboardTypeDefault = defaults & 0x20;
        if (keyboardTypeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.changed(keyboardType) ? 131072 : 65536;
        }
        int passwordDefault = defaults & 0x40;
        if (passwordDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composer.changed(password) ? 1048576 : 524288;
        }
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.changed(enabled) ? 8388608 : 4194304;
        }
        int trailingIconDefault = defaults & 0x100;
        if (trailingIconDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.changedInstance(trailingIcon) ? 67108864 : 33554432;
        }
        Modifier actualModifier;
        Function2 actualTrailingIcon;
        // Skip when nothing changed since the last composition
        if ((dirty & 0xb6db6db) == 38347922 && composer.getSkipping()) {
            // Reached only when bit 0 is clear and every one of the nine slots reads 2 or 6: the
            // mask keeps the low and high bit of each slot and the target value has only the low
            // bit set. Any slot reading 4 makes the body run.
            composer.skipToGroupEnd();
            actualModifier = modifier;
            actualTrailingIcon = trailingIcon;
        } else {
            // These substitutions are the parameter defaults: no modifier, empty hint, keyboard
            // type 1, not a password, enabled, and no trailing icon. Any false or null the caller
            // passed for a flagged parameter is replaced here.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            if (hintDefault != 0) {
                hintText = "";
            }
            if (keyboardTypeDefault != 0) {
                keyboardType = 1;
            }
            if (passwordDefault != 0) {
                password = false;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (trailingIconDefault != 0) {
                actualTrailingIcon = null;
            } else {
                actualTrailingIcon = trailingIcon;
            }
            // Standard Compose layout node setup: a measure policy, the resolved composition
            // locals, then the compound key hash. The hash is written only when the node is new or
            // the remembered hash differs, which avoids redundant node updates.
            Arrangement.HorizontalOrVertical columnArrangement = ComposeBridges.spacedBy(8);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(actualModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridges.setKeyHash(compositeKey, composer, compositeKey, setCompositeKey);
            }
            // Runs the modifier materializer for this node and opens the content group; the
            // matching close is the endGroups call after the hint text.
            ComposeBridges.materialize(0, columnContent, composer, 2058660585);
            long labelSize = intToSp(15);
            FontWeight labelWeight = FontWeight.Companion.getMedium();
            long labelColor = RecordBridges.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // Passes the label's own slot through, so the label text recomposes only when the
            // label string itself changed.
            int labelChanged = dirty & 0xe;
            ElderThemeKt.styledText(label, null, labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, labelChanged | 0x30c00, 0, 131026);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            composer.startReplaceableGroup(-360978935);
            Object semantics = composer.rememberedValue();
            // The semantics lambda captures label, so it is rebuilt only when the label slot reads
            // 4 (changed) or nothing was remembered yet. Otherwise the same instance is reused and
            // the semantics modifier stays stable.
            if (labelChanged == 4 || semantics == Composer.Companion.getEmpty()) {
                semantics = (Function1) receiver -> {
                    SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, label);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(semantics);
            }
            Function1 semanticsBlock = (Function1) semantics;
            composer.endReplaceableGroup();
            Modifier fieldModifier = SemanticsModifierKt.semantics(fillWidth, false, semanticsBlock);
            Shape fieldShape = ComposeBridges.roundedCorners(12);
            // Shared outlined-field colours from the theme. See currentTextFieldStyle for how
            // theme colours override the Material defaults.
            TextFieldColors fieldColors = currentTextFieldStyle(composer);
            // A password field always gets option value 7, whatever keyboardType the caller
            // passed.
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = ConfigUiBridges.keyboardOptions(password ? 7 : keyboardType);
            // Re-packs this call's parameter slots into OutlinedTextField's slot positions. Reordering either
            // parameter list requires updating these shifts and masks.
            int shiftedDirty = dirty >> 12;
            // Worked remap: value and onValueChange sit in dirty bits 4 to 9, and >> 3 moves them
            // to bits 1 to 6, the target's first two slots. enabled (bits 22 to 24) moves down 12
            // bits to the target's slot for parameter 3. trailingIcon (bits 25 to 27) moves up 3
            // bits to bits 28 to 30, the slot for the target's tenth parameter, which is where
            // actualTrailingIcon is passed.
            OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, fieldModifier, enabled, false, null, null, null, null, actualTrailingIcon,
                    null, null, null, false, password ? new PasswordVisualTransformation('\u2022') : VisualTransformation.Companion.getNone(), keyboardOptions, null, true, 0, 0, null,
                    fieldShape, fieldColors, composer,
                    dirty >> 3 & 0x7e | shiftedDirty & 0x1c00 | 0x70000000 & dirty << 3, 12582912, 0, 1916400);
            composer.startReplaceableGroup(-647420443);
            // No hint line is emitted when the hint is empty, so fields without a hint take no
            // vertical space under the input. shiftedDirty & 0xe carries the hint's slot, bits 13
            // to 15 shifted down 12, into the first slot of styledText.
            if (hintText.length() > 0) {
                long hintSize = intToSp(12);
                ElderThemeKt.styledText(hintText, null, ElderScreenUiKt.secondaryTextColor(composer, 0), hintSize, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, shiftedDirty & 0xe | 0xc00, 0, 131058);
            }
            // Closes the groups and the column node opened above, in the reverse order they were
            // opened.
            ComposeBridges.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original changed and defaults masks, so defaulted
            // parameters are resolved again on each restart rather than frozen.
            scope.updateScope(new ConnectionSettingsContent(label, value, onValueChange, actualModifier, hintText,
                    keyboardType, password, enabled, actualTrailingIcon, changed, defaults));
        }
    }

    /**
     * Shows a platform Dialog whose content is a card built from the title, icon and caller
     * content. onClose is used as the dismiss request, so tapping outside or pressing back calls
     * it.
     */
    public static final void IconTitleDialog(String title, ImageVector icon, Function0 onClose, Function3 content, Composer composer,
            int changed) {
        composer.startRestartGroup(205778321);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x492 (1170) is the value 2 in all four slots. dirty >> 6 & 0xe moves the onClose slot
        // into Dialog's first slot.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // 0x180 marks the content lambda slot as static. Defaults mask 2 makes Dialog use its
            // own properties in place of the null passed second.
            AndroidDialog_androidKt.Dialog(onClose, null, (Function2) ComposableLambdaKt.composableLambda(composer, 1277310170, true, LambdaSingletons.dialogCard(title, content, icon)),
                    composer, dirty >> 6 & 0xe | 0x180, 2);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Setting bit 0 makes the restarted call fail the skip check, because the mask
            // includes bit 0 and the target value has it clear, so the body always recomposes on
            // restart.
            scope.updateScope((Function2) (restartComposer, ignored) -> {
                IconTitleDialog(title, icon, onClose, content, (Composer) restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * x goes in the high 32 bits and y in the low 32, as raw float bits, so NaN payloads survive.
     * (1f, 2f) packs to 0x3F800000_40000000, and the mask on y stops a negative y from overwriting
     * x.
     */
    public static final long packOffset(float x, float y) {
        long high = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
    }

    /**
     * Same layout as packOffset, with width high and height low. For example, (24f, 24f) gives
     * 0x41C00000_41C00000.
     */
    public static final long packSize(float width, float height) {
        long high = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | high << 32;
    }

    /**
     * Wraps IconTitleDialog with a fixed title, the download icon and an export body built from
     * close, handler and exportEnabled.
     */
    public static final void ExportConfigDialog(boolean exportEnabled, Function0 close, ElderActionHandler handler,
            Composer composer, int changed) {
        composer.startRestartGroup(-82181907);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(exportEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(close) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(handler) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // close sits in this method's second slot (bits 4 to 6), and << 3 moves it to bits 7
            // to 9, IconTitleDialog's onClose slot. 0xc06 marks the literal title and the content
            // lambda as static, while the icon's slot is left unknown so IconTitleDialog checks it
            // itself.
            IconTitleDialog("\u5bfc\u51fa\u914d\u7f6e", ElderScreenUiKt.getFileDownloadIcon(), close,
                    (Function3) LambdaSingletons.ExportModalContent(0, close, handler, exportEnabled), composer,
                    dirty << 3 & 0x380 | 0xc06);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The same restart class is built here with 0 and in ElderMemberDialog with 2 as its
            // last argument.
            scope.updateScope(new ExportConfigRestart(exportEnabled, close, handler, changed, 0));
        }
    }

    /**
     * Import dialog holding two pieces of state for the duration of the composition: the text
     * being entered and an error message. Both are given, along with close and onImport, to the
     * body lambda inside IconTitleDialog.
     */
    public static final void ImportConfigDialog(Function0 close, ImportInviteCallback onImport, Composer composer,
            int changed) {
        composer.startRestartGroup(-1438465726);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(close) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onImport) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // No inputs are given, so this state is never reset by a change in this method's
            // parameters. Its first value comes from DefaultValueSupplier.IMPORT_INPUT.
            MutableState inputState = (MutableState) ConfigUiBridges.rememberSaveable(new Object[0], null, DefaultValueSupplier.IMPORT_INPUT, composer, 6);
            composer.startReplaceableGroup(-1365869443);
            Object errorHolder = composer.rememberedValue();
            // Created only on the first composition and then reused. An empty string means no
            // error is shown.
            if (errorHolder == Composer.Companion.getEmpty()) {
                errorHolder = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(errorHolder);
            }
            MutableState errorState = (MutableState) errorHolder;
            composer.endReplaceableGroup();
            // Here close is the first parameter, so << 6 moves its slot from bits 1 to 3 to bits 7
            // to 9, IconTitleDialog's onClose slot.
            IconTitleDialog("\u5bfc\u5165\u914d\u7f6e", getFileUploadIcon(), close,
                    (Function3) ComposableLambdaKt.composableLambda(composer, -1112730827, true, new ElderComposables(inputState, errorState, close, onImport, 1)), composer,
                    dirty << 6 & 0x380 | 0xc06);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (restartComposer, ignored) -> {
                ImportConfigDialog(close, onImport, (Composer) restartComposer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Full-screen form for one MQTT connection. Each field gets its own saveable state seeded from
     * initial, and the layout is a header with a back button and titles, a scrolling form, and a
     * full-width save button. The save action is a ConfigValidator that receives every field state
     * plus errorState, so it has what it needs to report a problem back into the form before
     * onSave is reached.
     */
    public static final void MqttConfigScreen(MqttConnectionConfig initial, boolean creating, Function0 back,
            ServerConfigScreen onSave, Composer composer, int changed) {
        composer.startRestartGroup(1799557259);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(initial) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(creating) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(back) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onSave) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] nameInputs = new Object[0];
            composer.startReplaceableGroup(936382377);
            // Holds 4 when initial changed since the last composition. Each seed supplier below is
            // rebuilt in that case, so a new initial yields suppliers bound to it.
            int initialChanged = dirty & 0xe;
            Object nameInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (initialChanged == 4 || nameInit == empty) {
                // Every field's supplier wraps the same initial and differs only in its int
                // argument: 1 here, then 5, 0, 4, 3, 6 and 2 for the following fields.
                nameInit = new MqttConfigValueSupplier(initial, 1);
                composer.updateRememberedValue(nameInit);
            }
            Function0 nameSupplier = (Function0) nameInit;
            composer.endReplaceableGroup();
            MutableState nameState = (MutableState) ConfigUiBridges.rememberSaveable(nameInputs, null, nameSupplier, composer, 6);
            Object[] protocolInputs = new Object[0];
            composer.startReplaceableGroup(936382445);
            Object protocolInit = composer.rememberedValue();
            if (initialChanged == 4 || protocolInit == empty) {
                protocolInit = new MqttConfigValueSupplier(initial, 5);
                composer.updateRememberedValue(protocolInit);
            }
            Function0 protocolSupplier = (Function0) protocolInit;
            composer.endReplaceableGroup();
            MutableState protocolState = (MutableState) ConfigUiBridges.rememberSaveable(protocolInputs, null, protocolSupplier, composer, 6);
            Object[] hostInputs = new Object[0];
            composer.startReplaceableGroup(936382533);
            Object hostInit = composer.rememberedValue();
            if (initialChanged == 4 || hostInit == empty) {
                hostInit = new MqttConfigValueSupplier(initial, 0);
                composer.updateRememberedValue(hostInit);
            }
            Function0 hostSupplier = (Function0) hostInit;
            composer.endReplaceableGroup();
            MutableState hostState = (MutableState) ConfigUiBridges.rememberSaveable(hostInputs, null, hostSupplier, composer, 6);
            Object[] portInputs = new Object[0];
            composer.startReplaceableGroup(936382597);
            Object portInit = composer.rememberedValue();
            if (initialChanged == 4 || portInit == empty) {
                portInit = new MqttConfigValueSupplier(initial, 4);
                composer.updateRememberedValue(portInit);
            }
            Function0 portSupplier = (Function0) portInit;
            composer.endReplaceableGroup();
            MutableState portState = (MutableState) ConfigUiBridges.rememberSaveable(portInputs, null, portSupplier, composer, 6);
            Object[] pathInputs = new Object[0];
            composer.startReplaceableGroup(936382706);
            Object pathInit = composer.rememberedValue();
            if (initialChanged == 4 || pathInit == empty) {
                pathInit = new MqttConfigValueSupplier(initial, 3);
                composer.updateRememberedValue(pathInit);
            }
            Function0 pathSupplier = (Function0) pathInit;
            composer.endReplaceableGroup();
            MutableState pathState = (MutableState) ConfigUiBridges.rememberSaveable(pathInputs, null, pathSupplier, composer, 6);
            Object[] usernameInputs = new Object[0];
            composer.startReplaceableGroup(936382794);
            Object usernameInit = composer.rememberedValue();
            if (initialChanged == 4 || usernameInit == empty) {
                usernameInit = new MqttConfigValueSupplier(initial, 6);
                composer.updateRememberedValue(usernameInit);
            }
            Function0 usernameSupplier = (Function0) usernameInit;
            composer.endReplaceableGroup();
            MutableState usernameState = (MutableState) ConfigUiBridges.rememberSaveable(usernameInputs, null, usernameSupplier, composer, 6);
            Object[] passwordInputs = new Object[0];
            composer.startReplaceableGroup(936382866);
            Object passwordInit = composer.rememberedValue();
            if (initialChanged == 4 || passwordInit == empty) {
                passwordInit = new MqttConfigValueSupplier(initial, 2);
                composer.updateRememberedValue(passwordInit);
            }
            Function0 passwordSupplier = (Function0) passwordInit;
            composer.endReplaceableGroup();
            MutableState passwordState = (MutableState) ConfigUiBridges.rememberSaveable(passwordInputs, null, passwordSupplier, composer, 6);
            // Unlike the other fields, this one is not seeded from initial. It starts from
            // DefaultValueSupplier.HOUSEHOLD_ID.
            MutableState householdIdState = (MutableState) ConfigUiBridges.rememberSaveable(new Object[0], null, DefaultValueSupplier.HOUSEHOLD_ID, composer, 6);
            composer.startReplaceableGroup(936382979);
            Object passwordVisibleHolder = composer.rememberedValue();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            // Password visibility and the error text use plain remember with no key, so they start
            // as hidden and empty and keep their values when initial changes.
            if (passwordVisibleHolder == empty) {
                passwordVisibleHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(passwordVisibleHolder);
            }
            MutableState passwordVisibleState = (MutableState) passwordVisibleHolder;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(936383029);
            Object errorHolder = composer.rememberedValue();
            if (errorHolder == empty) {
                errorHolder = SnapshotStateKt.mutableStateOf("", policy);
                composer.updateRememberedValue(errorHolder);
            }
            MutableState errorState = (MutableState) errorHolder;
            composer.endReplaceableGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // imePadding on the root column keeps the form and save button above the on-screen
            // keyboard.
            Modifier rootModifier = WindowInsetsPadding_androidKt.imePadding(modifierCompanion);
            composer.startReplaceableGroup(-483455358);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rootKey = composer.getCompoundKeyHash();
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 rootContent = LayoutKt.modifierMaterializerOf(rootModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composer, setMeasurePolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composer, setLocals, rootLocals);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rootKey)) {
                ComposeBridges.setKeyHash(rootKey, composer, rootKey, setCompositeKey);
            }
            ComposeBridges.materialize(0, rootContent, composer, 2058660585);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float dp20 = 20;
            float dp14 = 14;
            // Header row with 20 of horizontal and 14 of vertical padding, holding the back button
            // and a title column and centred vertically.
            Modifier headerModifier = ConfigUiBridges.padding(fillWidth, dp20, dp14);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical headerArrangement = ComposeBridges.spacedBy(dp14);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, centerVertically, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int headerKey = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Function3 headerContent = LayoutKt.modifierMaterializerOf(headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridges.set(composer, setMeasurePolicy, headerPolicy);
            ComposeBridges.set(composer, setLocals, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                ComposeBridges.setKeyHash(headerKey, composer, headerKey, setCompositeKey);
            }
            ComposeBridges.materialize(0, headerContent, composer, 2058660585);
            float dp12 = 12;
            androidx.compose.foundation.layout.PaddingValues backPadding = ConfigUiBridges.paddingValues(dp12, 0);
            composer.startReplaceableGroup(-1202552692);
            long backColor;
            // In dark theme the back button takes the theme's secondaryContainer colour. In light
            // theme it uses the fixed ConfigFormColors.buttonBackground.
            if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
                backColor = ConfigUiBridges.secondaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                backColor = ConfigFormColors.buttonBackground;
            }
            composer.endReplaceableGroup();
            // back is in slot 2 (bits 7 to 9), and >> 6 moves it to bits 1 to 3, the button's
            // onClick slot. Defaults mask 366 leaves colors and contentPadding as the only
            // optional arguments actually used.
            ButtonKt.FilledTonalButton(back, null, false, null, ConfigUiBridges.filledTonalButtonColors(backColor, composer, 0), null, null, backPadding, null,
                    (Function3) LambdaSingletons.backButtonContent, composer, dirty >> 6 & 0xe | 0x30c00000, 366);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int titleKey = composer.getCompoundKeyHash();
            CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
            Function3 titleContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridges.set(composer, setMeasurePolicy, titlePolicy);
            ComposeBridges.set(composer, setLocals, titleLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), titleKey)) {
                ComposeBridges.setKeyHash(titleKey, composer, titleKey, setCompositeKey);
            }
            ComposeBridges.materialize(0, titleContent, composer, 2058660585);
            ElderThemeKt.styledText("MQTT \u670d\u52a1", null, 0L, intToSp(22), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 199686, 0, 131030);
            // The subtitle depends only on creating, which selects one of two fixed strings.
            String subtitle = creating
                    ? "\u521b\u5efa\u670d\u52a1\u540e\uff0c\u4f60\u5c06\u6210\u4e3a\u4e3b\u7ba1\u7406\u5458"
                    : "\u4fee\u6539\u5f53\u524d\u670d\u52a1\u8fde\u63a5";
            long subtitleSize = intToSp(12);
            ElderThemeKt.styledText(subtitle, null, ElderScreenUiKt.secondaryTextColor(composer, 0), subtitleSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131058);
            // The first call closes the title column and the second closes the header row.
            ComposeBridges.endGroups(composer, false, true, false, false);
            ComposeBridges.endGroups(composer, false, true, false, false);
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            ConfigUiBridges.horizontalDivider(ConfigUiBridges.outlineVariant((ColorScheme) composer.consume(colorSchemeLocal)), composer, 0);
            // weight(1, fill = true) gives the form all height left between the header and the
            // save button, and verticalScroll lets it scroll once its fields exceed that space.
            Modifier scrollModifier = ScrollKt.verticalScroll(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float dp22 = 22;
            Modifier formModifier = ConfigUiBridges.padding(scrollModifier, dp22, dp20);
            Arrangement.HorizontalOrVertical formArrangement = ComposeBridges.spacedBy(dp20);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(formArrangement, start, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int formKey = composer.getCompoundKeyHash();
            CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
            Function3 formContent = LayoutKt.modifierMaterializerOf(formModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridges.set(composer, setMeasurePolicy, formPolicy);
            ComposeBridges.set(composer, setLocals, formLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), formKey)) {
                ComposeBridges.setKeyHash(formKey, composer, formKey, setCompositeKey);
            }
            ComposeBridges.materialize(0, formContent, composer, 2058660585);
            String name = (String) nameState.getValue();
            composer.startReplaceableGroup(-1202552018);
            boolean nameChanged = composer.changed(nameState);
            // Each field's change handler is a ValueUpdater bound to that field's state and kept
            // until the state object itself changes, so the text field receives a stable lambda.
            Object nameUpdate = composer.rememberedValue();
            if (nameChanged || nameUpdate == empty) {
                nameUpdate = new ValueUpdater(nameState, 0);
                composer.updateRememberedValue(nameUpdate);
            }
            Function1 onNameChange = (Function1) nameUpdate;
            composer.endReplaceableGroup();
            // Defaults mask 504 (0x1f8) flags modifier, hint, keyboardType, password, enabled and
            // trailingIcon as omitted, so the false passed for enabled is replaced by true.
            // Changed value 6 marks the literal label as static.
            OutlinedTextFieldRow("\u670d\u52a1\u540d\u79f0", name, onNameChange, null, null, 0, false, false, null,
                    composer, 6, 504);
            Arrangement.HorizontalOrVertical protocolArrangement = ComposeBridges.spacedBy(10);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy protocolPolicy = ColumnKt.columnMeasurePolicy(protocolArrangement, start, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int protocolKey = composer.getCompoundKeyHash();
            CompositionLocalMap protocolLocals = composer.getCurrentCompositionLocalMap();
            Function3 protocolContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridges.set(composer, setMeasurePolicy, protocolPolicy);
            ComposeBridges.set(composer, setLocals, protocolLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), protocolKey)) {
                ComposeBridges.setKeyHash(protocolKey, composer, protocolKey, setCompositeKey);
            }
            ComposeBridges.materialize(0, protocolContent, composer, 2058660585);
            long protocolLabelSize = intToSp(15);
            FontWeight labelWeight = FontWeight.Companion.getMedium();
            ElderThemeKt.styledText("\u8fde\u63a5\u534f\u8bae", null, RecordBridges.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal)), protocolLabelSize, null,
                    labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            float dp8 = 8;
            Arrangement.HorizontalOrVertical chipArrangement = ComposeBridges.spacedBy(dp8);
            composer.startReplaceableGroup(1098475987);
            MeasurePolicy chipPolicy = FlowLayoutKt.rowMeasurementHelper(chipArrangement, Arrangement.INSTANCE.getTop(), Integer.MAX_VALUE, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int chipKey = composer.getCompoundKeyHash();
            CompositionLocalMap chipLocals = composer.getCurrentCompositionLocalMap();
            Function3 chipContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeBridges.set(composer, setMeasurePolicy, chipPolicy);
            ComposeBridges.set(composer, setLocals, chipLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), chipKey)) {
                ComposeBridges.setKeyHash(chipKey, composer, chipKey, setCompositeKey);
            }
            ComposeBridges.materialize(0, chipContent, composer, 2058660585);
            composer.startReplaceableGroup(-970523508);
            // One FilterChip per protocol, selected when protocolState equals that protocol's
            // string. Changing the selection does not go through the field updaters. It goes
            // through ActionRunner, which is given portState as well as protocolState.
            for (String protocol : (List<String>) CollectionsKt.listOf(new String[]{"mqtt", "mqtts", "ws", "wss"})) {
                boolean selected = Intrinsics.areEqual((String) protocolState.getValue(), protocol);
                Shape chipShape = ComposeBridges.roundedCorners((int) dp12);
                Modifier chipModifier = ComposeBridges.heightIn(modifierCompanion, 48, Float.NaN);
                composer.startReplaceableGroup(1611772031);
                // The non-short-circuit | runs all three changed checks on every pass, so the
                // composer sees the same calls each time.
                boolean selectChanged = composer.changed(protocolState) | composer.changed(protocol) | composer.changed(portState);
                Object select = composer.rememberedValue();
                if (selectChanged || select == empty) {
                    select = new ActionRunner(protocol, protocolState, portState, 1);
                    composer.updateRememberedValue(select);
                }
                Function0 onSelect = (Function0) select;
                composer.endReplaceableGroup();
                // Defaults mask 3952 flags enabled and the later optional parameters except shape
                // as omitted, so the chip is enabled and the false passed for enabled is replaced.
                // 3456 marks the label lambda and the modifier as static.
                ChipKt.FilterChip(selected, onSelect, (Function2) ComposableLambdaKt.composableLambda(composer, 1572523153, true, new TextComposable(protocol, 0)),
                        chipModifier, false, null, null, chipShape, null, null, null, null, composer, 3456, 0, 3952);
            }
            // Closes the flow row and then the protocol column; the endReplaceableGroup that
            // follows closes the loop's group.
            ComposeBridges.endGroups(composer, false, false, true, false);
            ComposeBridges.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
            String host = (String) hostState.getValue();
            composer.startReplaceableGroup(-1202551344);
            boolean hostChanged = composer.changed(hostState);
            Object hostUpdate = composer.rememberedValue();
            if (hostChanged || hostUpdate == empty) {
                hostUpdate = new ValueUpdater(hostState, 1);
                composer.updateRememberedValue(hostUpdate);
            }
            Function1 onHostChange = (Function1) hostUpdate;
            composer.endReplaceableGroup();
            // Mask 456 leaves hint and keyboardType as given, here the hint text and type 5, while
            // modifier, password, enabled and trailingIcon take their defaults. 221190 marks
            // label, hint and keyboardType as static.
            OutlinedTextFieldRow("\u670d\u52a1\u5668\u5730\u5740", host, onHostChange, null,
                    "\u586b\u5199\u57df\u540d\u6216 IP\uff0c\u4e0d\u542b\u534f\u8bae\u548c\u8def\u5f84", 5, false,
                    false, null, composer, 221190, 456);
            Arrangement.HorizontalOrVertical portRowArrangement = ComposeBridges.spacedBy(dp12);
            composer.startReplaceableGroup(693286680);
            // Port and path share a row, each weighted 1 so they split the width equally.
            MeasurePolicy portRowPolicy = RowKt.rowMeasurePolicy(portRowArrangement, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int portRowKey = composer.getCompoundKeyHash();
            CompositionLocalMap portRowLocals = composer.getCurrentCompositionLocalMap();
            Function0 portRowFactory = ComposeUiNode.Companion.getConstructor();
            Function3 portRowContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(portRowFactory);
            } else {
                composer.useNode();
            }
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), portRowPolicy);
            ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), portRowLocals);
            Function2 portRowSetKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), portRowKey)) {
                ComposeBridges.setKeyHash(portRowKey, composer, portRowKey, portRowSetKey);
            }
            ComposeBridges.materialize(0, portRowContent, composer, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            String port = (String) portState.getValue();
            composer.startReplaceableGroup(-970522979);
            boolean portChanged = composer.changed(portState);
            Object portUpdate = composer.rememberedValue();
            if (portChanged || portUpdate == empty) {
                portUpdate = new ValueUpdater(portState, 2);
                composer.updateRememberedValue(portUpdate);
            }
            Function1 onPortChange = (Function1) portUpdate;
            composer.endReplaceableGroup();
            // Mask 464 keeps the weighted modifier and keyboard type 3 as given. The hint,
            // password, enabled and trailing icon take their defaults.
            OutlinedTextFieldRow("\u7aef\u53e3", port, onPortChange, rowScope.weight(modifierCompanion, 1.0F, true), null, 3,
                    false, false, null, composer, 196614, 464);
            String path = (String) pathState.getValue();
            composer.startReplaceableGroup(-970522824);
            boolean pathChanged = composer.changed(pathState);
            Object pathUpdate = composer.rememberedValue();
            if (pathChanged || pathUpdate == empty) {
                pathUpdate = new ValueUpdater(pathState, 3);
                composer.updateRememberedValue(pathUpdate);
            }
            Function1 onPathChange = (Function1) pathUpdate;
            composer.endReplaceableGroup();
            // enabled is the one non-default flag here (mask 368), and it is true only while the
            // selected protocol is ws or wss. For mqtt or mqtts the path field is shown but
            // disabled.
            OutlinedTextFieldRow("WebSocket \u8def\u5f84", path, onPathChange, rowScope.weight(modifierCompanion, 1.0F, true),
                    null, 0, false, SetsKt.setOf(new String[]{"ws", "wss"}).contains((String) protocolState.getValue()),
                    null, composer, 6, 368);
            ComposeBridges.endGroups(composer, false, true, false, false);
            String username = (String) usernameState.getValue();
            composer.startReplaceableGroup(-1202550881);
            boolean usernameChanged = composer.changed(usernameState);
            Object usernameUpdate = composer.rememberedValue();
            if (usernameChanged || usernameUpdate == empty) {
                usernameUpdate = new ValueUpdater(usernameState, 4);
                composer.updateRememberedValue(usernameUpdate);
            }
            Function1 onUsernameChange = (Function1) usernameUpdate;
            composer.endReplaceableGroup();
            OutlinedTextFieldRow("\u7528\u6237\u540d\uff08\u53ef\u9009\uff09", username, onUsernameChange, null,
                    null, 0, false, false, null, composer, 6, 504);
            String password = (String) passwordState.getValue();
            composer.startReplaceableGroup(-1202550824);
            boolean passwordChanged = composer.changed(passwordState);
            Object passwordUpdate = composer.rememberedValue();
            if (passwordChanged || passwordUpdate == empty) {
                passwordUpdate = new ValueUpdater(passwordState, 5);
                composer.updateRememberedValue(passwordUpdate);
            }
            Function1 onPasswordChange = (Function1) passwordUpdate;
            composer.endReplaceableGroup();
            // Mask 184 keeps password and trailingIcon as given. The field is masked while
            // passwordVisibleState is false, and the trailing toggle built from that state flips
            // it.
            OutlinedTextFieldRow("\u5bc6\u7801\uff08\u53ef\u9009\uff09", password, onPasswordChange, null, null, 0,
                    !(Boolean) passwordVisibleState.getValue(), false,
                    (Function2) ComposableLambdaKt.composableLambda(composer, 360073429, true, LambdaSingletons.passwordToggle(passwordVisibleState)), composer, 100663302, 184);
            composer.startReplaceableGroup(-1202550562);
            // The household identifier field exists only while creating. When editing,
            // householdIdState keeps its seed value and is still handed to the save action.
            if (creating) {
                String householdId = (String) householdIdState.getValue();
                composer.startReplaceableGroup(-1202550520);
                boolean householdIdChanged = composer.changed(householdIdState);
                Object householdIdUpdate = composer.rememberedValue();
                if (householdIdChanged || householdIdUpdate == empty) {
                    householdIdUpdate = new ValueUpdater(householdIdState, 6);
                    composer.updateRememberedValue(householdIdUpdate);
                }
                Function1 onHouseholdIdChange = (Function1) householdIdUpdate;
                composer.endReplaceableGroup();
                OutlinedTextFieldRow("\u5bb6\u5ead\u6807\u8bc6\uff08\u53ef\u9009\uff09", householdId,
                        onHouseholdIdChange, null, "\u7559\u7a7a\u5c06\u81ea\u52a8\u751f\u6210", 0, false, false,
                        null, composer, 24582, 488);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1202550472);
            // The error line appears only for a non-empty message and uses the theme's error
            // colour.
            if (((String) errorState.getValue()).length() > 0) {
                ElderThemeKt.styledText((String) errorState.getValue(), null, ComposeBridges.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.endReplaceableGroup();
            // Spacer of 8 that adds room below the last field inside the scrolling column, which
            // the following endGroups closes.
            SpacerKt.Spacer(ComposeBridges.height(modifierCompanion, dp8), composer, 0);
            ComposeBridges.endGroups(composer, false, true, false, false);
            ConfigUiBridges.horizontalDivider(ConfigUiBridges.outlineVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0);
            composer.startReplaceableGroup(-224679829);
            // Non-short-circuit | makes every composer.changed call run on every pass, so the same calls
            // happen each time. (dirty & 0x1c00) == 2048 is the onSave slot reading 4. errorState
            // is left out because it is created once above and never replaced.
            boolean saveChanged = composer.changed(portState) | composer.changed(nameState) | composer.changed(hostState)
                    | composer.changed(householdIdState) | (dirty & 0x1c00) == 2048 | initialChanged == 4
                    | composer.changed(protocolState) | composer.changed(pathState) | composer.changed(usernameState)
                    | composer.changed(passwordState);
            Object save = composer.rememberedValue();
            if (saveChanged || save == empty) {
                // Rebuilt whenever any field state, initial or onSave changed, so a click always
                // uses the current states and callback.
                save = new ConfigValidator(onSave, initial, portState, nameState, hostState,
                        householdIdState, errorState, protocolState, pathState, usernameState, passwordState);
                composer.updateRememberedValue(save);
            }
            Function0 onSaveClick = (Function0) save;
            composer.endReplaceableGroup();
            // Full width, padding of 22 horizontally, 14 above and 20 below, and a minimum height
            // of 50. The label lambda receives creating.
            ButtonKt.Button(onSaveClick,
                    ComposeBridges.heightIn(ComposeBridges.padding(
                            SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), dp22, dp14, dp22, dp20), 50, Float.NaN),
                    false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.composableLambda(composer, 718887665, true, new ConfigButtons(creating, 0)), composer, 805306368, 508);
            ComposeBridges.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Built with 1 as its last argument alongside the four parameters and changed.
            scope.updateScope(new RecomposeUpdateLambda(initial, creating, back, onSave, changed, 1));
        }
    }

    /**
     * Alert dialog for one member, holding a draft message whose state is keyed on the device id.
     * Its confirm action receives handler and the draft, its dismiss button calls close, and the
     * title and body come from the member and the message field.
     */
    public static final void ElderMemberDialog(ElderMember member, Function0 close, ElderActionHandler handler,
            Composer composer, int changed) {
        composer.startRestartGroup(-876562595);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(member) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(close) ? 32 : 16;
        }
        // dirty >> 3 & 0xe moves the close slot into alertDialog's first slot. The device id is the
        // draft's rememberSaveable input, so each member gets its own draft.
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(handler) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Switching to a member with a different device id resets the draft to the
            // DefaultValueSupplier.MEMBER_MESSAGE seed, while the same id keeps the text already
            // typed.
            MutableState draftState = (MutableState) ConfigUiBridges.rememberSaveable(new Object[]{member.getDeviceId()}, null,
                    DefaultValueSupplier.MEMBER_MESSAGE, composer, 6);
            // 0x6db0 marks the four content lambdas (slots 1 to 4) as static, while close's slot
            // is moved down into slot 0.
            ConfigUiBridges.alertDialog(close, (Function2) ComposableLambdaKt.composableLambda(composer, 2065102245, true, new ComposeBlockLambda(9, handler, draftState)),
                    (Function2) ComposableLambdaKt.composableLambda(composer, -502720089, true, LambdaSingletons.dismissButton(close)),
                    (Function2) ComposableLambdaKt.composableLambda(composer, 1224424873, true, new ElderDeviceContent(member, 0)),
                    (Function2) ComposableLambdaKt.composableLambda(composer, -59486294, true, LambdaSingletons.messageField(draftState)),
                    composer, dirty >> 3 & 0xe | 0x6db0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExportConfigRestart(member, close, handler, changed, 2));
        }
    }

    /**
     * Clickable rounded surface with a 1-wide outline-variant border and surfaceVariant fill,
     * whose content is built from icon and title. contentDescription sets the accessibility
     * description of the whole row.
     */
    public static final void InfoRowWithIcon(String title, ImageVector icon, String contentDescription, Modifier modifier,
            Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(2101140260);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(contentDescription) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(324350106);
            // True when the contentDescription slot (bits 7 to 9) reads 4. A slot of 2 or 6 keeps
            // the remembered semantics lambda.
            boolean descriptionChanged = (dirty & 0x380) == 256;
            Object semantics = composer.rememberedValue();
            if (descriptionChanged || semantics == Composer.Companion.getEmpty()) {
                semantics = (Function1) receiver -> {
                    SemanticsPropertiesKt.setContentDescription((androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver, contentDescription);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(semantics);
            }
            Function1 semanticsBlock = (Function1) semantics;
            composer.endReplaceableGroup();
            Modifier semanticModifier = SemanticsModifierKt.semantics(modifier, false, semanticsBlock);
            Shape shape = ComposeBridges.roundedCorners(16);
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            BorderStroke border = RecordBridges.borderStroke(1, ConfigUiBridges.outlineVariant((ColorScheme) composer.consume(colorSchemeLocal)));
            // onClick sits in slot 4 (bits 13 to 15), and >> 12 moves it to bits 1 to 3, the
            // surface's first slot.
            ConfigUiBridges.clickableSurface(onClick, semanticModifier, shape, ComposeBridges.surfaceVariant((ColorScheme) composer.consume(colorSchemeLocal)),
                    border, (Function2) ComposableLambdaKt.composableLambda(composer, -1512499601, true, new ComposeBlockLambda(8, icon, title)), composer,
                    dirty >> 12 & 0xe);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoRowRestart(title, icon, contentDescription, modifier, onClick, changed));
        }
    }

    /**
     * Works on an array of alternating keys and values. It returns a new array two longer with key
     * and value placed at index and index + 1, leaving the input untouched. [k0, v0, k1, v1] with
     * index 2 becomes [k0, v0, key, value, k1, v1], and an index outside 0..length makes copyInto
     * throw.
     */
    public static final Object[] insertEntryAtIndex(Object[] array, int index, Object key, Object value) {
        Object[] result = new Object[array.length + 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index + 2, index, array.length);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    /**
     * Inverse of insertEntryAtIndex: copies everything except the two slots at index and index +
     * 1. [k0, v0, k1, v1] with index 0 becomes [k1, v1], and an array shorter than 2 fails at the
     * allocation with a negative size.
     */
    public static final Object[] removeEntryAtIndex(Object[] array, int index) {
        Object[] result = new Object[array.length - 2];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 2, array.length);
        return result;
    }

    /**
     * Removes a single slot. [a, b, c] with index 1 gives [a, c].
     */
    public static final Object[] removeCellAtIndex(Object[] array, int index) {
        Object[] result = new Object[array.length - 1];
        ArraysKt.copyInto(array, result, 0, 0, index);
        ArraysKt.copyInto(array, result, index, index + 1, array.length);
        return result;
    }

    /**
     * Valid element indexes are 0..size - 1, so size itself is rejected. For size 3, index 3
     * throws.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Allows index == size, the position just past the end where an insert can go. For size 3,
     * index 3 passes and index 4 throws.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order, so (-1, -2, 5) throws IndexOutOfBoundsException rather than
     * IllegalArgumentException. (3, 2, 10) passes the bounds check and then throws
     * IllegalArgumentException, while from == to is allowed as an empty range.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * Same checks, messages and order as checkRangeIndexes.
     */
    public static final void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * null sorts before any non-null value, and two nulls or the same reference compare equal.
     */
    public static int compareNullable(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        // Reached only with two distinct non-null references. A type mismatch between them
        // surfaces as whatever compareTo throws.
        return first.compareTo(second);
    }

    /**
     * Builds outlined-field colours in which four theme colours replace the Material defaults:
     * surface for the focused container, surfaceVariant for the unfocused container, primary for
     * the focused indicator and outlineVariant for the unfocused indicator. Every other slot comes
     * from the defaults.
     */
    public static final TextFieldColors currentTextFieldStyle(Composer composer) {
        composer.startReplaceableGroup(2000239957);
        ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
        long surfaceColor = ComposeBridges.surfaceVariant((ColorScheme) composer.consume(colorSchemeLocal));
        long backgroundColor = ComposeBridges.surface((ColorScheme) composer.consume(colorSchemeLocal));
        long outlineColor = ConfigUiBridges.outlineVariant((ColorScheme) composer.consume(colorSchemeLocal));
        long primaryColor = ComposeBridges.primary((ColorScheme) composer.consume(colorSchemeLocal));
        composer.startReplaceableGroup(1767617725);
        long unspecified = ConfigUiBridges.unspecifiedColor;
        // The Material default outlined colours for the current scheme, read field by field
        // through the TextFieldColorSlots wrapper.
        TextFieldColorSlots defaults = new TextFieldColorSlots(
                OutlinedTextFieldDefaults.INSTANCE.getDefaultOutlinedTextFieldColors((ColorScheme) composer.consume(colorSchemeLocal), composer, 0));
        // A theme colour equal to Color.Unspecified falls back to the matching defaults slot, so a missing
        // theme colour never reaches the field.
        long focusedContainer = backgroundColor == unspecified ? defaults.focusedContainerColor : backgroundColor;
        long unfocusedContainer = surfaceColor == unspecified ? defaults.unfocusedContainerColor : surfaceColor;
        long focusedIndicator = primaryColor == unspecified ? defaults.focusedIndicatorColor : primaryColor;
        long unfocusedIndicator = outlineColor == unspecified ? defaults.unfocusedIndicatorColor : outlineColor;
        // In every remaining argument the condition compares unspecified with itself, so each one
        // resolves to the matching defaults entry, including the last, whose condition is written
        // the other way round. Only the four values computed above differ from the defaults.
        TextFieldColors colors = ConfigUiBridges.textFieldColors(
                unspecified != unspecified ? unspecified : defaults.focusedTextColor,
                unspecified != unspecified ? unspecified : defaults.unfocusedTextColor,
                unspecified != unspecified ? unspecified : defaults.disabledTextColor,
                unspecified != unspecified ? unspecified : defaults.errorTextColor,
                focusedContainer,
                unfocusedContainer,
                unspecified != unspecified ? unspecified : defaults.disabledContainerColor,
                unspecified != unspecified ? unspecified : defaults.errorContainerColor,
                unspecified != unspecified ? unspecified : defaults.cursorColor,
                unspecified != unspecified ? unspecified : defaults.errorCursorColor,
                defaults.textSelectionColors,
                focusedIndicator,
                unfocusedIndicator,
                unspecified != unspecified ? unspecified : defaults.disabledIndicatorColor,
                unspecified != unspecified ? unspecified : defaults.errorIndicatorColor,
                unspecified != unspecified ? unspecified : defaults.focusedLeadingIconColor,
                unspecified != unspecified ? unspecified : defaults.unfocusedLeadingIconColor,
                unspecified != unspecified ? unspecified : defaults.disabledLeadingIconColor,
                unspecified != unspecified ? unspecified : defaults.errorLeadingIconColor,
                unspecified != unspecified ? unspecified : defaults.focusedTrailingIconColor,
                unspecified != unspecified ? unspecified : defaults.unfocusedTrailingIconColor,
                unspecified != unspecified ? unspecified : defaults.disabledTrailingIconColor,
                unspecified != unspecified ? unspecified : defaults.errorTrailingIconColor,
                unspecified != unspecified ? unspecified : defaults.focusedLabelColor,
                unspecified != unspecified ? unspecified : defaults.unfocusedLabelColor,
                unspecified != unspecified ? unspecified : defaults.disabledLabelColor,
                unspecified != unspecified ? unspecified : defaults.errorLabelColor,
                unspecified != unspecified ? unspecified : defaults.focusedPlaceholderColor,
                unspecified != unspecified ? unspecified : defaults.unfocusedPlaceholderColor,
                unspecified != unspecified ? unspecified : defaults.disabledPlaceholderColor,
                unspecified != unspecified ? unspecified : defaults.errorPlaceholderColor,
                unspecified != unspecified ? unspecified : defaults.focusedSupportingTextColor,
                unspecified != unspecified ? unspecified : defaults.unfocusedSupportingTextColor,
                unspecified != unspecified ? unspecified : defaults.disabledSupportingTextColor,
                unspecified != unspecified ? unspecified : defaults.errorSupportingTextColor,
                unspecified != unspecified ? unspecified : defaults.focusedPrefixColor,
                unspecified != unspecified ? unspecified : defaults.unfocusedPrefixColor,
                unspecified != unspecified ? unspecified : defaults.disabledPrefixColor,
                unspecified != unspecified ? unspecified : defaults.errorPrefixColor,
                unspecified != unspecified ? unspecified : defaults.focusedSuffixColor,
                unspecified != unspecified ? unspecified : defaults.unfocusedSuffixColor,
                unspecified != unspecified ? unspecified : defaults.disabledSuffixColor,
                unspecified == unspecified ? defaults.errorSuffixColor : unspecified);
        // Two ends for the two replaceable groups opened in this method, innermost first.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return colors;
    }

    /**
     * Produces the Result.Failure form that throwOnFailure recognises and rethrows.
     */
    public static final Object toFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static final boolean isSameInt(int first, int second) {
        return first == second;
    }

    /**
     * Same comparison as isSameInt.
     */
    public static final boolean isSameIntAlt(int first, int second) {
        return first == second;
    }

    /**
     * Joins with no prefix or suffix. The separator is written before every element after the
     * first, so [a, null, 3] with "," gives "a,null,3".
     */
    public static String joinToString(String separator, List list) {
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            // isText stays true for a null element, so null goes through append(CharSequence) and
            // StringBuilder writes the four characters "null".
            boolean isText = true;
            if (++count > 1) {
                builder.append((CharSequence) separator);
            }
            if (element != null) {
                isText = element instanceof CharSequence;
            }
            if (isText) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append(((Character) element).charValue());
            } else {
                builder.append(String.valueOf(element));
            }
        }
        builder.append("");
        return builder.toString();
    }

    /**
     * Builds the outlined upload icon once and caches it in fileUploadIcon. Later calls return the
     * cached vector.
     */
    public static final ImageVector getFileUploadIcon() {
        ImageVector cached = fileUploadIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = ConfigUiBridges.iconBuilder("Outlined.FileUpload");
        PathBuilder path = new PathBuilder();
        // First subpath: a tray along the bottom, open at the top between x 6 and 18, with rounded
        // lower corners.
        path.moveTo(18.0F, 15.0F);
        path.verticalLineToRelative(3.0F);
        path.horizontalLineTo(6.0F);
        path.verticalLineToRelative(-3.0F);
        path.horizontalLineTo(4.0F);
        path.verticalLineToRelative(3.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.horizontalLineToRelative(12.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.verticalLineToRelative(-3.0F);
        path.horizontalLineTo(18.0F);
        path.close();
        // Second subpath: an upward arrow whose point is at (12, 4), with a shaft 2 wide from y
        // 7.83 to 16.
        path.moveTo(7.0F, 9.0F);
        path.lineToRelative(1.41F, 1.41F);
        path.lineTo(11.0F, 7.83F);
        path.verticalLineTo(16.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(7.83F);
        path.lineToRelative(2.59F, 2.58F);
        path.lineTo(17.0F, 9.0F);
        path.lineToRelative(-5.0F, -5.0F);
        path.lineTo(7.0F, 9.0F);
        path.close();
        ConfigUiBridges.addPath(builder, path.getNodes());
        // The assignment stores the vector in the cache and returns it in one step.
        return fileUploadIcon = builder.build();
    }

    /**
     * Same one-time build and cache pattern as getFileUploadIcon, stored in mapIcon.
     */
    public static final ImageVector getMapIcon() {
        ImageVector cached = mapIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = ConfigUiBridges.iconBuilder("Outlined.Map");
        PathBuilder path = new PathBuilder();
        // Outer outline: a frame with rounded corners from x 3 to 21 and y 3 to 21 whose top and
        // bottom edges zigzag, so it reads as three folded panels.
        path.moveTo(20.5F, 3.0F);
        path.lineToRelative(-0.16F, 0.03F);
        path.lineTo(15.0F, 5.1F);
        path.lineTo(9.0F, 3.0F);
        path.lineTo(3.36F, 4.9F);
        path.curveToRelative(-0.21F, 0.07F, -0.36F, 0.25F, -0.36F, 0.48F);
        path.lineTo(3.0F, 20.5F);
        path.curveToRelative(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
        path.lineToRelative(0.16F, -0.03F);
        path.lineTo(9.0F, 18.9F);
        path.lineToRelative(6.0F, 2.1F);
        path.lineToRelative(5.64F, -1.9F);
        path.curveToRelative(0.21F, -0.07F, 0.36F, -0.25F, 0.36F, -0.48F);
        path.lineTo(21.0F, 3.5F);
        path.curveToRelative(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
        path.close();
        // Cut-out for the middle panel, 4 wide between x 10 and 14.
        path.moveTo(10.0F, 5.47F);
        path.lineToRelative(4.0F, 1.4F);
        path.verticalLineToRelative(11.66F);
        path.lineToRelative(-4.0F, -1.4F);
        path.lineTo(10.0F, 5.47F);
        path.close();
        // Cut-out for the left panel between x 5 and 8.
        path.moveTo(5.0F, 6.46F);
        path.lineToRelative(3.0F, -1.01F);
        path.verticalLineToRelative(11.7F);
        path.lineToRelative(-3.0F, 1.16F);
        path.lineTo(5.0F, 6.46F);
        path.close();
        // Cut-out for the right panel between x 16 and 19.
        path.moveTo(19.0F, 17.54F);
        path.lineToRelative(-3.0F, 1.01F);
        path.lineTo(16.0F, 6.86F);
        path.lineToRelative(3.0F, -1.16F);
        path.verticalLineToRelative(11.84F);
        path.close();
        ConfigUiBridges.addPath(builder, path.getNodes());
        return mapIcon = builder.build();
    }

    public static final AnnotatedString selectedText(TextFieldValue value) {
        AnnotatedString text = value.getAnnotatedString();
        long selection = BranchBridges.selection(value);
        // min and max put the range in order whatever the selection's direction. A collapsed
        // selection returns an empty string.
        return text.subSequence(ConfigUiBridges.rangeMin(selection), ConfigUiBridges.rangeMax(selection));
    }

    public static final long doubleToSp(double value) {
        // Narrows to float before packing, so doubles beyond float precision lose digits. 1.5
        // packs to 0x1_3FC00000.
        return packTextUnit((float) value, 4294967296L);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged.
        // Declaring RuntimeException as the return type lets callers write throw sneakyThrow(...),
        // although the method never returns.
        throw (T) thrown;
    }
}
