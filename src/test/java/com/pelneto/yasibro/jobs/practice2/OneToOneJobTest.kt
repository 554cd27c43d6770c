/*
 * Robolectric tests for the one-to-one teacher lessons. They cover the home screen's hours left
 * and upcoming lessons, cancelling a lesson, binding a teacher, the prompt shown with no hours
 * left, and booking a free slot. Each test logs in, queues replies for the course endpoints, opens
 * the screen and waits on its views. It then checks the dialogs shown, the query parameters the
 * server received and the intent of the result screen started. Dialogs are found through the
 * activity's fragment manager, because each dialog here is a fragment.
 */
package com.pelneto.yasibro.jobs.practice2

import android.view.View
import androidx.fragment.app.DialogFragment
import app.dispatch.CancelAppointmentDialog
import app.dispatch.OneToOneCompleteInfoDialog
import app.oneToOne.cell.CourseCellView
import app.oneToOne.cell.OneToOneAppointmentCell
import app.oneToOne.cell.OneToOneAppointmentDayCell
import app.oneToOne.cell.OneToOneAppointmentStateCell
import app.oneToOne.cell.OneToOneMainItemCell
import app.outcome.Outcome
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneAppointmentActivity
import com.pelneto.yasibro.modules.practice.oneToOne.controllers.OneToOneMainActivity
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1CourseState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OneToOneJobTest : Practice2Test() {

    /**
     * Collects the texts of every DialogFragment the activity holds, so a test can look for a
     * message without knowing which dialog class shows it.
     */
    private fun shownDialogTexts(screen: androidx.fragment.app.FragmentActivity) =
        screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().flatMap { texts(it.view) }

    @Test
    fun myLessonsShowTheHoursLeftAndTheUpcomingLessons() {
        logIn()
        // rightCount 5 and seniorRightCount 2 build the label awaited below; isBindTeacher true
        // keeps the bind-teacher button hidden.
        server.reply("/hcp/yida/course/getOralRightInfo", """{"rightCount":5,"seniorRightCount":2,"isBindTeacher":true,"hasCourse":true}""")
        server.reply("/hcp/yida/course/getOralRecordV2", """{"list":[{"beginTime":"2026-12-20 10:00:00","endTime":"2026-12-20 10:25:00","teacherName":"Anna","status":0}],"total":1}""")
        val screen = open(OneToOneMainActivity::class.java)
        // The label carries both counts from the rights reply: 5 hours in all, of which 2 are with
        // the top-level teachers.
        await { screen.binding.leftCountTextView.text.toString() == "当前剩余 5 课时 (含特级王牌外教2课时）" }
        assertEquals(View.GONE, screen.binding.bindTeacherTextView.visibility)
        // This is a lambda so the rows are read again on each call while the record reply is still
        // on its way.
        val upcoming = { rows(screen.unstartedCourses.binding.recyclerView) }
        await { upcoming().isNotEmpty() }
        // lessons are grouped by day
        val day = upcoming()[0] as OneToOneMainItemCell
        // The day row shows only month and day, taken from the lesson's beginTime.
        assertEquals("12-20", day.binding.dateTextView.text.toString())
        val lesson = rows(day.binding.recyclerView).single()
        assertTrue(texts(lesson).toString(), texts(lesson).contains("Anna"))
        assertEquals("a lesson to come has no state label", View.GONE, (lesson as CourseCellView).binding.descTextView.visibility)
        // The record request asks only for lessons not yet started: its statusType query parameter
        // equals Oral1v1CourseState.unstart's value.
        assertEquals(Oral1v1CourseState.unstart.value.toString(), server.sent("/hcp/yida/course/getOralRecordV2").first().requestUrl!!.queryParameter("statusType"))
    }

    /** Cancelling a lesson (typing the phrase) that the server confirms shows the result screen as a success. */
    @Test
    fun cancellingALessonShowsASuccessResult() {
        logIn()
        server.reply("/hcp/yida/course/getOralRightInfo", """{"rightCount":5,"isBindTeacher":true,"hasCourse":true}""")
        server.reply("/hcp/yida/course/getOralRecordV2", """{"list":[{"courseLogId":77,"beginTime":"2026-12-20 10:00:00","endTime":"2026-12-20 10:25:00","teacherName":"Anna","status":0}],"total":1}""")
        // These are the replies for the urgency check and for the cancel itself, queued before the
        // screen opens.
        server.reply("/hcp/yida/course/checkUrgentCancel", "false")
        server.reply("/hcp/yida/course/cancel", "true")
        val screen = open(OneToOneMainActivity::class.java)
        await { rows(screen.unstartedCourses.binding.recyclerView).isNotEmpty() }
        val lesson = rows((rows(screen.unstartedCourses.binding.recyclerView)[0] as OneToOneMainItemCell).binding.recyclerView).single() as CourseCellView
        click(lesson.binding.cancelTextView)
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<CancelAppointmentDialog>().single()
        // The phrase 确认取消 is typed into the dialog's field before its confirm button is tapped.
        dialog.binding.editText.setText("确认取消")
        click(dialog.binding.confirmTextView)
        var result: android.content.Intent? = null
        // More than one activity may start here. The loop keeps the latest started intent, and
        // keeps the earlier one when nextStarted gives null. It stops once an intent carries a
        // title extra, which is the result screen's.
        await { result = nextStarted() ?: result; result?.hasExtra("title") == true }
        // courseLogId 77 from the record reply is sent to the cancel endpoint as a query
        // parameter.
        assertEquals("77", server.sent("/hcp/yida/course/cancel").single().requestUrl!!.queryParameter("courseLogId"))
        // The result screen gets a title saying the cancel succeeded, and its state extra is
        // Outcome.success.
        assertEquals("取消成功！", result!!.getStringExtra("title"))
        assertEquals(Outcome.success, result!!.getSerializableExtra("state"))
    }

    /** "Bind a teacher" fetches the user's 1v1 info; with the English name, QQ and WeChat missing it asks for them. */
    @Test
    fun bindingATeacherAsksForTheMissingContactInfo() {
        logIn()
        // isBindTeacher false makes the bind button visible, which the test awaits below.
        server.reply("/hcp/yida/course/getOralRightInfo", """{"rightCount":5,"isBindTeacher":false,"hasCourse":true}""")
        // The reply has only nameEn; the dialog shows it in its English name field.
        server.reply("/hcp/user/info/getYsgUserPersonalInfo", """{"nameEn":"Lily"}""")
        val screen = open(OneToOneMainActivity::class.java)
        await { screen.binding.bindTeacherTextView.visibility == View.VISIBLE }
        click(screen.binding.bindTeacherTextView)
        await { screen.supportFragmentManager.fragments.any { it is OneToOneCompleteInfoDialog } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<OneToOneCompleteInfoDialog>().single()
        assertEquals("Lily", dialog.binding!!.englishNameEditText.text.toString())
    }

    @Test
    fun withNoHoursLeftBookingAsksToBuyHours() {
        logIn()
        server.reply("/hcp/yida/course/getOralRightInfo", """{"rightCount":0,"hasCourse":false}""")
        val screen = open(OneToOneMainActivity::class.java)
        // The test waits for the rights reply to be stored before tapping, so the tap sees
        // rightCount 0 rather than no info at all.
        await { screen.vm.rightInfo != null }
        click(screen.binding.goAppointmentTextView)
        // The dialog asks the user to buy 1V1 lesson hours before booking.
        assertTrue(shownDialogTexts(screen).toString(), shownDialogTexts(screen).any { it.contains("请购买外教陪练1V1课时后进行约课") })
    }

    @Test
    fun bookAFreeSlotWithATeacher() {
        logIn()
        // The reply gives 3 formal rights and no senior ones.
        server.reply("/hcp/yida/course/getOralRightInfo", """{"rightCount":3,"seniorRightCount":0,"formalRightCount":3}""")
        server.reply("/hcp/yida/course/getCourse", """[{"teacherId":8,"teacherName":"Anna","oralType":0,
            "courses":[{"courseId":901,"beginTime":"2026-12-20 10:00:00","endTime":"2026-12-20 10:25:00","status":0,"teacherName":"Anna","oralType":0}]}]""")
        val screen = open(OneToOneAppointmentActivity::class.java)
        await { rows(screen.binding.recyclerView).size == 1 }
        val teacher = rows(screen.binding.recyclerView)[0] as OneToOneAppointmentCell
        assertTrue(texts(teacher).toString(), texts(teacher).contains("Anna"))
        // The first entry of screen.vm.days must match the first day row's week and date texts.
        val today = screen.vm.days.value!![0]
        val day = rows(screen.binding.dayRecyclerView)[0] as OneToOneAppointmentDayCell
        assertEquals("the day row shows its day", listOf(today.week, today.date), listOf(day.binding.weakTextView.text.toString(), day.binding.dayTextView.text.toString()))
        val slot = rows(teacher.binding.recyclerView)[0] as OneToOneAppointmentStateCell

        // Tapping the free slot opens a dialog asking to confirm the booking.
        click(slot.binding.stateTextView)
        await { shownDialogTexts(screen).any { it.contains("确定要预约") } }
        // The booking reply is queued only once the confirm dialog is up.
        server.reply("/hcp/yida/course/booked", "true")
        // last() picks the dialog added most recently, which is the confirm dialog.
        val confirm = screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        // The confirm dialog's button is found by its text 确定.
        click(textView(confirm.view, "确定"))
        await { server.sent("/hcp/yida/course/booked").isNotEmpty() }
        // courseId 901 is the slot's id from the getCourse reply.
        assertEquals("901", server.sent("/hcp/yida/course/booked").single().requestUrl!!.queryParameter("courseId"))
        // After booking, the screen finishes and starts a result screen whose title says the
        // booking succeeded.
        await { screen.isFinishing }
        assertEquals("预约成功！", nextStarted()?.getStringExtra("title"))
    }
}
