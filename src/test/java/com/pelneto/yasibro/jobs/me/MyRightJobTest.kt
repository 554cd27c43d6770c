package com.pelneto.yasibro.jobs.me

import app.myright.view.MyRightCell
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.my_right.controllers.MyRightActivity
import com.pelneto.yasibro.modules.vip_right.write_correct.controllers.ObreTixMainActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class MyRightJobTest : MeJobTest() {

    @Test
    fun myRightsListsEachRightAndOpensItsScreen() {
        logIn()
        server.reply("/hcp/user/info/v1/getRightsList3",
            """{"rightsList":[{"code":"writingCorrect","name":"写作批改","remainStr":"剩余3次","desc":"名师批改"}]}""")
        val screen = open(MyRightActivity::class.java)
        await { screen.binding.recyclerView.row(0) != null }

        val cell = screen.binding.recyclerView.row(0) as MyRightCell
        assertEquals("写作批改", cell.binding.titleTextView.text.toString())
        assertEquals("剩余3次", cell.binding.leftCountTextView.text.toString())

        AppApplication.lastClickTime = 0
        cell.binding.root.performClick()
        assertEquals(ObreTixMainActivity::class.java.name, nextStarted()?.component?.className)
    }
}
