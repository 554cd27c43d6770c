package com.pelneto.yasibro.jobs.me

import android.os.Looper
import android.view.inputmethod.EditorInfo
import com.pelneto.yasibro.modules.me.my_note.controllers.MyNoteSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class MyNoteJobTest : MeJobTest() {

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
        search(screen, "  ")
        assertEquals("请输入搜索关键词", lastToast())
        assertTrue(server.sent("/hcp/studyCenter/notebook/searchPage").isEmpty())
    }
}
