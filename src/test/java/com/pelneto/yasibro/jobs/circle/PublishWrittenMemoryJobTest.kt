/*
 * Drives the written-memory flow through Robolectric. It covers the exam-info form that fetches
 * each part's people count before opening the content step, the preview that shows the task 1
 * picture and saves the draft, and the memory detail, comment and answer-search screens.
 * WrittenMemoryState holds the draft across screens, with listens and writes as lists of sections
 * read through .value. Tests seed that state directly, and clearDraft resets it after each one.
 * Each server path is stubbed before the screen that calls it is opened or tapped.
 */
package com.pelneto.yasibro.jobs.circle

import app.comment.dialog.CommentDialogFragment
import app.common.AppUtils
import app.dispatch3.PaperMemoryUserItemCell
import app.event.handlers.WrittenMemoryState
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom
import account.AppNotificationManager
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ChooseExamDateBean
import android.view.View
import android.view.inputmethod.EditorInfo
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.CheckAnswerActivity
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.CheckAnswerWriteActivity
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.DradeZoDetailActivity
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryActivity
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryContentActivity
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.controllers.SydeNoMemoryPreviewActivity
import com.pelneto.yasibro.modules.exam_circle.publish_written_memory.models.DradeZoBean
import com.pelneto.yasibro.modules.main.MainActivity
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class PublishWrittenMemoryJobTest : CircleJobTest() {

    @After
    fun clearDraft() = WrittenMemoryState.reset()

    @Test
    fun theExamInfoStepOpensTheContentWithEachPartsPeopleCount() {
        logIn()
        WrittenMemoryState.examDate = ChooseExamDateBean(format2String = "2026-12-12")
        // The first listening section's part type is echoed in the stubbed reply so that the
        // returned count of 5 matches that section.
        val part = WrittenMemoryState.listens.value!![0].partType!!.value
        // A not-crowded memory check, stubbed alongside the people count that the form requests.
        server.reply("/hcp/base/examMemory/memoryCheck", """{"isCrowded":false}""")
        server.reply("/hcp/base/base/checkAnswer/getPeopleNums", """[{"id":3,"partType":"$part","peopleNums":5}]""")

        val form = open(SydeNoMemoryActivity::class.java)
        // The place chooser's school cell sends the school with the form it was opened from.
        AppNotificationManager.schoolSelectedSubject.onNext(ChooseWelneRaFrom.sydeNoMemroy to ExamSchoolBean(placeId = 12, placeName = "BFSU"))
        // Next moves on to the content step. As asserted below, it fills the first listening
        // section's pendingBean from the people-count reply and sends examPlaceId 12 from the
        // chosen school.
        click(form.binding.nextTextView)
        await { nextStarted()?.component?.className == SydeNoMemoryContentActivity::class.java.name }
        assertEquals(5, WrittenMemoryState.listens.value!![0].pendingBean?.peopleNums)
        val body = server.sent("/hcp/base/base/checkAnswer/getPeopleNums").single().body.readUtf8()
        assertTrue(body, body.contains("\"examPlaceId\":12"))
    }

    @Test
    fun publishAWrittenMemorySendsItAndReturnsToMain() {
        logIn()
        WrittenMemoryState.examDate = ChooseExamDateBean(format2String = "2026-12-12")
        WrittenMemoryState.examSchool = ExamSchoolBean(placeId = 12, placeName = "BFSU")
        // Only listens[0] and writes[1] get text. writes index 1 goes out as task2 below, and the
        // one filled listening section makes one preview row.
        WrittenMemoryState.listens.value!![0].content = "Hotel booking"
        WrittenMemoryState.writes.value!![1].content = "Remote work essay"
        // task 1's picture, as the gallery hands the pick to the listener CallbackDispatcher2 17 gives it
        AppUtils().onResult(arrayListOf(LocalMedia().apply { realPath = File.createTempFile("task1", ".png").path }))
        // Stubs for the task 1 picture's upload and for the save itself.
        server.reply("/hcp/user/file/batchUploadV2/45", "[\"http://img/t1.png\"]")
        server.reply("/hcp/base/examMemory/saveExamMemoryV2", "true")

        val screen = open(SydeNoMemoryPreviewActivity::class.java)
        val list = screen.binding.listenRecyclerView
        await { list.adapter?.itemCount == 1 }
        assertEquals("the task 1 picture reaches the preview", View.VISIBLE, screen.binding.task1ImageView.visibility)
        // Creates and binds row 0 by hand so its text can be read without waiting on layout.
        val row = list.adapter!!.let { a -> a.createViewHolder(list, 0).also { a.bindViewHolder(it, 0) }.itemView }
        assertEquals("the preview row shows the section's text", "Hotel booking", (row as PaperMemoryUserItemCell).binding.contentTextView.text.toString())
        click(screen.binding.commitTextView)
        // Reaching MainActivity marks a finished publish. The saved body and the cleared draft are
        // checked after it.
        await { nextStarted()?.component?.className == MainActivity::class.java.name }

        val body = server.sent("/hcp/base/examMemory/saveExamMemoryV2").single().body.readUtf8()
        // examPlace carries the school's name and examPlaceId its id, both from the same bean.
        // section1 comes from listens[0] and task2 from writes[1].
        for (part in listOf("\"examDate\":\"2026-12-12\"", "\"examPlace\":\"BFSU\"", "\"examPlaceId\":12",
                "\"section1\":\"Hotel booking\"", "\"task2\":\"Remote work essay\"")) {
            assertTrue(body, body.contains(part))
        }
        // Publishing resets the state, so both the section text and the exam date are null again.
        assertNull("the draft is cleared once published", WrittenMemoryState.listens.value!![0].content)
        assertNull(WrittenMemoryState.examDate)
    }

    @Test
    fun aFailedPublishKeepsTheDraftAndShowsTheMessage() {
        logIn()
        WrittenMemoryState.listens.value!![0].content = "Hotel booking"
        // Error code 1 with a message. The preview toasts the message, keeps every section's text
        // and starts no screen.
        server.replyError("/hcp/base/examMemory/saveExamMemoryV2", 1, "请稍后再试")
        val screen = open(SydeNoMemoryPreviewActivity::class.java)
        click(screen.binding.commitTextView)
        await { lastToast() == "请稍后再试" }
        assertEquals("Hotel booking", WrittenMemoryState.listens.value!![0].content)
        assertNull(nextStarted())
    }

    @Test
    fun aMemoryDetailShowsHowManyCommentsItHas() {
        logIn()
        server.reply("/hcp/base/base/checkAnswer/getExamKey", "\"K1\"")
        server.reply("/hcp/user/comment/addSimpleComment", "true")
        server.reply("/hcp/user/comment/firstCommentNums", "5")
        // The detail opens for memory 42 with isFromPublish set to false.
        val intent = intent(DradeZoDetailActivity::class.java)
            .putExtra("bean", DradeZoBean(dataId = 42)).putExtra("isFromPublish", false)
        val screen = open(DradeZoDetailActivity::class.java, intent)
        // The comment count of 5 from firstCommentNums appears after the comment label.
        await { screen.binding.commentTextView.text.toString() == "评论 5" }
        val sent = server.sent("/hcp/user/comment/addSimpleComment").single().body.readUtf8()
        // dataId 42 goes out as the string "42" in subjectId. The exam key fetched from getExamKey
        // is sent along with the simple comment.
        assertTrue(sent, sent.contains("\"subjectId\":\"42\"") && sent.contains("\"examKey\":\"K1\""))
        assertTrue(server.sent("/hcp/user/comment/firstCommentNums").single().body.readUtf8().contains("\"subjectId\":\"42\""))
    }

    /** A comment sent from a memory's detail carries the detail's exam key. */
    @Test
    fun aCommentOnAMemoryDetailCarriesItsExamKey() {
        logIn()
        server.reply("/hcp/base/base/checkAnswer/getExamKey", "\"K1\"")
        val intent = intent(DradeZoDetailActivity::class.java)
            .putExtra("bean", DradeZoBean(dataId = 42)).putExtra("isFromPublish", false)
        val screen = open(DradeZoDetailActivity::class.java, intent)
        // Waiting until the view model holds K1 before opening the comment dialog ensures the key
        // is there to send.
        await { screen.vm.examKey == "K1" }
        click(screen.binding.commentTextView)
        await { screen.supportFragmentManager.fragments.any { it is CommentDialogFragment } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CommentDialogFragment>().single()
        dialog.binding.editText.setText("Same essay")
        click(dialog.binding.sendTextView)
        await { server.sent("/hcp/user/comment/addComment").isNotEmpty() }
        val sent = server.sent("/hcp/user/comment/addComment").single().body.readUtf8()
        assertTrue(sent, sent.contains("\"examKey\":\"K1\""))
    }

    @Test
    fun checkAnswersListsTheMemoriesFoundForAKeyword() {
        logIn()
        server.reply("/hcp/base/base/checkAnswer/search", """{"total":1,"list":[{"dataId":1,"memoryTitle":"Hotel booking","peopleNums":36}]}""")
        val screen = open(CheckAnswerActivity::class.java)
        screen.binding.searchEditText.setText("Hotel")
        // The search runs on the keyboard's search action. The typed word goes out as a one-item
        // keywords list.
        screen.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = screen.binding.dradeZoRecyclerView
        // The result list becomes visible once the one found memory arrives.
        await { list.visibility == View.VISIBLE }
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue(server.sent("/hcp/base/base/checkAnswer/search").single().body.readUtf8().contains("\"keywords\":[\"Hotel\"]"))
    }

    /** A tapped hot word moves into the search keys: its chip leaves the hot words (CheckAnswerWriteActivity's mend). */
    @Test
    fun aTappedHotWordLeavesTheHotWordsForTheSearchKeys() {
        logIn()
        server.reply("/hcp/base/base/checkAnswer/getHotWords", """["Hotel"]""")
        val screen = open(CheckAnswerWriteActivity::class.java)
        val hot = screen.binding.hotSearchRecyclerView
        // The single stubbed hot word lays out as one chip. Tapping it must add one search key and
        // leave the hot words empty.
        await { hot.childCount == 1 }
        click(hot.getChildAt(0))
        await { screen.binding.searchWordsRecyclerView.childCount == 1 && hot.childCount == 0 }
    }
}
