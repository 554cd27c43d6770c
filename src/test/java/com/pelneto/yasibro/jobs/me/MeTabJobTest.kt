/*
 * Covers the me tab and the screens it leads to: the tab's numbers and entries, logged in and out,
 * my practice and my posts with paging, a user's home page with its post and practice tabs, and
 * the following list. Each case serves canned JSON for the paths the screen loads, binds rows
 * through the list's own adapter and reads their views. The row type follows each item's dataType,
 * and that mapping differs between the post list and the practice lists.
 */
package com.pelneto.yasibro.jobs.me

import android.view.View
import app.binders.ListenPracticeCell
import app.binders.OralPracticeCell
import app.binders.ReadPracticeCell
import app.binders.WritePracticeCell
import app.callback2.UserMainPracticeFragment
import app.cell.DynamicLorleVanCell
import app.cell.ReadCellView
import app.cell.RelationCellView
import app.cell.SynoLorCell2
import app.cell.UserMainOralCell
import app.cell.UserMainListenCell
import app.cell.WriteCellView
import androidx.recyclerview.widget.RecyclerView
import app.me.MeTabFragment
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.main.MainActivity
import com.pelneto.yasibro.modules.me.my_dynamic.controllers.MyDynamicActivity
import com.pelneto.yasibro.modules.me.my_practice.controllers.MyPracticeActivity
import com.pelneto.yasibro.modules.me.user_main.controllers.UserMainActivity
import com.pelneto.yasibro.modules.me.user_main.controllers.UserRelationActivity
import com.pelneto.yasibro.modules.me.my_right.controllers.MyRightActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

class MeTabJobTest : MeJobTest() {

    private fun openMeTab(): MeTabFragment {
        // Selecting the tab at index 4 shows the me tab, whose fragment is read from the main
        // screen's meFragment.
        val main = open(MainActivity::class.java)
        main.binding.mainTabLayout.getTabAt(4)!!.select()
        return main.meFragment
    }

    @Test
    fun meTabShowsTheUsersNumbersAndOpensMyRights() {
        logIn()
        // The home-page path ends in the user id, u1 here.
        server.reply("/hcp/user/userInfoNew/getUserHomePageInfo/u1",
            """{"username":"Tester","avatar":"http://img/me.png","userLuckyValue":7,"dynamicsNumberStr":"3","practiceNumberStr":"12",
               "attentionNumberStr":"5","fanNumberStr":"9","ifMember":false,"userGrade":3}""")
        val tab = openMeTab()
        // The lucky line is awaited as the sign that the home-page reply has been applied; the
        // other fields are then read directly.
        await { tab.binding.luckyTextView.text == "幸运草： 7" }

        assertEquals("3", tab.binding.dynamicTextView.text.toString())
        assertEquals("12", tab.binding.practiceTextView.text.toString())
        assertEquals("5", tab.binding.attentionTextView.text.toString())
        assertEquals("9", tab.binding.fansTextView.text.toString())
        // With ifMember false the member expiry line is hidden, and with a session the login
        // prompt is hidden.
        assertEquals(View.GONE, tab.binding.vipExpirationTimeTextView.visibility)
        assertEquals(View.GONE, tab.binding.loginFixTextView.visibility)
        // the top bar that fades in on scroll shows the name and loads the avatar
        assertEquals("Tester", tab.binding.navUsernameTextView.text.toString())
        // the level badge: its picture found by the name lv3
        await { tab.binding.userNameView.getBinding().levelImageView.drawable != null }
        assertEquals(View.VISIBLE, tab.binding.navUserAvatarView.visibility)
        // Glide keeps its request on the view under its custom-target tag, and the request's text
        // names the model, which shows that the avatar address was loaded.
        val navAvatarLoad = tab.binding.navUserAvatarView.binding.avatarImageView.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue(navAvatarLoad.toString(), navAvatarLoad.toString().contains("[model=http://img/me.png,"))

        AppApplication.lastClickTime = 0 // clicks within 300 ms of the app's start are dropped
        tab.binding.myRightsTextView.performClick()
        assertEquals(MyRightActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun loggedOutMeTabAsksForLoginBeforeOpeningAnEntry() {
        val tab = openMeTab()
        await { tab.binding.loginFixTextView.visibility == View.VISIBLE }
        // Without a session the counts show a dash.
        assertEquals("-", tab.binding.dynamicTextView.text.toString())
        // Draining the intents started while opening keeps them from being read as the click's.
        while (nextStarted() != null) { }

        AppApplication.lastClickTime = 0
        tab.binding.myOrderTextView.performClick()
        // Without a session the click leads to login, not to the order screen.
        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }

    /** Back on the me tab after logging out (the main screen resumes), the old user's lucky count is gone. */
    @Test
    fun loggingOutClearsTheMeTabsLuckyCount() {
        logIn()
        server.reply("/hcp/user/userInfoNew/getUserHomePageInfo/u1", """{"userLuckyValue":7}""")
        // Building the activity with Robolectric keeps its controller, which is needed to pause
        // and resume it below.
        val main = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().binding.mainTabLayout.getTabAt(4)!!.select()
        val tab = main.get().meFragment
        await { tab.binding.luckyTextView.text == "幸运草： 7" }
        account.UserSession.logout()
        // Resuming the main screen after logout refreshes the tab and resets the lucky count to 0.
        main.pause().resume()
        assertEquals("幸运草： 0", tab.binding.luckyTextView.text.toString())
        main.pause().stop().destroy()
    }

    /** My practice lists the user's practices; each row shows its own question or paper title. */
    @Test
    fun myPracticeRowsShowTheirTitles() {
        logIn()
        // dataType 1 to 4 select listening, oral, reading and writing rows; each row reads its
        // title from its own VO field, and oral uses oralQuestion.
        server.reply("/hcp/qsBank/userExercise/page", """{"list":[{"dataType":1,"listeningDataVO":{"title":"Test 1 Section 2"}},
            {"dataType":2,"oralDataVO":{"oralQuestion":"Describe a park"}},{"dataType":3,"readingDataVO":{"title":"Bees"}},
            {"dataType":4,"writingDataVO":{"title":"Task 2: Cities"}}]}""")
        val list = open(MyPracticeActivity::class.java).binding.recyclerView
        await { list.adapter?.itemCount == 4 }
        val rows = (0..3).map { p -> boundRow(list, p) }
        assertEquals(listOf("Test 1 Section 2", "Describe a park", "Bees", "Task 2: Cities"), listOf(
            (rows[0] as ListenPracticeCell).binding.titleTextView, (rows[1] as OralPracticeCell).binding.titleTextView,
            (rows[2] as ReadPracticeCell).binding.titleTextView, (rows[3] as WritePracticeCell).binding.titleTextView).map { it.text.toString() })
    }

    /** Loading more on my practice asks for page 2 and appends its practices below the first page's. */
    @Test
    fun myPracticeLoadMoreAppendsTheNextPage() {
        logIn()
        server.reply("/hcp/qsBank/userExercise/page", """{"list":[{"dataType":3,"readingDataVO":{"title":"Bees"}}]}""")
        val screen = open(MyPracticeActivity::class.java)
        await { screen.binding.recyclerView.adapter?.itemCount == 1 }
        // Replacing the reply before loading more gives page 2 a different title, so the order can
        // be checked.
        server.reply("/hcp/qsBank/userExercise/page", """{"list":[{"dataType":3,"readingDataVO":{"title":"Ants"}}]}""")
        val layout = screen.binding.smartRefreshLayout // its own listener, as a pull-up hands it on
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").also { it.isAccessible = true }.get(layout) as OnLoadMoreListener).onLoadMore(layout)
        // The load-more call requests page 2, which the second reply answers.
        await { server.sent("/hcp/qsBank/userExercise/page").size == 2 }
        val body = server.sent("/hcp/qsBank/userExercise/page").last().body.readUtf8()
        // The request body carries the page number as curPage, 2 after the first page.
        assertTrue(body, body.contains("\"curPage\":2"))
        await { screen.binding.recyclerView.adapter?.itemCount == 2 }
        // The second page is appended, so Bees keeps row 0 and Ants follows it.
        assertEquals(listOf("Bees", "Ants"), (0..1).map { (boundRow(screen.binding.recyclerView, it) as ReadPracticeCell).binding.titleTextView.text.toString() })
    }

    /** Loading more on 我的动态 asks for page 2 and appends its posts below the first page's. */
    @Test
    fun myDynamicLoadMoreAppendsTheNextPage() {
        logIn()
        val path = "/hcp/user/userMixContent/myPage/0"
        server.reply(path, """{"list":[{"dataType":6,"wishVO":{"content":"Band 7"}}]}""")
        val screen = open(MyDynamicActivity::class.java)
        await { screen.binding.recyclerView.adapter?.itemCount == 1 }
        server.reply(path, """{"list":[{"dataType":6,"wishVO":{"content":"Band 8"}}]}""")
        // As in the practice case, the private mLoadMoreListener is taken by reflection and called
        // directly on the layout.
        val layout = screen.binding.smartRefreshLayout
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").also { it.isAccessible = true }.get(layout) as OnLoadMoreListener).onLoadMore(layout)
        await { server.sent(path).size == 2 }
        val body = server.sent(path).last().body.readUtf8()
        assertTrue(body, body.contains("\"curPage\":2"))
        await { screen.binding.recyclerView.adapter?.itemCount == 2 }
    }

    /** A user's home page lists their posts and practices; each row shows its own item. */
    @Test
    fun aUsersHomePageRowsShowTheirItems() {
        logIn()
        val day = "2024-05-01 10:00:00"
        server.reply("/hcp/user/userInfoNew/getUserHomePageInfo/u9", "{}")
        // Here dataType 4 is a topic comment and 6 a wish. In the practice list below, 4 means
        // writing, so the same number picks different cells in each list.
        server.reply("/hcp/user/userMixContent/userHomePage/0", """{"list":[{"dataType":4,"createDate":"$day","appQuestionCommentVO":{"content":"My topic"}},
            {"dataType":6,"createDate":"$day","wishVO":{"tag":"goal","content":"Band 7"}}]}""")
        server.reply("/hcp/qsBank/userExercise/page", """{"list":[{"dataType":2,"createDate":"$day","oralDataVO":{"oralQuestion":"Describe a park"}},
            {"dataType":3,"createDate":"$day","readingDataVO":{"title":"Bees"}},{"dataType":4,"createDate":"$day","writingDataVO":{"title":"Task 2: Cities"}},
            {"dataType":1,"createDate":"$day","listeningDataVO":{"title":"Section 1: Hotel"}}]}""")
        val screen = open(UserMainActivity::class.java, android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserMainActivity::class.java).putExtra("userId", "u9"))
        // Three rows: the date header at position 0, then the two posts.
        val posts = boundRows(screen.dynamicFragment.binding!!.recyclerView, 3)
        // the posts take room on the screen: the column scrolls
        await { screen.dynamicFragment.binding!!.recyclerView.childCount == 3 }
        // and opens at its top, the user's name and tabs in sight (the list took focus and scrolled the column to it)
        assertEquals(0, (screen.binding.root as android.view.ViewGroup).getChildAt(0).scrollY)
        assertEquals("My topic", (posts[1] as SynoLorCell2).binding.contentTextView.text.toString())
        // Only the ending is checked, as the row's text may hold more before the wish.
        assertEquals(true, (posts[2] as DynamicLorleVanCell).binding.contentTextView.text.toString().endsWith("Band 7"))
        screen.binding.viewPager.setCurrentItem(1, false) // the practice tab, without the swipe animation
        // Five rows: the date header, then the four practices in the order they were sent.
        val practices = boundRows((screen.fragments[1] as UserMainPracticeFragment).binding.recyclerView, 5)
        assertEquals(listOf("Describe a park", "Bees", "Task 2: Cities", "Section 1: Hotel"), listOf((practices[1] as UserMainOralCell).binding.titleTextView,
            (practices[2] as ReadCellView).binding.titleTextView, (practices[3] as WriteCellView).binding.titleTextView,
            (practices[4] as UserMainListenCell).binding.titleTextView).map { it.text.toString() })
    }

    /** On the user's own page an oral row shows the private marker for a private recording (ifPrivate 0), not for a public one (1). */
    @Test
    fun ownPageOralRowsMarkOnlyPrivateRecordings() {
        logIn()
        val day = "2024-05-01 10:00:00"
        server.reply("/hcp/user/userInfoNew/getUserHomePageInfo/u1", "{}")
        server.reply("/hcp/qsBank/userExercise/page", """{"list":[{"dataType":2,"createDate":"$day","oralDataVO":{"oralQuestion":"Describe a park","ifPrivate":0}},
            {"dataType":2,"createDate":"$day","oralDataVO":{"oralQuestion":"Describe a river","ifPrivate":1}}]}""")
        val screen = open(UserMainActivity::class.java, android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserMainActivity::class.java).putExtra("userId", "u1"))
        // Index 1 of the pager is the practice tab.
        screen.binding.viewPager.setCurrentItem(1, false)
        val rows = boundRows((screen.fragments[1] as UserMainPracticeFragment).binding.recyclerView, 3)
        // Row 0 is the header, so drop(1) leaves the two oral rows. ifPrivate 0 shows the marker,
        // and ifPrivate 1 hides it while keeping its space.
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), rows.drop(1).map { (it as UserMainOralCell).binding.isPrivateTextView.visibility })
    }

    /** A user's following list shows each followed user's own fan count. */
    @Test
    fun aFollowingListRowShowsItsUser() {
        logIn()
        server.reply("/hcp/user/userInfoNew/attentionPageList", """{"list":[{"userId":"u3","username":"Lin","fanNumberStr":"12"}]}""")
        val screen = open(UserRelationActivity::class.java, android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), UserRelationActivity::class.java).putExtra("userId", "u9"))
        val row = boundRows(screen.binding.recyclerView, 1).single() as RelationCellView
        // The count string is shown with a suffix, so 12 reads as 12 followed by the label.
        assertEquals("12粉丝", row.binding.fansCountTextView.text.toString())
    }

    /** The rows of [list] once it holds [count], each bound by the list's own adapter (a date header comes first). */
    private fun boundRows(list: RecyclerView, count: Int): List<View> {
        // Waits for exactly count items, so a list that has not loaded, or that holds more rows,
        // does not pass.
        await { list.adapter?.itemCount == count }
        return (0 until count).map { p -> boundRow(list, p) }
    }
}
