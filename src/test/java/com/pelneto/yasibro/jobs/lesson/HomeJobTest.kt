/*
 * Exercises the home tab's search screen and wish-pool screens against stubbed server answers. The
 * search tests type into the edit text and fire the keyboard's search action. The wish tests go
 * through the edit fragment's checks, the square's refresh and load-more paging, and the my-wish
 * list's fulfil action, which publishes on LorleVanSubjects.lorleVanSubject. A @Before resets the
 * app-wide search keyword and an @After clears the test's own Rx subscriptions, so state held in
 * static subjects does not carry from one test into the next.
 */
package com.pelneto.yasibro.jobs.lesson

import android.view.View
import android.view.inputmethod.EditorInfo
import app.home.searchuser.ExperienceSearchTotalCell
import app.home.searchuser.HomeSearchUserCell
import app.home.searchuser.SearchCommonUseCell
import app.home.searchuser.SearchHotNewsCell
import app.home.searchuser.SearchHotTweetCell
import app.home.searchuser.SearchQuestionAnswerCell
import com.pelneto.yasibro.databinding.FragmentLorleVanEditBinding
import app.lorlevan.ui.LorleVanCellView
import com.pelneto.yasibro.modules.home.lorlevan.controllers.LorleVanActivity
import com.pelneto.yasibro.modules.home.lorlevan.controllers.MyWishActivity
import lorlevan.cache.LorleVanSubjects
import com.pelneto.yasibro.modules.home.search.controllers.HomeSearchActivity
import home.search.view.SearchTotalFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The home tab's own screens: search and the wish pool. */
class HomeJobTest : LessonJobs() {

    /**
     * The same path is used both to stub the answer and to count the search requests sent.
     */
    private val searchPath = "/hcp/base/appSearch/search"

    // The search keyword is an app-wide subject that outlives a test: each test starts as a fresh app does.
    @org.junit.Before
    fun freshKeyword() = HomeSearchActivity.searchKeyword.onNext("")

    @Test
    fun searchingShowsTheFoundUsersAndRemembersTheKeyword() {
        logIn()
        // One user, one tweet, one question and one experience, so each results list below holds
        // exactly one row.
        server.reply(searchPath, """{"userTotal":1,"userList":[{"userId":"u7","userName":"Kiwi"}],"tweetsList":[{"title":"Tw"}],
            "questionList":[{"content":"Q1"}],"experienceList":[{"experienceType":1,"code":"12"}]}""")
        // This feeds the search screen's own home lists: hot news, common-use tools and hot
        // tweets.
        server.reply("/hcp/base/appSearch/getData", """{"hotList":[{"title":"News"}],"recommendHots":[{"advertName":"Tool"}],"hotInfoList":{"list":[{"title":"Hot"}]}}""")
        val screen = open(HomeSearchActivity::class.java)
        // Typing alone updates the prompt line with the keyword, before any search runs.
        screen.binding.searchEditText.setText("band 7")
        assertEquals("查看「band 7」的搜索结果", screen.binding.searchResultTextView.text.toString())
        // IME_ACTION_SEARCH stands in for the keyboard's search key.
        screen.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(View.VISIBLE, screen.binding.searchTabConstraintLayout.visibility)

        // After a search the screen's historySection holds the results fragment; the cast fails
        // the test otherwise.
        val results = screen.historySection as SearchTotalFragment
        val user = rows(results.binding.userRecyclerView, 1).single() as HomeSearchUserCell
        assertEquals(View.VISIBLE, results.binding.userConstraintLayout.visibility)
        assertEquals("Kiwi", user.binding.userNameView.binding.nameTextView.text.toString())
        // The query goes out encrypted, never as the plain keyword.
        for (sent in server.sent(searchPath)) {
            val body = sent.body.readUtf8()
            assertTrue(body, body.contains("\"q\":") && !body.contains("band 7"))
        }
        // One search leaves exactly one history entry.
        assertEquals(listOf("band 7"), screen.viewModel.searchHistory.value)
        // Every row of the page shows its item: the home lists' news, tool and tweet, the results' tweet, question and
        // experience.
        val b = screen.binding
        // The expected "听力机经 V12" joins a prefix chosen by experienceType 1 with "V" and the code
        // "12". The map turns each CharSequence into a String for the list comparison.
        assertEquals(listOf("News", "Tool", "Hot", "Tw", "Q1", "听力机经 V12"), listOf(
            (rows(b.hotNewsRecyclerView, 1).single() as SearchHotNewsCell).binding.titleTextView.text,
            (rows(b.commonUseRecyclerView, 1).single() as SearchCommonUseCell).binding.titleTextView.text,
            (rows(b.hotTweetRecyclerView, 1).single() as SearchHotTweetCell).binding.titleTextView.text,
            (rows(results.binding.tweetRecyclerView, 1).single() as SearchHotTweetCell).binding.titleTextView.text,
            (rows(results.binding.questionAnswerRecyclerView, 1).single() as SearchQuestionAnswerCell).binding.titleTextView.text,
            (rows(results.binding.experienceRecyclerView, 1).single() as ExperienceSearchTotalCell).binding.titleTextView.text
        ).map { it.toString() })
    }

    @Test
    fun aBlankSearchAsksForAKeyword() {
        // No logIn here: a blank search is refused before any request is made, logged in or not.
        val screen = open(HomeSearchActivity::class.java)
        // Start-up requests finish first, so the baseline count below includes them.
        settle()
        // Only a search sent by the blank submit itself can change this count.
        val before = server.sent(searchPath).size
        screen.binding.searchEditText.setText("  ")
        screen.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入搜索关键词", lastToast())
        assertEquals(before, server.sent(searchPath).size)
    }

    @Test
    fun makingAWishNeedsTextAndATagThenSendsIt() {
        logIn()
        server.reply("/hcp/user/wish/myWish", "[]")
        server.reply("/hcp/user/wish/wishSquare", """{"doneWishNum":3,"wishVOList":[]}""")
        // The tags arrive as one comma-separated JSON string. Splitting it gives the two tag views
        // the wait below counts.
        server.reply("/hcp/base/base/config/wishTag", "\"学习,考试\"")
        server.reply("/hcp/user/wish/makeWish", "true")
        val screen = open(LorleVanActivity::class.java)
        val edit = screen.lorleVanEditFragment.binding as FragmentLorleVanEditBinding
        // Waits for the tags and the square's load before acting, so later toasts and requests
        // come only from the taps.
        await { edit.tagFlexboxLayout.childCount == 2 && server.sent("/hcp/user/wish/wishSquare").isNotEmpty() }
        tap(screen.binding.writeWishTextView)
        assertEquals(View.VISIBLE, screen.binding.lorleVanEditFragment.visibility)

        // Empty content is refused first; the tag check only runs once there is text.
        tap(edit.submitTextView)
        assertEquals("心愿内容不能为空", lastToast())
        edit.contentEditText.setText("Band 7.5 in June")
        tap(edit.submitTextView)
        assertEquals("请选择心愿标签", lastToast())
        // Neither refused submit reached the server.
        assertTrue(server.sent("/hcp/user/wish/makeWish").isEmpty())

        // The second tag view is "考试", the second entry of the comma-separated list, which the
        // body check below expects.
        tap(edit.tagFlexboxLayout.getChildAt(1))
        tap(edit.submitTextView)
        await { server.sent("/hcp/user/wish/makeWish").isNotEmpty() && edit.submitSuccessLinearLayout.visibility == View.VISIBLE }
        val body = server.sent("/hcp/user/wish/makeWish").single().body.readUtf8()
        assertTrue(body, body.contains("\"content\":\"Band 7.5 in June\"") && body.contains("\"tag\":\"考试\"") &&
            body.contains("\"type\":1"))
        // After a successful wish the screen stays open on its success view.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun theWishSquareShowsTheFulfilledCountReplacesItsFirstPageAndAppendsTheNext() {
        logIn()
        server.reply("/hcp/user/wish/myWish", "[]")
        // The first page carries the fulfilled count and one wish.
        server.reply("/hcp/user/wish/wishSquare", """{"doneWishNum":2,"whetherWish":true,"wishVOList":[{"wishId":"w1","content":"Pass at 7","type":1}]}""")
        // the refresh header and footer AppApplication.initSdks sets once the user has agreed to the terms
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        val screen = open(LorleVanActivity::class.java)
        await { server.sent("/hcp/user/wish/wishSquare").size == 1 }
        // a pull-down, as the layout ends it (its animation gets no frames in some runs of the host)
        val layout = screen.binding.smartRefreshLayout
        // Reads a private listener field by reflection, so the refresh and load-more handlers run
        // directly, without a gesture.
        fun listener(name: String) = SmartRefreshLayout::class.java.getDeclaredField(name).also { it.isAccessible = true }.get(layout)
        (listener("mRefreshListener") as OnRefreshListener).onRefresh(layout)
        // The pull-down sends a second square request, after the one made on opening.
        await { server.sent("/hcp/user/wish/wishSquare").size == 2 }
        settle()
        // The two section headers and the square's one wish.
        assertEquals(3, screen.binding.recyclerView.adapter!!.itemCount)
        // The sentence's number comes from doneWishNum 2.
        assertEquals("已有2人达成心愿，快来写下你的心愿吧！", screen.binding.wishCountTextView.text.toString())

        // A pull-up appends the next page below the first.
        server.reply("/hcp/user/wish/wishSquare", """{"wishVOList":[{"wishId":"w2","content":"Band 8","type":1}]}""")
        (listener("mLoadMoreListener") as OnLoadMoreListener).onLoadMore(layout)
        // Four items: the three from the first page plus the one appended row.
        await { screen.binding.recyclerView.adapter!!.itemCount == 4 }
        // The check uses endsWith because the content text may carry a prefix before the wish
        // text.
        assertTrue((boundRow(screen.binding.recyclerView, 3) as LorleVanCellView).binding.contentTextView.text.endsWith("Band 8"))
        // Takes the one character after "curPage": to confirm the load-more asked for page 2.
        assertEquals("2", server.sent("/hcp/user/wish/wishSquare").last().body.readUtf8().substringAfter("\"curPage\":").take(1))
    }

    @Test
    fun myOpenWishCanBeFulfilledOthersCannot() {
        logIn()
        // w1 is open (doneWish 0) with a tag; w2 is already fulfilled (doneWish 1) and has no tag.
        server.reply(
            "/hcp/user/wish/myWish",
            """[{"wishId":"w1","tag":"考试","content":"Pass at 7","type":1,"doneWish":0,"userId":"u1"},
                {"wishId":"w2","content":"Band <7> & up","type":1,"doneWish":1,"userId":"u1"}]"""
        )
        val fulfilling = mutableListOf<String?>()
        // The subscription goes into disposables, so the @After clears it off the app-wide
        // subject.
        LorleVanSubjects.lorleVanSubject.subscribe { fulfilling += it.wishId }.also { disposables.add(it) }
        val screen = open(MyWishActivity::class.java)
        val (open, done) = rows(screen.binding.recyclerView, 2).map { it as LorleVanCellView }
        // A tagged wish shows as "#" plus the tag, a space, then the content.
        assertEquals("#考试 Pass at 7", open.binding.contentTextView.text.toString())
        // With no tag, only "# " precedes the content, and the angle brackets and ampersand show
        // as typed.
        assertEquals("# Band <7> & up", done.binding.contentTextView.text.toString())
        assertEquals(View.VISIBLE, open.binding.fulfilLinearLayout.visibility)
        // A fulfilled wish offers no second fulfilment.
        assertEquals(View.GONE, done.binding.fulfilLinearLayout.visibility)
        // Walks from the fulfil text up through its parents and requires at least one of them to
        // be hidden.
        assertFalse(generateSequence<View>(done.binding.fulfilTextView) { it.parent as? View }.all { it.visibility == View.VISIBLE })

        tap(open.binding.fulfilTextView)
        // Fulfilling finishes the list screen and publishes the wish's id, w1, on the subject.
        assertTrue(screen.isFinishing)
        assertEquals(listOf<String?>("w1"), fulfilling)
    }

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    @org.junit.After
    fun dropSubscriptions() = disposables.clear()
}
