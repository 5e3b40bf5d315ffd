package app.elder.ui2

import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import app.editor.command.ComposeCallbackLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The messenger's coroutine: shows the text in the main screen's snackbar. */
fun showMessage(scope: CoroutineScope, host: SnackbarHostState, text: String) {
    scope.launch { host.showSnackbar(text) }
}

/** The main screen: the bottom tabs, the routes drawn by OnboardingContent, the snackbar. */
@Composable
fun MainScreen() {
    val step = rememberSaveable { mutableStateOf("") }
    val tab = rememberSaveable { mutableIntStateOf(0) }
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val messenger = remember { ComposeCallbackLambda(12, scope, snackbar) }
    Scaffold(
        bottomBar = { if (step.value.isEmpty()) NavigationBar { MainScreenContent(tab, 1)(this, currentComposer, 0) } },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { insets ->
    }
}
