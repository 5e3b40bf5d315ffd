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
     * The finally block clears isLoading after success, failure or cancellation.
     */
    suspend fun run() {
        uiState.isLoading.value = true
        try {
            val info = withContext(Dispatchers.IO) { uiState.fetchLatestRelease() }

            if (isUpdateAvailable(info)) {
                // A different release clears the state kept for the previous one.
                if (uiState.message.value != info) {
                    uiState.importText.value = null
                    uiState.urlError.value = null
                    uiState.configError.value = null
                    uiState.retries.intValue = 0
                }
                uiState.message.value = info
                uiState.isCompleted.value = true
            } else {
                uiState.message.value = null
                // A silent check shows nothing when up to date or on error.
                if (showResult) {
                    uiState.configError.value = "当前已是最新版本"
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (showResult) {
                uiState.configError.value = "检查更新失败：${e.message ?: "请稍后重试"}"
            }
        } finally {
            uiState.isLoading.value = false
        }
    }
}
