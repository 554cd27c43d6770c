package com.pelneto.yasibro.jobs.circle

import android.view.View
import app.galnovel.zalbelio.ZalbeLioCell
import app.galnovel.zalbelio.ZalbeLioNoAnswerCell
import app.navigation.ZalbeLioDetailNavigator
import app.navigation.ZalbeLioReplyNavigator
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioActivity
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioAskActivity
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioDetailActivity
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioReplyActivity
import com.pelneto.yasibro.modules.exam_circle.fish_answer.views.ZalbeLioCommentCell
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class FishAnswerJobTest : CircleJobTest() {

    private val page = "/hcp/user/questionAnswer/getColumnQuestionPage"

    /**
     * Queues the header for column 3 and a page wrapping the given list JSON, then opens the
     * column with columnId 3.
     */
    private fun openColumn(questions: String): ZalbeLioActivity {
        server.reply("/hcp/user/questionAnswer/getQuestionColumnInfo/3", """{"title":"Ask a teacher","subtitle":"Teachers answer","browseNumber":260}""")
        server.reply(page, """{"total":2,"list":$questions}""")
        return open(ZalbeLioActivity::class.java, intent(ZalbeLioActivity::class.java).putExtra("columnId", 3))
    }

    @Test
    fun browseAColumnsQuestions() {
        val screen = openColumn("""[{"id":1,"questionContent":"How long is Part 2?","answerNumber":2},{"id":2,"questionContent":"Is a pencil allowed?","answerNumber":0}]""")
        await { screen.binding.recyclerView.adapter?.itemCount == 2 }
        val list = screen.binding.recyclerView
        // Binds rows 0 and 1: the question with two answers binds a ZalbeLioCell, and the one with
        // none binds a ZalbeLioNoAnswerCell.
        val rows = (0..1).map { p -> boundRow(list, p) }
        assertEquals("each row shows its question", listOf("How long is Part 2?", "Is a pencil allowed?"),
            listOf((rows[0] as ZalbeLioCell).binding.titleTextView.text.toString(), (rows[1] as ZalbeLioNoAnswerCell).binding.titleTextView.text.toString()))
        assertEquals(View.GONE, screen.binding.emptyTextView.visibility)
        val b = screen.binding
        // The header's count text fills separately from the list, so the test waits for it before
        // reading all three texts; browseNumber 260 becomes the participant line.
        await { b.viewCountTextView.text.isNotEmpty() }
        assertEquals("the header shows each text in its place", listOf("Ask a teacher", "Teachers answer", "260人已参与"),
            listOf(b.titleTextView, b.subTitleTextView, b.viewCountTextView).map { it.text.toString() })
        // The first page is requested as curPage 1 of column 3.
        val body = server.sent(page).single().body.readUtf8()
        assertTrue(body, body.contains("\"columnId\":3") && body.contains("\"curPage\":1"))
    }

    @Test
    fun anEmptyColumnShowsTheEmptyViewAndAGuestMustLogInToAsk() {
        val screen = openColumn("[]")
        // An empty list shows the empty view in place of rows.
        await { screen.binding.emptyTextView.visibility == View.VISIBLE }
        click(screen.binding.submitTextView)
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun askAQuestion() {
        logIn()
        server.reply("/hcp/user/questionAnswer/submitQuestion", "true")
        val screen = open(ZalbeLioAskActivity::class.java)
        // Submitting with no text only shows a toast; nothing is sent and the screen stays open.
        click(screen.binding.submitTextView)
        assertEquals("请输入内容", lastToast())

        screen.binding.editText.setText("Can I bring water?")
        click(screen.binding.submitTextView)
        await { screen.isFinishing }
        val body = server.sent("/hcp/user/questionAnswer/submitQuestion").single().body.readUtf8()
        assertTrue(body, body.contains("\"content\":\"Can I bring water?\""))
    }

    @Test
    fun askingWithAPictureSendsTheUploadedUrl() {
        logIn()
        // The upload answers with a list of URLs, and that URL is what the question later carries
        // as imageUrl.
        server.reply("/hcp/user/file/batchUploadV2/56", """["https://img/q.png"]""")
        server.reply("/hcp/user/questionAnswer/submitQuestion", "true")
        val screen = open(ZalbeLioAskActivity::class.java)
        screen.binding.editText.setText("Is this pencil allowed?")
        // A real temp file is used so the upload has something to read.
        val pic = File.createTempFile("pencil", ".png").apply { writeText("png") }
        screen.viewModel.selectedImages.onNext(arrayListOf(pic.path)) // what the picture picker hands back
        click(screen.binding.submitTextView)
        await { screen.isFinishing }
        val body = server.sent("/hcp/user/questionAnswer/submitQuestion").single().body.readUtf8()
        assertTrue(body, body.contains("\"imageUrl\":\"https://img/q.png\""))
    }

    @Test
    fun answerAQuestion() {
        logIn()
        server.reply("/hcp/user/questionAnswer/answerQuestion", "true")
        // The navigator passes question id 9 and its text; the reply screen shows that text above
        // the editor.
        ZalbeLioReplyNavigator(9L, "Is a pencil allowed?").invoke()
        val screen = open(ZalbeLioReplyActivity::class.java, nextStarted())
        assertEquals("Is a pencil allowed?", screen.binding.questionTextView.text.toString())

        screen.binding.editText.setText("Yes, bring two.")
        click(screen.binding.submitTextView)
        await { screen.isFinishing }
        val body = server.sent("/hcp/user/questionAnswer/answerQuestion").single().body.readUtf8()
        assertTrue(body, body.contains("\"questionId\":9") && body.contains("\"content\":\"Yes, bring two.\""))
    }

    @Test
    fun readAQuestionsAnswersAndGoAnswerIt() {
        logIn()
        server.reply("/hcp/user/questionAnswer/getQuestionDetail/9",
            """{"questionContent":"Is a pencil allowed?","answerNumber":2,"participantNumber":5}""")
        server.reply("/hcp/user/questionAnswer/getAnswerPage", """{"total":2,"list":[{"id":1,"content":"Yes"},{"id":2,"content":"No"}]}""")
        ZalbeLioDetailNavigator(9L).invoke()
        val screen = open(ZalbeLioDetailActivity::class.java, nextStarted())
        // The count line joins answerNumber 2 and participantNumber 5.
        await { screen.binding.countTextView.text.toString() == "2 回答 · 5人 参与" }
        await { screen.binding.recyclerView.adapter?.itemCount == 2 }
        val list = screen.binding.recyclerView
        // Row 1 binds the second answer, "No".
        val row = boundRow(list, 1)
        assertEquals("No", (row as ZalbeLioCommentCell).binding.contentTextView.text.toString())
        val body = server.sent("/hcp/user/questionAnswer/getAnswerPage").single().body.readUtf8()
        assertTrue(body, body.contains("\"questionId\":9"))

        // Tapping answer starts the reply screen with the question's id and text as extras, the
        // same pair answerAQuestion passes through its navigator.
        click(screen.binding.submitTextView)
        val reply = nextStarted()!!
        assertEquals(ZalbeLioReplyActivity::class.java.name, reply.component?.className)
        assertEquals(9L, reply.getLongExtra("questionId", 0))
        assertEquals("Is a pencil allowed?", reply.getStringExtra("question"))
    }
}
