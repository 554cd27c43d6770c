/*
 * Drives the oral-memory publishing flow through Robolectric. It covers the exam-info screen, the
 * content screen with its Part 1 list and Part 2&3 topic sheet, the preview that posts the draft,
 * and the vote list's single choice. Every step reads and writes the shared RallaRiaState draft,
 * so a test can seed that state directly to start partway through; draft() does this for the
 * preview. clearDraft resets the state after each test so one test's draft never reaches the next.
 * Server replies are stubbed for each path before the screen that calls it is opened or tapped.
 */
package com.pelneto.yasibro.jobs.circle

import account.AppNotificationManager
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.examdate.ChoosePartTopicFragment
import app.examdate.ExamDateFragment
import app.examdate.GiftDialog
import com.pelneto.yasibro.R
import com.pelneto.yasibro.adapter.FrequencyVotePartAdapter
import com.pelneto.yasibro.info.FrequencyVotePart1sEntity
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom
import com.pelneto.yasibro.modules.main.MainActivity
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaActivity
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaContentActivity
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaPreviewActivity
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ChooseExamDateBean
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.RallaRiaTopicItemBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import rallaria.RallaRiaState
import velvivia.cells.ChoosePartTopicCell
import velvivia.cells.ChoosePartTopicTextCell

class PublishOralMemoryJobTest : CircleJobTest() {

    /**
     * Runs after every test, whether it passes or fails, because RallaRiaState outlives each
     * screen.
     */
    @After
    fun clearDraft() = RallaRiaState.reset()

    @Test
    fun examInfoStepNeedsDateSchoolAndRoomBeforeTheContentStep() {
        logIn()
        val screen = open(PublishVelviViaActivity::class.java)
        // The screen shows two toasts as it opens. Waiting for both keeps lastToast below from
        // reading one of them instead of the prompt for missing exam info.
        await { ShadowToast.shownToastCount() == 2 }
        val b = screen.binding
        // With no date, school or room set yet, next only raises the prompt and starts nothing.
        click(b.nextTextView)
        assertEquals("请填写考试信息", lastToast())
        assertNull(nextStarted())

        click(b.paperExamDateConstraintLayout)
        await { screen.supportFragmentManager.fragments.any { it is ExamDateFragment } }
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<ExamDateFragment>().single()
        // The picker's callback is invoked directly, as a tapped date would invoke it. The date
        // row then shows its formatted string as given.
        picker.onDateChosen!!.invoke(ChooseExamDateBean(format2String = "2026-12-12"))
        assertEquals("2026-12-12", b.paperExamDateTextView.text.toString())

        click(b.oralWelneRaConstraintLayout)
        // Tapping the place row starts the chooser activity. Its intent is read here rather than
        // launched.
        val chooser = nextStarted()
        assertTrue(chooser?.component?.className.orEmpty().endsWith("ChooseWelneRaActivity"))
        // The chooser's school cell sends the school with the form it was opened from.
        val from = chooser!!.getSerializableExtra("from") as ChooseWelneRaFrom
        // Emitting the pair on the shared subject stands in for that cell. The form then fills its
        // place row from the pair's school.
        AppNotificationManager.schoolSelectedSubject.onNext(from to ExamSchoolBean(placeId = 12, placeName = "BFSU"))
        assertEquals("BFSU", b.oralWelneRaTextView.text.toString())

        // A room of only spaces counts as empty, so next still starts nothing. Any non-blank room,
        // here A3, lets next open the content step.
        b.examRoomEditText.setText("   ")
        click(b.nextTextView)
        assertNull("a blank room still blocks", nextStarted())
        b.examRoomEditText.setText("A3")
        click(b.nextTextView)
        assertEquals(PublishVelviViaContentActivity::class.java.name, nextStarted()?.component?.className)
    }

    /**
     * The content step lays out Part 1's chosen topic and the cell that adds another; Part2&3's topic sheet (单选)
     * draws only the last tapped topic as chosen.
     */
    @Test
    fun theContentStepShowsThePart1TopicsAndTheAddCell() {
        logIn()
        // One chosen Part 1 topic is seeded before the screen opens. The list therefore lays out
        // that topic plus the add cell: 2 children.
        RallaRiaState.selectedTopics.onNext(arrayListOf(RallaRiaTopicItemBean(oralTopicId = "t1", oralTopicName = "Hometown")))
        val screen = open(PublishVelviViaContentActivity::class.java)
        val topics = screen.part1Fragment.binding.recyclerView
        await { topics.childCount == 2 }
        assertEquals("下一步", screen.binding.nextTextView.text.toString())

        // One category holding two topics. The Part 2&3 sheet shows them as two chips inside its
        // first row.
        server.reply("/hcp/qsBank/oralTopic/getTopicListV2", """[{"name":"事物","topics":[""" +
            """{"oralTopicId":"T6","oralTopicName":"Describe a gift you received"},{"oralTopicId":"T2","oralTopicName":"Describe a park"}]}]""")
        // examCity holds the Part 1 text. draft() sets it the same way, and the preview shows it
        // as part 1.
        RallaRiaState.examCity = "Hometown questions"
        click(screen.binding.nextTextView)
        val part23 = screen.part2Fragment.binding.recyclerView
        // Part 2&3 starts as a single row, and tapping that row opens the topic sheet fragment.
        await { part23.childCount == 1 }
        click(part23.getChildAt(0))
        await { screen.supportFragmentManager.fragments.any { it is ChoosePartTopicFragment } }
        val rows = screen.supportFragmentManager.fragments.filterIsInstance<ChoosePartTopicFragment>().single().binding.recyclerView
        // Re-read on every call rather than held, so each check sees the chips currently in the
        // first category's inner list.
        fun chips() = (rows.getChildAt(0) as? ChoosePartTopicCell)?.binding?.recyclerView?.children.orEmpty().map { it as ChoosePartTopicTextCell }
        await { chips().count() == 2 }
        click(chips().first { it.topicItem?.oralTopicName == "Describe a gift you received" }.binding.root)
        click(chips().first { it.topicItem?.oralTopicName == "Describe a park" }.binding.root)
        // Drains posted main-thread work so that both taps have redrawn the chips before their
        // colours are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Any title colour other than #8E95A3 counts as chosen. Tapping the gift and then the park
        // must leave only the park chosen.
        val chosen = chips().filter { it.binding.titleTextView.currentTextColor != Color.parseColor("#8E95A3") }
        assertEquals(listOf("Describe a park"), chosen.map { it.binding.titleTextView.text.toString() }.toList())
    }

    /**
     * Seeds every step's answers so the preview can open directly. examProvince carries the room
     * (sent as room A3), examCity the Part 1 text, singleTopic Part 2 and topicDescription Part 3.
     * The one selected topic goes out as topId t1.
     */
    private fun draft() {
        RallaRiaState.firstExamDate = ChooseExamDateBean(format2String = "2026-12-12")
        RallaRiaState.examSchool = ExamSchoolBean(placeId = 12, placeName = "BFSU")
        RallaRiaState.examProvince = "A3"
        RallaRiaState.examCity = "Hometown questions"
        RallaRiaState.selectedTopics.onNext(arrayListOf(RallaRiaTopicItemBean(oralTopicId = "t1", oralTopicName = "Hometown")))
        RallaRiaState.singleTopic = "Describe a park"
        RallaRiaState.topicDescription = "Why parks matter"
    }

    @Test
    fun previewShowsTheDraftAndPublishSendsIt() {
        logIn()
        draft()
        // A save reply of 1 is the value that leads to the gift dialog checked further down.
        server.reply("/hcp/base/oralMemory/saveOralMemoryV2", "1")
        val screen = open(PublishVelviViaPreviewActivity::class.java)
        val b = screen.binding
        assertEquals("Hometown questions", b.part1TextView.text.toString())
        assertEquals("Describe a park", b.part2TextView.text.toString())
        assertEquals("BFSU", b.schoolTextView.text.toString())

        click(b.commitTextView)
        // The body is read only after the request appears. Each listed fragment must appear
        // exactly as written in the JSON, e.g. examPlaceId as the number 12 and room as the string
        // A3.
        await { server.sent("/hcp/base/oralMemory/saveOralMemoryV2").isNotEmpty() }
        val body = server.sent("/hcp/base/oralMemory/saveOralMemoryV2").single().body.readUtf8()
        for (part in listOf("\"examDate\":\"2026-12-12\"", "\"examPlaceId\":12", "\"room\":\"A3\"",
                "\"part1\":\"Hometown questions\"", "\"topId\":\"t1\"", "\"part3\":\"Why parks matter\"")) {
            assertTrue(body, body.contains(part))
        }
        // A reply of 1 earns a gift: its dialog's button clears the draft and returns home.
        await { screen.supportFragmentManager.fragments.any { it is GiftDialog } }
        click(screen.supportFragmentManager.fragments.filterIsInstance<GiftDialog>().single().binding!!.gotTextView)
        // Clearing the draft sets examSchool back to null.
        assertNull(RallaRiaState.examSchool)
        // generateSequence stops at the first null, so this drains every started intent. The check
        // then passes if MainActivity is among them, whatever else was started before it.
        val started = generateSequence { nextStarted() }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.toString(), MainActivity::class.java.name in started)
    }

    @Test
    fun aRefusedPublishShowsTheServersMessage() {
        logIn()
        draft()
        // An error reply with code 1 and a message. The preview shows that message itself as a
        // toast.
        server.replyError("/hcp/base/oralMemory/saveOralMemoryV2", 1, "内容含有敏感词")
        val b = open(PublishVelviViaPreviewActivity::class.java).binding
        click(b.commitTextView)
        await { lastToast() == "内容含有敏感词" }
    }

    /** The vote step's single choice, after its list is cleared and reloaded with fewer topics. */
    @Test
    fun aReloadedShorterVoteListTakesASingleChoice() {
        val app = RuntimeEnvironment.getApplication()
        // A bare RecyclerView with a linear layout manager hosts the adapter so that boundRow can
        // hand back real rows to tap.
        val votes = FrequencyVotePartAdapter(app, 23)
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); adapter = votes }
        val topic = { name: String -> FrequencyVotePart1sEntity.ContentsBean().apply { topic = name } }
        val tap = { row: Int -> boundRow(list, row).findViewById<View>(R.id.frequency_vote_part_list_item_rl).performClick() }
        votes.addAll(listOf(topic("Work"), topic("Study"), topic("Home")))
        // Choose row 2 of 3 (Home), then empty the list and refill it with one topic. The old
        // choice's row no longer exists, yet tapping row 0 must still leave that one topic
        // checked.
        tap(2)
        votes.clear()
        votes.addAll(listOf(topic("Music")))
        tap(0)
        assertTrue(votes.list.single().isCheck)
    }

    /** The vote step's single choice moves to the topic that a scrolled-away chosen row's holder now shows. */
    @Test
    fun aRecycledVoteRowTakesTheSingleChoice() {
        val app = RuntimeEnvironment.getApplication()
        val votes = FrequencyVotePartAdapter(app, 23)
        // The unchecked cast lets createViewHolder and bindViewHolder be called with the plain
        // ViewHolder type.
        @Suppress("UNCHECKED_CAST") val rows = votes as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); adapter = votes }
        votes.addAll(listOf("Work", "Study").map { FrequencyVotePart1sEntity.ContentsBean().apply { topic = it } })
        // One holder, created once and rebound for each tap, stands in for a row that the list
        // recycles.
        val holder = rows.createViewHolder(list, 0)
        val tap = { row: Int -> rows.bindViewHolder(holder, row); holder.itemView.findViewById<View>(R.id.frequency_vote_part_list_item_rl).performClick() }
        tap(0)
        tap(1) // the same holder, recycled for the next topic
        // The tap acts on the topic the holder was last bound to, and the earlier choice is
        // dropped: Work false, Study true.
        assertEquals(listOf(false, true), votes.list.map { it.isCheck })
    }
}
