/*
 * Drives the VIP video screens through their lists and players. The home pages are built from
 * dictionary and list replies. On the detail screens a row tap fetches a video url and loads it,
 * and the sort toggle reverses the list. tap and intent cut down repeated steps, and
 * assertControlsWork checks the speed list and the play button on any HCPVideoPlayerView once a
 * video is loaded.
 */
package com.pelneto.yasibro.jobs.me

import android.content.Intent
import android.view.View
import app.config.SystemPrefs
import app.belledor.BelleDorDetailCellView
import app.belledor.BelleDorItemCellView
import app.dispatch6.BelleDorListFragment
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.component.video_player.FullScreenVideoPlayActivity
import com.pelneto.yasibro.modules.component.video_player.HCPVideoPlayerView
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.modules.vip_right.oral_video.controllers.BelleDorActivity
import com.pelneto.yasibro.modules.vip_right.oral_video.controllers.BelleDorDetailActivity
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorSortType
import com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers.BrariRelDetailActivity
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelSortType
import com.pelneto.yasibro.modules.vip_right.vip_lesson.models.BrariRelType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import vip.lesson.cell.BrariRelDetailCellView
import vip.lesson.cell.BrariRelCellView
import app.brarirel.BrariRelItemFragment
import com.pelneto.yasibro.modules.vip_right.vip_lesson.controllers.BrariRelActivity

/** The VIP video screens: the oral video detail, the VIP lesson detail and the full-screen player. */
class VipVideoJobTest : MeJobTest() {

    /**
     * Zeroes lastClickTime right before every click, the order that all taps in these tests keep.
     */
    private fun tap(view: View) {
        AppApplication.lastClickTime = 0
        view.performClick()
    }

    /**
     * Builds a bare explicit intent for type on the test application; callers add the extras.
     */
    private fun <T> intent(type: Class<T>) = Intent(RuntimeEnvironment.getApplication(), type)

    /** The player's own controls: the speed button opens the six speeds, play starts the video. */
    private fun assertControlsWork(player: HCPVideoPlayerView) {
        tap(player.speedTextView)
        assertEquals(View.VISIBLE, player.binding.speedRecyclerView.visibility)
        assertEquals(6, player.binding.speedRecyclerView.adapter!!.itemCount)
        // Callers must reach this check with the video not yet playing, or the false check fails.
        assertFalse(player.player.playWhenReady)
        tap(player.playImageView)
        assertTrue(player.player.playWhenReady)
    }

    @Test
    fun theFullScreenPlayerLoadsTheVideoWithItsControls() {
        logIn()
        val screen = open(FullScreenVideoPlayActivity::class.java,
            intent(FullScreenVideoPlayActivity::class.java).putExtra("url", "https://cdn.test/v1.mp4"))
        // The url extra is loaded as the player's single media item.
        assertEquals(1, screen.binding.videoPlayerView.player.mediaItemCount)
        assertControlsWork(screen.binding.videoPlayerView)
    }

    /** The oral video home shows the title and description its page config dictionary holds. */
    @Test
    fun theOralVideoHomeShowsItsConfiguredTitleAndDescription() {
        logIn()
        server.reply("/hcp/base/base/dict/belleDorPageConfig",
            """[{"key":"title","value":"口语范例视频"},{"key":"desc","value":"每周更新"}]""")
        // The first tab asks belleDorList/all/0, and its one item is the row checked below.
        server.reply("/hcp/qsBank/belleDor/belleDorList/all/0", """[{"id":4,"oralTopicName":"A gift"}]""")
        val screen = open(BelleDorActivity::class.java)
        // The title taken from the config entry keyed "title" marks the dictionary reply as
        // applied.
        await { screen.binding.titleTextView.text.toString() == "口语范例视频" }
        assertEquals("每周更新", screen.binding.descTextView.text.toString())
        // The first tab's row shows its video's topic.
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<BelleDorListFragment>().first()
        await { tab.binding?.recyclerView?.adapter?.itemCount == 1 }
        assertEquals("A gift", (tab.binding!!.recyclerView.row(0) as BelleDorItemCellView).binding.titleTextView.text.toString())
    }

    /** The VIP lessons home lists the lessons of its first tab (oral), each row showing its lesson's title. */
    @Test
    fun theVipLessonsHomeListsTheOralLessons() {
        logIn()
        // The oral tab requests memberLessonList/1/0.
        server.reply("/hcp/base/sysExtensionLesson/memberLessonList/1/0", """{"lessionCount":1,"list":[{"title":"Part 1 basics"}]}""")
        val screen = open(BrariRelActivity::class.java)
        // Tabs are told apart by lessonType, not by their position.
        val tab = screen.supportFragmentManager.fragments.filterIsInstance<BrariRelItemFragment>().first { it.lessonType == BrariRelType.oral }
        await { tab.binding?.recyclerView?.adapter?.itemCount == 1 }
        assertEquals("Part 1 basics", (tab.binding!!.recyclerView.row(0) as BrariRelCellView).binding.titleTextView.text.toString())
    }

    /** A VIP lessons tab whose lessons are gone on reload shows an empty list. */
    @Test
    fun aVipLessonsTabReloadedEmptyShowsNoLessons() {
        logIn()
        server.reply("/hcp/base/sysExtensionLesson/memberLessonList/1/0", """{"lessionCount":1,"list":[{"title":"Part 1 basics"}]}""")
        val tab = open(BrariRelActivity::class.java).supportFragmentManager.fragments.filterIsInstance<BrariRelItemFragment>().first { it.lessonType == BrariRelType.oral }
        await { tab.binding?.recyclerView?.adapter?.itemCount == 1 }
        // The same path now answers with an empty page, so the reload must replace the list rather
        // than add to it.
        server.reply("/hcp/base/sysExtensionLesson/memberLessonList/1/0", """{"lessionCount":0,"list":[]}""")
        tab.viewModel.loadLessons() // what the tab's pull-down and resume run
        // The count label shows lessionCount followed by 课时, so 0课时 marks the empty reply as
        // applied.
        await { tab.binding!!.lessonCountTextView.text == "0课时" }
        assertEquals(0, tab.binding!!.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun watchAnOralVideoOfACatalogInTheChosenOrder() {
        logIn()
        // The screen asks belleDorList/3/1 for the extras below: catalog event and sort inverted.
        server.reply("/hcp/qsBank/belleDor/belleDorList/3/1", """[{"id":4,"oralTopicName":"A gift"},{"id":5,"oralTopicName":"A park"}]""")
        // Only id 4, the row tapped below, has a url reply.
        server.reply("/hcp/qsBank/belleDor/getUrl/4", "\"https://cdn.test/b4.mp4\"")
        val screen = open(BelleDorDetailActivity::class.java, intent(BelleDorDetailActivity::class.java).putExtra("id", 2)
            .putExtra("catalog", OralTopCatalog.event).putExtra("sortType", BelleDorSortType.inverted))
        await { screen.binding.recyclerView.adapter!!.itemCount == 2 }
        val first = screen.binding.recyclerView.row(0) as BelleDorDetailCellView
        assertEquals("A gift", first.binding.titleTextView.text.toString())

        // Tapping the row fetches getUrl/4 and loads its answer into the player.
        tap(first)
        // A media item count of 1 shows that the getUrl answer reached the player.
        await { screen.binding.videoPlayerView.player.mediaItemCount == 1 }
        assertEquals("A gift", screen.binding.titleTextView.text.toString())
        // Rotation 180 shows the inverted order the screen opened with. A tap turns it to 0 and
        // reverses the list, so ids 4, 5 become 5, 4.
        assertEquals(180f, screen.binding.sortImageView.rotation)
        tap(screen.binding.sortImageView)
        assertEquals(0f, screen.binding.sortImageView.rotation)
        assertEquals(listOf(5, 4), screen.vm.list.value!!.map { it.id })
        // This runs last, after sorting, while the video is still paused.
        assertControlsWork(screen.binding.videoPlayerView)
    }

    @Test
    fun theVipLessonDetailShowsItsLessonPlaysOneAndSortsTheList() {
        logIn()
        server.reply("/hcp/base/sysExtensionLesson/memberLessonList/2/0",
            """{"lessionCount":1,"list":[{"id":8,"title":"Map labelling","ifPay":0}]}""")
        server.reply("/hcp/base/sysExtensionLesson/getUrl/8", "\"https://cdn.test/l8.mp4\"")
        // With type listen, the screen asks memberLessonList/2/0.
        val screen = open(BrariRelDetailActivity::class.java, intent(BrariRelDetailActivity::class.java).putExtra("id", 5)
            .putExtra("type", BrariRelType.listen).putExtra("sortType", BrariRelSortType.positive))
        await { screen.binding.lessonCountTextView.text.toString() == "1课时" }
        // Saved after the list shows but before the tap, under brariRelVideoLastPosition plus
        // lesson id 8, so loading lesson 8 starts at 5000 ms.
        SystemPrefs.editor.putLong("brariRelVideoLastPosition8", 5000L).commit() // left at 0:05 last time

        val lesson = screen.binding.recyclerView.row(0) as BrariRelDetailCellView
        assertEquals("Map labelling", lesson.binding.titleTextView.text.toString())
        tap(lesson)
        // The title changes on the tap itself, before the url answer loads the video.
        assertEquals("Map labelling", screen.binding.titleTextView.text.toString())
        await { screen.binding.videoPlayerView.player.mediaItemCount == 1 }
        // on mobile data (the test's network) the lesson waits for play, at the place it was left
        assertEquals(5000L, screen.binding.videoPlayerView.player.currentPosition)

        tap(screen.binding.sortImageView)
        // A tap turns positive into inverted, and the single lesson keeps the list [8] either way.
        assertEquals(BrariRelSortType.inverted, screen.viewModel.sortType.value)
        assertEquals(listOf(8), screen.viewModel.list.value!!.map { it.id })
        assertControlsWork(screen.binding.videoPlayerView)
    }
}
