/*
 * Tests the listening main page and the screens it opens, each against stubbed endpoints. It
 * covers the practice-value header and its toggle, the links to the error book and the ranking,
 * the three tabs (books of papers, question types, topics), special listening, and the
 * question-bank note across a recreation. Each papers list is a RecyclerView of paper cells, each
 * holding an inner RecyclerView of sections, so both levels must be laid out or bound before a
 * section can be tapped. Started intents are read with nextStarted and checked for their target
 * class and extras.
 */
package com.pelneto.yasibro.jobs.practice1

import androidx.recyclerview.widget.RecyclerView
import app.listen2.ListenQuestionCell
import app.listen2.ListenQuestionItemCell
import app.listen.ListenTopicFragment
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenDetailActivity
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenMainActivity
import com.pelneto.yasibro.modules.practice.listen.controllers.SpecialListenActivity
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import com.pelneto.yasibro.modules.practice.common.controllers.ErrorQuestionActivity
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import com.pelneto.yasibro.modules.practice.rank.controllers.RankActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class ListenMainJobTest : PracticeJobs() {

    /**
     * The topic list is asked for per kind through the last path segment (paper here, questionType
     * and topic in later tests). All three tabs and special listening share papersPath for their
     * paper lists.
     */
    private val topicsPath = "/hcp/qsBank/paperTopic/getTopicList/1/paper"
    private val papersPath = "/hcp/qsBank/listening/appList"

    /**
     * An EXACTLY measure of 1000 gives the list, and the nested section list inside a cell, a
     * fixed size, so their children exist when getChildAt is called.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        val exactly = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY)
        measure(exactly, exactly); layout(0, 0, 1000, 1000)
    }

    /** The listening page shows my practice values; tapping them switches between sets done and the rate. */
    @Test
    fun practiceValuesShowAndSwitch() {
        logInUser()
        // This reply is expected to show as "12/30  套" (with two spaces), remainDays as "38 天" and
        // targetListenGrade as "7.5 分".
        server.reply("/hcp/qsBank/practice/tabInfo/1", """{"finishedQuestions":12,"totalQuestions":30,"finishedRate":40.5,"remainDays":38,"targetListenGrade":7.5}""")
        val screen = open(ListenMainActivity::class.java)
        val practiced = screen.binding.practicedTextView
        // The values arrive through a reply, so the test waits for the text to change before
        // asserting.
        await { practiced.text.toString() == "12/30  套" }
        assertEquals("38 天", screen.binding.examDistanceTextView.text.toString())
        assertEquals("7.5 分", screen.binding.targetScoreTextView.text.toString())
        // Tapping the header switches it to finishedRate, formatted as "40.5%".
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
        // The error book is opened with the serializable "type" extra set to listen.
        assertEquals(PracticeValueType.listen, book.getSerializableExtra("type"))
        tap(screen.binding.usersPracticeCountTextView)
        val rank = nextStarted()!!
        assertEquals(RankActivity::class.java.name, rank.component?.className)
        // The ranking is expected at tab index 2, not the default 0 that the getter falls back to.
        assertEquals(2, rank.getIntExtra("tabIndex", 0))
    }

    /** The listening page lists the papers of the first book; choosing a section opens it. */
    @Test
    fun chooseAListeningPaper() {
        logInUser()
        // The topic list reply is a bare array. topicId 5 is sent back as the string "5" in the
        // papers request, together with type "paper".
        server.reply(topicsPath, """[{"name":"Cambridge 18","topicId":5,"type":1}]""")
        server.reply(papersPath, """{"data":[{"title":"Test 1","infos":[{"name":"Section 1","subjectId":"42","subjectIdForLog":"42"}]}]}""")
        val screen = open(ListenMainActivity::class.java)
        val sets = screen.setsFragment
        await { sets.isResumed && sets.binding.recyclerView.adapter?.itemCount == 1 }
        val body = server.sent(papersPath).single().body.readUtf8()
        assertTrue(body, body.contains("\"topicId\":\"5\"") && body.contains("\"type\":\"paper\""))

        // The outer row is a paper cell, and its own RecyclerView holds the sections, so each
        // level is laid out in turn.
        val paper = sets.binding.recyclerView.laidOut().getChildAt(0) as ListenQuestionCell
        assertEquals("Test 1", paper.binding.titleTextView.text.toString())
        val section = paper.binding.recyclerView.laidOut().getChildAt(0) as ListenQuestionItemCell
        assertEquals("Section 1", section.binding.titleTextView.text.toString())

        tap(section.binding.root)
        val next = nextStarted()!!
        assertEquals(ListenDetailActivity::class.java.name, next.component?.className)
        // The reply's subjectId "42" is a string, but it arrives on the intent as a Long.
        assertEquals(42L, next.getLongExtra("subjectId", 0))
        assertEquals(PracticePaperQuestionType.paper, next.getSerializableExtra("type"))
    }

    /** The 题型 tab lists the first question type's papers with my count; choosing a section opens it. */
    @Test
    fun chooseAPaperOfAQuestionType() {
        logInUser()
        server.reply("/hcp/qsBank/paperTopic/getTopicList/1/questionType", """[{"name":"填空题","topicId":81,"type":1}]""")
        server.reply(papersPath, """{"practicedTotal":1,"total":4,"data":[{"title":"填空题 1","infos":[{"name":"Section 1","subjectId":"71","subjectIdForLog":"71"}]}]}""")
        val screen = open(ListenMainActivity::class.java)
        (screen.binding.tabLayout.binding as HcpTabLayoutBinding).tabLayout.getTabAt(1)!!.select()
        val types = screen.typesFragment
        await { types.isResumed && types.binding.recyclerView.adapter?.itemCount == 1 }
        // practicedTotal 1 and total 4 are shown as "1/4".
        assertEquals("1/4", types.binding.practicedTextView.text.toString())
        val paper = boundRow(types.binding.recyclerView, 0) as ListenQuestionCell
        assertEquals("填空题 1", paper.binding.titleTextView.text.toString())
        tap((boundRow(paper.binding.recyclerView, 0) as ListenQuestionItemCell).binding.root)
        val next = nextStarted()!!
        assertEquals(ListenDetailActivity::class.java.name, next.component?.className)
        assertEquals(71L, next.getLongExtra("subjectId", 0))
    }

    /**
     * The target activity is compared by its class name as a string.
     */
    private val twelveDays = "com.pelneto.yasibro.modules.practice.listen.controllers.TwelveDayDetailActivity"

    /** The 话题 tab lists the first topic's papers; choosing one of the 12-day plan opens the plan's day. */
    @Test
    fun chooseAPaperOfATopic() {
        logInUser()
        server.reply("/hcp/qsBank/paperTopic/getTopicList/1/topic", """[{"name":"12天计划","topicId":60,"type":1}]""")
        server.reply(papersPath, """{"data":[{"title":"Day 1","infos":[{"name":"Section 1","subjectId":"51","subjectIdForLog":"51"}]}]}""")
        val screen = open(ListenMainActivity::class.java)
        (screen.binding.tabLayout.binding as HcpTabLayoutBinding).tabLayout.getTabAt(2)!!.select()
        // The lambda looks the fragment up again each time, because it may not exist until the tab
        // is selected; singleOrNull yields null until then.
        val topics = { screen.supportFragmentManager.fragments.filterIsInstance<ListenTopicFragment>().singleOrNull() }
        await { topics()?.isResumed == true && topics()!!.binding.recyclerView.adapter?.itemCount == 1 }
        val day = boundRow(topics()!!.binding.recyclerView, 0) as ListenQuestionCell
        tap((boundRow(day.binding.recyclerView, 0) as ListenQuestionItemCell).binding.root)
        val next = nextStarted()!!
        // For this topic, a section opens the screen named above instead of ListenDetailActivity.
        // It carries topicId 60 from the reply, subjectId 51 and the type topic.
        assertEquals(twelveDays, next.component?.className)
        assertEquals(60, next.getIntExtra("topicId", 0))
        assertEquals(51L, next.getLongExtra("subjectId", 0))
        assertEquals(PracticePaperQuestionType.topic, next.getSerializableExtra("type"))
    }

    /** Special listening lists the secret papers; choosing one opens it in the 12-day plan's screen. */
    @Test
    fun chooseASpecialListeningPaper() {
        logInUser()
        server.reply(papersPath, """{"data":[{"title":"Secret 1","infos":[{"name":"Part 1","subjectId":"61","subjectIdForLog":"61"}]}]}""")
        val screen = open(SpecialListenActivity::class.java)
        await { screen.binding.recyclerView.adapter?.itemCount == 1 }
        val paper = boundRow(screen.binding.recyclerView, 0) as ListenQuestionCell
        tap((boundRow(paper.binding.recyclerView, 0) as ListenQuestionItemCell).binding.root)
        val next = nextStarted()!!
        assertEquals(twelveDays, next.component?.className)
        // topicId 366 does not come from the reply, which carries no topic; the screen supplies
        // it.
        assertEquals(366, next.getIntExtra("topicId", 0))
        assertEquals(61L, next.getLongExtra("subjectId", 0))
    }

    /** The question-bank note, open when the page is rebuilt (a rotation), comes back with the listening note. */
    @Test
    fun theQuestionBankNoteSurvivesARotation() {
        logInUser()
        // The activity is built through its controller so the test can recreate it and drive its
        // lifecycle by hand.
        val page = Robolectric.buildActivity(ListenMainActivity::class.java).setup()
        tap(page.get().binding.questionBankTextView)
        // Opening the note asks for the listening note once.
        await { server.sent("/hcp/base/base/document/listenExplain").size == 1 }
        // After recreation the note is shown again, and it asks for the listening note a second
        // time, so the count reaches 2.
        page.recreate()
        await { server.sent("/hcp/base/base/document/listenExplain").size == 2 }
        // The activity was built by hand, so the test takes it through pause, stop and destroy
        // itself.
        page.pause().stop().destroy()
    }
}
