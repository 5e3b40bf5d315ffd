/*
 * Opens BigFontDisplayActivity on a stored received message and walks through it. Two unread
 * records are saved, the activity is launched with the newer one's content, sender, time and
 * record id as extras, and the test checks that showing a record marks it read in ElderCareStore.
 * 下一条 then moves to the remaining unread record and disappears once none is left. 关闭 finishes the
 * activity.
 */
package app.elder.records

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.elder.ElderCareStore
import com.ralvofen.waipo.elder.ElderMessageRecord
import com.ralvofen.waipo.ui.BigFontDisplayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A received message full screen: shown, marked read in the store, 下一条 to the next pending one, 关闭. */
@RunWith(RobolectricTestRunner::class)
class BigFontDisplayTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Reads the store again each time, so the status written by the activity is what gets checked.
     */
    private fun status(uuid: String) = ElderCareStore.INSTANCE.loadRecords(app).first { it.uuid == uuid }.status

    @Test fun showsMarksReadAndGoesToTheNextPending() {
        val now = System.currentTimeMillis()
        val older = ElderMessageRecord("a", "早点休息", "d1", "小明", receivedAt = now - 60_000)
        val newer = ElderMessageRecord("b", "记得吃药", "d2", "阿姨", receivedAt = now)
        // Both records start unread; once "b" is shown, "a" is the only pending one left for 下一条.
        ElderCareStore.saveRecords(app, listOf(newer, older))
        val scenario = ActivityScenario.launch<BigFontDisplayActivity>(Intent(app, BigFontDisplayActivity::class.java)
            .putExtra("content", newer.content).putExtra("sender", newer.senderName)
            .putExtra("sent_at", newer.receivedAt).putExtra("elder_record_id", newer.uuid))
        rule.onNodeWithText("记得吃药").assertExists()
        // receivedAt is the current time, so the sender line says 今天.
        rule.onNodeWithText("阿姨（今天）发送").assertExists()
        assertEquals("read", status("b"))
        // currentUuid is static on the activity and tracks which record is on screen.
        assertEquals("b", BigFontDisplayActivity.currentUuid)
        rule.onNodeWithText("下一条").performClick()
        rule.onNodeWithText("早点休息").assertExists()
        assertEquals("read", status("a"))
        // After "a" nothing unread remains, so the button is gone.
        rule.onNodeWithText("下一条").assertDoesNotExist()
        var activity: BigFontDisplayActivity? = null
        // The activity is captured before 关闭 so its finishing state can be read afterwards.
        scenario.onActivity { activity = it }
        rule.onNodeWithText("关闭").performClick()
        assertTrue(activity!!.isFinishing)
    }
}
