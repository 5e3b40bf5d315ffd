@file:JvmName("RecordBridges")

package app.elder.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

// Java-callable forms of the records and message screens' library calls whose JVM names carry a
// hyphen (Dp and Color parameters, ColorScheme getters); the others are in ComposeBridges.

fun width(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)

fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun iconBuilder(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)

fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>, fillType: Int, fill: Brush): ImageVector.Builder =
    builder.addPath(nodes, if (fillType == 0) PathFillType.NonZero else PathFillType.EvenOdd, fill = fill)
