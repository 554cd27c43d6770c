package com.pelneto.yasibro.jobs.lesson

import android.view.View
import android.view.inputmethod.EditorInfo
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.pelneto.yasibro.modules.home.search.controllers.HomeSearchActivity
import home.search.view.SearchTweetFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The search's result tabs: a tab first shown after a search loads that search's results. */
class SearchTabsJobTest : LessonJobs() {

    private val articlesPath = "/hcp/base/information/appSearch"

    // The search keyword is an app-wide subject that outlives a test: each test starts as a fresh app does.
    @org.junit.Before
    fun freshKeyword() = HomeSearchActivity.searchKeyword.onNext("")

    @Test
    fun theArticlesTabShowsTheSearchedArticlesOnItsFirstVisit() {
        server.reply(articlesPath, """{"total":1,"list":[{"title":"A band 7 essay"}]}""")
        val screen = open(HomeSearchActivity::class.java)
        screen.binding.searchEditText.setText("band 7")
        screen.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        (screen.binding.tabLayout.binding as HcpTabLayoutBinding).tabLayout.getTabAt(1)!!.select()

        val articles = screen.sections[1] as SearchTweetFragment
        await { articles.isResumed && articles.binding.recyclerView.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, articles.binding.recyclerView.visibility)
        assertEquals(1, server.sent(articlesPath).size)
    }
}
