/*
 * Tests for public lesson screens. One checks that following a teacher while logged out opens
 * login. One hosts the lesson tab's recommend page in a bare activity and checks its lesson and
 * product rows and the coming-lesson banner. One checks the all-public-lessons screen's daily
 * list. None of these tests logs in.
 */
package com.pelneto.yasibro.jobs.lesson

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.lesson.publiclist.AllPublicLessonFragment
import app.lesson.publiclist.LessonRecommendFragment
import com.pelneto.yasibro.modules.lesson.recommend.controllers.AllPublicLessonActivity
import lesson.cell.PublicLessonCell
import lesson.cell.LessonTweetCell
import lesson.cell.PayLessonCell
import lesson.cell.RecentPublicLessonCell
import com.pelneto.yasibro.modules.lesson.recommend.controllers.PublicLessonDetailActivity
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** A recommended public lesson's page: following its teacher needs a login. */
class PublicLessonJobTest : LessonJobs() {

    @Test
    fun followingTheTeacherWhileLoggedOutOpensLogin() {
        server.reply("/hcp/base/lesson/lessonVideoDetail/31", """{"lessonId":31,"lessonName":"Task 2 openings"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), PublicLessonDetailActivity::class.java).putExtra("lessonId", 31L)
        val screen = open(PublicLessonDetailActivity::class.java, intent)
        // Tapping only after the detail request has gone out means the tap lands on a page that
        // has started loading.
        await { server.sent("/hcp/base/lesson/lessonVideoDetail/31").isNotEmpty() }
        tap(screen.binding.relationTextView)
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }

    /** The lesson tab's recommend page lists its lessons and products and, in its banner, the coming public lessons. */
    @Test
    fun theRecommendPageShowsItsLessonsAndTheComingPublicLessons() {
        server.reply("/hcp/base/public-classes/v1/recommend-list", """{"classes":[{"lessonId":5,"liveStatus":1,
            "lessonBeginTime":"2099-01-05T10:00:00.000+0800","lessonEndTime":"2099-01-05T11:00:00.000+0800"}]}""")
        // Entries of type 1 and type 2 render as different cell classes. They are expected in
        // reply order: a `LessonTweetCell` first, then a `PayLessonCell`.
        server.reply("/hcp/base/appLesson/recommendPage/99", """{"total":2,"list":[{"type":1,"teacherName":"Ms Lee"},{"type":2,"teacherName":"Mr Ng"}]}""")
        val host = open(AppCompatActivity::class.java)
        val page = LessonRecommendFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Lets both queued replies be handled before the rows are read.
        settle()
        val (lesson, product) = rows(page.binding.payLessonRecyclerView, 2)
        assertEquals("Ms Lee", (lesson as LessonTweetCell).binding.teacherNameTextView.text.toString())
        assertEquals("Mr Ng", (product as PayLessonCell).binding.teacherNameTextView.text.toString())
        // There is no advert in the replies, so the advert cell is removed with `GONE`.
        assertEquals(View.GONE, page.binding.lessonAdvertCell.visibility) // no advert: no empty advert box

        // The banner's adapter is cast to the general `ViewHolder` type so the test can create and
        // bind an item itself. The cast is unchecked, so its warning is suppressed.
        @Suppress("UNCHECKED_CAST") val banner = page.binding.recentLessonBanner.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        await { banner.itemCount == 1 }
        // The first banner item is built and bound by hand rather than read from the banner's
        // children.
        val coming = banner.createViewHolder(page.binding.recentLessonBanner, banner.getItemViewType(0)).also { banner.bindViewHolder(it, 0) }.itemView as RecentPublicLessonCell
        // The start time is filled in after binding, so this wait allows longer, 3000 in place of
        // the default.
        await(3000) { coming.binding.startTimeTextView.text.isNotEmpty() }
        // Only the label's start is compared, so the last digit of the day and the time are left
        // open.
        assertTrue(coming.binding.startTimeTextView.text.toString(), coming.binding.startTimeTextView.text.startsWith("直播时间：2099-01-0"))
    }

    /** All public lessons: each day's page lists that day's lessons with their names, teachers and times. */
    @Test
    fun allPublicLessonsListEachDaysLessons() {
        server.reply("/hcp/base/public-classes/v1/daily-list", """{"dailyItems":[{"date":"2099-01-05T00:00:00.000+0800","lessons":[
            {"lessonId":5,"lessonName":"Band 7 essays","teacherName":"Amy","lessonBeginTime":"2099-01-05T10:00:00.000+0800","lessonEndTime":"2099-01-05T11:00:00.000+0800"}]}]}""")
        val screen = open(AllPublicLessonActivity::class.java)
        // The day page is a fragment whose view appears after the activity opens, so the test
        // waits for it.
        await { screen.supportFragmentManager.fragments.any { it is AllPublicLessonFragment && it.view != null } }
        val day = screen.supportFragmentManager.fragments.filterIsInstance<AllPublicLessonFragment>().single()
        val lesson = rows(day.binding.recyclerView, 1).single() as PublicLessonCell
        assertTrue(lesson.binding.startTimeTextView.text.toString(), lesson.binding.startTimeTextView.text.startsWith("2099-01-0"))
        assertEquals("Band 7 essays", lesson.binding.titleTextView.text.toString())
        // The reply has no booking count, and the teacher text shows 0 for it after the name.
        assertEquals("Amy | 0人预约", lesson.binding.teacherNameTextView.text.toString())
    }
}

