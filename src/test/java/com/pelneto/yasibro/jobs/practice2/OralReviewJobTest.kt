/*
 * Tests the oral-practice review screens end to end. Each test logs in, registers canned server
 * replies, opens a screen and polls with await until the views show the data. It then checks the
 * view texts, the request bodies sent, or the next activity started and its extras. Taps go
 * through Practice2Test.click, which clears the app-wide click time and idles the main looper, so
 * a tap's effects have run before the next line.
 */
package com.pelneto.yasibro.jobs.practice2

import android.content.Intent
import android.view.View
import app.dispatch2.OralDetailFragment
import app.dispatch2.OralPracticeReviewDialog
import app.dispatch2.OralTeacherAddDialog
import app.dispatch4.TeacherOralRecordCell
import app.dispatch4.OralRecordCell
import app.elrino.ui.ElriNoTopicCell
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.practice.oral.controllers.MyOralPracticeActivity
import com.pelneto.yasibro.modules.practice.oral.controllers.OralDetailActivity
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.TeacherAppraiseActivity
import com.pelneto.yasibro.modules.practice.oral_review.controllers.ElriNoChooseActivity
import com.pelneto.yasibro.modules.practice.oral_review.controllers.ElriNoReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * Replies are registered before open, because a screen may request its data as soon as it starts.
 */
class OralReviewJobTest : Practice2Test() {

    @Test
    fun chooseAPart2TopicByCategoryAndOpenIt() {
        logIn()
        // The reply groups topics by category key. Only the "1" topic, t5, is expected on the
        // person tab, so that list must hold exactly one row.
        server.reply("/hcp/studyCenter/oralPractice/getPart2TopicList",
            """{"1":[{"oralTopicId":"t5","oralTopicName":"A teacher you admire"}],"2":[{"oralTopicId":"t6","oralTopicName":"A gift"}]}""")
        val screen = open(ElriNoChooseActivity::class.java)
        // A lambda rather than a value, so that each await poll and assertion re-reads the rows
        // after the list has been refilled.
        val people = { rows(screen.personFragment.binding.recyclerView) }
        await { people().size == 1 }
        // The first argument prints every text of the row, so a failure shows what the row shows
        // instead.
        assertTrue(texts(people()[0]).toString(), texts(people()[0]).contains("A teacher you admire"))

        // Tapping the topic starts the detail screen with the topic id and ExamPartType.part23,
        // even though the reply carried no part.
        click((people()[0] as ElriNoTopicCell).binding.root)
        val next = nextStarted()!!
        assertEquals(OralDetailActivity::class.java.name, next.component?.className)
        assertEquals("t5", next.getStringExtra("oralTopicId"))
        assertEquals(ExamPartType.part23, next.getSerializableExtra("part"))
    }

    @Test
    fun theReviewReportShowsTheTeachersScoreAndLeadsToRatingIt() {
        logIn()
        // The path ends in the report id 5 that the intent passes as "reportId". The band score
        // "6.5" below comes from synthesizeScore.
        server.reply("/hcp/yida/elriNo/getElriNoDetailV2/5",
            """{"synthesizeScore":6.5,"oralTopicName":"A gift","recordingId":"r1","recordingTime":70,"teacherScore":"6,7,6,7",
               "adviceVOList":[{"title":"多用连接词"}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ElriNoReportActivity::class.java).putExtra("reportId", 5)
        val screen = open(ElriNoReportActivity::class.java, intent)
        await { screen.binding.bandScoreTextView.text.toString() == "6.5" }
        assertTrue(texts(screen.binding.root).toString(), texts(screen.binding.root).contains("A gift"))
        // the teacher's advice is laid out on the screen: the report scrolls
        await { screen.binding.correctionRecyclerView.childCount == 1 }

        // Tapping the appraise link passes the same report id on to the rating screen.
        click(screen.binding.appraiseTextView)
        val next = nextStarted()!!
        assertEquals(TeacherAppraiseActivity::class.java.name, next.component?.className)
        // The default of 0 makes a missing extra fail the comparison with 5.
        assertEquals(5, next.getIntExtra("reportId", 0))
    }

    @Test
    fun rateTheTeachersReview() {
        logIn()
        // This first detail reply has only the teacher's name, so the screen opens in its unrated
        // state with the submit button shown.
        server.reply("/hcp/yida/elriNo/getElriNoDetailV2/5", """{"teacherName":"Ms Lee"}""")
        server.reply("/hcp/yida/elriNo/userEvaluation", "true")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeacherAppraiseActivity::class.java).putExtra("reportId", 5)
        val screen = open(TeacherAppraiseActivity::class.java, intent)
        // Both conditions must hold in the same poll. The later toast check then has to see this
        // text replaced.
        await { screen.binding.teacherNameTextView.text.toString() == "Ms Lee" && lastToast() == "服务器请求错误~" }

        // an empty comment is refused before any request
        click(screen.binding.submitTextView)
        // With the text left empty, submitting only shows this toast. No evaluation request is
        // recorded, as the next line checks.
        assertEquals("请输入内容", lastToast())
        assertTrue(server.sent("/hcp/yida/elriNo/userEvaluation").isEmpty())

        screen.binding.simpleRatingBar.rating = 4f
        screen.binding.editText.setText("Very helpful")
        // The detail reply is swapped before the second submit, so the reload after a successful
        // evaluation returns status 4 with the saved rating and comment.
        server.reply("/hcp/yida/elriNo/getElriNoDetailV2/5", """{"teacherName":"Ms Lee","status":4,"userScore":"4","userEvaluation":"Very helpful"}""")
        click(screen.binding.submitTextView)
        await { screen.binding.appraisedContentTextView.visibility == View.VISIBLE }
        assertEquals("Very helpful", screen.binding.appraisedContentTextView.text.toString())
        // single() fails unless exactly one evaluation request was sent. The body carries the
        // report id 5, the rating 4f sent as the integer 4, and the comment text.
        val body = server.sent("/hcp/yida/elriNo/userEvaluation").single().body.readUtf8()
        assertTrue(body, body.contains("\"elriNoId\":5") && body.contains("\"userScore\":4") && body.contains("\"userEvaluation\":\"Very helpful\""))
        // Once rated, the screen shows the saved comment and hides the submit button.
        assertEquals(View.GONE, screen.binding.submitTextView.visibility)
    }

    /** A teacher's review on one of my recordings opens in full: the teacher, the four scores, the comment. */
    @Test
    fun openTheTeachersReviewOfMyRecording() {
        logIn()
        // One practice entry whose commentScore holds the teacher's name, comment and the four
        // scores 6, 7, 6, 7.
        server.reply("/hcp/studyCenter/oralPractice/v1/page", """{"list":[{"oralPracticeId":"p1","userId":"u1","seconds":15,
            "commentScore":{"userName":"Ms Lee","commentText":"Clear answer","fluencyScore":6,"lexicalScore":7,"grammarScore":6,"pronounceScore":7}}],"total":1}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), MyOralPracticeActivity::class.java).putExtra("questionId", 7L)
        val screen = open(MyOralPracticeActivity::class.java, intent)
        await { rows(screen.binding.recyclerView).size == 1 }

        // The tap goes to the review view inside the row, not to the row itself, and opens the
        // review dialog.
        click((rows(screen.binding.recyclerView)[0] as OralRecordCell).binding.userOralRecordReviewView.binding.root)
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<OralPracticeReviewDialog>().single()
        // The scores read in the order fluency, lexical, grammar, pronunciation, as 6, 7, 6, 7,
        // with two spaces between pairs.
        assertEquals(listOf("Ms Lee", "流利:6  词汇:7  语法:6  发音:7", "Clear answer"),
            listOf(dialog.binding.usernameTextView, dialog.binding.scoreTextView, dialog.binding.contentTextView).map { it.text.toString() })
    }

    /** A teacher's recording among a question's best answers opens the teacher's card. */
    @Test
    fun openATeachersCardFromAQuestionsBestAnswers() {
        logIn()
        // Three replies are needed: the topic detail with question 7, the teachers' recordings for
        // the best-answers block, and an empty page of the user's own practice.
        server.reply("/hcp/qsBank/oralTopic/detail", """{"oralQuestionDetailVOList":[{"oralTopicId":"t1","oralQuestionId":7,"oralQuestion":"Where is your hometown?","oralPart":1}]}""")
        server.reply("/hcp/studyCenter/teacherUserOral/v1/list", """[{"userName":"Ms Lee","teacherDesc":"IELTS examiner","buttonText":"加外教"}]""")
        server.reply("/hcp/studyCenter/oralPractice/v1/page", """{"list":[],"total":0}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), OralDetailActivity::class.java).putExtra("oralTopicId", "t1")
        val screen = open(OralDetailActivity::class.java, intent)
        // Every step is a safe call, so this yields null until the detail fragment and its
        // best-answers cell are attached.
        val best = { screen.supportFragmentManager.fragments.filterIsInstance<OralDetailFragment>().firstOrNull()?.binding?.bestDetailMyPracticeCell?.binding?.listLinearLayout }
        // One child for the one teacher in the list reply.
        await { best()?.childCount == 1 }
        assertEquals("Ms Lee", (best()!!.getChildAt(0) as TeacherOralRecordCell).binding.usernameTextView.text.toString())

        click((best()!!.getChildAt(0) as TeacherOralRecordCell).binding.root)
        // single() fails if the tap opened no teacher dialog or more than one.
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<OralTeacherAddDialog>().single()
        assertEquals(listOf("Ms Lee", "IELTS examiner", "加外教"),
            listOf(dialog.binding.usernameTextView, dialog.binding.contentTextView, dialog.binding.addTextView).map { it.text.toString() })
    }
}
