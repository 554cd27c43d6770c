/*
 * Exercises a teacher's home page, TeacherMainActivity opened with userId t7. It covers the header
 * filled from getTeacherHomePageInfo, the follow button, the add-WeChat path through the
 * stopMiniApp config, and the moments tab, whose list puts a lesson card before dated content and
 * grows on load-more. Each test queues replies on the test server and opens the screen with its
 * intent. It then waits on the view model or the views before tapping or reading, since the
 * replies are applied asynchronously.
 */
package com.pelneto.yasibro.jobs.me

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.user_main.teacher_main.controllers.TeacherMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import app.lessons.TeacherDynamicPayLessonCell
import app.lessons.TeacherSynoLorCell
import app.lessons.TeacherTweetCell
import app.teacher.main.TeacherMainDynamicFragment
import lesson.cell.PublicLessonCell
import org.robolectric.RuntimeEnvironment

class TeacherPageJobTest : MeJobTest() {

    /** "Add WeChat" on a teacher's page asks the stopMiniApp config; "true" copies the WeChat id and sends the user to WeChat. */
    @Test
    fun addTheTeachersWechatCopiesTheIdWhenMiniAppsAreStopped() {
        logIn()
        server.reply("/hcp/user/userInfoNew/getTeacherHomePageInfo/t7", """{"isTeacher":true}""")
        // The config answers with the quoted JSON string "true", not a bare boolean.
        server.reply("/hcp/base/base/config/stopMiniApp", "\"true\"")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeacherMainActivity::class.java).putExtra("userId", "t7")
        val screen = open(TeacherMainActivity::class.java, intent)
        // Waiting for isTeacher makes sure the home page info has been applied before the tap.
        await { screen.viewModel.isTeacher.value == true }

        AppApplication.lastClickTime = 0
        screen.binding.wechatFrameLayout.performClick()
        await { server.sent("/hcp/base/base/config/stopMiniApp").isNotEmpty() }
        // The test host has no WeChat installed, so after the id is copied the page toasts that
        // WeChat is missing instead of switching to it.
        await { lastToast() == "检查到您手机没有安装微信，请安装后使用该功能" }
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertNotNull(clip.primaryClip)
        // One tap must make exactly one config request.
        assertEquals(1, server.sent("/hcp/base/base/config/stopMiniApp").size)
    }
    /** A teacher's page shows their name, counts and bio from the page's reply; following sends the follow. */
    @Test
    fun theTeachersPageShowsThemAndFollowingSendsIt() {
        logIn()
        server.reply("/hcp/user/userInfoNew/getTeacherHomePageInfo/t7", """{"isTeacher":true,"userId":"t7","username":"Ms Wang",
            "userLuckyValue":4,"attentionNumberStr":"5","fanNumberStr":"120","teacherDesc":"Band 9 speaker","attentionState":3}""")
        server.reply("/hcp/user/attention/attentionV2", "1")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeacherMainActivity::class.java).putExtra("userId", "t7")
        val screen = open(TeacherMainActivity::class.java, intent)
        await { screen.binding.userNameView.binding.nameTextView.text.toString() == "Ms Wang" }
        // The counts arrive as strings and are shown with their suffixes. The lucky value 4 is
        // shown after the "幸运草： " label.
        assertEquals(listOf("5关注", "120粉丝", "幸运草： 4"), listOf(screen.binding.attentionTextView,
            screen.binding.fansTextView, screen.binding.luckyTextView).map { it.text.toString() })
        assertEquals("Band 9 speaker", screen.binding.userInfoView.desc)

        AppApplication.lastClickTime = 0
        screen.binding.relationFrameLayout.performClick()
        await { screen.binding.relationTextView.text.toString() == "已关注" }
        // The follow body carries attentionType 1 and t7, the teacher id from the intent's userId
        // extra.
        assertEquals("""{"attentionType":1,"targetId":"t7"}""", server.sent("/hcp/user/attention/attentionV2").single().body.readUtf8())
    }

    /** A teacher's moments tab opens with their lesson card above their tweets, paid lessons and answers; pulled up, it adds the next page. */
    @Test
    fun theTeachersMomentsListTheirTweetsLessonsAndAnswers() {
        logIn()
        server.reply("/hcp/user/userInfoNew/getTeacherHomePageInfo/t7", """{"isTeacher":true}""")
        server.reply("/hcp/base/lesson/getTeacherPageLessonOne/t7", """{"lessonId":5,"lessonName":"Speaking live",
            "teacherName":"Ms Wang","lessonBeginTime":"2020-12-20T19:00:00.000+0800","lessonEndTime":"2020-12-20T20:00:00.000+0800"}""")
        server.reply("/hcp/base/appLesson/teacherContentPage", """{"list":[
            {"type":1,"showDate":"2026-12-01T10:00:00.000+0800","informationDetailVO":{"title":"Band 8 tips"}},
            {"type":3,"showDate":"2026-12-01T09:00:00.000+0800","teacherContent":{"itemName":"Writing course"}},
            {"type":4,"showDate":"2026-12-01T08:00:00.000+0800","appQuestionCommentVO":{"commentNumber":3}}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeacherMainActivity::class.java).putExtra("userId", "t7")
        val screen = open(TeacherMainActivity::class.java, intent)
        val moments = screen.supportFragmentManager.fragments.filterIsInstance<TeacherMainDynamicFragment>().single()
        await { moments.binding != null }
        val list = moments.binding!!.recyclerView
        await { list.adapter?.itemCount == 5 } // the lesson card, a date title, then the three items
        // Each of the five rows is bound, so the checks below can find the cells by class whatever
        // order the three items take.
        val rows = (0 until 5).map { boundRow(list, it) }
        // Row 0 is the card from getTeacherPageLessonOne, showing its lessonName and teacherName.
        assertEquals(listOf("Speaking live", "Ms Wang"), (rows[0] as PublicLessonCell).binding.let {
            listOf(it.titleTextView, it.teacherNameTextView) }.map { it.text.toString() })
        // The items are matched by cell class. The type 1 item with informationDetailVO shows as a
        // tweet, type 3 with teacherContent as a paid lesson, and type 4 with appQuestionCommentVO
        // as an answer showing its commentNumber.
        assertEquals("Band 8 tips", rows.filterIsInstance<TeacherTweetCell>().single().binding.titleTextView.text.toString())
        assertEquals("Writing course", rows.filterIsInstance<TeacherDynamicPayLessonCell>().single().binding.lessonNameTextView.text.toString())
        assertEquals("3", rows.filterIsInstance<TeacherSynoLorCell>().single().binding.commentTextView.text.toString())
        moments.viewModel.loadMoreDynamics() // what the list's pull-up (load more) runs: page 2, here the same three, joins the day
        // 5 rows plus the three items of page 2 makes 8.
        await { list.adapter?.itemCount == 8 }
        assertEquals(101, list.adapter!!.getItemViewType(0)) // the lesson card stays first
    }
}
