/*
 * Tests the notes screens against the stubbed server. The first test checks that a blank search is
 * refused. The second checks that a refresh after a load-more replaces the list instead of
 * appending to it. The third checks that both note pages still ask for their own module after the
 * activity is recreated.
 */
package com.pelneto.yasibro.jobs.me

import android.os.Looper
import android.view.inputmethod.EditorInfo
import app.notes.ui.NoteListFragment
import com.pelneto.yasibro.modules.me.my_note.controllers.MyNoteActivity
import com.pelneto.yasibro.modules.me.my_note.controllers.MyNoteSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.Robolectric

class MyNoteJobTest : MeJobTest() {

    /**
     * Types the query and fires the keyboard's search action. It then advances the main looper
     * twenty times by 100 ms, which is 2 s of virtual time, so the refresh animation ends and the
     * load runs.
     */
    private fun search(screen: MyNoteSearchActivity, text: String) {
        screen.binding.searchEditText.setText(text)
        screen.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The list's pull-to-refresh runs its animation before it loads.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    @Test
    fun aBlankSearchIsRefused() {
        logIn()
        val screen = open(MyNoteSearchActivity::class.java)
        // Two spaces count as blank. The screen shows a toast, and no search request is sent.
        search(screen, "  ")
        assertEquals("请输入搜索关键词", lastToast())
        assertTrue(server.sent("/hcp/studyCenter/notebook/searchPage").isEmpty())
    }

    /** A pull-down after a load-more asks for page 1 again and shows it alone, not after the pages already shown. */
    @Test
    fun refreshAfterLoadMoreShowsPageOneAlone() {
        logIn()
        val path = "/hcp/studyCenter/notebook/userNotebookPage"
        server.reply(path, """{"list":[{"notebookId":1,"noteContent":"A"}]}""")
        val screen = open(MyNoteActivity::class.java)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<NoteListFragment>().first()
        await { page.binding.recyclerView.adapter?.itemCount == 1 }
        server.reply(path, """{"list":[{"notebookId":2,"noteContent":"B"}]}""")
        // The reply is now note B, so a load-more that appends brings the list to two items.
        app.callback4.CallbackDispatcher(page, 21).onLoadMore(page.binding.smartRefreshLayout) // the list's pull-up
        await { page.binding.recyclerView.adapter?.itemCount == 2 }
        server.reply(path, """{"list":[{"notebookId":1,"noteContent":"A"}]}""")
        page.viewModel.loadNotes() // what the list's pull-down runs
        // With appending, the count would reach 3. The wait requires the last request to ask for
        // curPage 1 and the list to hold one item, so page one must replace what was shown.
        await { server.sent(path).last().requestUrl?.queryParameter("curPage") == "1" && page.binding.recyclerView.adapter?.itemCount == 1 }
    }

    /** Rebuilt after a rotation, the oral and writing pages still ask for their own notes. */
    @Test
    fun bothNotePagesKeepTheirModuleAfterARotation() {
        logIn()
        val path = "/hcp/studyCenter/notebook/userNotebookPage"
        // The activity is built through Robolectric rather than `open`, so the controller can
        // recreate it and tear it down. Its two note pages send one list request each.
        val screen = Robolectric.buildActivity(MyNoteActivity::class.java).setup()
        await { server.sent(path).size == 2 }
        screen.recreate()
        await { server.sent(path).size == 4 }
        // `drop(2)` keeps only the requests made after recreation. Both module values, 0 and 1,
        // must appear among them.
        assertEquals(setOf("0", "1"), server.sent(path).drop(2).map { it.requestUrl?.queryParameter("noteModule") }.toSet())
        screen.pause().stop().destroy()
    }
}
