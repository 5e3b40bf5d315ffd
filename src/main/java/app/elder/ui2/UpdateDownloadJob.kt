package app.elder.ui2

import app.elder.update.UpdateInfo
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The download job that UpdateActionLambda 1 launches: UpdateDownloadCoroutine on IO, then the APK is held for installing. */
class UpdateDownloadJob(private val viewModel: SettingsViewModel, private val info: UpdateInfo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.downloading.value = true
        viewModel.statusText.value = null
        viewModel.progress.intValue = 0
        try {
            @Suppress("UNCHECKED_CAST")
            val download = UpdateDownloadCoroutine(viewModel, info, null) as suspend CoroutineScope.() -> File
            viewModel.apkFile.value = withContext(Dispatchers.IO, download)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.statusText.value = "下载失败：${e.message ?: "请稍后重试"}"
        } finally {
            viewModel.downloading.value = false
        }
    }
}
