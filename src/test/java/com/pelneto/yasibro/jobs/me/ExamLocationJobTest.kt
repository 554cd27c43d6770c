package com.pelneto.yasibro.jobs.me

import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.choose_exam_location.controllers.AddWelneRaActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExamLocationJobTest : MeJobTest() {

    private fun submit(screen: AddWelneRaActivity, place: String) {
        screen.binding.editText.setText(place)
        AppApplication.lastClickTime = 0
        screen.binding.confirmTextView.performClick()
    }

    @Test
    fun addingAnExamPlaceSendsItAndCloses() {
        logIn()
        server.reply("/hcp/base/examCity/savePlace", "null")
        val screen = open(AddWelneRaActivity::class.java)
        submit(screen, "北京语言大学考点")
        await { screen.isFinishing }
        val body = server.sent("/hcp/base/examCity/savePlace").single().body.readUtf8()
        assertEquals("""{"examPlace":"北京语言大学考点"}""", body)
    }

    @Test
    fun aBlankPlaceIsRefusedAndAFailedSaveKeepsTheScreen() {
        logIn()
        val screen = open(AddWelneRaActivity::class.java)
        submit(screen, "   ")
        assertEquals("请输入要提交的考场！", lastToast())
        assertTrue(server.sent("/hcp/base/examCity/savePlace").isEmpty())

        server.replyError("/hcp/base/examCity/savePlace", 500, "考场已存在")
        submit(screen, "某考点")
        await { lastToast() == "考场已存在" }
        assertFalse(screen.isFinishing)
    }
}
