package com.pelneto.yasibro.jobs.circle

import androidx.appcompat.app.AppCompatActivity
import app.event.handlers.WrittenMemoryState
import app.galnovel.listeners.PaperMemoryFragment
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryActivity
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The written (paper / computer) memories pages of the exam circle's memory tab. */
class MemoryListJobTest : CircleJobTest() {

    @After
    fun clearDraft() = WrittenMemoryState.reset()

    private fun openList(type: ExamType): PaperMemoryFragment {
        server.reply("/hcp/base/examMemory/examMemoryListAllV2",
            """{"total":2,"list":[{"id":1,"examType":${type.value}},{"id":2,"examType":${type.value}}]}""")
        val host = open(AppCompatActivity::class.java)
        val page = PaperMemoryFragment().apply { examType = type }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun browseComputerExamMemoriesAndGoPublishOne() {
        logIn()
        val page = openList(ExamType.computer)
        await { page.binding.recyclerView.adapter?.itemCount == 2 }
        val body = server.sent("/hcp/base/examMemory/examMemoryListAllV2").single().body.readUtf8()
        assertTrue(body, body.contains("\"examType\":1") && body.contains("\"curPage\":1"))

        click(page.binding.publishImageView)
        assertEquals(SydeNoMemoryActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("the draft starts with the page's exam type", ExamType.computer, WrittenMemoryState.examType)
    }

    @Test
    fun aGuestWhoTapsPublishIsAskedToLogIn() {
        val page = openList(ExamType.pager)
        click(page.binding.publishImageView)
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }
}
