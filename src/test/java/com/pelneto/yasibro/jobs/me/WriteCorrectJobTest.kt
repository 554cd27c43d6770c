package com.pelneto.yasibro.jobs.me

import androidx.fragment.app.DialogFragment
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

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
}
