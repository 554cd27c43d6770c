/*
 * Opens the ranking screen on its likes tab with one server reply and checks the list, the user's
 * own rank and the period switch. A second test checks that the "tabIndex" extra chooses the
 * starting page and tab.
 */
package com.pelneto.yasibro.jobs.practice1

import android.content.Intent
import com.pelneto.yasibro.modules.practice.rank.controllers.RankActivity
import com.pelneto.yasibro.modules.practice.rank.views.RankItemCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class RankJobTest : PracticeJobs() {

    /**
     * Every request to this endpoint is recorded, and the test reads rankingType from each one's
     * query.
     */
    private val zanPath = "/hcp/studyCenter/ranking/getOralPraiseRankingList"

    /** The oral page's RankRoute(0): the likes ranking, my own rank, then the period switch. */
    @Test
    fun rankShowsTheListAndMyRankAndSwitchesThePeriod() {
        logInUser()
        // Four ranked users plus the user's own rank of 120.
        server.reply(zanPath, """{"studyRankingSimpleVO":{"ranking":120,"userName":"Tester","extraNumber":7},
            "studyRankingSimpleVOList":[{"ranking":1,"userName":"A","extraNumber":90},{"ranking":2,"userName":"B","extraNumber":80},
            {"ranking":3,"userName":"C","extraNumber":70},{"ranking":4,"userName":"D","extraNumber":30}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), RankActivity::class.java).putExtra("tabIndex", 0)
        val screen = open(RankActivity::class.java, intent)
        val page = screen.zanFragment
        // Four rows arrive but the adapter holds one, because the first three go to the podium.
        await { page.isResumed && page.binding.recyclerView.adapter?.itemCount == 1 }
        val list = page.binding.recyclerView
        // A manual measure and layout at 1000 by 2000 gives the list a child view to read.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0) as RankItemCell
        assertEquals("D", row.binding.usernameTextView.text.toString())
        assertEquals("30", row.binding.countTextView.text.toString())
        // my own rank, shown below the list; ranks above 99 show as 99+
        assertTrue(page.binding.myFrameLayout.isShown)
        // A rank of 120 is above 99, so it shows as "99+".
        assertEquals("99+", page.binding.myRankItemCell.binding.indexTextView.text.toString())
        assertEquals("Tester", page.binding.myRankItemCell.binding.usernameTextView.text.toString())
        // The first request asks for rankingType 0.
        assertEquals("0", server.sent(zanPath).single().requestUrl?.queryParameter("rankingType"))

        // Tapping the date label switches the period. This sends a second request with rankingType
        // 1 and relabels the view.
        page.binding.dateTextView.performClick()
        await { server.sent(zanPath).size == 2 }
        assertEquals("近七日排行", page.binding.dateTextView.text.toString())
        assertEquals("1", server.sent(zanPath)[1].requestUrl?.queryParameter("rankingType"))
    }

    /** Opened from the listening page (RankRoute(2)) the ranking starts on the answer tab. */
    @Test
    fun rankOpensOnTheTabTheRouteAsksFor() {
        // No login or reply is needed here: only the pager item and the selected tab are checked.
        val intent = Intent(RuntimeEnvironment.getApplication(), RankActivity::class.java).putExtra("tabIndex", 2)
        val screen = open(RankActivity::class.java, intent)
        assertEquals(2, screen.binding.viewPager.currentItem)
        assertEquals(2, screen.binding.tabLayout.binding.tabLayout.selectedTabPosition)
    }
}
