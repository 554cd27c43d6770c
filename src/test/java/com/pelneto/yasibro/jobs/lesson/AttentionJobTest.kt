/*
 * Drives the lesson tab's attention page through one full follow. While the has-attention check
 * answers "false" and the page list is empty, the page shows its recommendation frame with two
 * recommended teachers. The test unchooses one teacher, swaps the stubbed answers, and submits.
 * The page then reloads into the followed feed, and the follow request carries only the teacher
 * who stayed chosen.
 */
package com.pelneto.yasibro.jobs.lesson

import android.content.Intent
import android.view.View
import app.attention.AttentionRecommendCell
import app.attention.TeacherAttentionTweetCellView
import app.attention.TeacherGarsaNoCell
import app.attention.TeacherProductAttentionCell
import com.pelneto.yasibro.modules.main.MainActivity
import garsano.GarsaNoFragment
import garsano.GarsaNoRecommendFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The lesson tab's attention page: the teachers the user follows, or recommendations while there are none. */
class AttentionJobTest : LessonJobs() {

    /**
     * Both paths are stubbed twice: once before the page opens and again just before the submit,
     * so the reload reads the second answers.
     */
    private val hasAttentionPath = "/hcp/user/attention/getHasAttentionInfo"
    private val attentionPath = "/hcp/base/appLesson/attentionTeacherPage"

    @Test
    fun followingTheChosenRecommendedTeachersReloadsThePageWithoutTheRecommendations() {
        logIn()
        // A "false" here is what puts the page in its recommendation state, as the wait below
        // checks.
        server.reply(hasAttentionPath, "false")
        server.reply(attentionPath, """{"list":[]}""")
        server.reply("/hcp/user/api/teacher/tj", """[{"teacherId":1,"teacherName":"Amy"},{"teacherId":2,"teacherName":"Ben"}]""")
        server.reply("/hcp/user/attention/bat", "true")
        // Tab index 2 opens the lesson tab, as MainScreenJobTest checks.
        val main = open(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tabIndex", 2))
        // Passing false jumps to the first pager page without a smooth-scroll animation, so the
        // switch takes effect at once.
        main.lessonFragment.binding.viewPager.setCurrentItem(0, false)
        await { main.lessonFragment.childFragmentManager.fragments.any { it is GarsaNoFragment && it.isResumed } }
        val page = main.lessonFragment.childFragmentManager.fragments.filterIsInstance<GarsaNoFragment>().single()
        await { server.sent(attentionPath).size == 1 && page.binding.recommendFrameLayout.visibility == View.VISIBLE }
        // Waits until no new request has arrived for 400 ms, so start-up answers and their toasts
        // land before the first tap.
        settle()

        // The page's recommendation frame holds the recommend page; its teachers start chosen.
        val recommend = page.childFragmentManager.fragments.filterIsInstance<GarsaNoRecommendFragment>().single()
        // Both teachers start chosen, so the submit label counts 2.
        await { recommend.binding.submitTextView.text.toString() == "一键关注（2）" }
        val amy = rows(recommend.binding.recyclerView, 2)[0]
        assertEquals("a recommended teacher's card shows the name", "Amy", (amy as AttentionRecommendCell).binding.usernameTextView.text.toString())
        tap(amy) // Amy unchosen, Ben stays chosen
        // The count drops to 1 right after the tap, so a plain assert without await is enough
        // here.
        assertEquals("一键关注（1）", recommend.binding.submitTextView.text.toString())
        // the grid's Amy cell redraws its mark as unchosen (CallbackDispatcher2 8)
        await { shadowOf((recommend.binding.recyclerView.getChildAt(0) as AttentionRecommendCell).binding.chooseImageView.drawable).createdFromResId == 0x7f0800be }

        // The new answers must be in place before the submit tap, because that tap triggers the
        // reload that reads them.
        server.reply(hasAttentionPath, "true")
        // a lesson that began five minutes ago and runs another hour
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.CHINA)
        // The times are built from the current clock, so the lesson is running whenever the test
        // runs. The begin is now−300000 ms and the end is now+3600000 ms, and the Z pattern writes
        // the host's zone offset into each string.
        val now = System.currentTimeMillis()
        val lesson = """{"lessonName":"Task 2 live","lessonBeginTime":"${iso.format(Date(now - 300_000))}","lessonEndTime":"${iso.format(Date(now + 3_600_000))}"}"""
        // Type 1, 2 and 3 entries become a tweet row, a live lesson row and a product row, in that
        // order.
        server.reply(attentionPath, """{"list":[{"type":1,"informationDetailVO":{"title":"Band 8 notes"}},{"type":2,"appLessonVO":$lesson},{"type":3,"teacherContent":{"itemName":"Writing course"}}]}""")
        tap(recommend.binding.submitTextView)
        await { lastToast() == "关注成功" }
        await { page.binding.recommendFrameLayout.visibility == View.GONE }
        assertEquals(View.VISIBLE, page.binding.smartRefreshLayout.visibility)
        // Two attention requests: the first load and the reload after the follow.
        assertEquals(2, server.sent(attentionPath).size)
        // The destructuring takes only the first two of the three rows.
        val (tweet, live) = rows(page.binding.recyclerView, 3)
        assertEquals("a followed teacher's tweet row shows its title", "Band 8 notes", (tweet as TeacherAttentionTweetCellView).binding.titleTextView.text.toString())
        assertEquals("Task 2 live", (live as TeacherGarsaNoCell).binding.titleTextView.text.toString())
        // The lesson's state label is the in-progress one because now falls between its begin and
        // end times.
        assertEquals("去上课", live.binding.lessonStateTextView.text.toString())
        val product = boundRow(page.binding.recyclerView, 2) as TeacherProductAttentionCell
        assertEquals("Writing course", product.binding.lessonNameTextView.text.toString())
        val body = server.sent("/hcp/user/attention/bat").single().body.readUtf8()
        // Only Ben's id 2 is sent, because Amy was unchosen before the submit.
        assertTrue(body, body.contains("\"teacherIds\":[2]"))
    }
}
