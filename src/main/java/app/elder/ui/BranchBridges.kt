@file:JvmName("BranchBridges")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.elder.ui

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

// Java-callable forms of the library calls that the restored library branches of the merged
// lambdas (ComposeBlockLambda, ComposeCallbackLambda, D.o1_2) make and Java cannot name
// (hyphenated JVM names), one function per call.

fun deselect(manager: Any) = (manager as TextFieldSelectionManager).deselect(null)
