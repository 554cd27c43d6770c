/*
 * Opens the reading main screen with one book and one paper holding one passage, then walks the
 * nested lists: the papers list in ReadFullFragment, and the passage list inside the paper cell.
 * Tapping the passage should start ReadDetailActivity with its subjectId as a long.
 */
package com.pelneto.yasibro.jobs.practice1

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.listen2.ListenQuestionCell
import app.listen2.ListenQuestionItemCell
import app.readdetail.ReadFullFragment
import com.pelneto.yasibro.modules.practice.read.controllers.ReadDetailActivity
import com.pelneto.yasibro.modules.practice.read.controllers.ReadMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class ReadMainJobTest : PracticeJobs() {

    private val papersPath = "/hcp/qsBank/passages/appList"

    /**
     * Measures exactly 1000 by 1000 and lays out, so the list binds child cells the test can read.
     * It is used on both the outer list and the nested one.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        measure(exactly, exactly); layout(0, 0, 1000, 1000)
    }

    /** The reading page lists the passages of the first book; choosing one opens it. */
    @Test
    fun chooseAReadingPassage() {
        logInUser()
        // One book, topicId 5; its paper list comes from the appList endpoint.
        server.reply("/hcp/qsBank/paperTopic/getTopicList/2/paper", """[{"name":"Cambridge 18","topicId":5,"type":1}]""")
        server.reply(papersPath, """{"data":[{"title":"Test 1","infos":[{"name":"Passage 1","subjectId":"7","subjectIdForLog":"7"}]}]}""")
        val screen = open(ReadMainActivity::class.java)
        val sets = screen.supportFragmentManager.fragments.filterIsInstance<ReadFullFragment>().single()
        // One item means one paper; its passages are in the cell's own list.
        await { sets.isResumed && sets.binding.recyclerView.adapter?.itemCount == 1 }
        // the paper list takes room on the screen: the column scrolls
        await { sets.binding.recyclerView.childCount == 1 }
        val paper = sets.binding.recyclerView.laidOut().getChildAt(0) as ListenQuestionCell
        assertEquals("Test 1", paper.binding.titleTextView.text.toString())
        // The passage row lives in the paper cell's inner RecyclerView, which needs its own layout
        // pass.
        val passage = paper.binding.recyclerView.laidOut().getChildAt(0) as ListenQuestionItemCell
        assertEquals("Passage 1", passage.binding.titleTextView.text.toString())

        tap(passage.binding.root)
        // The passage's string subjectId "7" must arrive as the long extra 7.
        val next = nextStarted()!!
        assertEquals(ReadDetailActivity::class.java.name, next.component?.className)
        assertEquals(7L, next.getLongExtra("subjectId", 0))
    }
}
