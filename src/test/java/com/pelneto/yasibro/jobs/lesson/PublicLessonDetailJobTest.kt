/*
 * Opens the public lesson page for lesson 31 without logging in, using one queued detail reply.
 * After waiting for the title it checks the name, the teacher, the start-time label, the booking
 * button's state and the follow label.
 */
package com.pelneto.yasibro.jobs.lesson

import android.content.Intent
import android.view.View
import com.pelneto.yasibro.modules.lesson.recommend.controllers.PublicLessonDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** A recommended public lesson's page shows the lesson the server describes. */
class PublicLessonDetailJobTest : LessonJobs() {

    @Test
    fun theLessonPageShowsItsNameTeacherTimeAndBookingButton() {
        // Lesson id 31 appears in the path, in the reply and in the intent extra. `lessonStatus` 1
        // with `appointment` false is the case that shows the booking button.
        server.reply("/hcp/base/lesson/lessonVideoDetail/31", """{"lessonId":31,"lessonName":"Task 2 openings","lessonStatus":1,
            "lessonBeginTime":"2026-12-20T12:00:00.000+0000","appointment":false,"commentCountStr":"4",
            "userInfoCommonVO":{"userId":"t9","username":"Anna"}}""")
        // The lesson id is passed as a Long extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), PublicLessonDetailActivity::class.java).putExtra("lessonId", 31L)
        val screen = open(PublicLessonDetailActivity::class.java, intent)
        await { screen.binding.titleTextView.text.isNotEmpty() }
        assertEquals("Task 2 openings", screen.binding.titleTextView.text.toString())
        assertEquals("Anna", screen.binding.teacherNameTextView.text.toString())
        // Only the label's start is compared, so the hour and minutes are left open.
        assertTrue(screen.binding.liveTimeTextView.text.toString().startsWith("直播时间：12月20日 "))
        // not started and not booked: the booking button shows, unselected
        assertEquals(View.VISIBLE, screen.binding.lessonStateTextView.visibility)
        assertEquals(false, screen.binding.lessonStateTextView.isSelected)
        assertEquals("我要预约", screen.binding.lessonStateTextView.text.toString())
        // the teacher is not followed: the follow button reads 关注
        assertEquals("关注", screen.binding.relationTextView.text.toString())
    }
}
