/*
 * Opens tweet topic 6 through its navigator and checks the header and the two posts listed for it.
 */
package com.pelneto.yasibro.jobs.circle

import app.navigation.TweetTopicNavigator
import app.tweet.cell.TweetTextPicCell
import app.tweet.cell.TweetVideoCell
import com.pelneto.yasibro.modules.exam_circle.tweet_topic.controllers.TweetTopicActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TweetTopicJobTest : CircleJobTest() {

    @Test
    fun browseATweetTopic() {
        server.reply("/hcp/studyAbroad/column/getTopicInfo/6", """{"title":"#Band 7 stories","subtitle":"How I did it","browseNumber":35}""")
        server.reply("/hcp/base/information/listV2", """{"total":2,"list":[{"informationDetailVO":{"showStyle":1,"title":"T1"}},{"informationDetailVO":{"showStyle":3,"title":"T2"}}]}""")
        // The navigator starts TweetTopicActivity, and that intent opens it below. The id 6 is
        // used by getTopicInfo/6 and sent as infoType 6.
        TweetTopicNavigator(6).invoke()
        val screen = open(TweetTopicActivity::class.java, nextStarted())

        await { screen.binding.recyclerView.adapter?.itemCount == 2 }
        val list = screen.binding.recyclerView
        // showStyle 1 binds a TweetTextPicCell, and showStyle 3 binds a TweetVideoCell.
        val rows = (0..1).map { i -> boundRow(list, i) }
        assertEquals("each row shows its tweet's title", listOf("T1", "T2"),
            listOf((rows[0] as TweetTextPicCell).binding.titleTextView.text.toString(), (rows[1] as TweetVideoCell).binding.titleTextView.text.toString()))
        // browseNumber 35 appears as 35人已参与.
        await { screen.binding.viewCountTextView.text.toString() == "35人已参与" }
        // The reply's subtitle fills titleTextView, and its title fills subTitleTextView, as these
        // asserts pin.
        assertEquals("How I did it", screen.binding.titleTextView.text.toString())
        assertEquals("#Band 7 stories", screen.binding.subTitleTextView.text.toString())
        val body = server.sent("/hcp/base/information/listV2").single().body.readUtf8()
        assertTrue(body, body.contains("\"infoType\":6") && body.contains("\"curPage\":1"))
    }
}
