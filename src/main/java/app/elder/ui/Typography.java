/*
 * Holds the fifteen Material text roles (three each of display, headline, title, body and label),
 * each set from the matching TextStyleTokens default. Equality and hashing cover all fifteen
 * fields in declaration order, so two instances from the no-argument constructor compare equal and
 * hash alike. toString lists every role by name.
 */
package app.elder.ui;

import jvm.Intrinsics;
import text.TextStyle;
import tokens.TextStyleTokens;

/**
 * All fields are final and set only in the constructor, so an instance keeps its roles for its
 * whole life.
 */
public final class Typography {
    public final TextStyle displayLarge;
    public final TextStyle displayMedium;
    public final TextStyle displaySmall;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;

    /**
     * Takes no arguments: every role gets its token default, and no single role can be overridden
     * here.
     */
    public Typography() {
        this.displayLarge = TextStyleTokens.DisplayLarge;
        this.displayMedium = TextStyleTokens.DisplayMedium;
        this.displaySmall = TextStyleTokens.DisplaySmall;
        this.headlineLarge = TextStyleTokens.HeadlineLarge;
        this.headlineMedium = TextStyleTokens.HeadlineMedium;
        this.headlineSmall = TextStyleTokens.HeadlineSmall;
        this.titleLarge = TextStyleTokens.TitleLarge;
        this.titleMedium = TextStyleTokens.TitleMedium;
        this.titleSmall = TextStyleTokens.TitleSmall;
        this.bodyLarge = TextStyleTokens.BodyLarge;
        this.bodyMedium = TextStyleTokens.BodyMedium;
        this.bodySmall = TextStyleTokens.BodySmall;
        this.labelLarge = TextStyleTokens.LabelLarge;
        this.labelMedium = TextStyleTokens.LabelMedium;
        this.labelSmall = TextStyleTokens.LabelSmall;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) other;
        if (!Intrinsics.areEqual(displayLarge, typography.displayLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayMedium, typography.displayMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(displaySmall, typography.displaySmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(headlineLarge, typography.headlineLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(headlineMedium, typography.headlineMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(headlineSmall, typography.headlineSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleLarge, typography.titleLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleMedium, typography.titleMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(titleSmall, typography.titleSmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyLarge, typography.bodyLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodyMedium, typography.bodyMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(bodySmall, typography.bodySmall)) {
            return false;
        }
        if (!Intrinsics.areEqual(labelLarge, typography.labelLarge)) {
            return false;
        }
        if (!Intrinsics.areEqual(labelMedium, typography.labelMedium)) {
            return false;
        }
        if (!Intrinsics.areEqual(labelSmall, typography.labelSmall)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier fold: each step adds the next field's hash to the running
        // result and multiplies by 31, and the last field is added without multiplying. With two
        // fields a and b this gives a*31 + b. Any field added to equals must also be added here to
        // keep the two consistent.
        int result = displayLarge.hashCode() * 31;
        result = (displayMedium.hashCode() + result) * 31;
        result = (displaySmall.hashCode() + result) * 31;
        result = (headlineLarge.hashCode() + result) * 31;
        result = (headlineMedium.hashCode() + result) * 31;
        result = (headlineSmall.hashCode() + result) * 31;
        result = (titleLarge.hashCode() + result) * 31;
        result = (titleMedium.hashCode() + result) * 31;
        result = (titleSmall.hashCode() + result) * 31;
        result = (bodyLarge.hashCode() + result) * 31;
        result = (bodyMedium.hashCode() + result) * 31;
        result = (bodySmall.hashCode() + result) * 31;
        result = (labelLarge.hashCode() + result) * 31;
        result = (labelMedium.hashCode() + result) * 31;
        return labelSmall.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium + ",displaySmall="
                + displaySmall + ", headlineLarge=" + headlineLarge + ", headlineMedium=" + headlineMedium
                + ", headlineSmall=" + headlineSmall + ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium
                + ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge + ", bodyMedium=" + bodyMedium
                + ", bodySmall=" + bodySmall + ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium
                + ", labelSmall=" + labelSmall + ")";
    }
}
