@file:JvmName("ProgressBars")

package app.elder.ui

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Java-callable forms of material3 LinearProgressIndicator (its JVM names carry a hyphen).

@Composable
fun withProgress(progress: () -> Float, modifier: Modifier) = LinearProgressIndicator(progress, modifier)

@Composable
fun indeterminate(modifier: Modifier) = LinearProgressIndicator(modifier)
