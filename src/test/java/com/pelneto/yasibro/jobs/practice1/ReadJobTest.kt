package com.pelneto.yasibro.jobs.practice1

import android.content.Intent
import android.webkit.WebView
import app.readdetail.ReadDetailRecordFragment
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.modules.practice.read.controllers.ReadDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ReadJobTest : PracticeJobs() {

    private val detailPath = "/hcp/qsBank/passages/show"

    /**
     * A reading passage opens with its answer sheet; submit asks the sheet to hand in the answers,
     * and the sheet's success report is kept as the latest record.
     */
    @Test
    fun answerAReadingPassageAndSubmitIt() {
        logInUser()
        val screen = openPassage("7")
        val title = screen.binding.baseNavigationView.binding.baseNavTitleTextView
        await { title.text.isNotEmpty() }
        assertEquals("The history of glass", title.text.toString())
        assertEquals("7", server.sent(detailPath).single().requestUrl!!.queryParameter("subjectId"))

        val sheetView = screen.answerFragment.binding.practiceWebView
        val sheet = shadowOf(sheetView.view as WebView)
        await { sheet.lastLoadedUrl != null }
        assertEquals(System.getProperty("yasibro.api.baseUrl") + "ysgapp/reading?id=7&type=paper&token=t1", sheet.lastLoadedUrl)

        tap(screen.answerFragment.binding.submitTextView)
        assertEquals("javascript:h5submitQuestionAnswers()", sheet.lastEvaluatedJavascript)
        // the sheet reports the handed-in record through the page bridge
        sheetView.JavascriptBridge().questionsSubmitSuccess("""{"id":"r9"}""")
        await { screen.viewModel.submittedId != null }
        assertEquals("r9", screen.viewModel.submittedId)
    }

    /** The 记录 tab of a passage asks for this passage's records. */
    @Test
    fun readThePassageRecords() {
        logInUser()
        val screen = openPassage("R7")
        await { screen.binding.baseNavigationView.binding.baseNavTitleTextView.text.isNotEmpty() }
        (screen.binding.tabLayout.binding as HcpTabLayoutBinding).tabLayout.getTabAt(2)!!.select()
        val logPath = "/hcp/studyCenter/exercises/getUserExerciseLogPage"
        val asked = { server.sent(logPath).map { it.body.clone().readUtf8() } }
        await { screen.supportFragmentManager.fragments.any { it is ReadDetailRecordFragment && it.isResumed } && asked().isNotEmpty() }
        assertTrue(asked().toString(), asked().last().contains("\"subjectId\":\"R7\""))
    }

    /** Passage 7 as PracticeReadDetailNavigator opens it ("/app/practiceReadDetailActivity", the same four extras as listening). */
    private fun openPassage(subjectIdForLog: String): ReadDetailActivity {
        server.reply(detailPath, """{"topicName":"The history of glass"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ReadDetailActivity::class.java)
            .putExtra("subjectId", 7L).putExtra("subjectIdForLog", subjectIdForLog)
            .putExtra("type", PracticePaperQuestionType.paper).putExtra("customQuestionSubType", -1)
        return open(ReadDetailActivity::class.java, intent)
    }
}
