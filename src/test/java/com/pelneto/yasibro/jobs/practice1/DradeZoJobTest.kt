/*
 * Tests the exam-question bank screen against canned server replies. The first test covers a
 * logged-in user without the right: it stubs the right, newest-hit and page endpoints, opens the
 * screen, and checks the offer banner, the listening tab's row, the refused records tap and the
 * intent the newest hit starts. The second test checks that a row with no retest count shows zero.
 */
package com.pelneto.yasibro.jobs.practice1

import android.view.View
import com.pelneto.yasibro.modules.practice.dradezo.controllers.DradeZoMainActivity
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenDetailActivity
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import practice2.DradeZoMainItemView

class DradeZoJobTest : PracticeJobs() {

    /**
     * These paths are used both to stub replies and to look up sent requests, so each must match
     * the screen's endpoint exactly.
     */
    private val rightPath = "/hcp/user/rights/v1/myJiJingProRightInfo"
    private val hitPath = "/hcp/base/jj-pro/v1/newestHit"
    private val pagePath = "/hcp/base/jj-pro/v1/page"

    /**
     * The exam-question bank without its right: the offer shows, the listening questions list,
     * the records are refused, and the newest hit opens its listening paper.
     */
    @Test
    fun browseTheBankWithoutTheRightAndOpenTheNewestHit() {
        logInUser()
        // With hasRight false, the offer layout is expected to be visible and the renew text gone.
        server.reply(rightPath, """{"hasRight":false}""")
        // relatedQuestion "301" is shown in the hit text and later comes back as the Long
        // subjectId 301 on the started intent.
        server.reply(hitPath, """{"relatedQuestion":"301","experienceType":1}""")
        server.reply(pagePath, """{"list":[{"title":"Hotel booking","retestTotalCount":3,"retestRecordList":["2025-11-01"]}]}""")
        val screen = open(DradeZoMainActivity::class.java)
        // Both the hit text and the description come from separate replies, so the test waits for
        // both before asserting.
        await { screen.binding.hitQuestionTextView.text.toString() == "301" && screen.binding.descTextView.text.isNotEmpty() }
        assertEquals(View.VISIBLE, screen.binding.needVipConstraintLayout.visibility)
        assertEquals(View.GONE, screen.binding.renewTextView.visibility)
        assertEquals("可以练的机经题库，复考率超高！", screen.binding.descTextView.text.toString())

        val list = screen.listenTab.binding.recyclerView
        await { list.adapter?.itemCount == 1 }
        // the listening tab's page (the tabs ask in either order)
        assertTrue(server.sent(pagePath).any { it.body.readUtf8().contains("\"experienceType\":1") })
        // Measuring and laying out the list makes it create its row views; without this,
        // getChildAt(0) has nothing to return.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val row = list.getChildAt(0) as DradeZoMainItemView
        assertEquals("Hotel booking", row.binding.titleTextView.text.toString())
        // retestTotalCount 3 becomes "复考:3场次"; the next test shows the same label with 0 when the
        // field is absent.
        assertEquals("复考:3场次", row.binding.examCountTextView.text.toString())

        tap(screen.binding.recordTextView)
        assertEquals("练习记录需开通会员查看~ ", lastToast())

        tap(screen.binding.hitLinearLayout)
        val next = nextStarted()!!
        assertEquals(ListenDetailActivity::class.java.name, next.component?.className)
        assertEquals(301L, next.getLongExtra("subjectId", 0))
        assertEquals(PracticePaperQuestionType.paper, next.getSerializableExtra("type"))
        assertEquals(12, next.getIntExtra("customQuestionSubType", 0))
    }

    /** A row whose retest count the server left out shows no retests. */
    @Test
    fun aRowWithoutARetestCountShowsNone() {
        logIn()
        // The row has no retestTotalCount, so the label is expected to fall back to 0.
        server.reply(pagePath, """{"list":[{"title":"Museum tour"}]}""")
        val list = open(DradeZoMainActivity::class.java).listenTab.binding.recyclerView
        await { list.adapter?.itemCount == 1 }
        // boundRow is used here instead of measuring and laying out the list.
        assertEquals("复考:0场次", (boundRow(list, 0) as DradeZoMainItemView).binding.examCountTextView.text.toString())
    }
}
