/*
 * Tests the 记录 tab against three records saved before MainActivity starts. Each test checks order,
 * filtering, searching, deleting or opening through screen positions, node counts, the store and
 * the started intents. shown() is the common check: each of the three entry titles must appear
 * once if listed and not at all otherwise. The static view model factory is cleared before launch
 * so the activity reads this test's Application.
 */
package app.elder.records

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.elder.ElderCareStore
import app.elder.members.forgetViewModelFactory
import com.ralvofen.waipo.elder.ElderMessageRecord
import com.ralvofen.waipo.ui.BigFontDisplayActivity
import com.ralvofen.waipo.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The 记录 tab from the app's start: day groups, filter chips, search, open, delete, location detail. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class RecordsTabTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before fun start() {
        val now = System.currentTimeMillis()
        // m1 is an unread message one minute old, l1 a location two minutes old with coordinates,
        // and m0 a read message one day old. This gives two entries under 今天 and one under 昨天.
        ElderCareStore.saveRecords(app, listOf(
            ElderMessageRecord("m1", "记得吃药", "d1", "小明", receivedAt = now - 60_000),
            ElderMessageRecord("l1", "已向管理员发送定位", "d2", "小红", receivedAt = now - 120_000, status = "success",
                latitude = 30.27, longitude = 120.15, kind = ElderMessageRecord.KIND_LOCATION),
            ElderMessageRecord("m0", "明天见", "d3", "阿姨", receivedAt = now - 86_400_000, status = "read"),
        ))
        forgetViewModelFactory()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    private lateinit var scenario: ActivityScenario<MainActivity>

    @After fun close() = scenario.close()

    /**
     * Returns the top edge of the first node containing the text. The substring match lets the day
     * headers, which continue after "今天 · ", be found by their start.
     */
    private fun top(text: String) = rule.onNodeWithText(text, substring = true).fetchSemanticsNode().boundsInRoot.top

    private fun shown(vararg titles: String) {
        for (title in listOf("来自 小明", "小红 的位置", "来自 阿姨")) {
            rule.onAllNodesWithText(title).assertCountEquals(if (title in titles) 1 else 0)
        }
    }

    @Test fun daysNewestFirstThenFilterAndSearch() {
        // Headers come before their entries and newer days come first, so the expected order is
        // 今天, m1, l1, 昨天, m0.
        assertTrue(top("今天 · ") < top("来自 小明"))
        assertTrue(top("来自 小明") < top("小红 的位置"))
        assertTrue(top("小红 的位置") < top("昨天 · "))
        assertTrue(top("昨天 · ") < top("来自 阿姨"))
        // The kind chips: 大字信息 keeps the two messages and 定位信息 keeps only the location.
        rule.onNodeWithText("大字信息").performClick()
        shown("来自 小明", "来自 阿姨")
        rule.onNodeWithText("定位信息").performClick()
        shown("小红 的位置")
        rule.onNodeWithText("全部").performClick()
        // Search matches the sender's name as well as the content, as the 吃药 query shows.
        rule.onNode(hasSetTextAction()).performTextInput("阿姨")
        shown("来自 阿姨")
        rule.onNode(hasSetTextAction()).performTextClearance()
        rule.onNode(hasSetTextAction()).performTextInput("吃药")
        shown("来自 小明")
        // performTextInput appends, so the query becomes 吃药zzz, which matches nothing and brings
        // up the empty state with its hint.
        rule.onNode(hasSetTextAction()).performTextInput("zzz")
        shown()
        rule.onNodeWithText("暂无信息记录").assertExists()
        rule.onNodeWithText("试试其他姓名或内容").assertExists()
    }

    @Test fun deleteAsksThenRemovesFromTheStore() {
        // The first 删除 belongs to the top entry, m1.
        rule.onAllNodesWithText("删除")[0].performClick()
        rule.onNodeWithText("删除这条记录？").assertExists()
        // The dialog's 删除 is picked by its dialog ancestor, because the list's 删除 buttons are
        // still in the tree.
        rule.onNode(hasText("删除") and hasAnyAncestor(isDialog())).performClick()
        rule.waitForIdle()
        // Deleting m1 leaves the other two records in their stored order.
        assertEquals(listOf("l1", "m0"), ElderCareStore.INSTANCE.loadRecords(app).map { it.uuid })
        shown("小红 的位置", "来自 阿姨")
    }

    @Test fun messageOpensFullScreenAndLocationShowsItsDetail() {
        rule.onNodeWithText("来自 小明").performClick()
        val started = shadowOf(app).nextStartedActivity
        // Tapping a message starts the full-screen activity with its content and record id, as
        // BigFontDisplayTest uses them.
        assertEquals(BigFontDisplayActivity::class.java.name, started.component?.className)
        assertEquals("记得吃药", started.getStringExtra("content"))
        assertEquals("m1", started.getStringExtra("elder_record_id"))
        rule.onNodeWithText("小红 的位置").performClick()
        // Tapping a location shows its coordinates in place, as latitude, then longitude.
        rule.onNodeWithText("30.27 , 120.15").assertExists()
        rule.onNodeWithText("打开地图").performClick()
        val map = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        // 打开地图 sends an ACTION_VIEW intent with a geo: URI starting with latitude,longitude.
        assertTrue(map.dataString!!.startsWith("geo:30.27,120.15"))
    }
}
