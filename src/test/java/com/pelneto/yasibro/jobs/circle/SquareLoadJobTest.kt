/*
 * Covers the square's load states in a bare host activity. No pageV2 reply is stubbed at first, so
 * the first page request fails. That failure leaves loadViewState at loaded, with the failure row
 * showing and no rows in the list. Tapping the failure row sends one more request, and a load-more
 * signals smartRefreshLayoutFinish even when its request fails.
 */
package com.pelneto.yasibro.jobs.circle

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.detail.tweet.SquareFragment
import org.junit.Assert.assertEquals
import org.junit.Test

/** The square's load states: a failed page load leaves the retry row up; a load-more ends its spinner. */
class SquareLoadJobTest : CircleJobTest() {

    @Test
    fun aFailedSquareLoadOffersARetry() {
        val host = open(AppCompatActivity::class.java)
        val square = SquareFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, square).commitNow()
        await { server.sent("/hcp/base/square/pageV2").isNotEmpty() }
        // The state reaches loaded even though the request failed. The failure row is what tells
        // the two outcomes apart.
        await { square.viewModel.loadViewState.value == loadstate.LoadState.loaded }
        val loadView = square.binding.loadView.binding
        assertEquals(View.VISIBLE, loadView.root.visibility)
        assertEquals(View.VISIBLE, loadView.failureLinearLayout.visibility)
        assertEquals(0, square.binding.contentRecyclerView.adapter?.itemCount)

        // Stubbed only now, so the retry is the first request to succeed. No banner is stubbed
        // here, and the one question is the only row.
        server.reply("/hcp/base/square/pageV2", """{"total":1,"list":[{"contentType":2,"appQuestionVO":{"id":4,"answerNumber":0}}]}""")
        val before = server.sent("/hcp/base/square/pageV2").size
        click(loadView.failureLinearLayout)
        // Exactly one more request, plus the load view hidden, marks a successful retry.
        await { server.sent("/hcp/base/square/pageV2").size == before + 1 && loadView.root.visibility == View.GONE }
        assertEquals(1, square.binding.contentRecyclerView.adapter?.itemCount)
    }

    @Test
    fun loadingMoreEndsItsSpinnerWhateverTheReply() {
        val host = open(AppCompatActivity::class.java)
        val square = SquareFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, square).commitNow()
        var finished = 0
        // Counts each finish signal. It is disposed at the end so the subscription does not
        // outlive the test.
        val watch = square.viewModel.smartRefreshLayoutFinish.subscribe { finished++ }
        square.viewModel.loadMore() // what the list's load-more listener calls; the page request fails (404)
        await { finished == 1 }
        watch.dispose()
    }
}
