/*
 * Runs one update check. It marks the check as running and fetches the latest release on the IO
 * dispatcher. It then either stores the release and opens the dialog, or clears the stored
 * release. showResult decides whether the up-to-date and failure messages are shown.
 */
package app.elder.ui2

import app.elder.version.isUpdateAvailable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateCheckTask(private val uiState: SettingsViewModel, private val showResult: Boolean) : suspend (CoroutineScope) -> Unit {

    /** Launched by SettingsViewModel.refreshUpdate in viewModelScope. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * The finally block clears checking after success, failure or cancellation.
     */
    suspend fun run() {
        uiState.checking.value = true
        try {
            val info = withContext(Dispatchers.IO) { uiState.fetchLatestRelease() }

            if (isUpdateAvailable(info)) {
                // A different release clears the state kept for the previous one.
                if (uiState.update.value != info) {
                    uiState.apkFile.value = null
                    uiState.installHint.value = null
                    uiState.statusText.value = null
                    uiState.progress.intValue = 0
                }
                uiState.update.value = info
                uiState.showDialog.value = true
            } else {
                uiState.update.value = null
                // With showResult false the check is silent, but it still opens the dialog when an
                // update exists.
                if (showResult) {
                    uiState.statusText.value = "当前已是最新版本"
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (showResult) {
                uiState.statusText.value = "检查更新失败：${e.message ?: "请稍后重试"}"
            }
        } finally {
            uiState.checking.value = false
        }
    }
}
