@file:JvmName("ConfigUiBridges")

package app.ui.config

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextFieldDefaults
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
fun outlinedTextFieldColors(focusedContainer: Long, unfocusedContainer: Long, focusedBorder: Long, unfocusedBorder: Long): TextFieldColors =
    OutlinedTextFieldDefaults.colors(
        focusedContainerColor = color(focusedContainer),
        unfocusedContainerColor = color(unfocusedContainer),
        focusedBorderColor = color(focusedBorder),
        unfocusedBorderColor = color(unfocusedBorder),
    )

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
