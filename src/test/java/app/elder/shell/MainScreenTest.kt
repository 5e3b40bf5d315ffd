package app.elder.shell

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import com.ralvofen.waipo.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()

    @Test fun startsOnTheMainScreenWithThreeTabs() {
        for (tab in listOf("记录", "成员", "设置")) rule.onNodeWithText(tab).assertIsDisplayed()
    }
}
