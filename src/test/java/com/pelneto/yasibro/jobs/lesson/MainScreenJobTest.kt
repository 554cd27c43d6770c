/*
 * Opens MainActivity the ways the splash screen and other routes do, and checks which tab page
 * shows first and how a rebuild from saved state finds its pages by tag. It also checks the me
 * tab's unread badge, the exam circle tab's tip and oral memories, the splash advert's countdown,
 * and the home page's module rows. Each case starts MainActivity with a tabIndex extra, through
 * openMain or a Robolectric controller. Server stubs decide which home modules and lists appear,
 * and rows and boundRow read the bound cells.
 */
package com.pelneto.yasibro.jobs.lesson

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.galnovel.listeners.VelviViaFragment
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.main.MainActivity
import com.pelneto.yasibro.modules.main.controllers.SplashActivity
import home.live.BannerCell
import home.live.HomeLiveCellView
import home.live.HotspotCell
import home.live.HotspotItemCell
import home.live.LiveItemCellView
import home.live.LorleVanCell
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The tabbed home as the splash screen and the other routes open it: a page shows before any tap. */
class MainScreenJobTest : LessonJobs() {

    /**
     * A tabIndex of -1 opens the home tab at position 0; 2 opens the lesson tab.
     */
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
        // Opening straight on the lesson tab never adds the home page.
        assertTrue(!lessons.homeFragment.isAdded)
        assertEquals(2, lessons.binding.mainTabLayout.selectedTabPosition)
    }

    /** Main rebuilt from its saved state finds its pages under their tags: opening another tab hides the restored page (MainActivity's mend). */
    @Test
    fun aRestoredMainHidesItsRestoredPageWhenAnotherTabOpens() {
        // The controller is built directly so the test can call recreate on it.
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("tabIndex", -1)).setup()
        try {
            // recreate destroys the activity and rebuilds it from its saved state, so the
            // fragments come back under their tags.
            controller.recreate()
            val main = controller.get()
            // Position 4 is the me tab.
            main.binding.mainTabLayout.getTabAt(4)!!.select()
            await { main.supportFragmentManager.findFragmentByTag("meTabFragment")?.isHidden == false }
            assertTrue(main.supportFragmentManager.findFragmentByTag("homeTabFragment")!!.isHidden)
        } finally {
            // Tears the controller down even when an assertion fails.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theMeTabShowsTheUnreadMessageCountCappedAt99() {
        logIn()
        // A count of 150 should show as the cap.
        server.reply("/hcp/base/messageCenter/totalNum", "150")
        val main = openMain(-1)
        val badge = main.binding.mainTabLayout.getTabAt(4)!!.customView!!.findViewById<TextView>(R.id.numberTextView)
        await { badge.visibility == View.VISIBLE }
        assertEquals("99", badge.text.toString())
    }

    /**
     * Returns the fragment itself if it is a VelviViaFragment; otherwise it searches the child
     * fragments depth-first and takes the first match.
     */
    private fun oralMemories(fragment: Fragment): VelviViaFragment? = fragment as? VelviViaFragment
        ?: fragment.childFragmentManager.fragments.firstNotNullOfOrNull { oralMemories(it) }

    @Test
    fun theExamCircleTabOpensOnTheOralMemories() {
        // No logIn: the circle tab and its tip load for a logged-out user.
        server.reply("/hcp/base/oralMemory/oralMemoryListV3", """{"total":1,"list":[{"velviViaId":7,"part1":"Hometown"}]}""")
        server.reply("/hcp/base/advert/getTips/1", """{"showText":"New oral memories","type":1}""")
        val main = openMain(-1)
        // the circle tab's tip shows its words over the tabs until the circle tab is opened
        await { main.binding.tipsLinearLayout.visibility == View.VISIBLE && main.binding.tipsTextVIew.text.toString() == "New oral memories" }
        // Position 1 is the exam circle tab.
        main.binding.mainTabLayout.getTabAt(1)!!.select()
        await { oralMemories(main.galnoVelFragment)?.binding?.recyclerView?.adapter?.itemCount == 1 }
        // Opening the circle tab hides the tip.
        assertTrue(main.galnoVelFragment.isAdded && !main.galnoVelFragment.isHidden && main.binding.tipsLinearLayout.visibility == View.GONE)
    }

    @Test
    fun aSplashAdvertShowsItsPictureCountsDownAndOpensMain() {
        logIn()
        // A 4×4 PNG on disk lets the advert picture load from a local path, without the network.
        // The file is removed when the JVM exits.
        val picture = File.createTempFile("advert", ".png").apply { deleteOnExit() }
        ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", picture)
        server.reply("/hcp/base/advert/listV2", """[{"advertName":"Summer class","picUrl":"${picture.path}","redirectType":0}]""")
        val splash = open(SplashActivity::class.java)
        // The countdown label only shows once the advert is up.
        await { splash.binding.timeLeftTextView.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, splash.binding.advertConstraintLayout.visibility)
        assertNotNull(splash.binding.adImageView.drawable)
        await { splash.binding.timeLeftTextView.text.toString() == "2s关闭" }
        // While the countdown is still running, nothing has been started yet.
        assertEquals(null, nextStarted())
        // When the countdown ends, the splash screen starts MainActivity.
        await { nextStarted()?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun theHomePageShowsTheHotTopicsAndTodaysPublicClasses() {
        logIn()
        // Module types 8 and 9 give the hot-topics row and the public-classes row, in that order.
        server.reply("/hcp/base/home/v1/getModuleList", """[{"moduleType":8},{"moduleType":9}]""")
        // Empty answers for the home page's other requests keep their rows empty.
        for (path in listOf("recommend", "kingKong", "v1/practiceDataV1")) server.reply("/hcp/base/home/$path", "[]")
        server.reply("/hcp/base/advert/listV2", "[]")
        server.reply("/hcp/user/wish/wishList", "{}")
        server.reply("/hcp/base/home/v1/getHomework", "{}")
        // The begin and end times lie far in the future, so both lessons stay upcoming whatever
        // day the test runs.
        server.reply("/hcp/base/public-classes/v1/home-recommend2", """{"classes":[
            {"lessonId":5,"lessonName":"Part 2 in 10 minutes","teacherName":"Amy","lessonBeginTime":"2099-01-02T19:00:00.000+0800","lessonEndTime":"2099-01-02T20:00:00.000+0800"},
            {"lessonId":6,"lessonName":"Reading speed","teacherName":"Ben","lessonBeginTime":"2099-01-03T19:00:00.000+0800","lessonEndTime":"2099-01-03T20:00:00.000+0800"}]}""")
        server.reply("/hcp/base/sysHotInfoConfig/list/2", """[{"title":"Test dates out"},{"title":"New topics"}]""")
        val home = openMain(-1).homeFragment.binding.recyclerView
        // the hot topics follow the greeting
        await { home.adapter?.itemCount == 2 && (boundRow(home, 0) as HotspotCell).binding.recycler.adapter?.itemCount == 3 }
        val hot = (boundRow(home, 0) as HotspotCell).binding.recycler
        assertEquals(listOf("Test dates out", "New topics"), (1..2).map { (boundRow(hot, it) as HotspotItemCell).binding.titleTextView.text.toString() })

        val lessons = rows((boundRow(home, 1) as HomeLiveCellView).binding.recyclerView, 2).map { (it as LiveItemCellView).binding }
        assertEquals(listOf("Part 2 in 10 minutes", "Reading speed"), lessons.map { it.lessonTitleTextView.text.toString() })
        // The description starts with the teacher's name and " | ".
        assertTrue(lessons[1].descTextView.text.toString(), lessons[1].descTextView.text.startsWith("Ben | "))
    }

    /** The home page's advert banner and wish pool take room on the screen: the first picture and the wishes are laid out. */
    @Test
    fun theHomeBannerAndWishPoolLayTheirRowsOut() {
        logIn()
        // Module types 1 and 4 give the advert banner row and the wish-pool row.
        server.reply("/hcp/base/home/v1/getModuleList", """[{"moduleType":1},{"moduleType":4}]""")
        server.reply("/hcp/base/home/recommend", """[{"advertName":"Winter camp"}]""")
        for (path in listOf("kingKong", "v1/practiceDataV1")) server.reply("/hcp/base/home/$path", "[]")
        server.reply("/hcp/base/advert/listV2", "[]")
        server.reply("/hcp/user/wish/wishList", """{"wishVOList":[{"wishId":"w1","content":"Band 7"},{"wishId":"w2","content":"Band 8"}]}""")
        server.reply("/hcp/base/home/v1/getHomework", "{}")
        server.reply("/hcp/base/public-classes/v1/home-recommend2", "{}")
        val home = openMain(-1).homeFragment.binding.recyclerView
        // Uses getChildAt, which reads views actually on screen, and waits for a height above 0.
        // This proves the rows were laid out, not just bound.
        await { ((home.getChildAt(0) as? BannerCell)?.binding?.banner?.viewPager2?.getChildAt(0) as? androidx.recyclerview.widget.RecyclerView)?.getChildAt(0)?.height ?: 0 > 0 }
        await { (home.getChildAt(1) as? LorleVanCell)?.binding?.recyclerView?.getChildAt(0)?.height ?: 0 > 0 }
    }
}
