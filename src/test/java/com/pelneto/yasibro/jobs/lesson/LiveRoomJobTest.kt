package com.pelneto.yasibro.jobs.lesson

import android.content.Intent
import app.comment.dialog.CommentDialogFragment
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLiveRoomActivity
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Entering a live lesson: the live SDK stand-in never connects, so the room opens and sending fails. */
class LiveRoomJobTest : LessonJobs() {

    private fun openRoom(): LessonLiveRoomActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LessonLiveRoomActivity::class.java)
            .putExtra("accessToken", "room-token")
            .putExtra("lessonId", 22)
            .putExtra("lessonType", LessonType.payed.value)
        return open(LessonLiveRoomActivity::class.java, intent).also { await { ShadowToast.shownToastCount() == 3 } }
    }

    private fun say(screen: LessonLiveRoomActivity, text: String) {
        tap(screen.binding.commentTextView)
        await { screen.supportFragmentManager.findFragmentByTag("CommentDialogFragment")?.isResumed == true }
        val dialog = screen.supportFragmentManager.findFragmentByTag("CommentDialogFragment") as CommentDialogFragment
        dialog.binding.editText.setText(text)
        tap(dialog.binding.sendTextView)
    }

    @Test
    fun aChatMessageInTheUnconnectedRoomReportsTheFailure() {
        logIn()
        server.reply("/hcp/base/base/checkWords", "true")
        val screen = openRoom()
        await { server.requests.isNotEmpty() }
        assertFalse(screen.isFinishing)
        say(screen, "hello teacher")
        await { lastToast() == "发送失败 not connected" }
        val body = server.sent("/hcp/base/base/checkWords").single().body.readUtf8()
        assertEquals(true, body.contains("\"content\":\"hello teacher\""))
    }

    @Test
    fun aMessageTheWordCheckRejectsIsNotSent() {
        logIn()
        server.reply("/hcp/base/base/checkWords", "false")
        val screen = openRoom()
        say(screen, "bad words")
        await { lastToast() == "包含违规内容" }
    }
}
