/*
 * Exercises the permissions page reached from the 设置 tab. Each row shows 未授权 or 已授权. Tapping a row
 * either requests the runtime permissions or starts the matching system settings screen for this
 * package. The page checks the state again when the activity resumes. The tests change grants, the
 * overlay flag, battery optimisation and the enabled accessibility services through Robolectric
 * shadows and Settings.Secure, then cycle the lifecycle with resume() so the page reads them
 * again.
 */
package app.elder.shell

import android.Manifest
import android.content.Context
import android.os.PowerManager
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import com.ralvofen.waipo.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings

/** The permissions page from the settings tab: state per row, requests, re-check on resume. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class PermissionsPageTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    private fun open() {
        rule.onNodeWithText("设置").performClick()
        rule.onNodeWithText("权限管理").performClick()
    }

    /**
     * Dropping to STARTED and back to RESUMED runs onResume again, which is when the page
     * re-checks.
     */
    private fun resume() = rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)

    /**
     * Matches a node whose merged text holds both the title and the state, so it only finds a row
     * showing that exact state.
     */
    private fun row(title: String, state: String) = rule.onNode(hasText(title) and hasText(state))

    @Test fun locationRowAsksForFineAndCoarseThenShowsGrantedAfterResume() {
        open()
        row("定位", "未授权").performClick()
        val asked = shadowOf(rule.activity).lastRequestedPermission.requestedPermissions
        // A single request asks for fine and coarse location, in that order.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), asked.toList())
        // Granting alone does not change the row; it only flips to 已授权 after resume().
        shadowOf(rule.activity.application).grantPermissions(*asked)
        resume()
        row("定位", "已授权").assertExists()
    }

    @Test fun overlayAndBatteryOpenTheirSettingsScreensForThisPackage() {
        open()
        // Both rows open a system settings screen, with a package: URI naming this app.
        for ((title, action) in listOf("悬浮窗" to Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                "忽略电池优化" to Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)) {
            rule.onNodeWithText(title).performClick()
            val intent = shadowOf(rule.activity).nextStartedActivity
            assertEquals(action, intent.action)
            assertEquals("package:" + rule.activity.packageName, intent.dataString)
        }
    }

    @Test fun settingsRowFollowsTheGrants() {
        rule.onNodeWithText("设置").performClick()
        rule.onNodeWithText("权限未配置完整 · 点击查看").assertExists()
        val app = rule.activity.application
        // Fine and background location together with overlay, battery and accessibility are enough
        // for the settings row to read 权限配置完整.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        // The accessibility service counts as enabled when the secure setting lists a component of
        // this package.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, app.packageName + "/.Service")
        resume()
        rule.onNodeWithText("权限配置完整").assertExists()
    }
}
