/*
 * Drives the study-card screens as a user would. Canned replies keyed by request path feed each
 * screen, taps and typed text move it on, and the requests the server recorded are read back to
 * check what the app sent. The first test goes from a card's lesson list through the
 * typed-confirmation dialog to the choice request. The second picks a card from the all-cards
 * screen's bottom sheet.
 */
package com.pelneto.yasibro.jobs.lesson

import android.content.Intent
import app.ui.dispatch.StudyCardChooseConfirmDialog
import bottomsheet.HcpBottomSheetDialog
import com.pelneto.yasibro.modules.product.study_card.controllers.StudyCardChooseActivity
import com.pelneto.yasibro.modules.product.study_card.controllers.StudyCardChooseAllActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import studycard.view.StudyCardChooseCell

/** A study card (bought as a product) is spent on one of the lessons it offers. */
class StudyCardJobTest : LessonJobs() {

    /**
     * Shared by the stub and the checks, so the recorded choice requests are read from the same
     * path the reply was set on.
     */
    private val choosePath = "/hcp/yida/sc/choice"

    @Test
    fun aLessonIsChosenForTheCardAfterTypingTheConfirmation() {
        logIn()
        // Row order follows this array: the first entry (canChoice 0) becomes the choosable row
        // and the second (canChoice 1) the blocked one, which the destructuring below relies on.
        server.reply(
            "/hcp/yida/sc/csItemList",
            """[{"chargeCourseId":5,"chargeCourseName":"Reading Sprint","teacherName":"Li","canChoice":0},
                {"chargeCourseId":6,"chargeCourseName":"Full Class","teacherName":"Wu","canChoice":1}]"""
        )
        server.reply(choosePath, "true")
        // The card id travels as the itemId extra, and both the lesson-list request and the choice
        // request must echo it as card9.
        val intent = Intent(RuntimeEnvironment.getApplication(), StudyCardChooseActivity::class.java).putExtra("itemId", "card9")
        val screen = open(StudyCardChooseActivity::class.java, intent)
        val list = screen.binding.recyclerView
        val (open, full) = rows(list, 2).map { it as StudyCardChooseCell }
        // single() also fails if the list was requested more than once.
        assertEquals("card9", server.sent("/hcp/yida/sc/csItemList").single().requestUrl?.queryParameter("itemId"))
        assertEquals("Reading Sprint", open.binding.titleTextView.text.toString())
        assertTrue(open.binding.chooseTextView.isSelected)
        assertEquals("选课", open.binding.chooseTextView.text.toString())
        // A lesson the card can't take (canChoice other than 0) can't be chosen.
        assertFalse(full.binding.chooseTextView.isSelected)
        assertFalse(full.binding.root.isClickable)

        tap(open.binding.root)
        // The dialog is added asynchronously, so the test waits until it is resumed before reading
        // its views.
        await { screen.supportFragmentManager.fragments.any { it is StudyCardChooseConfirmDialog && it.isResumed } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<StudyCardChooseConfirmDialog>().single()
        assertEquals("Reading Sprint", dialog.binding.lessonTitleTextView.text.toString())
        // The dialog says what it is and what to type.
        assertEquals("选课确认", dialog.binding.titleTextView.text.toString())
        assertTrue(dialog.binding.subtitleTextView.text.contains("确认选课"))
        // Only the exact confirmation text sends the choice.
        dialog.binding.editText.setText("确认")
        tap(dialog.binding.confirmTextView)
        // Checked right after the tap: a text that is only a prefix of the required phrase sends
        // no request at all.
        assertTrue(server.sent(choosePath).isEmpty())

        dialog.binding.editText.setText("确认选课")
        tap(dialog.binding.confirmTextView)
        // The dialog removes itself after a correct confirmation, and only then is the one choice
        // request read.
        await { !dialog.isAdded }
        val sent = server.sent(choosePath).single().requestUrl!!
        assertEquals("card9", sent.queryParameter("itemId"))
        // Query values are strings, so course id 5 of the open row is compared as "5".
        assertEquals("5", sent.queryParameter("chargeCourseId"))
    }

    @Test
    fun aChosenCardShowsItsNameAndTheSubjectsLeft() {
        logIn()
        server.reply("/hcp/yida/sc/itemList", """[{"itemId":"card9","itemName":"Full Card","num":3}]""")
        server.reply("/hcp/yida/sc/csItemList", "[]")
        val screen = open(StudyCardChooseAllActivity::class.java)
        // Waits until the view model holds the one card, so the sheet has something to list when
        // the card label is tapped.
        await { screen.viewModel.items.value.size == 1 }
        tap(screen.binding.cardTextView)
        await { screen.supportFragmentManager.fragments.any { it is HcpBottomSheetDialog && it.isResumed } }
        // Calls the sheet's selection callback with index 0, the only card, instead of tapping a
        // row inside it.
        screen.supportFragmentManager.fragments.filterIsInstance<HcpBottomSheetDialog>().single().onItemSelected!!(0)
        await { server.sent("/hcp/yida/sc/csItemList").isNotEmpty() }
        assertEquals("Full Card", screen.binding.cardTextView.text.toString())
        // The count label is built from num, so 3 in the reply shows as 剩余3科.
        assertEquals("剩余3科", screen.binding.leftCountTextView.text.toString())
    }
}
