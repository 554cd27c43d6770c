/*
 * Checks the square feed end to end inside a bare host activity: the topics strip, the banner row,
 * the reply alert with its avatar, the mixed post rows, and paging through load-more and refresh.
 * Each section has its own stubbed path. pageV2 is restubbed between loads, so each load receives
 * the reply set just before it.
 */
package com.pelneto.yasibro.jobs.circle

import androidx.appcompat.app.AppCompatActivity
import app.detail.tweet.SquareFragment
import app.tweet.cell.TweetTextPicCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The square: the exam-circle tab's page of topics, a banner and mixed posts (tweets, questions, topic posts). */
class SquareJobTest : CircleJobTest() {

    /**
     * Adds the fragment to a plain AppCompatActivity with commitNow, so its views exist when this
     * returns.
     */
    private fun openSquare(): SquareFragment {
        val host = open(AppCompatActivity::class.java)
        val square = SquareFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, square).commitNow()
        return square
    }

    @Test
    fun browseTheSquareAndLoadMore() {
        logIn()
        // A real 360 by 640 PNG on disk, so the alert's avatar can decode into a drawable.
        val avatar = File.createTempFile("avatar", ".png").apply { deleteOnExit(); ImageIO.write(BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB), "png", this) }
        server.reply("/hcp/user/questionAnswer/getQuestionNewAnswer", """{"id":9,"title":"Part 2 tips?","userInfoCommonVO":{"avatar":"${avatar.path}"}}""")
        server.reply("/hcp/base/square/topic", """[{"title":"#Speaking"},{"title":"#Writing"}]""")
        server.reply("/hcp/base/square/banner", """{"title":"Mock test week"}""")
        server.reply("/hcp/base/square/pageV2",
            """{"total":3,"list":[{"contentType":1,"informationDetailVO":{"showStyle":1,"title":"Band 8 tips"}},{"contentType":2,"appQuestionVO":{"id":4,"answerNumber":0}}]}""")
        val square = openSquare()
        val content = square.binding.contentRecyclerView
        // Three rows: the banner at position 0 plus the first page's two posts. The topics list
        // holds its two topics.
        await { content.adapter?.itemCount == 3 && square.binding.subjectRecyclerView.adapter?.itemCount == 2 }
        assertEquals("the banner heads the list", 0, content.adapter!!.getItemViewType(0))
        await { square.binding.zalbeLioHasReplyAlertView.binding.avatarImageView.drawable != null }
        assertTrue("the reply alert with the replier's avatar leaves the feed room for its rows", content.height > 0 && content.childCount > 0)
        // Row 2, the question post with contentType 2, has view type 5.
        assertEquals(5, content.adapter!!.getItemViewType(2))
        val row = boundRow(content, 1)
        assertEquals("a tweet row shows its title", "Band 8 tips", (row as TweetTextPicCell).binding.titleTextView.text.toString())
        assertTrue("a feed row's author name has width", (content.layoutManager!!.findViewByPosition(1) as TweetTextPicCell).binding.userNameView.binding.nameTextView.width > 0)

        // One more post, a contentType 3 comment, for the next load-more, so 3 rows become 4.
        server.reply("/hcp/base/square/pageV2", """{"total":3,"list":[{"contentType":3,"appQuestionCommentVO":{"id":8}}]}""")
        square.viewModel.loadMore() // what the list's load-more listener calls
        await { content.adapter?.itemCount == 4 }
        // a pull-to-refresh starts the pages again: the next load-more asks for page 2
        square.viewModel.getData() // what the list's refresh listener calls
        // The refresh is the third page request and gets the one-item reply stubbed last. The list
        // therefore becomes the banner plus one row: 2.
        await { server.sent("/hcp/base/square/pageV2").size == 3 && content.adapter?.itemCount == 2 }
        square.viewModel.loadMore()
        await { content.adapter?.itemCount == 3 }
        val pages = server.sent("/hcp/base/square/pageV2").map { it.body.readUtf8() }
        // Page numbers per request: the first load asks for 1, load-more for 2, the refresh goes
        // back to 1, and the next load-more asks for 2.
        assertEquals(listOf(1, 2, 1, 2), pages.map { Regex("\"curPage\":(\\d+)").find(it)!!.groupValues[1].toInt() })
    }
}
