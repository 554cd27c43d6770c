package com.pelneto.yasibro.jobs.me

import android.view.View
import app.me.MeTabFragment
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.main.MainActivity
import com.pelneto.yasibro.modules.me.my_right.controllers.MyRightActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class MeTabJobTest : MeJobTest() {

    private fun openMeTab(): MeTabFragment {
        val main = open(MainActivity::class.java)
        main.binding.mainTabLayout.getTabAt(4)!!.select()
        return main.meFragment
    }

    @Test
    fun meTabShowsTheUsersNumbersAndOpensMyRights() {
        logIn()
        server.reply("/hcp/user/userInfoNew/getUserHomePageInfo/u1",
            """{"username":"Tester","userLuckyValue":7,"dynamicsNumberStr":"3","practiceNumberStr":"12",
               "attentionNumberStr":"5","fanNumberStr":"9","ifMember":false}""")
        val tab = openMeTab()
        await { tab.binding.luckyTextView.text == "幸运草： 7" }

        assertEquals("3", tab.binding.dynamicTextView.text.toString())
        assertEquals("12", tab.binding.practiceTextView.text.toString())
        assertEquals("5", tab.binding.attentionTextView.text.toString())
        assertEquals("9", tab.binding.fansTextView.text.toString())
        assertEquals(View.GONE, tab.binding.vipExpirationTimeTextView.visibility)
        assertEquals(View.GONE, tab.binding.loginFixTextView.visibility)

        AppApplication.lastClickTime = 0 // clicks within 300 ms of the app's start are dropped
        tab.binding.myRightsTextView.performClick()
        assertEquals(MyRightActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun loggedOutMeTabAsksForLoginBeforeOpeningAnEntry() {
        val tab = openMeTab()
        await { tab.binding.loginFixTextView.visibility == View.VISIBLE }
        assertEquals("-", tab.binding.dynamicTextView.text.toString())
        while (nextStarted() != null) { }

        AppApplication.lastClickTime = 0
        tab.binding.myOrderTextView.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }
}
