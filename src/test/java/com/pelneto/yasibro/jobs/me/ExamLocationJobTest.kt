/*
 * Exercises the exam-place chooser, its search screen and the add-place screen. Each chooser case
 * serves a city list from the examCity/list path and opens the chooser for all exam types from the
 * user-info entry. A search result is handed back through AppNotificationManager's
 * schoolSelectedSubject, and both screens close. The add-place screen posts the typed place and
 * stays open when the save fails.
 */
package com.pelneto.yasibro.jobs.me

import account.AppNotificationManager
import app.chooselocation.SchoolCell
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.choose_exam_location.controllers.AddWelneRaActivity
import com.pelneto.yasibro.modules.choose_exam_location.controllers.ChooseWelneRaActivity
import com.pelneto.yasibro.modules.choose_exam_location.controllers.SearchWelneRaActivity
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaExamType
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExamLocationJobTest : MeJobTest() {

    /**
     * Clears the click throttle before confirming, so back-to-back submits in one test both count.
     */
    private fun submit(screen: AddWelneRaActivity, place: String) {
        screen.binding.editText.setText(place)
        AppApplication.lastClickTime = 0
        screen.binding.confirmTextView.performClick()
    }

    /** The place chooser (the info screen's, every exam type) lays out the cities of all places in its column, which scrolls. */
    @Test
    fun theChooserListsTheCitiesOfEveryPlace() {
        logIn()
        server.reply("/hcp/base/examCity/list", """{"inlands":[{"cityId":1,"cityName":"北京","places":[{"placeId":12,"placeName":"北京外国语大学"}]}]}""")
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChooseWelneRaActivity::class.java)
            .putExtra("examType", ChooseWelneRaExamType.all).putExtra("from", ChooseWelneRaFrom.userInfo)
        val list = open(ChooseWelneRaActivity::class.java, intent).binding.allRecyclerView
        await { list.childCount == 1 }
        // A height above zero shows the list was laid out in its column rather than collapsed.
        assertTrue(list.height > 0)
    }

    /** The chooser's search lists the places of its lists whose name holds the typed part; a row chooses its place. */
    @Test
    fun searchingListsTheMatchingPlacesAndARowChoosesIt() {
        logIn()
        server.reply("/hcp/base/examCity/list", """{"inlands":[{"cityId":1,"cityName":"北京","places":[{"placeId":12,"placeName":"北京外国语大学"}]},
            {"cityId":2,"cityName":"上海","places":[{"placeId":13,"placeName":"上海外国语大学"}]}]}""")
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChooseWelneRaActivity::class.java)
            .putExtra("examType", ChooseWelneRaExamType.all).putExtra("from", ChooseWelneRaFrom.userInfo)
        val chooser = open(ChooseWelneRaActivity::class.java, intent)
        await { chooser.binding.hotSchoolRecyclerView.adapter!!.itemCount == 2 }
        chooser.binding.searchLinearLayout.performClick()
        val search = open(SearchWelneRaActivity::class.java, nextStarted())
        val list = search.binding.searchResultRecyclerView
        // Typing a part reruns the search; each adapter position is then bound as a SchoolCell so
        // its title can be read.
        val rows = { part: String -> search.binding.searchEditText.setText(part)
            (0 until list.adapter!!.itemCount).map { boundRow(list, it) as SchoolCell } }
        // The first city's name matches only its own place, the shared middle part matches both
        // places, and the third part matches neither, giving an empty list.
        assertEquals(listOf(listOf("北京外国语大学"), listOf("北京外国语大学", "上海外国语大学"), listOf()),
            listOf("北京", "外国语", "广州").map { part -> rows(part).map { it.binding.titleTextView.text.toString() } })
        // A test observer on the subject records the pair a row emits: the origin, and the chosen
        // place, here placeId 13 of the second city.
        val chosen = AppNotificationManager.schoolSelectedSubject.test()
        AppApplication.lastClickTime = 0
        rows("上海")[0].binding.root.performClick()
        assertEquals(ChooseWelneRaFrom.userInfo to 13, chosen.values().single().let { it.first to it.second.placeId })
        assertTrue(search.isFinishing && chooser.isFinishing)
        chosen.dispose()
    }

    /** Touching a side-bar letter whose city row is below the laid-out rows brings that row into the list. */
    @Test
    fun aSideBarLetterBringsItsCityIntoTheList() {
        logIn()
        val cities = listOf("北京", "大连", "广州", "杭州", "济南", "昆明", "南京", "青岛", "上海", "天津", "武汉", "西安", "郑州")
        // Thirteen cities with ids 0 to 12 and no places are joined into one inlands array, enough
        // rows to run past the laid-out part of the list.
        server.reply("/hcp/base/examCity/list", cities.mapIndexed { i, name -> """{"cityId":$i,"cityName":"$name","places":[]}""" }
            .joinToString(",", """{"inlands":[""", "]}"))
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ChooseWelneRaActivity::class.java)
            .putExtra("examType", ChooseWelneRaExamType.all).putExtra("from", ChooseWelneRaFrom.userInfo)
        val chooser = open(ChooseWelneRaActivity::class.java, intent)
        val list = chooser.binding.allRecyclerView
        await { list.adapter!!.itemCount == cities.size && list.childCount > 0 }
        // The last city has no view yet, so the final check proves the side bar brought it in.
        assertTrue(chooser.layoutManager.findViewByPosition(cities.size - 1) == null)
        val bar = chooser.binding.sidebar
        // The touch lands in the middle of Z's band: the bar's height is split evenly among its
        // letters, and y is taken at Z's index plus one half.
        val y = bar.height * (bar.letterList.indexOf("Z") + 0.5f) / bar.letterList.size
        // A down followed by an up makes a full touch on the bar.
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 1f, y, 0))
        }
        await { chooser.layoutManager.findViewByPosition(cities.size - 1) != null }
    }

    @Test
    fun addingAnExamPlaceSendsItAndCloses() {
        logIn()
        server.reply("/hcp/base/examCity/savePlace", "null")
        val screen = open(AddWelneRaActivity::class.java)
        submit(screen, "北京语言大学考点")
        await { screen.isFinishing }
        val body = server.sent("/hcp/base/examCity/savePlace").single().body.readUtf8()
        // The body holds only the typed place.
        assertEquals("""{"examPlace":"北京语言大学考点"}""", body)
    }

    @Test
    fun aBlankPlaceIsRefusedAndAFailedSaveKeepsTheScreen() {
        logIn()
        val screen = open(AddWelneRaActivity::class.java)
        submit(screen, "   ")
        assertEquals("请输入要提交的考场！", lastToast())
        // A blank place is refused before any request is made.
        assertTrue(server.sent("/hcp/base/examCity/savePlace").isEmpty())

        server.replyError("/hcp/base/examCity/savePlace", 500, "考场已存在")
        submit(screen, "某考点")
        await { lastToast() == "考场已存在" }
        // On a server error its message is shown and the screen stays open for another try.
        assertFalse(screen.isFinishing)
    }
}
