package com.pelneto.yasibro.jobs.lesson

import android.content.Intent
import android.view.View
import android.widget.TextView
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
}
