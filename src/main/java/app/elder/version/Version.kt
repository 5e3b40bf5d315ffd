package app.elder.version

import app.elder.update.UpdateInfo

/** The installed version, shown in settings as 当前版本 1.0.1. */
const val CURRENT_VERSION = "1.0.1"

/** True when the release's dotted version is above the installed one, part by part. */
fun isUpdateAvailable(info: UpdateInfo): Boolean {
    val latest = info.versionName.split('.').map { it.toInt() }
    val current = CURRENT_VERSION.split('.').map { it.toInt() }
    for (i in 0 until maxOf(latest.size, current.size)) {
        val part = latest.getOrElse(i) { 0 }
        val installed = current.getOrElse(i) { 0 }
        if (part != installed) return part > installed
    }
    return false
}
