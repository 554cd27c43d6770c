package com.pelneto.yasibro.jobs.lesson

import android.content.Intent
import com.pelneto.yasibro.modules.lesson.recommend.controllers.PublicLessonDetailActivity
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** A recommended public lesson's page: following its teacher needs a login. */
class PublicLessonJobTest : LessonJobs() {

    @Test
    fun followingTheTeacherWhileLoggedOutOpensLogin() {
        server.reply("/hcp/base/lesson/lessonVideoDetail/31", """{"lessonId":31,"lessonName":"Task 2 openings"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), PublicLessonDetailActivity::class.java).putExtra("lessonId", 31L)
        val screen = open(PublicLessonDetailActivity::class.java, intent)
        await { server.sent("/hcp/base/lesson/lessonVideoDetail/31").isNotEmpty() }
        tap(screen.binding.relationTextView)
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }
}
