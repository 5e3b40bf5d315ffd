package app.elder.update

/** One release as read from version.json by UpdateChecker. */
data class UpdateInfo(
    @JvmField val versionName: String,
    @JvmField val versionCode: Long?,
    @JvmField val important: Boolean,
    @JvmField val url: String,
    @JvmField val sha256: String?,
    @JvmField val size: Long?,
)
