package app.elder.ui2

import androidx.compose.runtime.MutableState

/**
 * The import callback (ImportConfigDialog's onImport): applies a pasted invite code and closes the
 * dialog, or returns the message shown under the field.
 */
class ImportInviteCallback(val viewModel: ElderCareViewModel, val route: MutableState<String>) : (String) -> String? {
    override fun invoke(code: String): String? =
        runCatching { viewModel.importProvision(code) }
            .fold({ route.value = ""; null }, { it.message ?: "导入失败" })
}
