/*
 * Covers the message center: the channel list with unread badges, the system and service lists
 * with their earlier-messages marker and paging, a comment notice's screen, and the report list
 * that a review notice leads to. Messages come from the messageCenter/page path and counts from
 * typeList. Where the marker sits depends on the system unread count, a shared value that one case
 * resets for the others. Rows are read through row() or boundRow() and checked for their text,
 * badge visibility and the screen a tap starts.
 */
package com.pelneto.yasibro.jobs.me

import android.view.View
import com.pelneto.yasibro.databinding.MessageCenterCellBinding
import com.pelneto.yasibro.databinding.MessageSystemCellBinding
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterActivity
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterSystemActivity
import app.me.relation.MessageCenterCell
import app.me.relation.MessageSystemCell
import app.comment.CommentCellView
import app.comment.CommentDetailCell
import app.navigation.SystemCommentRoute
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.me.message_center.controllers.SystemCommentActivity
import com.pelneto.yasibro.modules.me.message_center.controllers.MessageCenterServiceActivity
import com.pelneto.yasibro.modules.practice.oral_review.controllers.ElriNoReportActivity
import allera.ElriNoReportFragment
import com.pelneto.yasibro.modules.me.my_report.controllers.MyReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MessageCenterJobTest : MeJobTest() {

    @Test
    fun messageCenterShowsChannelsWithUnreadCountsAndOpensOne() {
        logIn()
        // Only the system channel appears in the reply; the other channels keep their fixed rows
        // with default text.
        server.reply("/hcp/base/messageCenter/typeList",
            """[{"messageType":1,"messageNums":2,"lastContent":"欢迎"}]""")
        val screen = open(MessageCenterActivity::class.java)
        val rv = screen.binding.recyclerView
        await { (rv.row(0) as? MessageCenterCell)?.binding?.contentTextView?.text == "欢迎" }

        // Channel 1 fills row 0 with its count 2 and last content. Row 3, with no entry in the
        // reply, keeps its empty text and hides its badge while keeping its space.
        val system = (rv.row(0) as MessageCenterCell).binding
        assertEquals("系统消息", system.titleTextView.text.toString())
        assertEquals("2", system.numberRedTextView.text.toString())
        assertEquals(View.VISIBLE, system.numberRedTextView.visibility)
        val fans = (rv.row(3) as MessageCenterCell).binding
        assertEquals("粉丝", fans.titleTextView.text.toString())
        assertEquals("暂无粉丝", fans.contentTextView.text.toString())
        assertEquals(View.INVISIBLE, fans.numberRedTextView.visibility)

        rv.row(0)!!.performClick()
        assertEquals(MessageCenterSystemActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun systemMessagesListTheirTextOrShowTheEmptyView() {
        logIn()
        server.reply("/hcp/base/messageCenter/page",
            """{"list":[{"id":1,"type":8,"content":"头像审核通过","createDate":"2026-12-01 10:00:00"}],"totalCount":1}""")
        val screen = open(MessageCenterSystemActivity::class.java)
        // Row 0 is the "earlier messages" marker, put after the (no) unread ones.
        await { screen.binding.recyclerView.row(1) != null }
        val body = server.sent("/hcp/base/messageCenter/page").first().body.readUtf8()
        // The list asks for messageType 1, the system channel's type.
        assertTrue(body, body.contains("\"messageType\":1"))
        val cell = (screen.binding.recyclerView.row(1) as MessageSystemCell).binding
        // The content may land in the title view or the reply view, so both are joined before the
        // check.
        assertTrue(cell.titleTextView.text.toString() + "|" + cell.replyTextView.text,
            (cell.titleTextView.text.toString() + cell.replyTextView.text).contains("头像审核通过"))
        assertEquals(View.GONE, screen.binding.emptyTextView.visibility)

        server.reply("/hcp/base/messageCenter/page", """{"list":[],"totalCount":0}""")
        // A second screen reads the empty reply and shows the empty view.
        val empty = open(MessageCenterSystemActivity::class.java)
        await { empty.binding.emptyTextView.visibility == View.VISIBLE }
    }

    /** A second page of system messages joins the first under one "earlier messages" marker (no unread: it heads the list). */
    @Test
    fun aSecondPageOfSystemMessagesKeepsOneEarlierMarker() {
        logIn()
        server.reply("/hcp/base/messageCenter/page", """{"list":[{"id":1,"type":8,"content":"头像审核通过"}],"totalCount":2}""")
        val screen = open(MessageCenterSystemActivity::class.java)
        // One message plus the marker makes two items; totalCount 2 leaves room for a second page.
        await { screen.viewModel.messages.value.size == 2 }
        server.reply("/hcp/base/messageCenter/page", """{"list":[{"id":2,"type":8,"content":"昵称审核通过"}],"totalCount":2}""")
        screen.viewModel.loadMoreMessages() // what the list's pull-up (load more) runs
        // Waiting for two real messages, rather than a total size, means the appended page has
        // arrived.
        await { screen.viewModel.messages.value.count { !it.customIsEarly } == 2 }
        // One marker on top, then both messages: paging does not add a second marker.
        assertEquals(listOf(true, false, false), screen.viewModel.messages.value.map { it.customIsEarly })
    }

    /** The channel list's lesson row keeps the system count: one unread system message puts the "earlier" marker after it. */
    @Test
    fun theLessonChannelKeepsTheSystemUnreadCount() {
        logIn()
        server.reply("/hcp/base/messageCenter/typeList", """[{"messageType":1,"messageNums":1},{"messageType":2,"messageNums":0}]""")
        val center = open(MessageCenterActivity::class.java)
        // The typeList reply sets one unread system message, which the system list uses to place
        // its marker.
        await { server.sent("/hcp/base/messageCenter/typeList").isNotEmpty() && (center.binding.recyclerView.row(0) as? MessageCenterCell)?.binding?.numberRedTextView?.text == "1" }
        server.reply("/hcp/base/messageCenter/page", """{"list":[{"id":1,"type":8,"content":"新"},{"id":2,"type":8,"content":"旧"}],"totalCount":2}""")
        val screen = open(MessageCenterSystemActivity::class.java)
        // Two messages plus one marker make three items.
        await { screen.viewModel.messages.value.size == 3 }
        val marks = screen.viewModel.messages.value.map { it.customIsEarly }
        // The reset comes before the assertion so it happens even when the check fails.
        app.messagecount.MessageCenterUnreadCounts.systemCount = 0 // as a fresh start has it, for the other cases
        // With one unread, the first message stays above the marker and the second falls below it:
        // false, true, false.
        assertEquals(listOf(false, true, false), marks)
    }

    /** A comment notice opens the comment with its replies: the comment heads the list, each reply below it. */
    @Test
    fun aCommentNoticeShowsTheCommentAndItsReplies() {
        logIn()
        server.reply("/hcp/user/comment/getCommentSimpleV2/c1/1", """{"userCommentId":"c1","content":"Part 2 was a park"}""")
        server.reply("/hcp/user/comment/subCommentsPageList", """{"total":1,"list":[{"userCommentId":"r1","content":"Same here"}]}""")
        // Invoking the route starts the comment screen for comment c1; the started intent is then
        // opened.
        SystemCommentRoute(1, "7", "c1", ZanType.speakingMemoryComment).invoke()
        val screen = open(SystemCommentActivity::class.java, nextStarted())
        val list = screen.binding.recyclerView
        // Both the item count and a non-null comment are awaited before binding, so row 0 is bound
        // with the loaded comment.
        await { list.adapter?.itemCount == 2 && screen.getViewModel().commentSubject.value?.isNull() == false }
        val rows = (0..1).map { p -> boundRow(list, p) }
        assertEquals("Part 2 was a park", (rows[0] as CommentDetailCell).binding.contentTextView.text.toString())
        assertTrue((rows[1] as CommentCellView).binding.contentTextView.text.toString().contains("Same here"))
    }

    /** A tapped message row opens what MessageRouter routes its type to: a speaking review result, its report. */
    @Test
    fun aTappedMessageRowOpensTheScreenItsTypeRoutesTo() {
        logIn()
        server.reply("/hcp/base/messageCenter/page",
            """{"list":[{"id":2,"type":32,"typeId":"7","content":"口语批改完成"}],"totalCount":1}""")
        val screen = open(MessageCenterServiceActivity::class.java)
        await { screen.viewModel.messages.value.any { !it.customIsEarly } }
        // The row is found at the first non-marker position in the view model's list, wherever the
        // marker sits.
        val row = screen.binding.recyclerView.row(screen.viewModel.messages.value.indexOfFirst { !it.customIsEarly })!!
        assertTrue(row is MessageSystemCell)
        row.performClick()
        var started: android.content.Intent? = null
        // nextStarted() is polled until an intent appears, and that intent is kept for the checks.
        await { nextStarted()?.also { started = it } != null }
        assertEquals(ElriNoReportActivity::class.java.name, started?.component?.className)
        // typeId arrives as the string 7 and reaches the report screen as the int extra 7.
        assertEquals(7, started?.getIntExtra("reportId", 0))
    }

    /** My reports (a returned speaking review's notice opens it) adds the review tab when the review state answers after the page shows; its rows show their reports. */
    @Test
    fun myReportsAddTheReviewTabWhenTheReviewStateAnswersLate() {
        logIn()
        server.reply("/hcp/yida/elriNo/getElriNoPage", """{"list":[{"elriNoId":7,"oralTopicName":"Describe a park","status":3}]}""")
        val screen = open(MyReportActivity::class.java)
        // Before the review state answers, the pager has one page.
        await { screen.binding.viewPager.adapter?.itemCount == 1 && screen.supportFragmentManager.fragments.isNotEmpty() }
        screen.viewModel.isShowElriNo.onNext(true) // getElriNoStatus's answer, as its subscriber passes it
        // The late true adds the second tab and its fragment.
        await { screen.binding.tabLayout.binding.tabLayout.tabCount == 2 && screen.supportFragmentManager.fragments.any { it is ElriNoReportFragment } }
        val tabs = screen.binding.tabLayout.binding.tabLayout
        // Tab titles are read from each tab's custom view.
        assertEquals(listOf("口语模考", "答案升级"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(com.pelneto.yasibro.R.id.titleTextView)).text.toString() })
        // the review tab's rows show their report
        tabs.getTabAt(1)!!.select()
        // The review fragment's own view model loads the report list read below.
        val reports = screen.supportFragmentManager.fragments.filterIsInstance<ElriNoReportFragment>().single()
        await { reports.viewModel.list.value.size == 1 }
        assertEquals("Describe a park", (boundRow(reports.binding.recyclerView, 0) as app.allera.ElriNoReportCell).binding.topicTextView.text.toString())
    }
}
