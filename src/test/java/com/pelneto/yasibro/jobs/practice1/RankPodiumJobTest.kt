/*
 * Checks how the likes ranking splits one server reply: ranks 1 to 3 fill the three podium views
 * in order, the remaining row goes to the list, and the user's own entry shows below.
 */
package com.pelneto.yasibro.jobs.practice1

import android.content.Intent
import android.view.View
import com.pelneto.yasibro.modules.practice.rank.controllers.RankActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class RankPodiumJobTest : PracticeJobs() {

    private val zanPath = "/hcp/studyCenter/ranking/getOralPraiseRankingList"

    /** The likes ranking (RankRoute(0)) as the server sends it: the first three on the podium, the rest in the list. */
    @Test
    fun theFirstThreeStandOnThePodiumAndTheRestInTheList() {
        logInUser()
        // Four rows: A, B and C for the podium, D for the list.
        server.reply(zanPath, """{"studyRankingSimpleVO":{"ranking":8,"userName":"Tester","extraNumber":12},
            "studyRankingSimpleVOList":[{"ranking":1,"userName":"A","extraNumber":90},{"ranking":2,"userName":"B","extraNumber":80},
            {"ranking":3,"userName":"C","extraNumber":70},{"ranking":4,"userName":"D","extraNumber":60}]}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), RankActivity::class.java).putExtra("tabIndex", 0)
        val page = open(RankActivity::class.java, intent).zanFragment
        // An item count of 1 shows the first three rows were taken out of the list.
        await { page.isResumed && page.binding.recyclerView.adapter?.itemCount == 1 }
        val podium = listOf(page.binding.rankTop1View, page.binding.rankTop2View, page.binding.rankTop3View)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), podium.map { it.visibility })
        assertEquals(listOf("A", "B", "C"), podium.map { it.binding.nameTextView.text.toString() })
        // The podium's count text is the row's extraNumber, 90 for rank 1.
        assertEquals("90", page.binding.rankTop1View.binding.countTextView.text.toString())
        assertEquals("Tester", page.binding.myRankItemCell.binding.usernameTextView.text.toString())
    }
}
