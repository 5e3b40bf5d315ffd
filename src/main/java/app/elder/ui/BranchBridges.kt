@file:JvmName("BranchBridges")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.elder.ui

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DialogMaxWidth
import androidx.compose.material3.DialogMinWidth
import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.material3.internal.Strings
import androidx.compose.material3.internal.getString
import androidx.compose.material3.tokens.NavigationBarTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.channels.SendChannel

// Java-callable forms of the library calls that the restored library branches of the merged
// lambdas (ComposeBlockLambda, ComposeCallbackLambda, ClickCallback) make and Java cannot name
// (hyphenated JVM names), one function per call.

fun deselect(manager: Any) = (manager as TextFieldSelectionManager).deselect(null)

fun trySend(channel: SendChannel<Any?>, value: Any?) {
    channel.trySend(value)
}

fun sameSelection(a: TextFieldValue, b: TextFieldValue): Boolean = a.selection == b.selection

fun sameComposition(a: TextFieldValue, b: TextFieldValue): Boolean = a.composition == b.composition

fun imeAction(options: ImeOptions): Any = options.imeAction

fun offsetValue(offset: Any): Long = (offset as Offset).packedValue

fun titlePadding(modifier: Modifier): Modifier = modifier.padding(PaddingValues(bottom = 16.dp))

fun buttonMinSize(modifier: Modifier): Modifier =
    modifier.defaultMinSize(ButtonDefaults.MinWidth, ButtonDefaults.MinHeight)

@Composable
fun dialogPaneTitle(): String = getString(Strings.Dialog)

fun dialogSize(modifier: Modifier): Modifier = modifier.sizeIn(minWidth = DialogMinWidth, maxWidth = DialogMaxWidth)

fun navigationBarMinHeight(modifier: Modifier): Modifier =
    modifier.defaultMinSize(minHeight = NavigationBarTokens.ContainerHeight)

fun selectedIndicatorColor(colors: NavigationBarItemColors): Long = colors.selectedIndicatorColor.value.toLong()

fun constraintsValue(constraints: Any): Long = (constraints as Constraints).value

fun constraints(value: Long): Any = Constraints(value)

fun drawPath(scope: DrawScope, path: Path, brush: Brush) = scope.drawPath(path, brush)

fun dragDelta(delta: Long): Any = DragEvent.DragDelta(Offset(delta))

fun toSize(coordinates: LayoutCoordinates): Long = coordinates.size.toSize().packedValue

@JvmField val zeroOffset: Long = Offset.Zero.packedValue

fun rect(offset: Long, size: Long): Rect = Rect(Offset(offset), androidx.compose.ui.geometry.Size(size))

fun dragPosition(manager: Any): Offset? = (manager as TextFieldSelectionManager).currentDragPosition

fun selection(value: TextFieldValue): Long = value.selection.packedValue

fun translateDecorationToInner(result: Any, position: Any): Long =
    (result as TextLayoutResultProxy).translateDecorationToInnerCoordinates(position as Offset).packedValue

fun offsetX(offset: Long): Float = Offset(offset).x

@JvmField val unspecifiedOffset: Long = Offset.Unspecified.packedValue

fun offset(packed: Long): Any = Offset(packed)
