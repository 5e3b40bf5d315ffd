package app.elder.ui2

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The update dialog, shown while showDialog: UpdateContentLambda's status column and its download/install button. */
@Composable
fun UpdateDialog(viewModel: SettingsViewModel) {
    val info = viewModel.update.value
    if (!viewModel.showDialog.value || info == null) return
    AlertDialog(
        onDismissRequest = { UpdateActionLambda(viewModel, 2).invoke() },
        confirmButton = { UpdateContentLambda(viewModel, 1).invoke(currentComposer, 0) },
        title = { Text("发现新版本 ${info.versionName}") },
        text = { UpdateContentLambda(viewModel, 3).invoke(currentComposer, 0) },
    )
}
