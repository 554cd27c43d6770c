package com.pelneto.yasibro.jobs.me

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.garnorex.ObreTixAskRecordCell
import app.garnorex.ObreTixMainItemCell
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixAskRecordActivity
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixMainActivity
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixModifyActivity
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixSubmitActivity
import org.junit.Assert.assertEquals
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
        await { screen.vm.info != null }
        while (nextStarted() != null) { }

        AppApplication.lastClickTime = 0
        screen.binding.submitTextView.performClick()
        await { screen.supportFragmentManager.fragments.any { it is DialogFragment } }
        assertNull(nextStarted())
        assertTrue(server.sent("/hcp/base/base/config/showWechatPublicAccount").isEmpty())
    }

    /** With corrections left, submitting asks the config whether to push the public account first; "0" opens the submit screen. */
    @Test
    fun withCorrectionsLeftSubmittingOpensTheSubmitScreen() {
        logIn()
        server.reply("/hcp/yida/writingCorrectingV2/getCorrectingRightInfo", """{"rightCount":2,"hasWriting":false}""")
        server.reply("/hcp/base/base/config/showWechatPublicAccount", "\"0\"")
        val screen = open(ObreTixMainActivity::class.java)
        await { screen.vm.info != null }
        while (nextStarted() != null) { }

        AppApplication.lastClickTime = 0
        screen.binding.submitTextView.performClick()
        await { server.sent("/hcp/base/base/config/showWechatPublicAccount").isNotEmpty() }
        await { nextStarted()?.component?.className == ObreTixSubmitActivity::class.java.name }
    }

    /** An essay sent back for changes opens with its detail and resubmits under its own id. */
    @Test
    fun modifyAReturnedEssayAndSendItAgain() {
        logIn()
        val essay = List(60) { "word" }.joinToString(" ")
        server.reply("/hcp/yida/writingCorrectingV2/writingDetail/7", """{"writingType":0,"correctingCode":"A12",
            "teacherBackReason":"题目不完整","subjectContent":"Some people think","writingContent":"$essay"}""")
        server.reply("/hcp/yida/writingCorrectingV2/userModifyWrite", "{}")
        val intent = Intent(RuntimeEnvironment.getApplication(), ObreTixModifyActivity::class.java).putExtra("correctingId", 7L)
        val screen = open(ObreTixModifyActivity::class.java, intent)
        await { screen.binding.titleTextView.text.toString() == "【大作文】A12" }
        assertEquals("Some people think", screen.binding.questionContentEditText.text.toString())

        AppApplication.lastClickTime = 0
        screen.binding.submitTextView.performClick()
        await { server.sent("/hcp/yida/writingCorrectingV2/userModifyWrite").isNotEmpty() }
        val body = server.sent("/hcp/yida/writingCorrectingV2/userModifyWrite").single().body.readUtf8()
        assertTrue(body, body.contains("\"correctingId\":7,") && body.contains("\"writingCount\":60") && body.contains("\"writingType\":0"))
    }

    /** The corrections list and an essay's follow-up questions show each row's own item. */
    @Test
    fun correctionsAndFollowUpQuestionsShowTheirRows() {
        logIn()
        server.reply("/hcp/yida/writingCorrectingV2/getCorrectingRightInfo", """{"rightCount":1,"hasWriting":true}""")
        server.reply("/hcp/yida/writingCorrectingV2/page", """{"list":[{"writingType":1,"correctingCode":"B7"}]}""")
        val screen = open(ObreTixMainActivity::class.java)
        val essay = boundRow(screen.pendingFragment.binding.recyclerView) as ObreTixMainItemCell
        assertEquals("【小作文】B7", essay.binding.titleTextView.text.toString())

        server.reply("/hcp/yida/writingCorrecting/getWritingAnswerRecordListV2/7", """{"writingAnswerRecordList":[{"question":"Is my intro too long?"}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ObreTixAskRecordActivity::class.java).putExtra("correctingId", 7L)
        val records = open(ObreTixAskRecordActivity::class.java, intent)
        val ask = boundRow(records.binding.recyclerView) as ObreTixAskRecordCell
        assertEquals("Is my intro too long?", ask.binding.userAskContentTextView.text.toString())
    }

    /** The first row of [list] once it holds one, bound by the list's own adapter. */
    private fun boundRow(list: RecyclerView): android.view.View {
        await { (list.adapter?.itemCount ?: 0) > 0 }
        return boundRow(list, 0)
    }
}
