/*
 * Opens square video post 11 with its detail reply stubbed per test. One test follows the author
 * from the relation button; the other gets the off-shelf error and closes the screen through the
 * dialog.
 */
package com.pelneto.yasibro.jobs.circle

import android.view.View
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import dialog.BottomDialogFragment

/** A square video post: follow its author; a post taken down. */
class TweetDetailJobTest : CircleJobTest() {

    private val detail = "/hcp/base/information/detailV2/11"

    /**
     * The id extra, 11, matches the number the detail path ends with.
     */
    private fun openPost() = open(TweetVideoDetailNewActivity::class.java,
        intent(TweetVideoDetailNewActivity::class.java).putExtra("id", 11L))

    @Test
    fun followThePostsAuthor() {
        logIn()
        // attentionState 3 for author u5 leaves the follow button showing.
        server.reply(detail, """{"userInfoCommonVO":{"userId":"u5","userRoleType":1},"informationDetailVO":{"attentionState":3}}""")
        server.reply("/hcp/user/attention/attentionV2", "1")
        val screen = openPost()
        // Waits until the relation state names u5, so the tap acts on the loaded author.
        await { screen.vm.lessonRepository.relationState.value?.subjectId == "u5" }
        assertEquals(View.VISIBLE, screen.binding.relationTextView.visibility)

        click(screen.binding.relationTextView)
        await { screen.binding.relationTextView.visibility == View.GONE }
        val body = server.sent("/hcp/user/attention/attentionV2").single().body.readUtf8()
        // The follow request targets u5 with attentionType 0, and the button hides once the
        // request succeeds.
        assertTrue(body, body.contains("\"targetId\":\"u5\"") && body.contains("\"attentionType\":0"))
    }

    @Test
    fun aPostTakenOffTheShelfSaysSoAndClosesTheScreen() {
        // Error code 40003 makes the screen show a bottom dialog with its own text, not the
        // server's message. Tapping the dialog's bottom button finishes the screen.
        server.replyError(detail, 40003, "off shelf")
        val screen = openPost()
        await { screen.supportFragmentManager.fragments.any { it is BottomDialogFragment } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<BottomDialogFragment>().single()
        assertEquals("该内容已下架", dialog.binding.contentTextView.text.toString())
        click(dialog.binding.bottomTextView)
        await { screen.isFinishing }
    }
}
