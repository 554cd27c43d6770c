/*
 * Hosts the memory list fragments in a bare AppCompatActivity, or opens the same-session screen,
 * on queued list answers. The tests check rows, request bodies, the publish button and paging. The
 * pull tests call the list's listeners directly and count items: every page answer brings the same
 * list, so the item count shows how many pages are loaded. WrittenMemoryState is reset after each
 * test, because the publish test leaves an exam type in it.
 */
package com.pelneto.yasibro.jobs.circle

import account.AppNotificationManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.event.handlers.WrittenMemoryState
import app.galnovel.listeners.PaperMemoryFragment
import app.dispatch3.PaperMemoryUserCell
import app.galnovel.listeners.VelviViaFragment
import app.callbacks.SwitchCallback
import app.dispatch2.CallbackDispatcher
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.SameCityMemoryActivity
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryActivity
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.pri.common.managers.CommentSuccess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The memories pages of the exam circle's memory tab (oral, written: paper / computer) and a session's memories. */
class MemoryListJobTest : CircleJobTest() {

    @After
    fun clearDraft() = WrittenMemoryState.reset()

    /**
     * Both memories get the page's exam type value; only memory 1 has a comment count and a task2
     * text. commitNow adds the fragment at once, so its views exist when this returns.
     */
    private fun openList(type: ExamType): PaperMemoryFragment {
        server.reply("/hcp/base/examMemory/examMemoryListAllV2",
            """{"total":2,"list":[{"memoryId":1,"commentCount":"4","examType":${type.value},"taskList":[{"partType":"task2","content":"Cities grow"}]},{"memoryId":2,"examType":${type.value}}]}""")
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
        // ExamType.computer is sent as examType 1, starting at page 1.
        assertTrue(body, body.contains("\"examType\":1") && body.contains("\"curPage\":1"))
        val row = boundRow(page.binding.recyclerView, 0)
        assertEquals("a row shows its memory", "Cities grow", (row as PaperMemoryUserCell).binding.task2TextView.text.toString())

        click(page.binding.publishImageView)
        // Publish opens the written-memory publisher and stores computer as the draft's exam type.
        assertEquals(SydeNoMemoryActivity::class.java.name, nextStarted()?.component?.className)
        assertEquals("the draft starts with the page's exam type", ExamType.computer, WrittenMemoryState.examType)
    }

    /** A comment on one memory counts on that memory's row alone. */
    @Test
    fun aCommentOnAMemoryCountsOnItsOwnRowAlone() {
        val list = openList(ExamType.computer).binding.recyclerView
        await { list.adapter?.itemCount == 2 && list.childCount > 0 }
        // the list lays out row 0 itself; a second cell for it would count the comment twice
        val rows = listOf(list.getChildAt(0), boundRow(list, 1)).map { it as PaperMemoryUserCell }
        // A comment success for memory "1" raises row 0 from 4 to 5; row 1, which has no count,
        // keeps its plain label.
        AppNotificationManager.commentSuccessSubject.onNext(CommentSuccess(CommentType.computerMemory, "1"))
        assertEquals(listOf("5", "评论"), rows.map { it.binding.commentTextView.text.toString() })
    }

    @Test
    fun aGuestWhoTapsPublishIsAskedToLogIn() {
        val page = openList(ExamType.pager)
        // A guest's tap on publish goes to login.
        click(page.binding.publishImageView)
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun sameSessionMemoriesListTheMemoriesOfThatExamDate() {
        server.reply("/hcp/base/examMemory/examMemoryListAllV2", """{"total":2,"list":[{"id":1},{"id":2}]}""")
        val screen = open(SameCityMemoryActivity::class.java, intent(SameCityMemoryActivity::class.java).putExtra("examDate", "2026-12-05"))
        await { screen.binding.recyclerView.adapter?.itemCount == 2 }
        val body = server.sent("/hcp/base/examMemory/examMemoryListAllV2").single().body.readUtf8()
        // The session screen filters by the examDate extra and starts at page 1.
        assertTrue(body, body.contains("\"examDate\":\"2026-12-05\"") && body.contains("\"curPage\":1"))
    }

    @Test
    fun inAQuestionSeasonChangeTheOralMemoriesPageShowsTheSeasonBadge() {
        server.reply("/hcp/base/oralMemory/oralMemoryListV3", """{"total":1,"list":[{"velviViaId":7}]}""")
        // The season-change config answers "1"; with it the badge shows, and the publish button is
        // hidden but keeps its space.
        server.reply("/hcp/base/base/config/changeQuestionSeason", "\"1\"")
        val host = open(AppCompatActivity::class.java)
        val page = VelviViaFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        await { page.binding!!.seasonChangeImageView.visibility == View.VISIBLE && page.binding!!.recyclerView.adapter?.itemCount == 1 }
        assertEquals(View.INVISIBLE, page.binding!!.publishImageView.visibility)
    }

    /** A pull-down on the oral memories after a pull-up shows page 1 alone again, not appended to pages 1 and 2. */
    @Test
    fun refreshingTheOralMemoriesAfterLoadingMoreStartsOverAtPageOne() {
        server.reply("/hcp/base/oralMemory/oralMemoryListV3", """{"total":3,"list":[{"velviViaId":7}]}""")
        val host = open(AppCompatActivity::class.java)
        val page = VelviViaFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.binding!!.recyclerView
        await { list.adapter?.itemCount == 1 }
        // With total 3 and one item per page, loading more brings the list to 2 rows.
        SwitchCallback(page, 14).onLoadMore(page.binding!!.smartRefreshLayout)
        await { list.adapter?.itemCount == 2 }
        CallbackDispatcher(page, 11).onRefresh(page.binding!!.smartRefreshLayout)
        // Waits for any change from 2, then requires exactly 1, so a refresh that appended (3
        // rows) fails the check instead of timing out.
        await { list.adapter?.itemCount != 2 }
        assertEquals("a refresh shows page 1 alone", 1, list.adapter?.itemCount)
    }

    /** The paper memories' loading view goes once the list arrives. */
    @Test
    fun theLoadingViewGoesOnceThePaperMemoriesArrive() {
        val page = openList(ExamType.pager)
        await { page.binding.recyclerView.adapter?.itemCount == 2 }
        // Once the rows are there, the loading view is gone rather than only hidden.
        assertEquals(View.GONE, page.binding.loadView.binding.root.visibility)
    }

    /** A pull-down on the paper memories after a pull-up ends its spinner, and the next pull-up asks for page 2 again. */
    @Test
    fun aPullDownOnThePaperMemoriesEndsAndPagesOnFromPageTwo() {
        val page = openList(ExamType.pager)
        val (list, layout) = page.binding.recyclerView to page.binding.smartRefreshLayout
        await { list.adapter?.itemCount == 2 }
        elrania.CallbackDispatcher(page, 14).onLoadMore(layout) // the list's pull-up
        await { list.adapter?.itemCount == 4 }
        var finished = 0
        // Counts the finish signals from the pull-down on.
        val watch = page.vm.smartRefreshFinish.subscribe { finished++ }
        app.callback4.CallbackDispatcher2(page, 12).onRefresh(layout) // its pull-down
        // The refresh replaces the 4 rows with page 1's 2 and signals once.
        await { list.adapter?.itemCount == 2 && finished == 1 }
        watch.dispose()
        elrania.CallbackDispatcher(page, 14).onLoadMore(layout)
        val path = "/hcp/base/examMemory/examMemoryListAllV2"
        // Four requests so far: the first page, page 2, the refresh's page 1, and this pull-up.
        // The fourth asks for page 2 again because the refresh reset the paging.
        await { server.sent(path).size == 4 }
        assertTrue(server.sent(path).last().body.readUtf8().contains("\"curPage\":2"))
    }
}
