package com.pelneto.yasibro.jobs.circle

import app.comment.dialog.CommentDialogFragment
import app.comment.CommentCellView
import app.navigation.CommentDetailNavigator
import com.pelneto.yasibro.modules.comment.controllers.CommentDetailActivity
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorDetailActivity
import androidx.fragment.app.FragmentActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import share2.ShareDialogFragment
import share2.ShareType

class CommentJobTest : CircleJobTest() {

    /**
     * The path carries the comment id c1 and the type 1 that openThread passes to
     * CommentDetailNavigator; the product test uses its own path ending in 22.
     */
    private val thread = "/hcp/user/comment/getCommentSimpleV2/c1/1"
    private val replies = "/hcp/user/comment/subCommentsPageList"

    /**
     * The navigator only starts the screen, so its intent is taken from nextStarted and opened.
     * Both answers are queued first so the screen's first requests find them.
     */
    private fun openThread(): CommentDetailActivity {
        server.reply(thread, """{"userCommentId":"c1","content":"Part 2 was a park","fromUserId":"u9","fromUserName":"Ann"}""")
        server.reply(replies, """{"total":2,"list":[{"userCommentId":"r1","content":"Same here"},{"userCommentId":"r2","content":"Me too"}]}""")
        CommentDetailNavigator(1, "7", "c1", ZanType.speakingMemoryComment, false).invoke()
        return open(CommentDetailActivity::class.java, nextStarted())
    }

    /**
     * Waits for exactly one CommentDialogFragment, fills its text and taps send through click so
     * the click guard lets the tap through. The dialog is returned so a caller can wait for it to
     * close.
     */
    private fun writeIn(screen: FragmentActivity, text: String): CommentDialogFragment {
        await { screen.supportFragmentManager.fragments.any { it is CommentDialogFragment } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CommentDialogFragment>().single()
        dialog.binding.editText.setText(text)
        click(dialog.binding.sendTextView)
        return dialog
    }

    @Test
    fun readACommentThread() {
        val screen = openThread()
        // Four items come from one head comment and two replies; the first reply is row 2, so two
        // rows come before the replies.
        await { screen.binding.recyclerView.adapter?.itemCount == 4 }
        val list = screen.binding.recyclerView
        val row = boundRow(list, 2)
        assertTrue((row as CommentCellView).binding.contentTextView.text.toString().contains("Same here"))
        // The reply page is requested with the head comment's id and the subject id given to the
        // navigator.
        val body = server.sent(replies).single().body.readUtf8()
        assertTrue(body, body.contains("\"firstCommentId\":\"c1\"") && body.contains("\"subjectId\":\"7\""))
    }

    @Test
    fun commentOnAMemoryAndAnEmptyCommentIsRefused() {
        logIn()
        server.reply("/hcp/base/velviVia/detailV3/7", """{"velviViaId":7}""")
        server.reply("/hcp/user/comment/addComment", """{"userCommentId":"c2"}""")
        val screen = open(VelviViaDetailActivity::class.java, intent(VelviViaDetailActivity::class.java).putExtra("id", 7L))
        // No comment list is queued here, so that request fails and shows the error toast. Waiting
        // for it keeps that toast from landing after the checks below.
        await { lastToast() == "服务器请求错误~" }
        click(screen.binding.fakeCommentInputView.binding.contentTextView)
        // Blank text counts as empty: the screen shows its refusal toast and sends nothing.
        writeIn(screen, "   ")
        assertEquals("内容不能空", lastToast())
        assertTrue(server.sent("/hcp/user/comment/addComment").isEmpty())

        // The refused dialog stays open, so this second call finds that same single dialog.
        val dialog = writeIn(screen, "Great memory")
        await { server.sent("/hcp/user/comment/addComment").isNotEmpty() }
        val body = server.sent("/hcp/user/comment/addComment").single().body.readUtf8()
        // A memory's comment goes out as type 1 with the memory's id as its subject, and the
        // dialog closes afterwards.
        assertTrue(body, body.contains("\"content\":\"Great memory\"") && body.contains("\"commentType\":1") && body.contains("\"subjectId\":\"7\""))
        await { !dialog.isAdded }
    }

    /** A reply in a product's comment thread goes out as a product comment (type 22). */
    @Test
    fun aReplyInAProductThreadIsAProductComment() {
        logIn()
        server.reply("/hcp/user/comment/getCommentSimpleV2/c1/22", """{"userCommentId":"c1","content":"Good book","fromUserId":"u9","fromUserName":"Ann"}""")
        server.reply(replies, """{"total":0,"list":[]}""")
        server.reply("/hcp/user/comment/addComment", """{"userCommentId":"c2"}""")
        CommentDetailNavigator(22, "5", "c1", ZanType.productComment, false).invoke()
        val screen = open(CommentDetailActivity::class.java, nextStarted())
        // Waiting for the loaded head comment makes sure the reply is written against it.
        await { screen.viewModel.commentInfo.value?.userCommentId == "c1" }
        click(screen.binding.fakeCommentInputView.binding.contentTextView)
        writeIn(screen, "Agreed")
        await { server.sent("/hcp/user/comment/addComment").isNotEmpty() }
        val body = server.sent("/hcp/user/comment/addComment").single().body.readUtf8()
        assertTrue(body, body.contains("\"commentType\":22") && body.contains("\"subjectId\":\"5\""))
    }

    /** A column post's detail shows how many comments it has (the comment page's total) beside its list; its share opens the share sheet. */
    @Test
    fun aColumnPostShowsItsCommentCount() {
        logIn()
        server.reply("/hcp/user/dynamic/getDymamicById/5", """{"id":5,"content":"Day 30"}""")
        server.reply("/hcp/user/comment/commentsPageListV2", """{"total":3,"list":[{"userCommentId":"c1","content":"Keep going"}]}""")
        val screen = open(SynoLorDetailActivity::class.java, intent(SynoLorDetailActivity::class.java).putExtra("id", 5L))
        await { screen.binding.recyclerView.adapter?.itemCount == 1 }
        // The bar shows the page's total of 3, not the single row the list holds.
        assertEquals("3", screen.binding.fakeCommentInputView.binding.commentTextView.text.toString())
        // The share answer is queued only after opening, and the test waits until the share data
        // has a type before tapping share.
        server.reply("/hcp/user/shareRecord/userShare", """{"url":"https://share/5"}""")
        await { screen.viewModel.synoLorListVm.shareBean.value!!.shareType != ShareType.none }
        click(screen.binding.shareImageView)
        await { screen.supportFragmentManager.fragments.any { it is ShareDialogFragment } }
    }

    /** A memory's detail ends its refresh once the comments answer (here with an error), so the reload after the next comment runs too. */
    @Test
    fun aMemoryDetailEndsItsRefresh() {
        logIn()
        server.reply("/hcp/base/velviVia/detailV3/7", """{"velviViaId":7}""")
        val screen = open(VelviViaDetailActivity::class.java, intent(VelviViaDetailActivity::class.java).putExtra("id", 7L))
        // test() records every finish signal from this point on.
        val ended = screen.vm.smartRefreshLayoutFinish.test()
        // a pull-down, as the layout hands it on (its animation gets no frames in some runs of the host)
        val layout = screen.binding.smartRefreshLayout
        (SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").also { it.isAccessible = true }.get(layout) as OnRefreshListener).onRefresh(layout)
        // Passes once any finish arrives, even though the comments request failed.
        await { ended.values().isNotEmpty() }
        ended.dispose()
    }
}
