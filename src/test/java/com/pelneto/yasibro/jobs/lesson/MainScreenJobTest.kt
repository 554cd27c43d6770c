package com.pelneto.yasibro.jobs.lesson

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.galnovel.listeners.VelviViaFragment
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The tabbed home as the splash screen and the other routes open it: a page shows before any tap. */
class MainScreenJobTest : LessonJobs() {

    private fun openMain(tabIndex: Int) =
        open(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tabIndex", tabIndex))

    @Test
    fun mainOpensOnTheHomePageOrOnTheTabItsRouteNames() {
        // the splash screen's route: no particular tab
        val main = openMain(-1)
        assertTrue(main.homeFragment.isAdded && !main.homeFragment.isHidden)
        assertEquals(0, main.binding.mainTabLayout.selectedTabPosition)

        // a lesson notice's route: the lesson tab
        val lessons = openMain(2)
        assertTrue(lessons.lessonFragment.isAdded && !lessons.lessonFragment.isHidden)
        assertTrue(!lessons.homeFragment.isAdded)
        assertEquals(2, lessons.binding.mainTabLayout.selectedTabPosition)
    }

    @Test
    fun theMeTabShowsTheUnreadMessageCountCappedAt99() {
        logIn()
        server.reply("/hcp/base/messageCenter/totalNum", "150")
        val main = openMain(-1)
        val badge = main.binding.mainTabLayout.getTabAt(4)!!.customView!!.findViewById<TextView>(R.id.numberTextView)
        await { badge.visibility == View.VISIBLE }
        assertEquals("99", badge.text.toString())
    }

    private fun oralMemories(fragment: Fragment): VelviViaFragment? = fragment as? VelviViaFragment
        ?: fragment.childFragmentManager.fragments.firstNotNullOfOrNull { oralMemories(it) }

    @Test
    fun theExamCircleTabOpensOnTheOralMemories() {
        server.reply("/hcp/base/oralMemory/oralMemoryListV3", """{"total":1,"list":[{"velviViaId":7,"part1":"Hometown"}]}""")
        val main = openMain(-1)
        main.binding.mainTabLayout.getTabAt(1)!!.select()
        await { oralMemories(main.galnoVelFragment)?.binding?.recyclerView?.adapter?.itemCount == 1 }
        assertTrue(main.galnoVelFragment.isAdded && !main.galnoVelFragment.isHidden)
    }
}
