/*
 * Drives the writing-correction screens that start from ObreTixMainActivity. These are its submit
 * button, which branches on the corrections left, the submit and modify forms and the bodies they
 * post, and the two status tabs with their rows. They also include the detail, report and
 * follow-up question screens those rows open. Under Robolectric a started activity is only
 * recorded, so each test reads its intent with started and opens that screen itself. finishedRow
 * and boundRow wait until a list holds the wanted row before binding it.
 */
package com.pelneto.yasibro.jobs.me

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.garnorex.ObreTixAskRecordCell
import app.garnorex.ObreTixMainItemCell
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixAskRecordActivity
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixDetailActivity
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixMainActivity
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixModifyActivity
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixReportActivity
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixSubmitActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class WriteCorrectJobTest : MeJobTest() {

    @Test
    fun withNoCorrectionsLeftSubmittingAsksToBuyFirst() {
        logIn()
        server.reply("/hcp/yida/writingCorrectingV2/getCorrectingRightInfo", """{"rightCount":0,"hasWriting":false}""")
        val screen = open(ObreTixMainActivity::class.java)
        await { screen.binding.leftCountTextView.text == "当前剩余批改次数 0 次" }
        // info being set means getCorrectingRightInfo has been applied, and the submit tap
        // branches on it.
        await { screen.vm.info != null }
        // Empties the intents started while the screen opened, so the null check after the tap
        // sees only what the tap started.
        while (nextStarted() != null) { }

        AppApplication.lastClickTime = 0
        screen.binding.submitTextView.performClick()
        // With rightCount 0 the tap shows a dialog, rather than starting a screen or asking
        // showWechatPublicAccount.
        await { screen.supportFragmentManager.fragments.any { it is DialogFragment } }
        assertNull(nextStarted())
        assertTrue(server.sent("/hcp/base/base/config/showWechatPublicAccount").isEmpty())
    }

    /**
     * With corrections left, submitting asks the config whether to push the public account first; "0" opens the
     * submit screen, which shows the corrections left, refuses an empty form and sends the essay typed.
     */
    @Test
    fun withCorrectionsLeftSubmittingOpensTheSubmitScreen() {
        logIn()
        server.reply("/hcp/yida/writingCorrectingV2/getCorrectingRightInfo", """{"rightCount":2,"hasWriting":false}""")
        // The config answers with the quoted string "0", the value that sends the user straight to
        // the submit screen.
        server.reply("/hcp/base/base/config/showWechatPublicAccount", "\"0\"")
        val screen = open(ObreTixMainActivity::class.java)
        await { screen.vm.info != null }
        while (nextStarted() != null) { }

        AppApplication.lastClickTime = 0
        screen.binding.submitTextView.performClick()
        await { server.sent("/hcp/base/base/config/showWechatPublicAccount").isNotEmpty() }
        val started = started(ObreTixSubmitActivity::class.java)

        val submit = open(ObreTixSubmitActivity::class.java, started)
        // The 2 here is the rightCount given to the main screen.
        await { submit.binding.leftCountTextView.text.toString() == "剩余 2 次" }
        submit.binding.submitTextView.performClick()
        // With no type ticked, the submit stops at 请勾选作文类型.
        assertEquals("请勾选作文类型", lastToast())

        server.reply("/hcp/yida/writingCorrectingV2/submitWrite", "{}")
        // bigWriteCheckTextView ticks the essay type, and the question and essay fill the rest of
        // the form.
        submit.binding.bigWriteCheckTextView.performClick()
        submit.binding.questionContentEditText.setText("Some people think")
        submit.binding.writeContentEditText.setText(List(60) { "word" }.joinToString(" "))
        // The counter counts words, not characters: 60 space-separated words read as 60/600.
        assertEquals("60/600", submit.binding.writeContentCountTextView.text.toString())
        submit.binding.submitTextView.performClick()
        await { server.sent("/hcp/yida/writingCorrectingV2/submitWrite").isNotEmpty() }
        val body = server.sent("/hcp/yida/writingCorrectingV2/submitWrite").single().body.readUtf8()
        // writingContent is matched only by its start, and writingCount must carry the 60 counted
        // words.
        assertTrue(body, body.contains("\"subjectContent\":\"Some people think\"") &&
            body.contains("\"writingContent\":\"word word") && body.contains("\"writingCount\":60"))
    }

    /** An essay sent back for changes opens with its detail and resubmits under its own id. */
    @Test
    fun modifyAReturnedEssayAndSendItAgain() {
        logIn()
        val essay = List(60) { "word" }.joinToString(" ")
        // writingType 0 shows as 【大作文】 before the code A12 in the title.
        server.reply("/hcp/yida/writingCorrectingV2/writingDetail/7", """{"writingType":0,"correctingCode":"A12",
            "teacherBackReason":"题目不完整","subjectContent":"Some people think","writingContent":"$essay"}""")
        server.reply("/hcp/yida/writingCorrectingV2/userModifyWrite", "{}")
        val intent = Intent(RuntimeEnvironment.getApplication(), ObreTixModifyActivity::class.java).putExtra("correctingId", 7L)
        // correctingId is passed as a Long, and the detail is fetched by it as writingDetail/7.
        val screen = open(ObreTixModifyActivity::class.java, intent)
        await { screen.binding.titleTextView.text.toString() == "【大作文】A12" }
        assertEquals("Some people think", screen.binding.questionContentEditText.text.toString())

        AppApplication.lastClickTime = 0
        // The essay goes back as loaded from the detail, so its count is 60 again.
        screen.binding.submitTextView.performClick()
        await { server.sent("/hcp/yida/writingCorrectingV2/userModifyWrite").isNotEmpty() }
        val body = server.sent("/hcp/yida/writingCorrectingV2/userModifyWrite").single().body.readUtf8()
        // The trailing comma pins correctingId to 7 itself, not to a number starting with 7.
        assertTrue(body, body.contains("\"correctingId\":7,") && body.contains("\"writingCount\":60") && body.contains("\"writingType\":0"))
    }

    /**
     * Each tab lists the essays of its own status, each row showing its item and status (a returned essay its
     * reason); a finished essay's row opens its follow-up questions, which show the asks and time left.
     */
    @Test
    fun correctionsAndFollowUpQuestionsShowTheirRows() {
        logIn()
        server.reply("/hcp/yida/writingCorrectingV2/getCorrectingRightInfo", """{"rightCount":1,"hasWriting":true}""")
        // Both tabs get this same list, so in each tab the returned essay is row 0 and the
        // finished one is row 1. The tabs differ only in their statusType query.
        server.reply("/hcp/yida/writingCorrectingV2/page", """{"list":[{"writingType":1,"correctingCode":"B7","status":2,
            "backReason":"题目不完整"},{"correctingId":7,"correctingCode":"A3","status":3,"ifQuestion":true}]}""")
        val screen = open(ObreTixMainActivity::class.java)
        val essay = boundRow(screen.pendingFragment.binding.recyclerView) as ObreTixMainItemCell
        // writingType 1 shows as 【小作文】, and status 2 as 老师打回，待修改 with its backReason shown below.
        assertEquals("【小作文】B7", essay.binding.titleTextView.text.toString())
        assertEquals("老师打回，待修改", essay.binding.stateTextView.text.toString())
        assertEquals(View.VISIBLE, essay.binding.errorContentTextView.visibility)
        assertEquals("题目不完整", essay.binding.errorContentTextView.text.toString())
        // 查看报告 is in the finished rows' part: a returned essay has no report.
        fun reportShown(row: ObreTixMainItemCell) = generateSequence(row.binding.seeReportTextView as View) { it.parent as? View }.takeWhile { it !== row }.all { it.visibility == View.VISIBLE }
        assertFalse(reportShown(essay))

        val finished = finishedRow(screen)
        // The pending tab asks with statusType 0 and the finished tab with 1. distinct drops the
        // repeated requests.
        assertEquals(listOf("0", "1"), server.sent("/hcp/yida/writingCorrectingV2/page").map { it.requestUrl!!.queryParameter("statusType") }.distinct())
        assertEquals("已完成", finished.binding.stateTextView.text.toString())
        assertTrue(reportShown(finished))
        // answerRemainTime counts seconds: 60 reads as 00:00:5x once the countdown has run one to
        // ten seconds, hence the prefix check below.
        server.reply("/hcp/yida/writingCorrecting/getWritingAnswerRecordListV2/7", """{"answerRemainNumber":1,"answerRemainTime":60,
            "writingAnswerRecordList":[{"question":"Is my intro too long?"},{"question":"And my ending?"}]}""")
        AppApplication.lastClickTime = 0
        finished.binding.askRecordTextView.performClick()
        val records = open(ObreTixAskRecordActivity::class.java, started(ObreTixAskRecordActivity::class.java))
        val ask = boundRow(records.binding.recyclerView) as ObreTixAskRecordCell
        assertEquals("Is my intro too long?", ask.binding.userAskContentTextView.text.toString())
        await { records.binding.askTextView.visibility == View.VISIBLE }
        // answerRemainNumber 1 shows on the ask button as 提问1/3.
        assertEquals("提问1/3", records.binding.askTextView.text.toString())
        assertTrue(records.binding.leftTimeTextView.text.toString().startsWith("余时 00:00:5"))
    }

    /** An essay being corrected opens its detail, which shows its status, its question and one picture per image listed. */
    @Test
    fun anEssayBeingCorrectedOpensItsDetail() {
        logIn()
        server.reply("/hcp/yida/writingCorrectingV2/getCorrectingRightInfo", """{"rightCount":1,"hasWriting":true}""")
        server.reply("/hcp/yida/writingCorrectingV2/page", """{"list":[{"correctingId":9,"correctingCode":"C9","status":1}]}""")
        server.reply("/hcp/yida/writingCorrectingV2/writingDetail/9", """{"correctingCode":"C9","subjectContent":"Some people think","subjectUrl":"a.jpg,"}""")
        val screen = open(ObreTixMainActivity::class.java)
        val essay = boundRow(screen.pendingFragment.binding.recyclerView) as ObreTixMainItemCell
        AppApplication.lastClickTime = 0
        essay.binding.root.performClick()
        val detail = open(ObreTixDetailActivity::class.java, started(ObreTixDetailActivity::class.java))
        await { detail.binding.questionContentTextView.text.toString() == "Some people think" }
        assertEquals("批改中", detail.binding.stateTextView.text.toString())
        assertEquals(1, detail.binding.picsRecyclerView.adapter!!.itemCount) // "a.jpg," lists one image
    }

    /** A finished essay's report shows its page, the asks left on the ask button and the time left to ask. */
    @Test
    fun theReportOfAFinishedEssayShowsTheAsksAndTimeLeft() {
        logIn()
        server.reply("/hcp/yida/writingCorrectingV2/getCorrectingRightInfo", """{"rightCount":1,"hasWriting":true}""")
        server.reply("/hcp/yida/writingCorrectingV2/page", """{"list":[{"correctingId":7,"correctingCode":"A3","status":3}]}""")
        server.reply("/hcp/yida/writingCorrectingV2/writingDetail/7", """{"writingReportH5Url":"https://h5.test/report/7",
            "answerRemainNumber":2,"answerRemainTime":3725}""")
        val screen = open(ObreTixMainActivity::class.java)
        AppApplication.lastClickTime = 0
        // Position 0 here, because this page reply holds only the finished essay.
        finishedRow(screen, 0).binding.seeReportTextView.performClick()
        val report = open(ObreTixReportActivity::class.java, started(ObreTixReportActivity::class.java))
        await { report.binding.askTextView.visibility == View.VISIBLE }
        assertEquals("提问2/3", report.binding.askTextView.text.toString())
        // 3725 seconds is 1 h 2 min 5 s, read as 01:02:05 and counting down, so the check keeps
        // only the prefix 01:02:0.
        assertTrue(report.binding.leftTimeTextView.text.toString().startsWith("余时 01:02:0"))
    }

    /** Row [position] of the finished tab, chosen as a user does, once it holds it. */
    private fun finishedRow(screen: ObreTixMainActivity, position: Int = 1): ObreTixMainItemCell {
        (screen.binding.tabLayout.binding as HcpTabLayoutBinding).tabLayout.getTabAt(1)!!.select()
        // The done tab's view exists only once the tab has been selected, so its binding is read
        // after this wait.
        await { screen.doneFragment.view != null }
        val list = screen.doneFragment.binding.recyclerView
        // The list must hold more than position rows, for example two rows for the default
        // position 1.
        await { (list.adapter?.itemCount ?: 0) > position }
        return boundRow(list, position) as ObreTixMainItemCell
    }

    /** The next started screen of [type], skipping others the app started before it. */
    private fun started(type: Class<*>): Intent {
        var intent: Intent? = null
        // Each intent read is consumed, so intents of other classes ahead of the match are
        // dropped.
        await { intent = nextStarted(); intent?.component?.className == type.name }
        return intent!!
    }

    /** The first row of [list] once it holds one, bound by the list's own adapter. */
    private fun boundRow(list: RecyclerView): android.view.View {
        // Once the adapter counts a row, this delegates to the two-argument boundRow, which takes
        // the index.
        await { (list.adapter?.itemCount ?: 0) > 0 }
        return boundRow(list, 0)
    }
}
