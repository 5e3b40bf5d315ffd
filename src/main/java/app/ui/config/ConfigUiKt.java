package app.ui.config;

import A0.C_2;
import A0.N_2;
import A0.x_2;

import D.D0_2;
import D.G_2;
import D.I_2;
import D.L0_2;
import D.M1_2;
import D.P_2;
import D.X1_2;
import D.m2_2;
import D.o2_2;
import D.p1_2;
import D.q1_2;
import D.s0_2;

import F.C0_2;
import F.Q0_2;
import F.S0_2;
import F.W_2;
import F.b0;
import F.m0_2;
import F.q0_2;

import G.A;

import P1.j_2;
import P1.l_2;
import P1.u_2;

import app.elder.ui2.ConfigButtons;
import app.elder.ui2.DefaultValueSupplier;
import app.elder.ui2.ElderActionHandler;
import app.elder.ui.ElderComposables;
import app.elder.ui2.ElderDeviceContent;
import app.elder.ui2.ExportConfigRestart;
import app.elder.ui2.ExportModalContent;
import app.elder.ui2.InfoRowRestart;
import app.elder.ui2.InitialFieldValue;
import app.elder.ui2.LambdaSingletons;
import app.elder.ui2.MqttConfigRestart;
import app.elder.ui2.MqttConfigValueSupplier;
import app.elder.ui2.OutlinedTextFieldRowRestart;
import app.elder.ui2.PermissionColors;
import app.elder.ui2.ProtocolSelector;
import app.elder.ui2.ServerConfigScreen;
import app.elder.ui2.SettingsContinuation;
import app.elder.ui2.TextComposable;
import app.elder.ui2.ValueUpdater;

import com.ralvofen.waipo.elder.ElderMember;
import com.ralvofen.waipo.service.MqttConnectionConfig;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.layout.FillElement;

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

import k0.F_2;
import k0.U_2;

import q.D_2;
import q.E_2;
import q.X_2;
import q.Y_2;

import u0.y_2;

import w.Q_2;

/**
 * Static helpers used by the config screens: map and index utilities, bit-packing of text units
 * and offsets, cached vector icons, and the composable rows, buttons and forms.
 */
public abstract class ConfigUiKt {
    public static c0.e_2 firstIconCache;
    public static c0.e_2 secondIconCache;
    public static c0.e_2 thirdIconCache;
    public static c0.e_2 fourthIconCache;
    public static c0.e_2 fileUploadIcon;
    public static c0.e_2 fifthIconCache;
    public static c0.e_2 mapIcon;
    public static c0.e_2 sixthIconCache;
    public static c0.e_2 seventhIconCache;
    public static c0.e_2 eighthIconCache;
    public static c0.e_2 ninthIconCache;

    /**
     * The value's float bits go in the low 32 bits and the unit 1L << 32 goes above them. For
     * example, 15 gives 0x41700000 | 0x100000000 = 0x141700000.
     */
    public static final long intToSp(int value) {
        return packTextUnit(value, 4294967296L);
    }

    /**
     * Takes up to length characters starting at y_2.d of the selection. The end is clamped to the
     * text length, so reading past the end returns fewer characters.
     */
    public static final u0.e_2 textAfterSelection(C_2 value, int length) {
        u0.e_2 text = value.a;
        long selection = value.b;
        return text.subSequence(y_2.d(selection), Math.min(y_2.d(selection) + length, value.a.b.length()));
    }

    /**
     * Takes up to length characters ending at y_2.e of the selection. The start is clamped at 0.
     */
    public static final u0.e_2 textBeforeSelection(C_2 value, int length) {
        u0.e_2 text = value.a;
        long selection = value.b;
        return text.subSequence(Math.max(0, y_2.e(selection) - length), y_2.e(selection));
    }

    /**
     * Tells a stored null apart from a missing key. A key mapped to null returns null, and only an
     * absent key throws.
     */
    public static Object getValue(HashMap map, Object key) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /**
     * Extracts a 5-bit chunk, range 0..31. For example, index 100 with shift 5 gives 3, and with
     * shift 0 gives 4.
     */
    public static final int indexSegment(int index, int shift) {
        return index >> shift & 0x1f;
    }

    public static final int trieIndexSegment(int index, int shift) {
        return index >> shift & 0x1f;
    }

    /**
     * True only when bits 32..39 are all zero. Any value built with the 1L << 32 unit from intToSp
     * or doubleToSp is therefore specified.
     */
    public static final boolean isUnspecified(long packed) {
        return (packed & 0xff00000000L) == 0L;
    }

    /**
     * Sizes a hash map so that expectedSize entries fit under the 0.75 load factor without
     * rehashing. For example, 4 gives (int)(4 / 0.75 + 1) = 6 and 2 gives 3. At 2^30 and above the
     * result is Integer.MAX_VALUE, and a negative size is returned unchanged.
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
     * The result is immutable; put or remove throws UnsupportedOperationException.
     */
    public static Map mapOfPair(O1.f pair) {
        return Collections.singletonMap(pair.b, pair.e);
    }

    /**
     * Insertion order is preserved, and a repeated key keeps the value of the later pair. No pairs
     * gives the shared u_2.b instead of a new map.
     */
    public static Map mapOfPairs(O1.f... pairs) {
        Map map;
        if (pairs.length > 0) {
            map = new LinkedHashMap<>(mapCapacity(pairs.length));
            for (O1.f pair : pairs) {
                map.put(pair.b, pair.e);
            }
        } else {
            map = u_2.b;
        }
        return map;
    }

    // Maps the whole content read-only; returns null when it cannot be opened or read.
    public static MappedByteBuffer mapFileReadOnly(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // Both the descriptor and the stream are closed on return. The mapping stays valid after
        // its channel closes. Content larger than Integer.MAX_VALUE bytes makes map throw
        // IllegalArgumentException, which is not caught here.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public static final long packTextUnit(float value, long unitType) {
        // The 0xffffffffL mask stops a negative float's sign bits from spilling into the unit
        // bits. For example, -1f is 0xBF800000 and would otherwise sign-extend over the upper
        // half.
        return unitType | Float.floatToIntBits(value) & 0xffffffffL;
    }

    /**
     * Records an int argument at position index. Each index may be pushed only once while its bit
     * in operations.g is set; a second push throws before anything is written.
     */
    public static final void pushIntArgument(A operations, int index, int value) {
        int mask = 1 << index;
        int pushed = operations.g;
        if ((pushed & mask) != 0) {
            String message = "Already pushed argument " + operations.f().b(index);
            throw new IllegalStateException(message);
        }
        operations.g = mask | pushed;
        // index must stay below 32. Java takes shift counts mod 32, so 1 << 32 equals 1 << 0 and
        // would alias index 0. The slot is then reported as already pushed.
        operations.c[operations.d - operations.f().a_2 + index] = value;
    }

    /**
     * Same rule as pushIntArgument, but uses the operations.h bitmask and the object array. Index
     * is limited to 0..31 for the same shift reason.
     */
    public static final void pushObjectArgument(A operations, int index, Object value) {
        int mask = 1 << index;
        int pushed = operations.h;
        if ((pushed & mask) != 0) {
            String message = "Already pushed argument " + operations.f().c(index);
            throw new IllegalStateException(message);
        }
        operations.h = mask | pushed;
        operations.e[operations.f - operations.f().b + index] = value;
    }

    /**
     * Returns normally for any value that is not an O1.g_2.
     */
    public static final void throwOnFailure(Object result) {
        if (result instanceof O1.g_2) {
            // sneakyThrow never returns. Its return type only lets this line be written as a
            // throw, so checked exceptions pass through undeclared.
            throw sneakyThrow(((O1.g_2) result).b);
        }
    }

    public static final ExtractedText toExtractedText(C_2 value) {
        ExtractedText text = new ExtractedText();
        String content = value.a.b;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        // -1 marks the text as the whole content rather than a partial change.
        text.partialStartOffset = -1;
        long selection = value.b;
        text.selectionStart = y_2.e(selection);
        text.selectionEnd = y_2.d(selection);
        String fullText = value.a.b;
        // Single-line flag when the text contains no line break
        text.flags = (k2.d_2.h0(fullText, '\n', 0, false, 2) >= 0 ? 1 : 0) ^ 1;
        return text;
    }

    /**
     * Zero elements gives u_2.b, one gives an immutable singleton, and more gives a LinkedHashMap
     * in list order. Every element must be an O1.f, or the loop throws ClassCastException.
     */
    public static Map toMap(ArrayList list) {
        Map result = u_2.b;
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                result = new LinkedHashMap<>(mapCapacity(list.size()));
                for (O1.f pair : (ArrayList<O1.f>) list) {
                    result.put(pair.b, pair.e);
                }
            } else {
                result = mapOfPair((O1.f) list.get(0));
            }
        }
        return result;
    }

    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap<>(map);
    }

    /**
     * Keeps only the first entry in iteration order. An empty map throws NoSuchElementException
     * from next().
     */
    public static final Map toSingletonMap(LinkedHashMap map) {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    public static final void OutlinedTextFieldRow(String label, String value, b2.c_2 onValueChange, S.l_2 modifier,
            String hint, int keyboardType, boolean password, boolean enabled, b2.e_2 trailingIcon, F.p_2 composer,
            int changed, int defaults) {
        composer.S(1950737894);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onValueChange) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        int hintDefault = defaults & 0x10;
        String hintText;
        if (hintDefault != 0) {
            dirty |= 0x6000;
            hintText = hint;
        } else if ((0xe000 & changed) == 0) {
            hintText = hint;
            dirty |= composer.f(hint) ? 16384 : 8192;
        } else {
            hintText = hint;
        }
        int keyboardTypeDefault = defaults & 0x20;
        if (keyboardTypeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.d(keyboardType) ? 131072 : 65536;
        }
        int passwordDefault = defaults & 0x40;
        if (passwordDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composer.g(password) ? 1048576 : 524288;
        }
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composer.g(enabled) ? 8388608 : 4194304;
        }
        int trailingIconDefault = defaults & 0x100;
        if (trailingIconDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composer.h(trailingIcon) ? 67108864 : 33554432;
        }
        S.l_2 actualModifier;
        b2.e_2 actualTrailingIcon;
        // Skip when nothing changed since the last composition
        if ((dirty & 0xb6db6db) == 38347922 && composer.z()) {
            composer.M();
            actualModifier = modifier;
            actualTrailingIcon = trailingIcon;
        } else {
            if (modifierDefault != 0) {
                actualModifier = S.i_2.a;
            } else {
                actualModifier = modifier;
            }
            // Defaults are applied only on this path. The restart below still receives the
            // original changed and defaults bits, so it applies them again.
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
            q.h_2 columnArrangement = q.k_2.g(8);
            composer.R(-483455358);
            F_2 columnPolicy = q.u_2.a(columnArrangement, S.a.k, composer);
            composer.R(-1323940314);
            int compositeKey = composer.P;
            m0_2 localMap = composer.n();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.a columnContent = U_2.i(actualModifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            F.r_2.M(composer, m0.i_2.e, columnPolicy);
            F.r_2.M(composer, m0.i_2.d, localMap);
            m0.h_2 setCompositeKey = m0.i_2.f;
            if (composer.O || !c2.i_2.a(composer.H(), compositeKey)) {
                F.c_2.s(compositeKey, composer, compositeKey, setCompositeKey);
            }
            F.c_2.u(0, columnContent, new C0_2(composer), composer, 2058660585);
            long labelSize = intToSp(15);
            z0.k_2 labelWeight = z0.k_2.i;
            long labelColor = ((G_2) composer.k(I_2.a)).s;
            int labelChanged = dirty & 0xe;
            o2_2.b(label, null, labelColor, labelSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, labelChanged | 0x30c00, 0, 131026);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a_2;
            composer.R(-360978935);
            Object semantics = composer.H();
            // The semantics block is rebuilt only when the label slot reads 4 or nothing is stored
            // yet. A caller passing 6 for that slot gets it built once and reused.
            if (labelChanged == 4 || semantics == F.l_2.a) {
                semantics = new D.l_2(label, 4);
                composer.d0(semantics);
            }
            b2.c_2 semanticsBlock = (b2.c_2) semantics;
            composer.r(false);
            S.l_2 fieldModifier = s0.l_2.a(fillWidth, false, semanticsBlock);
            v.d_2 fieldShape = v.e_2.a(12);
            X1_2 fieldColors = currentTextFieldStyle(composer);
            // A password field always uses keyboard type 7, whatever keyboardType holds.
            Q_2 keyboardOptions = new Q_2(password ? 7 : keyboardType, 27);
            // Re-packs this call's parameter slots into L0_2.a's slot positions. Reordering either
            // parameter list requires updating these shifts and masks.
            int shiftedDirty = dirty >> 12;
            L0_2.a(value, onValueChange, fieldModifier, enabled, false, null, null, null, null, actualTrailingIcon,
                    null, null, null, false, password ? new x_2() : N_2.b, keyboardOptions, null, true, 0, 0, null,
                    fieldShape, fieldColors, composer,
                    dirty >> 3 & 0x7e | shiftedDirty & 0x1c00 | 0x70000000 & dirty << 3, 12582912, 0, 1916400);
            composer.R(-647420443);
            // An empty hint, which is the default, shows no hint line at all.
            if (hintText.length() > 0) {
                long hintSize = intToSp(12);
                o2_2.b(hintText, null, f0.c_2.V(composer), hintSize, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, shiftedDirty & 0xe | 0xc00, 0, 131058);
            }
            F.c_2.v(composer, false, false, true, false);
            composer.r(false);
        }
        // Recomposition reruns this row through the restart object with the same arguments. Any
        // new parameter must be captured here too.
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new OutlinedTextFieldRowRestart(label, value, onValueChange, actualModifier, hintText,
                    keyboardType, password, enabled, actualTrailingIcon, changed, defaults);
        }
    }

    public static final void IconTextButton(String title, c0.e_2 icon, b2.a onClose, N.a content, F.p_2 composer,
            int changed) {
        composer.S(205778321);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(onClose) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        // 0x492 (1170) is the value 2 in all four slots. dirty >> 6 & 0xe moves the onClose slot
        // into e2.a.b's first slot.
        if ((dirty & 0x16db) == 1170 && composer.z()) {
            composer.M();
        } else {
            e2.a.b(onClose, null, N.f.b(composer, 1277310170, new ElderComposables(title, content, icon, 1)),
                    composer, dirty >> 6 & 0xe | 0x180, 2);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new D.m_2(title, icon, onClose, content, changed);
        }
    }

    /**
     * x fills the high 32 bits and y the low 32, and raw bits keep NaN payloads intact. For
     * example, (1f, 2f) gives 0x3F80000040000000.
     */
    public static final long packOffset(float x, float y) {
        long high = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
    }

    /**
     * Same layout as packOffset: width in the high 32 bits, height in the low 32.
     */
    public static final long packSize(float width, float height) {
        long high = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | high << 32;
    }

    public static final void ExportConfigButton(boolean exportEnabled, b2.a close, ElderActionHandler handler,
            F.p_2 composer, int changed) {
        composer.S(-82181907);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(exportEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(close) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(handler) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.z()) {
            composer.M();
        } else {
            IconTextButton("\u5bfc\u51fa\u914d\u7f6e", f0.c_2.K(), close,
                    N.f.b(composer, 1754836960, new ExportModalContent(0, close, handler, exportEnabled)), composer,
                    dirty << 3 & 0x380 | 0xc06);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ExportConfigRestart(exportEnabled, close, handler, changed, 0);
        }
    }

    public static final void ImportConfigButton(b2.a close, SettingsContinuation onImport, F.p_2 composer,
            int changed) {
        composer.S(-1438465726);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.h(close) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(onImport) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.z()) {
            composer.M();
        } else {
            b0 inputState = (b0) f0.c_2.Y(new Object[0], null, DefaultValueSupplier.importText, composer, 6);
            composer.R(-1365869443);
            Object messageHolder = composer.H();
            if (messageHolder == F.l_2.a) {
                // Created once with an empty string and kept across recompositions.
                messageHolder = F.r_2.F("", W_2.i);
                composer.d0(messageHolder);
            }
            b0 messageState = (b0) messageHolder;
            composer.r(false);
            IconTextButton("\u5bfc\u5165\u914d\u7f6e", getFileUploadIcon(), close,
                    N.f.b(composer, -1112730827, new p1_2(inputState, messageState, close, onImport, 1)), composer,
                    dirty << 6 & 0x380 | 0xc06);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new m2_2(changed, 3, close, onImport);
        }
    }

    public static final void MqttConfigScreen(MqttConnectionConfig initial, boolean creating, b2.a back,
            ServerConfigScreen onSave, F.p_2 composer, int changed) {
        composer.S(1799557259);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(initial) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(creating) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(back) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.h(onSave) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.z()) {
            composer.M();
        } else {
            Object[] nameInputs = new Object[0];
            composer.R(936382377);
            int initialChanged = dirty & 0xe;
            Object nameInit = composer.H();
            W_2 empty = F.l_2.a;
            // Each field's initial-value supplier is rebuilt only when the initial slot reads 4.
            // Otherwise the cached supplier is reused.
            if (initialChanged == 4 || nameInit == empty) {
                nameInit = new InitialFieldValue(initial, 1);
                composer.d0(nameInit);
            }
            b2.a nameSupplier = (b2.a) nameInit;
            composer.r(false);
            b0 nameState = (b0) f0.c_2.Y(nameInputs, null, nameSupplier, composer, 6);
            Object[] protocolInputs = new Object[0];
            composer.R(936382445);
            Object protocolInit = composer.H();
            if (initialChanged == 4 || protocolInit == empty) {
                protocolInit = new InitialFieldValue(initial, 5);
                composer.d0(protocolInit);
            }
            b2.a protocolSupplier = (b2.a) protocolInit;
            composer.r(false);
            b0 protocolState = (b0) f0.c_2.Y(protocolInputs, null, protocolSupplier, composer, 6);
            Object[] hostInputs = new Object[0];
            composer.R(936382533);
            Object hostInit = composer.H();
            if (initialChanged == 4 || hostInit == empty) {
                hostInit = new InitialFieldValue(initial, 0);
                composer.d0(hostInit);
            }
            b2.a hostSupplier = (b2.a) hostInit;
            composer.r(false);
            b0 hostState = (b0) f0.c_2.Y(hostInputs, null, hostSupplier, composer, 6);
            Object[] portInputs = new Object[0];
            composer.R(936382597);
            Object portInit = composer.H();
            if (initialChanged == 4 || portInit == empty) {
                portInit = new InitialFieldValue(initial, 4);
                composer.d0(portInit);
            }
            b2.a portSupplier = (b2.a) portInit;
            composer.r(false);
            b0 portState = (b0) f0.c_2.Y(portInputs, null, portSupplier, composer, 6);
            Object[] pathInputs = new Object[0];
            composer.R(936382706);
            Object pathInit = composer.H();
            if (initialChanged == 4 || pathInit == empty) {
                pathInit = new InitialFieldValue(initial, 3);
                composer.d0(pathInit);
            }
            b2.a pathSupplier = (b2.a) pathInit;
            composer.r(false);
            b0 pathState = (b0) f0.c_2.Y(pathInputs, null, pathSupplier, composer, 6);
            Object[] usernameInputs = new Object[0];
            composer.R(936382794);
            Object usernameInit = composer.H();
            if (initialChanged == 4 || usernameInit == empty) {
                usernameInit = new InitialFieldValue(initial, 6);
                composer.d0(usernameInit);
            }
            b2.a usernameSupplier = (b2.a) usernameInit;
            composer.r(false);
            b0 usernameState = (b0) f0.c_2.Y(usernameInputs, null, usernameSupplier, composer, 6);
            Object[] passwordInputs = new Object[0];
            composer.R(936382866);
            Object passwordInit = composer.H();
            if (initialChanged == 4 || passwordInit == empty) {
                passwordInit = new InitialFieldValue(initial, 2);
                composer.d0(passwordInit);
            }
            b2.a passwordSupplier = (b2.a) passwordInit;
            composer.r(false);
            b0 passwordState = (b0) f0.c_2.Y(passwordInputs, null, passwordSupplier, composer, 6);
            b0 householdIdState = (b0) f0.c_2.Y(new Object[0], null, DefaultValueSupplier.householdId, composer, 6);
            composer.R(936382979);
            Object passwordVisibleHolder = composer.H();
            W_2 policy = W_2.i;
            // Created once and never rebuilt, so password visibility starts false and survives
            // recompositions.
            if (passwordVisibleHolder == empty) {
                passwordVisibleHolder = F.r_2.F(Boolean.FALSE, policy);
                composer.d0(passwordVisibleHolder);
            }
            b0 passwordVisibleState = (b0) passwordVisibleHolder;
            composer.r(false);
            composer.R(936383029);
            Object errorHolder = composer.H();
            if (errorHolder == empty) {
                errorHolder = F.r_2.F("", policy);
                composer.d0(errorHolder);
            }
            b0 errorState = (b0) errorHolder;
            composer.r(false);
            S.i_2 modifierCompanion = S.i_2.a;
            S.l_2 rootModifier = f0.c_2.z(modifierCompanion, new E_2(3, 11));
            composer.R(-483455358);
            q.d_2 top = q.k_2.c;
            S.b_2 start = S.a.k;
            F_2 rootPolicy = q.u_2.a(top, start, composer);
            composer.R(-1323940314);
            int rootKey = composer.P;
            m0_2 rootLocals = composer.n();
            m0.n_2 nodeFactory = m0.i_2.b;
            N.a rootContent = U_2.i(rootModifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            m0.h_2 setMeasurePolicy = m0.i_2.e;
            F.r_2.M(composer, setMeasurePolicy, rootPolicy);
            m0.h_2 setLocals = m0.i_2.d;
            F.r_2.M(composer, setLocals, rootLocals);
            m0.h_2 setCompositeKey = m0.i_2.f;
            if (composer.O || !c2.i_2.a(composer.H(), rootKey)) {
                F.c_2.s(rootKey, composer, rootKey, setCompositeKey);
            }
            F.c_2.u(0, rootContent, new C0_2(composer), composer, 2058660585);
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a_2;
            float dp20 = 20;
            float dp14 = 14;
            S.l_2 headerModifier = androidx.compose.foundation.layout.a.h(fillWidth, dp20, dp14);
            S.c_2 centerVertically = S.a.j;
            q.h_2 headerArrangement = q.k_2.g(dp14);
            composer.R(693286680);
            F_2 headerPolicy = X_2.a(headerArrangement, centerVertically, composer);
            composer.R(-1323940314);
            int headerKey = composer.P;
            m0_2 headerLocals = composer.n();
            N.a headerContent = U_2.i(headerModifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            F.r_2.M(composer, setMeasurePolicy, headerPolicy);
            F.r_2.M(composer, setLocals, headerLocals);
            if (composer.O || !c2.i_2.a(composer.H(), headerKey)) {
                F.c_2.s(headerKey, composer, headerKey, setCompositeKey);
            }
            F.c_2.u(0, headerContent, new C0_2(composer), composer, 2058660585);
            float dp12 = 12;
            q.Q_2 backPadding = androidx.compose.foundation.layout.a.a(2, dp12);
            composer.R(-1202552692);
            long backColor;
            if (S0.b_2.E(composer)) {
                backColor = ((G_2) composer.k(I_2.a)).h;
            } else {
                backColor = PermissionColors.buttonBackground;
            }
            composer.r(false);
            P_2.c(back, null, false, null, D.p_2.a(backColor, 0L, composer, 14), null, null, backPadding, null,
                    LambdaSingletons.backButtonContent, composer, dirty >> 6 & 0xe | 0x30c00000, 366);
            composer.R(-483455358);
            F_2 titlePolicy = q.u_2.a(top, start, composer);
            composer.R(-1323940314);
            int titleKey = composer.P;
            m0_2 titleLocals = composer.n();
            N.a titleContent = U_2.i(modifierCompanion);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            F.r_2.M(composer, setMeasurePolicy, titlePolicy);
            F.r_2.M(composer, setLocals, titleLocals);
            if (composer.O || !c2.i_2.a(composer.H(), titleKey)) {
                F.c_2.s(titleKey, composer, titleKey, setCompositeKey);
            }
            F.c_2.u(0, titleContent, new C0_2(composer), composer, 2058660585);
            o2_2.b("MQTT \u670d\u52a1", null, 0L, intToSp(22), null, z0.k_2.j, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 199686, 0, 131030);
            String subtitle = creating
                    ? "\u521b\u5efa\u670d\u52a1\u540e\uff0c\u4f60\u5c06\u6210\u4e3a\u4e3b\u7ba1\u7406\u5458"
                    : "\u4fee\u6539\u5f53\u524d\u670d\u52a1\u8fde\u63a5";
            long subtitleSize = intToSp(12);
            o2_2.b(subtitle, null, f0.c_2.V(composer), subtitleSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131058);
            F.c_2.v(composer, false, true, false, false);
            F.c_2.v(composer, false, true, false, false);
            S0_2 colorSchemeLocal = I_2.a;
            P_2.d(null, 0.0F, ((G_2) composer.k(colorSchemeLocal)).B, composer, 0);
            S.l_2 scrollModifier = T0.f.U(q.v_2.a.a(true), T0.f.L(composer));
            float dp22 = 22;
            S.l_2 formModifier = androidx.compose.foundation.layout.a.h(scrollModifier, dp22, dp20);
            q.h_2 formArrangement = q.k_2.g(dp20);
            composer.R(-483455358);
            F_2 formPolicy = q.u_2.a(formArrangement, start, composer);
            composer.R(-1323940314);
            int formKey = composer.P;
            m0_2 formLocals = composer.n();
            N.a formContent = U_2.i(formModifier);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            F.r_2.M(composer, setMeasurePolicy, formPolicy);
            F.r_2.M(composer, setLocals, formLocals);
            if (composer.O || !c2.i_2.a(composer.H(), formKey)) {
                F.c_2.s(formKey, composer, formKey, setCompositeKey);
            }
            F.c_2.u(0, formContent, new C0_2(composer), composer, 2058660585);
            String name = (String) nameState.getValue();
            composer.R(-1202552018);
            boolean nameChanged = composer.f(nameState);
            Object nameUpdate = composer.H();
            if (nameChanged || nameUpdate == empty) {
                nameUpdate = new ValueUpdater(nameState, 0);
                composer.d0(nameUpdate);
            }
            b2.c_2 onNameChange = (b2.c_2) nameUpdate;
            composer.r(false);
            // Defaults 504 is 0x1f8, bits 3 to 8. Every optional argument is therefore replaced:
            // the literal null, 0 and false are ignored, and enabled becomes true.
            OutlinedTextFieldRow("\u670d\u52a1\u540d\u79f0", name, onNameChange, null, null, 0, false, false, null,
                    composer, 6, 504);
            q.h_2 protocolArrangement = q.k_2.g(10);
            composer.R(-483455358);
            F_2 protocolPolicy = q.u_2.a(protocolArrangement, start, composer);
            composer.R(-1323940314);
            int protocolKey = composer.P;
            m0_2 protocolLocals = composer.n();
            N.a protocolContent = U_2.i(modifierCompanion);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            F.r_2.M(composer, setMeasurePolicy, protocolPolicy);
            F.r_2.M(composer, setLocals, protocolLocals);
            if (composer.O || !c2.i_2.a(composer.H(), protocolKey)) {
                F.c_2.s(protocolKey, composer, protocolKey, setCompositeKey);
            }
            F.c_2.u(0, protocolContent, new C0_2(composer), composer, 2058660585);
            long protocolLabelSize = intToSp(15);
            z0.k_2 labelWeight = z0.k_2.i;
            o2_2.b("\u8fde\u63a5\u534f\u8bae", null, ((G_2) composer.k(colorSchemeLocal)).s, protocolLabelSize, null,
                    labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            float dp8 = 8;
            q.h_2 chipArrangement = q.k_2.g(dp8);
            composer.R(1098475987);
            q.F_2 chipPolicy = D_2.b(chipArrangement, composer);
            composer.R(-1323940314);
            int chipKey = composer.P;
            m0_2 chipLocals = composer.n();
            N.a chipContent = U_2.i(modifierCompanion);
            composer.U();
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.g0();
            }
            F.r_2.M(composer, setMeasurePolicy, chipPolicy);
            F.r_2.M(composer, setLocals, chipLocals);
            if (composer.O || !c2.i_2.a(composer.H(), chipKey)) {
                F.c_2.s(chipKey, composer, chipKey, setCompositeKey);
            }
            F.c_2.u(0, chipContent, new C0_2(composer), composer, 2058660585);
            composer.R(-970523508);
            for (String protocol : (List<String>) l_2.g0(new String[]{"mqtt", "mqtts", "ws", "wss"})) {
                boolean selected = c2.i_2.a((String) protocolState.getValue(), protocol);
                v.d_2 chipShape = v.e_2.a(dp12);
                S.l_2 chipModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 48, Float.NaN);
                composer.R(1611772031);
                // portState is part of the check, so replacing it rebuilds the selector along with
                // a change of protocol or protocolState.
                boolean selectChanged = composer.f(protocolState) | composer.f(protocol) | composer.f(portState);
                Object select = composer.H();
                if (selectChanged || select == empty) {
                    select = new ProtocolSelector(protocol, protocolState, portState, 1);
                    composer.d0(select);
                }
                b2.a onSelect = (b2.a) select;
                composer.r(false);
                D.F_2.a(selected, onSelect, N.f.b(composer, 1572523153, new TextComposable(protocol, 0)),
                        chipModifier, false, null, null, chipShape, null, null, null, null, composer, 3456, 0);
            }
            F.c_2.v(composer, false, false, true, false);
            F.c_2.v(composer, false, false, true, false);
            composer.r(false);
            String host = (String) hostState.getValue();
            composer.R(-1202551344);
            boolean hostChanged = composer.f(hostState);
            Object hostUpdate = composer.H();
            if (hostChanged || hostUpdate == empty) {
                hostUpdate = new ValueUpdater(hostState, 1);
                composer.d0(hostUpdate);
            }
            b2.c_2 onHostChange = (b2.c_2) hostUpdate;
            composer.r(false);
            // Defaults 456 is 0x1c8, which leaves hint and keyboard type 5 in effect. Changed
            // 221190 is 0x36006 and marks label, hint and keyboard-type slots with 6.
            OutlinedTextFieldRow("\u670d\u52a1\u5668\u5730\u5740", host, onHostChange, null,
                    "\u586b\u5199\u57df\u540d\u6216 IP\uff0c\u4e0d\u542b\u534f\u8bae\u548c\u8def\u5f84", 5, false,
                    false, null, composer, 221190, 456);
            q.h_2 portRowArrangement = q.k_2.g(dp12);
            composer.R(693286680);
            F_2 portRowPolicy = X_2.a(portRowArrangement, S.a.i, composer);
            composer.R(-1323940314);
            int portRowKey = composer.P;
            m0_2 portRowLocals = composer.n();
            m0.n_2 portRowFactory = m0.i_2.b;
            N.a portRowContent = U_2.i(modifierCompanion);
            composer.U();
            if (composer.O) {
                composer.m(portRowFactory);
            } else {
                composer.g0();
            }
            F.r_2.M(composer, m0.i_2.e, portRowPolicy);
            F.r_2.M(composer, m0.i_2.d, portRowLocals);
            m0.h_2 portRowSetKey = m0.i_2.f;
            if (composer.O || !c2.i_2.a(composer.H(), portRowKey)) {
                F.c_2.s(portRowKey, composer, portRowKey, portRowSetKey);
            }
            F.c_2.u(0, portRowContent, new C0_2(composer), composer, 2058660585);
            Y_2 rowScope = Y_2.a;
            String port = (String) portState.getValue();
            composer.R(-970522979);
            boolean portChanged = composer.f(portState);
            Object portUpdate = composer.H();
            if (portChanged || portUpdate == empty) {
                portUpdate = new ValueUpdater(portState, 2);
                composer.d0(portUpdate);
            }
            b2.c_2 onPortChange = (b2.c_2) portUpdate;
            composer.r(false);
            // Defaults 464 is 0x1d0, so the weighted modifier and keyboard type 3 are used. Hint,
            // password, enabled and trailing icon take their defaults.
            OutlinedTextFieldRow("\u7aef\u53e3", port, onPortChange, rowScope.a(modifierCompanion, true), null, 3,
                    false, false, null, composer, 196614, 464);
            String path = (String) pathState.getValue();
            composer.R(-970522824);
            boolean pathChanged = composer.f(pathState);
            Object pathUpdate = composer.H();
            if (pathChanged || pathUpdate == empty) {
                pathUpdate = new ValueUpdater(pathState, 3);
                composer.d0(pathUpdate);
            }
            b2.c_2 onPathChange = (b2.c_2) pathUpdate;
            composer.r(false);
            // Defaults 368 is 0x170, so enabled is taken from this argument. The path field is
            // editable only while protocolState holds ws or wss.
            OutlinedTextFieldRow("WebSocket \u8def\u5f84", path, onPathChange, rowScope.a(modifierCompanion, true),
                    null, 0, false, e2.a.A(new String[]{"ws", "wss"}).contains((String) protocolState.getValue()),
                    null, composer, 6, 368);
            F.c_2.v(composer, false, true, false, false);
            String username = (String) usernameState.getValue();
            composer.R(-1202550881);
            boolean usernameChanged = composer.f(usernameState);
            Object usernameUpdate = composer.H();
            if (usernameChanged || usernameUpdate == empty) {
                usernameUpdate = new ValueUpdater(usernameState, 4);
                composer.d0(usernameUpdate);
            }
            b2.c_2 onUsernameChange = (b2.c_2) usernameUpdate;
            composer.r(false);
            OutlinedTextFieldRow("\u7528\u6237\u540d\uff08\u53ef\u9009\uff09", username, onUsernameChange, null,
                    null, 0, false, false, null, composer, 6, 504);
            String password = (String) passwordState.getValue();
            composer.R(-1202550824);
            boolean passwordChanged = composer.f(passwordState);
            Object passwordUpdate = composer.H();
            if (passwordChanged || passwordUpdate == empty) {
                passwordUpdate = new ValueUpdater(passwordState, 5);
                composer.d0(passwordUpdate);
            }
            b2.c_2 onPasswordChange = (b2.c_2) passwordUpdate;
            composer.r(false);
            // The field is masked while passwordVisibleState is false, which is its starting
            // value. Defaults 184 is 0xb8, leaving the password flag and trailing icon in effect.
            OutlinedTextFieldRow("\u5bc6\u7801\uff08\u53ef\u9009\uff09", password, onPasswordChange, null, null, 0,
                    !(Boolean) passwordVisibleState.getValue(), false,
                    N.f.b(composer, 360073429, new J0.f(passwordVisibleState, 4)), composer, 100663302, 184);
            composer.R(-1202550562);
            if (creating) {
                String householdId = (String) householdIdState.getValue();
                composer.R(-1202550520);
                boolean householdIdChanged = composer.f(householdIdState);
                Object householdIdUpdate = composer.H();
                if (householdIdChanged || householdIdUpdate == empty) {
                    householdIdUpdate = new ValueUpdater(householdIdState, 6);
                    composer.d0(householdIdUpdate);
                }
                b2.c_2 onHouseholdIdChange = (b2.c_2) householdIdUpdate;
                composer.r(false);
                // Shown only while creating. Defaults 488 is 0x1e8, so the hint text is kept.
                OutlinedTextFieldRow("\u5bb6\u5ead\u6807\u8bc6\uff08\u53ef\u9009\uff09", householdId,
                        onHouseholdIdChange, null, "\u7559\u7a7a\u5c06\u81ea\u52a8\u751f\u6210", 0, false, false,
                        null, composer, 24582, 488);
            }
            composer.r(false);
            composer.R(-1202550472);
            // The error line takes space only when errorState is non-empty. It starts as "".
            if (((String) errorState.getValue()).length() > 0) {
                o2_2.b((String) errorState.getValue(), null, ((G_2) composer.k(I_2.a)).w, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            }
            composer.r(false);
            T0.f.g(composer, androidx.compose.foundation.layout.c_2.c(modifierCompanion, dp8));
            F.c_2.v(composer, false, true, false, false);
            P_2.d(null, 0.0F, ((G_2) composer.k(I_2.a)).B, composer, 0);
            composer.R(-224679829);
            // Non-short-circuit | makes every composer.f call run on every pass, so the same calls
            // happen each time. (dirty & 0x1c00) == 2048 is the onSave slot reading 4. errorState
            // is left out because it is created once above and never replaced.
            boolean saveChanged = composer.f(portState) | composer.f(nameState) | composer.f(hostState)
                    | composer.f(householdIdState) | (dirty & 0x1c00) == 2048 | initialChanged == 4
                    | composer.f(protocolState) | composer.f(pathState) | composer.f(usernameState)
                    | composer.f(passwordState);
            Object save = composer.H();
            if (saveChanged || save == empty) {
                save = new MqttConfigValueSupplier(onSave, initial, portState, nameState, hostState,
                        householdIdState, errorState, protocolState, pathState, usernameState, passwordState);
                composer.d0(save);
            }
            b2.a onSaveClick = (b2.a) save;
            composer.r(false);
            P_2.a(onSaveClick,
                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a.j(
                            androidx.compose.foundation.layout.c_2.a_2, dp22, dp14, dp22, dp20), 50, Float.NaN),
                    false, null, null, null, null, null, null,
                    N.f.b(composer, 718887665, new ConfigButtons(creating, 0)), composer, 805306368, 508);
            F.c_2.v(composer, false, true, false, false);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new MqttConfigRestart(initial, creating, back, onSave, changed, 1);
        }
    }

    public static final void ElderMemberDialog(ElderMember member, b2.a close, ElderActionHandler handler,
            F.p_2 composer, int changed) {
        composer.S(-876562595);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(member) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.h(close) ? 32 : 16;
        }
        // dirty >> 3 & 0xe moves the close slot into D.n_2.a's first slot. The device id is passed
        // to f0.c_2.Y as its input array.
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(handler) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.z()) {
            composer.M();
        } else {
            b0 deviceIdState = (b0) f0.c_2.Y(new Object[]{member.getDeviceId()}, null,
                    DefaultValueSupplier.deviceId, composer, 6);
            D.n_2.a(close, N.f.b(composer, 2065102245, new D.c_2(9, handler, deviceIdState)), null,
                    N.f.b(composer, -502720089, new s0_2(4, close)), null,
                    N.f.b(composer, 1224424873, new ElderDeviceContent(member, 0)),
                    N.f.b(composer, -59486294, new J0.f(deviceIdState, 5)), null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, dirty >> 3 & 0xe | 0x1b0c30, 0);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new q1_2(member, close, handler, changed, 2);
        }
    }

    public static final void InfoRowWithIcon(String title, c0.e_2 icon, String contentDescription, S.l_2 modifier,
            b2.a onClick, F.p_2 composer, int changed) {
        composer.S(2101140260);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.f(contentDescription) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        if ((0xb6db & dirty) == 9362 && composer.z()) {
            composer.M();
        } else {
            composer.R(324350106);
            // 256 is 4 << 6, meaning the contentDescription slot changed.
            boolean descriptionChanged = (dirty & 0x380) == 256;
            Object semantics = composer.H();
            if (descriptionChanged || semantics == F.l_2.a) {
                semantics = new D.l_2(contentDescription, 5);
                composer.d0(semantics);
            }
            b2.c_2 semanticsBlock = (b2.c_2) semantics;
            composer.r(false);
            S.l_2 semanticModifier = s0.l_2.a(modifier, false, semanticsBlock);
            v.d_2 shape = v.e_2.a(16);
            S0_2 colorSchemeLocal = I_2.a;
            n.r_2 border = S0.b_2.b(1, ((G_2) composer.k(colorSchemeLocal)).B);
            M1_2.b(onClick, semanticModifier, false, shape, ((G_2) composer.k(colorSchemeLocal)).r, 0L, 0.0F, 0.0F,
                    border, null, N.f.b(composer, -1512499601, new D.c_2(8, icon, title)), composer,
                    dirty >> 12 & 0xe, 740);
        }
        q0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new InfoRowRestart(title, icon, contentDescription, modifier, onClick, changed);
        }
    }

    /**
     * Returns a new array two longer, with key at index and value at index + 1. For example, [k0,
     * v0] with index 0 becomes [key, value, k0, v0].
     */
    public static final Object[] insertEntryAtIndex(Object[] array, int index, Object key, Object value) {
        Object[] result = new Object[array.length + 2];
        j_2.H(array, result, 0, index, 6);
        j_2.F(array, result, index + 2, index, array.length);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    /**
     * array needs at least two elements; otherwise the new array size is negative and
     * NegativeArraySizeException is thrown.
     */
    public static final Object[] removeEntryAtIndex(Object[] array, int index) {
        Object[] result = new Object[array.length - 2];
        j_2.H(array, result, 0, index, 6);
        j_2.F(array, result, index, index + 2, array.length);
        return result;
    }

    /**
     * An empty array gives size -1 and NegativeArraySizeException.
     */
    public static final Object[] removeCellAtIndex(Object[] array, int index) {
        Object[] result = new Object[array.length - 1];
        j_2.H(array, result, 0, index, 6);
        j_2.F(array, result, index, index + 1, array.length);
        return result;
    }

    /**
     * Valid range is 0..size-1, so size 0 rejects every index.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(w.q_2.c("index: ", index, ", size: ", size));
        }
    }

    /**
     * Valid range is 0..size inclusive, so size is accepted, for example as the position after the
     * last element.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(w.q_2.c("index: ", index, ", size: ", size));
        }
    }

    /**
     * Bounds are checked before order. For example, from 2, to 5, size 3 gives
     * IndexOutOfBoundsException, while from 2, to 1, size 3 gives IllegalArgumentException.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(w.q_2.e("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ")
                    .append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(w.q_2.c("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    public static final void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException(w.q_2.e("fromIndex: ", fromIndex, ", toIndex: ", toIndex, ", size: ")
                    .append(size).toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(w.q_2.c("fromIndex: ", fromIndex, " > toIndex: ", toIndex));
        }
    }

    /**
     * null sorts before any non-null value, and two nulls or the same reference compare equal.
     * Only the first argument is checked for null; a null second argument goes to compareTo.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        return comparable.compareTo(comparable2);
    }

    public static final X1_2 currentTextFieldStyle(F.p_2 composer) {
        composer.R(2000239957);
        S0_2 colorSchemeLocal = I_2.a;
        long surfaceColor = ((G_2) composer.k(colorSchemeLocal)).r;
        long backgroundColor = ((G_2) composer.k(colorSchemeLocal)).p;
        long outlineColor = ((G_2) composer.k(colorSchemeLocal)).B;
        long primaryColor = ((G_2) composer.k(colorSchemeLocal)).a;
        // Two groups are opened above and both are closed before returning. An early return in
        // between would leave them open.
        composer.R(1767617725);
        long unspecified = Y.q_2.g;
        X1_2 defaults = D0_2.c((G_2) composer.k(colorSchemeLocal), composer);
        // A theme colour equal to Y.q_2.g falls back to the matching defaults slot, so a missing
        // theme colour never reaches the field.
        long focusedContainer = backgroundColor == unspecified ? defaults.e : backgroundColor;
        long unfocusedContainer = surfaceColor == unspecified ? defaults.f : surfaceColor;
        long focusedIndicator = primaryColor == unspecified ? defaults.l : primaryColor;
        long unfocusedIndicator = outlineColor == unspecified ? defaults.m : outlineColor;
        // Comparing unspecified with itself is never true, so every slot not listed below takes
        // its value from defaults. Only the two container and two indicator colours come from the
        // theme.
        X1_2 colors = new X1_2(
                unspecified != unspecified ? unspecified : defaults.a,
                unspecified != unspecified ? unspecified : defaults.b,
                unspecified != unspecified ? unspecified : defaults.c,
                unspecified != unspecified ? unspecified : defaults.d,
                focusedContainer,
                unfocusedContainer,
                unspecified != unspecified ? unspecified : defaults.g,
                unspecified != unspecified ? unspecified : defaults.h,
                unspecified != unspecified ? unspecified : defaults.i,
                unspecified != unspecified ? unspecified : defaults.j,
                defaults.k,
                focusedIndicator,
                unfocusedIndicator,
                unspecified != unspecified ? unspecified : defaults.n,
                unspecified != unspecified ? unspecified : defaults.o,
                unspecified != unspecified ? unspecified : defaults.p,
                unspecified != unspecified ? unspecified : defaults.q,
                unspecified != unspecified ? unspecified : defaults.r,
                unspecified != unspecified ? unspecified : defaults.s,
                unspecified != unspecified ? unspecified : defaults.t,
                unspecified != unspecified ? unspecified : defaults.u,
                unspecified != unspecified ? unspecified : defaults.v,
                unspecified != unspecified ? unspecified : defaults.w,
                unspecified != unspecified ? unspecified : defaults.x,
                unspecified != unspecified ? unspecified : defaults.y,
                unspecified != unspecified ? unspecified : defaults.z,
                unspecified != unspecified ? unspecified : defaults.A,
                unspecified != unspecified ? unspecified : defaults.B,
                unspecified != unspecified ? unspecified : defaults.C,
                unspecified != unspecified ? unspecified : defaults.D,
                unspecified != unspecified ? unspecified : defaults.E,
                unspecified != unspecified ? unspecified : defaults.F_3,
                unspecified != unspecified ? unspecified : defaults.G,
                unspecified != unspecified ? unspecified : defaults.H,
                unspecified != unspecified ? unspecified : defaults.I,
                unspecified != unspecified ? unspecified : defaults.J,
                unspecified != unspecified ? unspecified : defaults.K,
                unspecified != unspecified ? unspecified : defaults.L,
                unspecified != unspecified ? unspecified : defaults.M,
                unspecified != unspecified ? unspecified : defaults.N,
                unspecified != unspecified ? unspecified : defaults.O,
                unspecified != unspecified ? unspecified : defaults.P,
                unspecified == unspecified ? defaults.Q : unspecified);
        composer.r(false);
        composer.r(false);
        return colors;
    }

    public static final O1.g_2 toFailure(Throwable exception) {
        return new O1.g_2(exception);
    }

    public static final boolean isSameInt(int first, int second) {
        return first == second;
    }

    public static final boolean isSameIntAlt(int first, int second) {
        return first == second;
    }

    /**
     * No prefix or suffix. The separator goes before every element after the first. A null element
     * takes the CharSequence branch and appends "null". For example, ["a", null, 3] with ", "
     * gives "a, null, 3".
     */
    public static String joinToString(String separator, List list) {
        StringBuilder builder = new StringBuilder();
        builder.append("");
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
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
     * Built on the first call, stored in fileUploadIcon and returned from there afterwards.
     */
    public static final c0.e_2 getFileUploadIcon() {
        c0.e_2 cached = fileUploadIcon;
        if (cached != null) {
            return cached;
        }
        c0.d_2 builder = new c0.d_2("Outlined.FileUpload", false);
        Y.G_2 fill = new Y.G_2(Y.q_2.b);
        Q0_2 path = new Q0_2(1);
        path.h(18.0F, 15.0F);
        path.m(3.0F);
        path.d(6.0F);
        path.m(-3.0F);
        path.d(4.0F);
        path.m(3.0F);
        path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.e(12.0F);
        path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.m(-3.0F);
        path.d(18.0F);
        path.a();
        path.h(7.0F, 9.0F);
        path.g(1.41F, 1.41F);
        path.f(11.0F, 7.83F);
        path.l(16.0F);
        path.e(2.0F);
        path.l(7.83F);
        path.g(2.59F, 2.58F);
        path.f(17.0F, 9.0F);
        path.g(-5.0F, -5.0F);
        path.f(7.0F, 9.0F);
        path.a();
        c0.d_2.a(builder, path.b, 0, fill);
        return fileUploadIcon = builder.b();
    }

    /**
     * Built on the first call, stored in mapIcon and returned from there afterwards.
     */
    public static final c0.e_2 getMapIcon() {
        c0.e_2 cached = mapIcon;
        if (cached != null) {
            return cached;
        }
        c0.d_2 builder = new c0.d_2("Outlined.Map", false);
        Y.G_2 fill = new Y.G_2(Y.q_2.b);
        Q0_2 path = new Q0_2(1);
        path.h(20.5F, 3.0F);
        path.g(-0.16F, 0.03F);
        path.f(15.0F, 5.1F);
        path.f(9.0F, 3.0F);
        path.f(3.36F, 4.9F);
        path.c(-0.21F, 0.07F, -0.36F, 0.25F, -0.36F, 0.48F);
        path.f(3.0F, 20.5F);
        path.c(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
        path.g(0.16F, -0.03F);
        path.f(9.0F, 18.9F);
        path.g(6.0F, 2.1F);
        path.g(5.64F, -1.9F);
        path.c(0.21F, -0.07F, 0.36F, -0.25F, 0.36F, -0.48F);
        path.f(21.0F, 3.5F);
        path.c(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
        path.a();
        path.h(10.0F, 5.47F);
        path.g(4.0F, 1.4F);
        path.m(11.66F);
        path.g(-4.0F, -1.4F);
        path.f(10.0F, 5.47F);
        path.a();
        path.h(5.0F, 6.46F);
        path.g(3.0F, -1.01F);
        path.m(11.7F);
        path.g(-3.0F, 1.16F);
        path.f(5.0F, 6.46F);
        path.a();
        path.h(19.0F, 17.54F);
        path.g(-3.0F, 1.01F);
        path.f(16.0F, 6.86F);
        path.g(3.0F, -1.16F);
        path.m(11.84F);
        path.a();
        c0.d_2.a(builder, path.b, 0, fill);
        return mapIcon = builder.b();
    }

    public static final u0.e_2 selectedText(C_2 value) {
        u0.e_2 text = value.a;
        long selection = value.b;
        return text.subSequence(y_2.e(selection), y_2.d(selection));
    }

    /**
     * Narrows to float before packing, so a value like 0.1 is stored as the nearest float.
     */
    public static final long doubleToSp(double value) {
        return packTextUnit((float) value, 4294967296L);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
