package com.pelneto.yasibro.jobs.practice1

import androidx.recyclerview.widget.RecyclerView
import app.listen2.ListenQuestionCell
import app.listen2.ListenQuestionItemCell
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenDetailActivity
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenMainActivity
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.modules.practice.common.controllers.ErrorQuestionActivity
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import com.pelneto.yasibro.modules.practice.rank.controllers.RankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ListenMainJobTest : PracticeJobs() {

    private val topicsPath = "/hcp/qsBank/paperTopic/getTopicList/1/paper"
    private val papersPath = "/hcp/qsBank/listening/appList"

    private fun RecyclerView.laidOut(): RecyclerView = apply {
        val exactly = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY)
        measure(exactly, exactly); layout(0, 0, 1000, 1000)
    }

    /** The listening page shows my practice values; tapping them switches between sets done and the rate. */
    @Test
    fun practiceValuesShowAndSwitch() {
        logInUser()
        server.reply("/hcp/qsBank/practice/tabInfo/1", """{"finishedQuestions":12,"totalQuestions":30,"finishedRate":40.5}""")
        val screen = open(ListenMainActivity::class.java)
        val practiced = screen.binding.practicedTextView
        await { practiced.text.toString() == "12/30  套" }
        tap(screen.binding.practicedLinearLayout)
        assertEquals("40.5%", practiced.text.toString())
    }

    /** From the listening page a user reaches the listening error book and the answer ranking. */
    @Test
    fun openTheErrorBookAndTheRanking() {
        logInUser()
        val screen = open(ListenMainActivity::class.java)
        tap(screen.binding.errorQuestionTextView)
        val book = nextStarted()!!
        assertEquals(ErrorQuestionActivity::class.java.name, book.component?.className)
        assertEquals(PracticeValueType.listen, book.getSerializableExtra("type"))
        tap(screen.binding.usersPracticeCountTextView)
        val rank = nextStarted()!!
        assertEquals(RankActivity::class.java.name, rank.component?.className)
        assertEquals(2, rank.getIntExtra("tabIndex", 0))
    }

    /** The listening page lists the papers of the first book; choosing a section opens it. */
    @Test
    fun chooseAListeningPaper() {
        logInUser()
        server.reply(topicsPath, """[{"name":"Cambridge 18","topicId":5,"type":1}]""")
        server.reply(papersPath, """{"data":[{"title":"Test 1","infos":[{"name":"Section 1","subjectId":"42","subjectIdForLog":"42"}]}]}""")
        val screen = open(ListenMainActivity::class.java)
        val sets = screen.setsFragment
        await { sets.isResumed && sets.binding.recyclerView.adapter?.itemCount == 1 }
        val body = server.sent(papersPath).single().body.readUtf8()
        assertTrue(body, body.contains("\"topicId\":\"5\"") && body.contains("\"type\":\"paper\""))

        val paper = sets.binding.recyclerView.laidOut().getChildAt(0) as ListenQuestionCell
        assertEquals("Test 1", paper.binding.titleTextView.text.toString())
        val section = paper.binding.recyclerView.laidOut().getChildAt(0) as ListenQuestionItemCell
        assertEquals("Section 1", section.binding.titleTextView.text.toString())

        tap(section.binding.root)
        val next = nextStarted()!!
        assertEquals(ListenDetailActivity::class.java.name, next.component?.className)
        assertEquals(42L, next.getLongExtra("subjectId", 0))
        assertEquals(PracticePaperQuestionType.paper, next.getSerializableExtra("type"))
    }
}
