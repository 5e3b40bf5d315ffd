@file:JvmName("ConfigUiBridges")

package app.ui.config

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

// Java-callable forms of the library calls in ConfigUiKt and its lambdas whose JVM names carry a
// hyphen (Dp, Color and KeyboardType parameters). Colors travel as their packed Long value.

private fun color(value: Long) = Color(value.toULong())

private fun packed(color: Color) = color.value.toLong()

fun secondaryContainer(scheme: ColorScheme) = packed(scheme.secondaryContainer)

fun outlineVariant(scheme: ColorScheme) = packed(scheme.outlineVariant)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal.dp, vertical.dp)

fun paddingValues(horizontal: Float, vertical: Float) = PaddingValues(horizontal.dp, vertical.dp)

/** KeyboardOptions(keyboardType = type), type as KeyboardType's Int value (1 Text, 3 Number, 5 Uri, 7 Password). */
fun keyboardOptions(type: Int) = KeyboardOptions(
    keyboardType = listOf(KeyboardType.Text, KeyboardType.Number, KeyboardType.Uri, KeyboardType.Password)
        .firstOrNull { it.hashCode() == type } ?: KeyboardType.Text,
)

@Composable
fun filledTonalButtonColors(containerColor: Long): ButtonColors =
    ButtonDefaults.filledTonalButtonColors(containerColor = color(containerColor))

@Composable
fun horizontalDivider(color: Long) = HorizontalDivider(color = color(color))

@Composable
fun alertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: @Composable () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit,
) = AlertDialog(onDismissRequest, confirmButton, dismissButton = dismissButton, title = title, text = text)

@Composable
fun clickableSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    shape: Shape,
    color: Long,
    border: BorderStroke?,
    content: @Composable () -> Unit,
) = Surface(onClick, modifier, shape = shape, color = color(color), border = border, content = content)

/** The 24dp material icon builder. */
fun iconBuilder(name: String) = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

/** A material icon path: black fill. */
fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>) = builder.addPath(nodes, fill = SolidColor(Color.Black))

/** rememberSaveable(*inputs, saver, init = init), null saver = the auto saver (the overload Java cannot pick). */
@Composable
fun <T : Any> rememberSaveable(inputs: Array<Any?>, saver: Saver<T, out Any>?, init: () -> T): T =
    rememberSaveable(*inputs, saver = saver ?: autoSaver(), init = init)

@JvmField val unspecifiedColor = packed(Color.Unspecified)

/** TextFieldColors' 43 slots in constructor order, as fields Java can read (the getters' JVM names carry hyphens). */
class TextFieldColorSlots(colors: TextFieldColors) {
    @JvmField val focusedTextColor = packed(colors.focusedTextColor)
    @JvmField val unfocusedTextColor = packed(colors.unfocusedTextColor)
    @JvmField val disabledTextColor = packed(colors.disabledTextColor)
    @JvmField val errorTextColor = packed(colors.errorTextColor)
    @JvmField val focusedContainerColor = packed(colors.focusedContainerColor)
    @JvmField val unfocusedContainerColor = packed(colors.unfocusedContainerColor)
    @JvmField val disabledContainerColor = packed(colors.disabledContainerColor)
    @JvmField val errorContainerColor = packed(colors.errorContainerColor)
    @JvmField val cursorColor = packed(colors.cursorColor)
    @JvmField val errorCursorColor = packed(colors.errorCursorColor)
    @JvmField val textSelectionColors = colors.textSelectionColors
    @JvmField val focusedIndicatorColor = packed(colors.focusedIndicatorColor)
    @JvmField val unfocusedIndicatorColor = packed(colors.unfocusedIndicatorColor)
    @JvmField val disabledIndicatorColor = packed(colors.disabledIndicatorColor)
    @JvmField val errorIndicatorColor = packed(colors.errorIndicatorColor)
    @JvmField val focusedLeadingIconColor = packed(colors.focusedLeadingIconColor)
    @JvmField val unfocusedLeadingIconColor = packed(colors.unfocusedLeadingIconColor)
    @JvmField val disabledLeadingIconColor = packed(colors.disabledLeadingIconColor)
    @JvmField val errorLeadingIconColor = packed(colors.errorLeadingIconColor)
    @JvmField val focusedTrailingIconColor = packed(colors.focusedTrailingIconColor)
    @JvmField val unfocusedTrailingIconColor = packed(colors.unfocusedTrailingIconColor)
    @JvmField val disabledTrailingIconColor = packed(colors.disabledTrailingIconColor)
    @JvmField val errorTrailingIconColor = packed(colors.errorTrailingIconColor)
    @JvmField val focusedLabelColor = packed(colors.focusedLabelColor)
    @JvmField val unfocusedLabelColor = packed(colors.unfocusedLabelColor)
    @JvmField val disabledLabelColor = packed(colors.disabledLabelColor)
    @JvmField val errorLabelColor = packed(colors.errorLabelColor)
    @JvmField val focusedPlaceholderColor = packed(colors.focusedPlaceholderColor)
    @JvmField val unfocusedPlaceholderColor = packed(colors.unfocusedPlaceholderColor)
    @JvmField val disabledPlaceholderColor = packed(colors.disabledPlaceholderColor)
    @JvmField val errorPlaceholderColor = packed(colors.errorPlaceholderColor)
    @JvmField val focusedSupportingTextColor = packed(colors.focusedSupportingTextColor)
    @JvmField val unfocusedSupportingTextColor = packed(colors.unfocusedSupportingTextColor)
    @JvmField val disabledSupportingTextColor = packed(colors.disabledSupportingTextColor)
    @JvmField val errorSupportingTextColor = packed(colors.errorSupportingTextColor)
    @JvmField val focusedPrefixColor = packed(colors.focusedPrefixColor)
    @JvmField val unfocusedPrefixColor = packed(colors.unfocusedPrefixColor)
    @JvmField val disabledPrefixColor = packed(colors.disabledPrefixColor)
    @JvmField val errorPrefixColor = packed(colors.errorPrefixColor)
    @JvmField val focusedSuffixColor = packed(colors.focusedSuffixColor)
    @JvmField val unfocusedSuffixColor = packed(colors.unfocusedSuffixColor)
    @JvmField val disabledSuffixColor = packed(colors.disabledSuffixColor)
    @JvmField val errorSuffixColor = packed(colors.errorSuffixColor)
}

/** The TextFieldColors constructor for Java: slot 10 is the TextSelectionColors, every other slot a packed colour. */
fun textFieldColors(vararg slots: Any): TextFieldColors {
    fun slot(index: Int) = color(slots[index] as Long)
    return TextFieldColors(
        slot(0), slot(1), slot(2), slot(3), slot(4), slot(5),
        slot(6), slot(7), slot(8), slot(9), slots[10] as TextSelectionColors, slot(11),
        slot(12), slot(13), slot(14), slot(15), slot(16), slot(17),
        slot(18), slot(19), slot(20), slot(21), slot(22), slot(23),
        slot(24), slot(25), slot(26), slot(27), slot(28), slot(29),
        slot(30), slot(31), slot(32), slot(33), slot(34), slot(35),
        slot(36), slot(37), slot(38), slot(39), slot(40), slot(41),
        slot(42),
    )
}

@JvmName("rangeMin")
fun rangeMin(range: TextRange): Int = range.min

@JvmName("rangeMax")
fun rangeMax(range: TextRange): Int = range.max
