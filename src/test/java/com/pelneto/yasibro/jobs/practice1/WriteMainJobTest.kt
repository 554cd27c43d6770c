package com.pelneto.yasibro.jobs.practice1

import android.os.Looper
import android.view.View
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.view.inputmethod.EditorInfo
import com.pelneto.yasibro.modules.practice.write.controllers.WriteSearchActivity
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.modules.practice.write.controllers.WriteDetailActivity
import com.pelneto.yasibro.modules.practice.write.controllers.WriteMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import writequestion.WriteQuestionCell

class WriteMainJobTest : PracticeJobs() {

    private val topicsPath = "/hcp/base/base/dict/WritingTopic0"
    private val searchPath = "/hcp/qsBank/writings/searchPage"
    private val listPath = "/hcp/qsBank/writings/list"

    private fun RecyclerView.laidOut(): RecyclerView = apply {
        val exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        measure(exactly, exactly); layout(0, 0, 1000, 1000)
    }

    /** A search for essay questions by keyword lists what the server found and keeps the word in the history; a blank search is refused. */
    @Test
    fun searchEssayQuestions() {
        logInUser()
        server.reply(searchPath, """{"list":[{"title":"Traffic in big cities","writingId":"w9","writingPart":0}]}""")
        // the refresh header AppApplication.initSdks sets once the user has agreed to the terms
        // (initSdks itself also starts the crash reporter, which would go out to its server)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        val screen = open(WriteSearchActivity::class.java)
        val box = screen.binding.searchEditText
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索关键词", lastToast())

        box.setText("traffic")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = screen.binding.searchResultRecyclerView
        await { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); results.adapter?.itemCount == 1 }
        val asked = server.sent(searchPath).single().requestUrl!!
        assertEquals("traffic", asked.queryParameter("keyWords"))
        assertEquals("1", asked.queryParameter("curPage"))
        val row = results.laidOut().getChildAt(0) as WriteQuestionCell
        assertEquals("Traffic in big cities", row.binding.titleTextView.text.toString())
        // the searched word is kept: the search screen opens again with it in its history
        assertEquals(1, open(WriteSearchActivity::class.java).binding.historyRecyclerView.adapter?.itemCount)
    }

    /** The writing page lists the essay questions of the first topic; choosing one opens its sample. The 小作文 tab lists its first topic's reports. */
    @Test
    fun chooseAnEssayQuestion() {
        logInUser()
        server.reply(topicsPath, """[{"key":"edu","value":"Education"}]""")
        server.reply(listPath, """[{"title":"Some people think schools should teach ethics.","writingId":"w7","writingPart":0,"topicName":"Education"}]""")
        val screen = open(WriteMainActivity::class.java)
        val big = screen.practiceFragment
        await { big.isResumed && big.binding.recyclerView.adapter?.itemCount == 1 }
        // the essay list takes room on the screen: the column scrolls
        await { big.binding.recyclerView.childCount == 1 }
        val asked = server.sent(listPath).single().requestUrl!!
        assertEquals("0", asked.queryParameter("writingPart"))
        assertEquals("edu", asked.queryParameter("topicId"))

        val row = big.binding.recyclerView.laidOut().getChildAt(0) as WriteQuestionCell
        assertEquals("Some people think schools should teach ethics.", row.binding.titleTextView.text.toString())
        tap(row.binding.root)
        val next = nextStarted()!!
        assertEquals(WriteDetailActivity::class.java.name, next.component?.className)
        assertEquals("w7", next.getStringExtra("id"))

        server.reply("/hcp/base/base/dict/WritingTopic1", """[{"key":"chart","value":"Charts"}]""")
        server.reply(listPath, """[{"title":"The chart shows energy use.","writingId":"w8","writingPart":1}]""")
        screen.binding.viewPager.currentItem = 1
        val small = screen.rankingFragment
        await { small.isResumed && small.binding.recyclerView.adapter?.itemCount == 1 } // its topics made its tab row, whose first tab asks its reports
        assertEquals(listOf("1", "chart"), server.sent(listPath).last().requestUrl!!.let { listOf(it.queryParameter("writingPart"), it.queryParameter("topicId")) })
    }
}
