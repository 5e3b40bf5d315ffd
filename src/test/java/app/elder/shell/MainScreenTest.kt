/*
 * Starts MainActivity and checks what the main screen shows with nothing stored: the three tabs,
 * the empty records list, the empty members list and the settings sections. It also checks that
 * the MQTT form replaces the tabbed screen and that 返回 brings the settings tab back.
 */
package app.elder.shell

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ralvofen.waipo.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: the main screen with its three tabs, each tab's content, and the mqtt route. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun startsOnTheMainScreenWithThreeTabsAndTheirContent() {
        for (tab in listOf("记录", "成员", "设置")) rule.onNodeWithText(tab).assertIsDisplayed()
        // The 记录 tab is selected at start and shows its empty state.
        rule.onNodeWithText("暂无信息记录").assertIsDisplayed()
        rule.onNodeWithText("成员").performClick()
        rule.onNodeWithText("家庭成员").assertIsDisplayed()
        rule.onNodeWithText("还没有成员").assertIsDisplayed()
        rule.onNodeWithText("设置").performClick()
        rule.onNodeWithText("连接服务").assertIsDisplayed()
    }

    @Test fun mqttRouteOpensTheServerFormAndBackReturns() {
        rule.onNodeWithText("设置").performClick()
        rule.onNodeWithText("MQTT 服务").performClick()
        rule.onNodeWithText("服务名称").assertIsDisplayed()
        // The tab bar is not in the tree while the form is open, so the form takes the whole
        // screen.
        rule.onNodeWithText("记录").assertDoesNotExist()
        rule.onNodeWithText("返回").performClick()
        rule.onNodeWithText("服务名称").assertDoesNotExist()
        rule.onNodeWithText("连接服务").assertIsDisplayed()
    }
}
