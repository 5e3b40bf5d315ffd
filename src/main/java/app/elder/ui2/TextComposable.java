/*
 * Renders one stored string through ElderThemeKt.styledText as a Compose content lambda, with
 * variant choosing how it is shown. Variant 0 uppercases the text and passes no size, variant 1
 * shows it unchanged at 15 sp, and any other variant shows it unchanged at 13 sp. Each branch
 * casts the first argument to Composer and the second to Number before doing anything else.
 */
package app.elder.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import app.elder.ui.ElderThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

/**
 * Two-argument content lambda that renders this.text. Variants differ only in casing and in the
 * font size.
 */
public final class TextComposable extends Lambda implements Function2 {

    /**
     * 0 and 1 have their own branches, and 2 or any other value takes the 13 sp branch.
     */
    public final int variant;

    /**
     * Must not be null: every branch passes it on, and variant 0 calls toUpperCase on it.
     */
    public final String text;

    public TextComposable(String text, int variant) {
        super(2);
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // When the second argument masked with 11 equals 2 and composer.getSkipping() holds, only
                // composer.skipToGroupEnd() runs and no text is emitted.
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Locale.ROOT keeps the result the same whatever the device locale, so "title"
                    // always becomes "TITLE" and locale rules such as the Turkish dotted i never
                    // apply.
                    String upperCase = this.text.toUpperCase(Locale.ROOT);
                    ElderThemeKt.styledText(upperCase, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The text goes through unchanged, and only this branch and the default set an
                    // explicit size. This one passes 15 sp, and the default passes 13 sp with the
                    // same other arguments.
                    ElderThemeKt.styledText(this.text, null, 0L, TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerObj;
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ElderThemeKt.styledText(this.text, null, 0L, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
