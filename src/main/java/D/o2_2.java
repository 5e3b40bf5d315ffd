/*
 * Keeps one static F.J_2, built at class load from F.W_2.i and H_2.n, and two functions that pack
 * per-argument change information into int flag words. Each function skips its work when those
 * words and composer.z() allow it, and otherwise works out the values to pass on to F.r_2.a or
 * w.O_2.a. Both end by storing an m2_2 or n2_2 in the scope from composer.t(), when that scope is
 * non-null, holding the arguments and the incoming flag words. Both read the static a through
 * composer.k, and the static initializer sets it before either can run.
 */
package D;

import kotlin.jvm.functions.Function1;

public abstract class o2_2 {
    public static final F.J_2 a;

    static {
        F.W_2 policy = F.W_2.i;
        H_2 defaultFactory = H_2.n;
        a = new F.J_2(policy, defaultFactory);
    }

    /**
     * Each argument owns a two-bit group in changed: style uses mask 6 and content uses mask 48. A
     * group that is still zero is filled from composer.f or composer.h, giving 4 or 32 when the
     * call returns true and 2 or 16 when it returns false. A group that is already set is kept as
     * passed.
     */
    public static final void a(u0.z style, N.a content, F.p_2 composer, int changed) {
        composer.S(-460300127);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) dirty |= composer.h(content) ? 32 : 16;
        // Mask 19 tests bit 0 and the low bit of each group. The body is skipped only when bit 0
        // of changed is clear, neither call returned true, and composer.z() holds. Example:
        // changed 0 with both calls false gives dirty 2 or 16, which is 18, and 18 & 19 is 18.
        if ((dirty & 19) == 18 && composer.z()) {
            composer.M();
        } else {
            F.n0_2 local = o2_2.a;
            // dirty & 112 passes on only the content group; for dirty 18 that is 16.
            F.r_2.a(local.a(((u0.z) composer.k(local)).d(style)), content, composer, dirty & 112);
        }
        F.q0_2 scope = composer.t();
        if (scope != null) scope.d = new m2_2(changed, 0, style, content);
    }

    /**
     * Uses the same two-bit groups as a, in argument order: changed covers value through
     * placeholderStyle, and changed1 covers placeholderColor through textStyleType. A set defaults
     * bit (2, 4, 8, 32, 512, 1024 or 65536) marks the matching argument as omitted, and its group
     * is then filled without a composer call.
     */
    public static final void b(String value, S.l_2 modifier, long backgroundColor, long textColor, z0.i_2 textStyle, z0.k_2 textAlign, z0.p_2 fontStyle, long contentColor, F0.j_2 labelStyle, F0.i_2 placeholderStyle, long placeholderColor, int fontSize, boolean enabled, int maxLines, int minLines, Function1 onValueChange, u0.z textStyleType, F.p_2 composer, int changed, int changed1, int defaults) {
        composer.S(-2055108902);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        S.l_2 modifierValue;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifierValue = modifier;
        } else if ((changed & 48) == 0) {
            modifierValue = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int backgroundColorDefault = defaults & 4;
        if (backgroundColorDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.e(backgroundColor) ? 256 : 128;
        }
        int textColorDefault = defaults & 8;
        if (textColorDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.e(textColor) ? 2048 : 1024;
        }
        // 24576 fills the textStyle group at bits 13 and 14 without a composer check. 114819072
        // does the same for the groups at bits 19 to 26, and 224688 later does it for five groups
        // of changed1.
        int dirtyWithAlign = dirty | 24576;
        int textAlignDefault = defaults & 32;
        if (textAlignDefault != 0) dirtyWithAlign = 221184 | dirty;
        else if ((196608 & changed) == 0) dirtyWithAlign |= composer.f(textAlign) ? 131072 : 65536;
        int dirtyAll = dirtyWithAlign | 114819072;
        int placeholderStyleDefault = defaults & 512;
        F0.i_2 placeholderStyleValue;
        if (placeholderStyleDefault != 0) {
            dirtyAll = dirtyWithAlign | 920125440;
            placeholderStyleValue = placeholderStyle;
        } else if ((805306368 & changed) == 0) {
            placeholderStyleValue = placeholderStyle;
            dirtyAll |= composer.f(placeholderStyle) ? 536870912 : 268435456;
        } else {
            placeholderStyleValue = placeholderStyle;
        }
        int placeholderColorDefault = defaults & 1024;
        int dirty1;
        if (placeholderColorDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.e(placeholderColor) ? 4 : 2) : changed1;
        }
        int dirty1All = dirty1 | 224688;
        if ((changed1 & 1572864) == 0) {
            dirty1All |= (defaults & 65536) == 0 && composer.f(textStyleType) ? 1048576 : 524288;
        }
        z0.i_2 textStyleValue;
        Function1 onValueChangeValue;
        u0.z styleValue;
        z0.k_2 textAlignValue;
        z0.p_2 fontStyleValue;
        F0.j_2 labelStyleValue;
        // The masks pick bit 0 plus the low bit of every group. Skipping needs bit 0 clear and
        // every low bit set. That holds for fixed groups and false answers, but fails wherever a
        // composer call returned true, such as 4, 32 or 256.
        if ((dirtyAll & 306783379) == 306783378 && (dirty1All & 599187) == 599186 && composer.z()) {
            composer.M();
            textStyleValue = textStyle;
            onValueChangeValue = onValueChange;
            styleValue = textStyleType;
            textAlignValue = textAlign;
            fontStyleValue = fontStyle;
            labelStyleValue = labelStyle;
        } else {
            composer.O();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.M();
                textStyleValue = textStyle;
                fontStyleValue = fontStyle;
                labelStyleValue = labelStyle;
                onValueChangeValue = onValueChange;
                styleValue = textStyleType;
                dirty1All = (defaults & 65536) != 0 ? dirty1All & -3670017 : dirty1All;
                textAlignValue = textAlign;
            } else {
                // modifier, backgroundColor, textColor, textAlign, placeholderStyle,
                // placeholderColor and textStyleType follow their defaults bits here. textStyle,
                // contentColor, fontSize, fontStyle, onValueChange, maxLines, enabled, minLines
                // and labelStyle take the fixed values below whatever was passed.
                if (modifierDefault != 0) modifierValue = S.i_2.a;
                if (backgroundColorDefault != 0) backgroundColor = Y.q_2.g;
                if (textColorDefault != 0) textColor = G0.n_2.c;
                textStyleValue = null;
                if (textAlignDefault != 0) {
                    textAlignValue = null;
                } else {
                    textAlignValue = textAlign;
                }
                contentColor = G0.n_2.c;
                if (placeholderStyleDefault != 0) placeholderStyleValue = null;
                if (placeholderColorDefault != 0) placeholderColor = contentColor;
                if ((defaults & 65536) != 0) {
                    styleValue = (u0.z) composer.k(a);
                    dirty1All &= -3670017;
                } else {
                    styleValue = textStyleType;
                }
                fontSize = 1;
                fontStyleValue = null;
                onValueChangeValue = null;
                maxLines = Integer.MAX_VALUE;
                enabled = true;
                minLines = 1;
                labelStyleValue = null;
            }
            composer.s();
            composer.R(79582827);
            // The background color is chosen in three steps: the argument unless it equals
            // Y.q_2.g, then styleValue.b() unless that also equals Y.q_2.g, then the a_2 field of
            // the value read through composer.k(O_2.a).
            long unspecified = Y.q_2.g;
            long resolvedColor;
            if (backgroundColor != unspecified) {
                resolvedColor = backgroundColor;
            } else {
                composer.R(79582860);
                resolvedColor = styleValue.b();
                if (resolvedColor == unspecified) {
                    resolvedColor = ((Y.q_2) composer.k(O_2.a)).a_2;
                }
                composer.r(false);
            }
            composer.r(false);
            u0.z mergedStyle = u0.z.e(styleValue, resolvedColor, textColor, textAlignValue, textStyleValue, fontStyleValue, contentColor, labelStyleValue, placeholderStyleValue != null ? placeholderStyleValue.a : Integer.MIN_VALUE, placeholderColor, 16609104);
            // Builds the callee's flag word group by group. dirtyAll & 126 keeps value and
            // modifier at bits 1 to 6. The shift by 6 moves onValueChange from bits 16 to 18 down
            // to bits 10 to 12. The shift by 9 moves fontSize, enabled, maxLines and minLines from
            // bits 4 to 15 up to bits 13 to 24. The mergedStyle group at bits 7 to 9 stays zero.
            int shifted = dirty1All << 9;
            w.O_2.a(value, modifierValue, mergedStyle, onValueChangeValue, fontSize, enabled, maxLines, minLines, composer,
                    (dirtyAll & 126)
                            | ((dirty1All >> 6) & 7168)
                            | (shifted & 57344)
                            | (shifted & 458752)
                            | (shifted & 3670016)
                            | (shifted & 29360128));
        }
        F.q0_2 scope = composer.t();
        // n2_2 receives the values after defaults were filled in, together with the incoming
        // changed, changed1 and defaults words.
        if (scope != null) scope.d = new n2_2(value, modifierValue, backgroundColor, textColor, textStyleValue, textAlignValue, fontStyleValue, contentColor, labelStyleValue, placeholderStyleValue, placeholderColor, fontSize, enabled, maxLines, minLines, onValueChangeValue, styleValue, changed, changed1, defaults);
    }
}
