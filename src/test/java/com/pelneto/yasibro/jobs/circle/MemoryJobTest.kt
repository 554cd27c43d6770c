/*
 * Opens the oral and the written memory detail screens on queued answers. The tests check that the
 * memory's fields, the comment total and the comment rows land in their views, and that the
 * comment list is requested with the memory's id.
 */
package com.pelneto.yasibro.jobs.circle

import app.dispatch3.PaperMemoryUserCell
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.PaperMemoryDetailActivity
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class MemoryJobTest : CircleJobTest() {

    @Test
    fun oralMemoryDetailShowsTheMemoryAndItsComments() {
        server.reply("/hcp/base/velviVia/detailV3/7", """{"velviViaId":7,"part1":"Hometown","examPlace":"Beijing","room":"3"}""")
        server.reply("/hcp/user/comment/commentsPageListV2", """{"total":12,"list":[{"userCommentId":"c1","content":"Thanks!","fromUserName":"Ann"}]}""")
        val screen = open(VelviViaDetailActivity::class.java, intent(VelviViaDetailActivity::class.java).putExtra("id", 7L))
        // The detail and the comments arrive separately, so the test waits for the first field
        // before reading the others.
        await { screen.binding.velviViaCell.binding.part1TextView.text.toString() == "Hometown" }

        assertEquals("Beijing", screen.binding.velviViaCell.binding.schoolTextView.text.toString())
        // The room "3" is shown after a fixed prefix.
        assertEquals("·房间3", screen.binding.velviViaCell.binding.roomTextView.text.toString())
        // The header shows the page total of 12, while the list holds only one row.
        await { screen.binding.commentHeaderView.binding.totalTextView.text.toString() == "评论·12" }
        assertEquals(1, screen.binding.recyclerView.adapter?.itemCount)
        val body = server.sent("/hcp/user/comment/commentsPageListV2").single().body.readUtf8()
        assertTrue(body, body.contains("\"subjectId\":\"7\""))
    }

    @Test
    fun writtenMemoryDetailShowsTheMemoryItsCountsAndComments() {
        server.reply("/hcp/base/examMemory/examMemoryDetailV2/5", """{"memoryId":5,"examType":0,"praisedCount":"3","collectedCount":"1",
            "examPlace":"Shanghai","examDate":"2026-11-14","taskList":[{"partType":"task2","writingQuestion":"Should museums be free?"}]}""")
        server.reply("/hcp/user/comment/commentsPageListV2", """{"total":2,"list":[{"userCommentId":"c1","content":"Same topic"},{"userCommentId":"c2","content":"Thanks"}]}""")
        val screen = open(PaperMemoryDetailActivity::class.java, intent(PaperMemoryDetailActivity::class.java).putExtra("id", 5L))
        await { screen.binding.recyclerView.adapter?.itemCount == 2 }

        assertEquals("纸考回忆详情", screen.binding.baseNavigationView.binding.baseNavTitleTextView.text.toString())
        val bar = screen.binding.fakeCommentInputView.binding
        // The bar's comment count follows the comment page's total of 2. Likes 3 and collections 1
        // come from the detail's counts.
        await { bar.commentTextView.text.toString() == "2" }
        assertEquals("3", bar.zanTextView.text.toString())
        assertEquals("1", bar.collectTextView.text.toString())
        // the memory itself heads the page, above its comments
        val memory = screen.binding.memoryDetailFrameLayout.getChildAt(0) as PaperMemoryUserCell
        assertEquals("Shanghai", memory.binding.schoolTextView.text.toString())
        // examDate is shown after a fixed prefix.
        assertEquals("考试场次：2026-11-14", memory.binding.examTimeTextView.text.toString())
        assertEquals("Should museums be free?", memory.binding.task2QuestionTextView.text.toString())
        assertEquals("评论·2", screen.binding.commentHeaderView.binding.totalTextView.text.toString())
        val body = server.sent("/hcp/user/comment/commentsPageListV2").single().body.readUtf8()
        // Written memories request their comments as type 2, with memoryId 5 as the subject.
        assertTrue(body, body.contains("\"subjectId\":\"5\"") && body.contains("\"commentType\":2"))
    }
}
