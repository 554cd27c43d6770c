/*
 * Covers special-topic column 4: browsing its header and posts, and posting to it with text alone
 * or with a picture. openTopic stubs the column info and the post page before opening the screen
 * with that id, so every test sees the same header. The submit screen is reached through the
 * topic's submit button and finishes once its post is sent.
 */
package com.pelneto.yasibro.jobs.circle

import android.view.View
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorActivity
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorSubmitActivity
import com.pelneto.yasibro.modules.exam_circle.special_topic.views.SynoLorCell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class SpecialTopicJobTest : CircleJobTest() {

    private val page = "/hcp/user/dynamic/getDynamicPage"

    /**
     * posts is spliced into the page reply as its list, while total stays 2 either way.
     */
    private fun openTopic(posts: String): SynoLorActivity {
        server.reply("/hcp/user/dynamic/getDynamicColumnInfo/4", """{"tag":"新","title":"Exam day tips","subtitle":"Share yours","browseNumber":12}""")
        server.reply(page, """{"total":2,"list":$posts}""")
        return open(SynoLorActivity::class.java, intent(SynoLorActivity::class.java).putExtra("columnId", 4))
    }

    @Test
    fun browseASpecialTopic() {
        val screen = openTopic("""[{"id":1,"content":"Sleep early"},{"id":2,"content":"Bring ID"}]""")
        // Waits for both the rows and the header, which come from separate requests.
        await { screen.binding.recyclerView.adapter?.itemCount == 2 && screen.binding.titleTextView.text.isNotEmpty() }
        assertEquals("Exam day tips", screen.binding.titleTextView.text.toString())
        assertEquals("Share yours", screen.binding.subTitleTextView.text.toString())
        // browseNumber 12 is shown followed by the 人已参与 suffix.
        assertEquals("12人已参与", screen.binding.viewCountTextView.text.toString())
        assertEquals(View.GONE, screen.binding.emptyTextView.visibility)
        val list = screen.binding.recyclerView
        // Row 1 binds as a SynoLorCell holding the second post's content.
        val row = boundRow(list, 1)
        assertEquals("Bring ID", (row as SynoLorCell).binding.contentTextView.text.toString())
        val body = server.sent(page).single().body.readUtf8()
        // The first page request asks for page 1 of column 4.
        assertTrue(body, body.contains("\"columnId\":4") && body.contains("\"curPage\":1"))
    }

    @Test
    fun postToASpecialTopic() {
        logIn()
        server.reply("/hcp/user/dynamic/submitDynamic", "true")
        val topic = openTopic("[]")
        // With an empty page the empty text shows. The tag holds the column title, which the
        // submit screen shows after a #.
        await { topic.binding.emptyTextView.visibility == View.VISIBLE && topic.viewModel.tag.value == "Exam day tips" }
        click(topic.binding.submitImageView)
        val screen = open(SynoLorSubmitActivity::class.java, nextStarted())
        assertEquals("#Exam day tips", screen.binding.topicTextView.text.toString())

        click(screen.binding.submitTextView)
        // An empty post is refused with a toast, and the screen stays open.
        assertEquals("请输入内容", lastToast())
        screen.binding.editText.setText("Eat breakfast")
        click(screen.binding.submitTextView)
        await { screen.isFinishing }
        val body = server.sent("/hcp/user/dynamic/submitDynamic").single().body.readUtf8()
        assertTrue(body, body.contains("\"columnId\":4") && body.contains("\"content\":\"Eat breakfast\""))
    }

    @Test
    fun aPostWithAPictureSendsTheUploadedUrl() {
        logIn()
        // The URL returned by this upload is the one the post sends as imageUrl.
        server.reply("/hcp/user/file/batchUploadV2/57", """["https://img/desk.png"]""")
        server.reply("/hcp/user/dynamic/submitDynamic", "true")
        val topic = openTopic("[]")
        await { topic.viewModel.tag.value == "Exam day tips" }
        click(topic.binding.submitImageView)
        val screen = open(SynoLorSubmitActivity::class.java, nextStarted())
        screen.binding.editText.setText("My desk")
        val pic = File.createTempFile("desk", ".png").apply { writeText("png") }
        // searchHistory is the subject that holds the picked picture paths on this screen.
        screen.viewModel.searchHistory.onNext(arrayListOf(pic.path)) // what the picture picker hands back
        click(screen.binding.submitTextView)
        await { screen.isFinishing }
        val body = server.sent("/hcp/user/dynamic/submitDynamic").single().body.readUtf8()
        assertTrue(body, body.contains("\"imageUrl\":\"https://img/desk.png\"") && body.contains("\"content\":\"My desk\""))
    }
}
