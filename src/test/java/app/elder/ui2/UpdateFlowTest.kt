package app.elder.ui2

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 应用更新 against an update server on 127.0.0.1: check, download with progress, verify, install. */
@RunWith(RobolectricTestRunner::class)
class UpdateFlowTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Byte i is i mod 251, which gives a fixed, non-repeating-looking payload whose digest the
     * test can compute.
     */
    private val apk = ByteArray(100_000) { (it % 251).toByte() }
    /**
     * Lowercase hex of the SHA-256 digest, two characters per byte, which is the form release()
     * announces.
     */
    private val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
    /**
     * Gates the second half of the APK; counting it down lets the download finish.
     */
    private val resume = CountDownLatch(1)
    /**
     * Port 0 lets the system pick a free port, read back later through server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * The version handler reads this on every request, so a test can change the answer between two
     * checks.
     */
    private var versionJson = ""
    private lateinit var vm: SettingsViewModel

    // The compose rule's ComponentActivity is not in the app's manifest: register it first.
    @get:Rule(order = 0)
    val registerHost = object : TestWatcher() {
        override fun starting(description: Description) {
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Builds a version.json body; the defaults describe a valid release of this package whose size
     * is always the real APK length.
     */
    private fun release(version: String = "1.0.2", pkg: String = "com.ralvofen.waipo", apkPath: String = "app.apk", hash: String = sha) =
        """{"code":200,"version":"$version","packageName":"$pkg","apk":"$apkPath","sha256":"$hash","size":${apk.size}}"""

    @Before
    fun setUp() {
        server.createContext("/update/version.json") { ex ->
            val body = versionJson.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // Half the APK, then the rest once the test has seen the progress.
        server.createContext("/update/app.apk") { ex ->
            ex.sendResponseHeaders(200, apk.size.toLong())
            ex.responseBody.use {
                it.write(apk, 0, apk.size / 2)
                it.flush()
                // If the test never counts down, the rest is still sent after ten seconds.
                resume.await(10, TimeUnit.SECONDS)
                it.write(apk, apk.size / 2, apk.size - apk.size / 2)
            }
        }
        server.start()
        vm = SettingsViewModel(app)
        // The trailing slash lets the relative path app.apk resolve to /update/app.apk on the same
        // server.
        vm.repository.baseUrl = "http://127.0.0.1:${server.address.port}/update/"
    }

    @After
    fun tearDown() = server.stop(0)

    /**
     * Results reach the view model through the main looper, so each round runs its pending tasks
     * before checking again, and fails after ten seconds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun checkDownloadVerifyAndInstall() {
        versionJson = release()
        // Invoked with 0, the action starts a check whose result fills vm.update and opens the
        // dialog.
        UpdateActionLambda(vm, 0).invoke()
        waitUntil { vm.update.value != null }
        assertEquals("1.0.2", vm.update.value!!.versionName)
        assertTrue(vm.showDialog.value)

        UpdateActionLambda(vm, 1).invoke()
        // Progress stays strictly between 0 and 100 while the server holds back the second half.
        waitUntil { vm.progress.intValue in 1..99 }
        assertTrue(vm.isDownloading())
        resume.countDown()
        waitUntil { vm.apkFile.value != null }
        assertEquals(100, vm.progress.intValue)
        assertFalse(vm.isDownloading())
        // The stored file must be byte for byte the served APK.
        assertArrayEquals(apk, vm.apkFile.value!!.readBytes())

        // Installing unknown apps not allowed yet: the settings page for this package.
        UpdateActionLambda(vm, 1).invoke()
        // Installing from this app is not allowed yet, so the action opens the settings page for
        // this package.
        val settings = shadowOf(app).nextStartedActivity
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.action)
        assertEquals("package:com.ralvofen.waipo", settings.dataString)

        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        UpdateActionLambda(vm, 1).invoke()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        // Once allowed, the APK is handed to the installer through a content URI under the app's
        // file provider, with the package-archive type.
        assertEquals("content://com.ralvofen.waipo.fileprovider/updates/waipo-update.apk", install.dataString)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertNull(vm.statusText.value)
    }

    @Test
    fun settingsSectionShowsTheUpdateAndItsDialog() {
        versionJson = release(version = "1.0.1")
        // The section is invoked by hand with the item scope, the current composer and 0 as its
        // changed flags.
        compose.setContent { LazyColumn { item { UpdateSectionLambda(vm, 1).invoke(this, currentComposer, 0) } } }
        compose.onNodeWithText("检查更新").performClick()
        waitUntil { vm.statusText.value != null }
        // 1.0.1 is the current version, so an equal release is reported as up to date.
        compose.onNodeWithText("当前已是最新版本").assertExists()
        // A newer release then opens the dialog without the earlier answer.
        versionJson = release()
        compose.onNodeWithText("检查更新").performClick()
        waitUntil { vm.update.value != null }
        compose.onNodeWithText("当前版本 1.0.1", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("当前已是最新版本").assertDoesNotExist()
        // The new version shows both in the section and in the dialog.
        assertEquals(2, compose.onAllNodesWithText("发现新版本 1.0.2").fetchSemanticsNodes().size)
        compose.onNodeWithText("下载更新").performClick()
        waitUntil { vm.progress.intValue in 1..99 }
        compose.onNodeWithText("下载中 ${vm.progress.intValue}%").assertExists()
        resume.countDown()
        waitUntil { vm.apkFile.value != null }
        compose.onNodeWithText("下载完成，点击安装更新").assertExists()
        // Robolectric keeps this flag across tests: not allowed yet, so the hint shows.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        compose.onNodeWithText("安装更新").performClick()
        compose.onNodeWithText("允许安装后返回，点击“安装更新”").assertExists()
    }

    @Test
    fun wrongSha256FailsTheDownload() {
        // The latch is released first so the download runs through; the finished file's digest
        // differs from the announced one.
        versionJson = release(hash = "0".repeat(64))
        resume.countDown()
        vm.refreshUpdate(false)
        waitUntil { vm.update.value != null }
        UpdateActionLambda(vm, 1).invoke()
        // The download is over once statusText is set and isDownloading() is false.
        waitUntil { vm.statusText.value != null && !vm.isDownloading() }
        assertEquals("下载失败：更新包校验失败，请重新下载", vm.statusText.value)
        // No file is kept after a failed check.
        assertNull(vm.apkFile.value)
    }

    @Test
    fun checkRefusesForeignPackageAndOtherOrigin() {
        // A release for another package and an APK on another host and port are each refused, with
        // their own message.
        for ((json, shown) in listOf(
            release(pkg = "com.example.other") to "检查更新失败：更新包不属于 Waipo",
            release(apkPath = "http://127.0.0.2:8080/app.apk") to "检查更新失败：更新包地址必须位于同一服务",
        )) {
            versionJson = json
            // Clearing the status makes waitUntil wait for this round's answer instead of the
            // previous one.
            vm.statusText.value = null
            vm.refreshUpdate(true)
            waitUntil { vm.statusText.value != null }
            assertEquals(shown, vm.statusText.value)
            // A refused check never fills vm.update.
            assertNull(vm.update.value)
        }
    }
}
