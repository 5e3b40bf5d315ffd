@file:JvmName("ComposeBridges")

package app.elder.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

// Java-callable forms of the library calls whose JVM names carry a hyphen (Dp and Color
// parameters), and of the small helpers R8 outlined from the inlined Layout code.

private fun color(value: Long) = Color(value.toULong())

fun size(modifier: Modifier, dp: Float): Modifier = modifier.size(dp.dp)

fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)

fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)

fun widthIn(max: Float): Modifier = Modifier.widthIn(max = max.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun spacedBy(dp: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(dp.dp)

fun roundedCorners(dp: Int): RoundedCornerShape = RoundedCornerShape(dp.dp)

fun lightColorScheme(
    primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, secondary: Long,
    secondaryContainer: Long, tertiary: Long, tertiaryContainer: Long, background: Long, surface: Long,
    onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, error: Long, outline: Long, outlineVariant: Long,
): ColorScheme = lightColorScheme(
    primary = color(primary), onPrimary = color(onPrimary), primaryContainer = color(primaryContainer),
    onPrimaryContainer = color(onPrimaryContainer), secondary = color(secondary),
    secondaryContainer = color(secondaryContainer), tertiary = color(tertiary),
    tertiaryContainer = color(tertiaryContainer), background = color(background), surface = color(surface),
    onSurface = color(onSurface), surfaceVariant = color(surfaceVariant), onSurfaceVariant = color(onSurfaceVariant),
    error = color(error), outline = color(outline), outlineVariant = color(outlineVariant),
)

fun darkColorScheme(
    primary: Long, primaryContainer: Long, tertiary: Long, tertiaryContainer: Long, background: Long, surface: Long,
    onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long,
): ColorScheme = darkColorScheme(
    primary = color(primary), primaryContainer = color(primaryContainer), tertiary = color(tertiary),
    tertiaryContainer = color(tertiaryContainer), background = color(background), surface = color(surface),
    onSurface = color(onSurface), surfaceVariant = color(surfaceVariant), onSurfaceVariant = color(onSurfaceVariant),
)

fun packedValue(size: Any): Long = (size as IntSize).let { (it.width.toLong() shl 32) or it.height.toLong() }

fun colorValue(color: Color): Long = color.value.toLong()

fun primary(scheme: ColorScheme): Long = colorValue(scheme.primary)

fun primaryContainer(scheme: ColorScheme): Long = colorValue(scheme.primaryContainer)

fun surface(scheme: ColorScheme): Long = colorValue(scheme.surface)

fun surfaceVariant(scheme: ColorScheme): Long = colorValue(scheme.surfaceVariant)

fun error(scheme: ColorScheme): Long = colorValue(scheme.error)

fun <T, V> set(composer: Composer, setter: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, setter)

fun <T> setKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) {
    composer.updateRememberedValue(hash)
    composer.apply(value, setter)
}

fun <T> materialize(changed: Int, materializer: SkippableUpdater<T>.(Composer, Int) -> Unit, composer: Composer, key: Int) {
    materializer(SkippableUpdater<T>(composer), composer, changed)
    composer.startReplaceableGroup(key)
}

/** Closes groups in order: a node for true, a replaceable group for false. */
fun endGroups(composer: Composer, vararg nodes: Boolean) {
    for (node in nodes) if (node) composer.endNode() else composer.endReplaceableGroup()
}

@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier, tint: Long = colorValue(LocalContentColor.current)) =
    Icon(imageVector, contentDescription, modifier ?: Modifier, color(tint))

@Composable
fun surface(
    modifier: Modifier? = Modifier,
    shape: Shape = RectangleShape,
    color: Long = colorValue(MaterialTheme.colorScheme.surface),
    contentColor: Long = colorValue(contentColorFor(color(color))),
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) = Surface(modifier ?: Modifier, shape, color(color), color(contentColor), tonalElevation.dp, shadowElevation.dp, border, content)

@Composable
fun navigationBar(
    modifier: Modifier? = Modifier,
    containerColor: Long = colorValue(NavigationBarDefaults.containerColor),
    contentColor: Long = colorValue(MaterialTheme.colorScheme.contentColorFor(color(containerColor))),
    tonalElevation: Float = NavigationBarDefaults.Elevation.value,
    windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
    content: @Composable RowScope.() -> Unit,
) = NavigationBar(modifier ?: Modifier, color(containerColor), color(contentColor), tonalElevation.dp, windowInsets, content)

/** A ComposableLambdaImpl as a composable type with a receiver: Kotlin's `as` would take it for a two-argument function. */
@Suppress("UNCHECKED_CAST")
fun <T> composable(lambda: Any): T = lambda as T
