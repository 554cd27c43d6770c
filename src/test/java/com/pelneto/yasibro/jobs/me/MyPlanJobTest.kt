/*
 * Tests the study-plan screen against the stubbed server: listing plans, adding a plan, deleting a
 * plan, clocking in, and the refusal and failure paths of adding. Each test opens the screen after
 * logging in and setting its replies. Before an action, each test re-registers the list reply with
 * the expected result, because the screen reloads the list after a successful add or update.
 */
package com.pelneto.yasibro.jobs.me

import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.my_plan.controllers.MyPlanActivity
import myplan.MyPlanCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MyPlanJobTest : MeJobTest() {

    /**
     * Fills the plan field and clicks add. The click timestamp is cleared first so an earlier
     * click cannot block this one.
     */
    private fun add(screen: MyPlanActivity, text: String) {
        screen.binding.planEditText.setText(text)
        AppApplication.lastClickTime = 0
        screen.binding.addPlanTextView.performClick()
    }

    @Test
    fun myPlansAreListedAndANewPlanIsSent() {
        logIn()
        server.reply("/hcp/user/expsp/list", """{"list":[{"id":1,"planContent":"每天背50个单词","clockInStatus":0}]}""")
        server.reply("/hcp/user/expsp/add", """{"id":2,"planContent":"周末做一套听力"}""")
        val screen = open(MyPlanActivity::class.java)
        await { screen.binding.recyclerView.row(0) != null }
        val cell = screen.binding.recyclerView.row(0) as MyPlanCell
        assertEquals("每天背50个单词", cell.binding.contentTextView.text.toString())
        // The index text is the 1-based position of the row, not the plan's id.
        assertEquals("1", cell.binding.indexTextView.text.toString())

        // The list reply is swapped before the add, so the reload that follows returns both plans.
        server.reply("/hcp/user/expsp/list", """{"list":[{"id":1,"planContent":"每天背50个单词"},{"id":2,"planContent":"周末做一套听力"}]}""")
        add(screen, "周末做一套听力")
        await { screen.binding.recyclerView.adapter?.itemCount == 2 }
        // A successful add clears the input field.
        assertEquals("", screen.binding.planEditText.text.toString())
        val added = screen.binding.recyclerView.row(1) as MyPlanCell
        assertEquals(listOf("2", "周末做一套听力"), listOf(added.binding.indexTextView, added.binding.contentTextView).map { it.text.toString() })
        val body = server.sent("/hcp/user/expsp/add").single().body.readUtf8()
        // The add request's body holds only planContent, as exact JSON.
        assertEquals("""{"planContent":"周末做一套听力"}""", body)
    }

    /**
     * This list path is shared by the tests below.
     */
    private val listPath = "/hcp/user/expsp/list"

    @Test
    fun deletingAPlanTakesItOffTheList() {
        logIn()
        server.reply(listPath, """{"list":[{"id":1,"planContent":"每天背50个单词"},{"id":2,"planContent":"周末做一套听力"}]}""")
        server.reply("/hcp/user/expsp/update", "true")
        val screen = open(MyPlanActivity::class.java)
        await { screen.binding.recyclerView.adapter?.itemCount == 2 }

        // After the delete, the reload returns only plan 2, so the remaining row 0 must show that
        // plan.
        server.reply(listPath, """{"list":[{"id":2,"planContent":"周末做一套听力"}]}""")
        AppApplication.lastClickTime = 0
        (screen.binding.recyclerView.row(0) as MyPlanCell).binding.deleteImageView.performClick()
        await { screen.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals("周末做一套听力", (screen.binding.recyclerView.row(0) as MyPlanCell).binding.contentTextView.text.toString())
        val body = server.sent("/hcp/user/expsp/update").single().body.readUtf8()
        // The delete goes through the update endpoint. Its body names id 1 with isDelete 1.
        assertTrue(body, body.contains("\"id\":1") && body.contains("\"isDelete\":1"))
    }

    @Test
    fun clockingInAPlanShowsItEnded() {
        logIn()
        server.reply(listPath, """{"list":[{"id":1,"planContent":"每天背50个单词","clockInStatus":0}]}""")
        server.reply("/hcp/user/expsp/update", "true")
        val screen = open(MyPlanActivity::class.java)
        await { screen.binding.recyclerView.row(0) != null }
        // A plan with clockInStatus 0 shows 进行中. Once the reload returns clockInStatus 1, it shows
        // 已结束.
        assertEquals("进行中", (screen.binding.recyclerView.row(0) as MyPlanCell).binding.stateTextView.text.toString())

        server.reply(listPath, """{"list":[{"id":1,"planContent":"每天背50个单词","clockInStatus":1}]}""")
        AppApplication.lastClickTime = 0
        (screen.binding.recyclerView.row(0) as MyPlanCell).binding.stateTextView.performClick()
        await { (screen.binding.recyclerView.row(0) as MyPlanCell).binding.stateTextView.text == "已结束" }
        val body = server.sent("/hcp/user/expsp/update").single().body.readUtf8()
        // Clocking in sends clockInStatus 1 through the update endpoint.
        assertTrue(body, body.contains("\"clockInStatus\":1"))
    }

    @Test
    fun aBlankPlanIsRefusedAndAFailedAddKeepsTheText() {
        logIn()
        val screen = open(MyPlanActivity::class.java)
        // No list reply is registered here, and the test waits for the screen's error toast. The
        // blank-plan check that follows therefore reads its own toast and not this one.
        await { lastToast() == "服务器请求错误~" }
        // A single space counts as blank. A toast is shown and no add request is sent.
        add(screen, " ")
        assertEquals("请输入学习计划内容", lastToast())
        assertTrue(server.sent("/hcp/user/expsp/add").isEmpty())

        // With a 500 error, the toast shows the server's message, and the typed text stays in the
        // field.
        server.replyError("/hcp/user/expsp/add", 500, "计划数量已达上限")
        add(screen, "多写作文")
        await { lastToast() == "计划数量已达上限" }
        assertEquals("多写作文", screen.binding.planEditText.text.toString())
    }
}
