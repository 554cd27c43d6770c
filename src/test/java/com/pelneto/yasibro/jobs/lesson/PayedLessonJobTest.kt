/*
 * Tests for the bought-lessons screens: the list of bought courses, the lesson tab's
 * bought-lessons page, a course's curriculum, joining a live section and appraising a course. Each
 * test queues server replies by path before opening the screen, because the screens request their
 * data as they start. It then waits for the asynchronous load and checks view bindings, the
 * intents the screens start and the requests recorded by the server. Several tests share
 * `openDetail` and `detailPath`, so they open the same one-section course.
 * `MainActivity.currentTab` is shared static state, and the test that sets it resets it in a
 * `finally`.
 */
package com.pelneto.yasibro.jobs.lesson

import android.content.Intent
import account.UserSession
import android.view.View
import app.dispatch8.AllPayedLessonCell
import app.dispatch8.PayedLessonDetailCell
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLiveRoomActivity
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.pelneto.yasibro.modules.lesson.payed.controllers.AllPayedLessonActivity
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonDetailActivity
import com.pelneto.yasibro.modules.lesson.payed.controllers.PayedLessonAppraiseActivity
import com.pelneto.yasibro.modules.lesson.payed.models.PayedLessonDetailBean
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.appcompat.app.AppCompatActivity
import app.dispatch8.LessonPayedMyOralLessonCell
import app.dispatch8.PayedLessonScheduleCell
import app.lesson.payed.PayedLessonFragment
import app.dispatch5.LessonTabFragment
import com.pelneto.yasibro.modules.main.MainActivity
import org.robolectric.RuntimeEnvironment

class PayedLessonJobTest : LessonJobs() {

    /**
     * Shared by `openDetail` and the curriculum and failure tests, so the queued reply and the
     * later lookup of recorded requests use the same path.
     */
    private val detailPath = "/hcp/yida/charge-course/v1/get-detail"

    @Test
    fun allPayedLessonsListsTheBoughtCoursesAndOpensOne() {
        logIn()
        // The course id 7 in this reply is the value later expected in the detail intent's
        // `chargeCourseId` extra.
        server.reply("/hcp/yida/cc/allCourse", """[{"chargeCourseId":7,"name":"Writing 7+","tips":"3/10","type":1}]""")
        val screen = open(AllPayedLessonActivity::class.java)
        val list = screen.binding.recyclerView
        // The list fills only after the reply is handled, so its rows are read only once the
        // single row exists.
        await { list.childCount == 1 }
        val cell = list.getChildAt(0) as AllPayedLessonCell
        assertEquals("Writing 7+", cell.binding.titleTextView.text.toString())
        tap(cell.binding.root)
        val next = nextStarted()
        assertEquals(PayedLessonDetailActivity::class.java.name, next?.component?.className)
        // `getLongExtra` with default 0 reads 0 if the extra is missing or was not put as a Long,
        // so this also checks the extra's type.
        assertEquals(7L, next?.getLongExtra("chargeCourseId", 0))
    }

    /** The bought-lessons tab lists today's lessons (back to today), the bought courses with the subjects left to choose and, under its 1V1 tab, the bought oral lessons; each row shows its lesson. */
    @Test
    fun theBoughtLessonsTabListsTheDaysLessonsAndTheOralLessons() {
        logIn()
        server.reply("/hcp/yida/cc/getDayLesson", """[{"lessonName":"Band 7 speaking"}]""")
        server.reply("/hcp/yida/cc/allCourseV2", """{"kt":[{"name":"Writing 7+"}],"surplusQuantity":2,"ky":[{"name":"1V1 Speaking"}]}""")
        // `currentTab` is static, so it outlives this test unless it is reset.
        MainActivity.currentTab = 2 // the main screen's lesson tab is showing
        try {
            val host = open(AppCompatActivity::class.java)
            val page = PayedLessonFragment()
            // `commitNow` applies the add synchronously, so the fragment's view and bindings exist
            // as soon as it returns.
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            // The week row opens on the week holding today.
            val today = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(java.util.Date())
            // `getOrNull` keeps the check false, rather than throwing, while `weekList` is still
            // empty or shorter than the pager's current index.
            await { page.vm.weekList.value.getOrNull(page.binding.weekViewPager.currentItem)?.days?.any { it.date == today } == true }
            tap(page.binding.returnTodayTextView)
            // Exactly one day row is expected: the single lesson from the `getDayLesson` reply.
            val day = rows(page.binding.lessonRecyclerView, 1).single() as PayedLessonScheduleCell
            assertEquals("Band 7 speaking", day.binding.titleTextView.text.toString())

            // The my-courses part has its own request, so the test waits for it before reading
            // `guessFragment`'s bindings.
            await { server.sent("/hcp/yida/cc/allCourseV2").isNotEmpty() }
            val mine = page.guessFragment.binding
            await { mine.recyclerView.adapter?.itemCount == 1 }
            // The count 2 in this text comes from `surplusQuantity` in the reply.
            assertEquals("共剩余 2 科目未选课", mine.chooseLessonLeftCountTextView.text.toString())
            assertTrue(mine.chooseLessonLeftCountTextView.isShown)
            // The empty text stays hidden because the `kt` list has one course.
            assertEquals(View.GONE, mine.emptyTextView.visibility)
            // Position 1 switches the list to the `ky` entries, which gives the single oral-lesson
            // row.
            page.guessFragment.binding.myLessonTabLayout.setPosition(1)
            val oral = rows(page.guessFragment.binding.recyclerView, 1).single() as LessonPayedMyOralLessonCell
            assertEquals("1V1 Speaking", oral.binding.titleTextView.text.toString())
            // No 1V1 lessons left: the bar, with its count and buy button, is hidden.
            assertFalse(mine.chooseLessonLeftCountTextView.isShown || mine.chooseLessonUseTextView.isShown)
        } finally {
            // The reset sits in `finally`, so a failed assertion still does not leave the lesson
            // tab marked as showing for later tests.
            MainActivity.currentTab = -1
        }
    }

    /** On the main screen's lesson tab the bought-lessons page scrolls: my courses, under the products and the week row, can be brought on screen, and stay one list when the page's view is made again. */
    @Test
    fun theBoughtLessonsPageLaysMyCoursesOutOnTheMainScreen() {
        logIn()
        // This reply has one `kt` course, so the my-courses list is expected to end with one row.
        server.reply("/hcp/yida/cc/allCourseV2", """{"kt":[{"name":"Writing 7+"}]}""")
        server.reply("/hcp/trade/item/jpcList", """{"list":[{"itemName":"A"},{"itemName":"B"},{"itemName":"C"},{"itemName":"D"}]}""") // the products above them
        // The `tabIndex` extra of 2 opens the main screen on its lesson tab.
        val main = open(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tabIndex", 2))
        val tab = main.supportFragmentManager.fragments.filterIsInstance<LessonTabFragment>().single()
        // Passing `false` switches the pager without smooth scrolling.
        tab.binding.viewPager.setCurrentItem(2, false)
        // This is a lambda, not a stored view, because the page's view is rebuilt later and an old
        // reference would point at the discarded list.
        val courses = { tab.childFragmentManager.fragments.filterIsInstance<PayedLessonFragment>().firstOrNull()?.guessFragment?.binding?.recyclerView }
        await { courses()?.childCount == 1 }
        val mine = courses()!!
        // Asked again until it shows, as a user scrolls on: a reply that lands later (the products) moves it down.
        await { mine.requestRectangleOnScreen(android.graphics.Rect(0, 0, mine.width, mine.height), true); mine.getGlobalVisibleRect(android.graphics.Rect()) }
        // The page's view is made again (the page detached and attached): it keeps its one my-courses child.
        val page = tab.childFragmentManager.fragments.filterIsInstance<PayedLessonFragment>().single()
        // Detach destroys the fragment's view and attach builds it again, while the same fragment
        // instance stays. Each `commitNow` runs at once.
        tab.childFragmentManager.beginTransaction().detach(page).commitNow()
        tab.childFragmentManager.beginTransaction().attach(page).commitNow()
        await { courses()?.adapter?.itemCount == 1 }
        // Exactly one child fragment shows that rebuilding the view did not add a second
        // my-courses fragment.
        assertEquals(1, page.childFragmentManager.fragments.size)
    }

    /**
     * Queues a course with one week holding one section whose `lessonStatus` is the argument, then
     * opens its detail for course id 7. The tests pass 1 for the plain curriculum and the
     * appraisal, and 2 for the live-section tests. The section's `courseId` 11 and
     * `courseDetailId` 22 reappear in the join assertions.
     */
    private fun openDetail(lessonStatus: Int): PayedLessonDetailActivity {
        server.reply(
            detailPath,
            """{"chargeCourseName":"Speaking Camp","courses":[{"tagName":"Week 1","doneStr":"1/2","courseItems":[
               {"sectionName":"Part 2 cues","teacherName":"Amy","lessonStatus":$lessonStatus,"playType":0,"courseId":11,"courseDetailId":22}]}]}"""
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), PayedLessonDetailActivity::class.java)
            .putExtra("chargeCourseId", 7L)
        val screen = open(PayedLessonDetailActivity::class.java, intent)
        // Waiting for the one row lets callers cast `getChildAt(0)` without checking it.
        await { screen.binding.recyclerView.childCount == 1 }
        return screen
    }

    @Test
    fun payedLessonDetailShowsTheCurriculumOfTheCourse() {
        logIn()
        val screen = openDetail(lessonStatus = 1)
        assertEquals("Speaking Camp", screen.binding.titleTextView.text.toString())
        // The first recorded detail request must carry the Long extra 7 as a JSON number. The body
        // is also the assertion message, so a failure shows it.
        val body = server.sent(detailPath).first().body.readUtf8()
        assertTrue(body, body.contains("\"chargeCourseId\":7"))
        val cell = screen.binding.recyclerView.getChildAt(0) as PayedLessonDetailCell
        assertEquals("Part 2 cues", cell.binding.titleTextView.text.toString())
        assertEquals("第一节", cell.binding.positionTextView.text.toString())
        // This label is the one expected for a section with `lessonStatus` 1.
        assertEquals("未学", cell.binding.isStudyTextView.text.toString())
    }

    @Test
    fun enteringALiveSectionJoinsTheLiveAndOpensTheRoom() {
        logIn()
        // The join reply is a bare JSON string, which becomes the room's access token.
        server.reply("/hcp/yida/chargeCourse/joinLive", "\"room-token\"")
        val screen = openDetail(lessonStatus = 2)
        val cell = screen.binding.recyclerView.getChildAt(0) as PayedLessonDetailCell
        cell.binding.lessonStateTextView.let(::tap)
        // The study label changes as soon as the live section is tapped, before the join reply
        // arrives.
        assertEquals("已学", cell.binding.isStudyTextView.text.toString())

        var room: Intent? = null
        // Started intents are read one by one until one targets the live room. That intent is
        // kept, and any intent started before it is skipped.
        await { nextStarted()?.takeIf { it.component?.className == LessonLiveRoomActivity::class.java.name }?.also { room = it } != null }
        val join = server.sent("/hcp/yida/chargeCourse/joinLive").single().requestUrl!!
        // The join request carries the section's ids as query parameters: `courseId` 11 and
        // `courseDetailId` 22.
        assertEquals("11", join.queryParameter("courseId"))
        assertEquals("22", join.queryParameter("courseDetailId"))
        assertEquals("room-token", room!!.getStringExtra("accessToken"))
        // The room's `lessonId` is the `courseDetailId` 22, read as an Int, not the `courseId`.
        assertEquals(22, room!!.getIntExtra("lessonId", 0))
        assertEquals(LessonType.payed.value, room!!.getIntExtra("lessonType", 0))
    }

    @Test
    fun aLiveSectionWithoutTokenOrSessionOpensNoRoom() {
        // The join reply carries no token: nothing opens.
        logIn()
        // The reply is an empty JSON string, so the join returns no token.
        server.reply("/hcp/yida/chargeCourse/joinLive", "\"\"")
        var screen = openDetail(lessonStatus = 2)
        (screen.binding.recyclerView.getChildAt(0) as PayedLessonDetailCell).binding.lessonStateTextView.let(::tap)
        await { server.sent("/hcp/yida/chargeCourse/joinLive").isNotEmpty() }
        // The test waits for the join request, then lets its reply be handled before checking that
        // no room opened.
        settle()
        // `generateSequence` stops at the first null, so every intent started so far is checked
        // for the live room.
        assertNull(generateSequence { nextStarted() }.firstOrNull { it.component?.className == LessonLiveRoomActivity::class.java.name })

        // Logged out (the session ended meanwhile): login opens instead and no join is sent.
        UserSession.logout()
        screen = openDetail(lessonStatus = 2)
        (screen.binding.recyclerView.getChildAt(0) as PayedLessonDetailCell).binding.lessonStateTextView.let(::tap)
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
        // The count stays at 1, which is only the earlier join, so the logged-out tap sent none.
        assertEquals(1, server.sent("/hcp/yida/chargeCourse/joinLive").size)
    }

    @Test
    fun aFailedDetailShowsTheServersMessage() {
        logIn()
        // A 500 reply carrying a message; the screen is expected to show that message as a toast.
        server.replyError(detailPath, 500, "课程不存在")
        val intent = Intent(RuntimeEnvironment.getApplication(), PayedLessonDetailActivity::class.java)
            .putExtra("chargeCourseId", 7L)
        val screen = open(PayedLessonDetailActivity::class.java, intent)
        await { lastToast() == "课程不存在" }
        // After the failure the curriculum list gets no rows.
        assertEquals(0, screen.binding.recyclerView.childCount)
    }

    @Test
    fun appraisingAPayedCourseSendsTheRatingAndText() {
        logIn()
        val detail = openDetail(lessonStatus = 1)
        tap(detail.binding.appraiseTextView)
        // The intent that the appraise tap started is reused to open the appraisal screen, so that
        // screen gets the extras the detail screen passed.
        val route = nextStarted()!!
        assertEquals(PayedLessonAppraiseActivity::class.java.name, route.component?.className)

        server.reply("/hcp/user/comment/addSimpleComment", "true")
        val screen = open(PayedLessonAppraiseActivity::class.java, route)
        // The test waits for this request-error toast after opening, so the later `lastToast`
        // checks read toasts that come from the submit taps.
        await { lastToast() == "服务器请求错误~" }
        assertEquals("Speaking Camp", screen.binding.titleTextView.text.toString())
        // No text: the app asks for it and sends nothing.
        tap(screen.binding.submitTextView)
        assertEquals("请输入评价内容", lastToast())
        // With no text entered, the submit request is never sent.
        assertTrue(server.sent("/hcp/user/comment/addSimpleComment").isEmpty())

        screen.binding.simpleRatingBar.rating = 4f
        screen.binding.editText.setText("Clear and useful")
        tap(screen.binding.submitTextView)
        // A successful submit finishes the screen, which is what the test waits for.
        await { screen.isFinishing }
        val body = server.sent("/hcp/user/comment/addSimpleComment").single().body.readUtf8()
        // `subjectId` is the course id 7 sent as a string, and `score` is the rating 4 sent as a
        // whole number.
        assertTrue(body, body.contains("\"subjectId\":\"7\"") && body.contains("\"score\":4") &&
            body.contains("\"content\":\"Clear and useful\"") && body.contains("\"commentType\":18"))
    }

    @Test
    fun anAppraisedCourseShowsTheEarlierAppraisalWithoutSubmit() {
        logIn()
        // The path ends in the same comment type 18 and course id 7 that the submit body carries.
        server.reply("/hcp/user/comment/getUserComment/18/7", """{"score":5,"content":"Great teacher"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), PayedLessonAppraiseActivity::class.java)
            .putExtra("bean", PayedLessonDetailBean(chargeCourseName = "Speaking Camp", customChargeCourseId = 7))
        val screen = open(PayedLessonAppraiseActivity::class.java, intent)
        // The submit button is hidden once the earlier appraisal has loaded, so the test waits for
        // that before reading the text and the rating.
        await { screen.binding.submitTextView.visibility == View.GONE }
        assertEquals("Great teacher", screen.binding.editText.text.toString())
        assertEquals(5f, screen.binding.simpleRatingBar.rating)
    }
}
