/*
 * Robolectric tests for the mock oral exam. They cover the past-mocks list and its paging,
 * starting a five minute mock, taking it through to the result, the Part 2 cue card timing, the
 * review report dialog and the report screen. The mock's type and corpus live in DallaRexHolder,
 * which tests set directly. resetMock clears the holder after each test, so one test's mock does
 * not carry into the next. Recording is driven by starting and stopping RecordManager directly.
 * The report dialog tests also cover the screen being stopped or recreated while the dialog is
 * open.
 */
package com.pelneto.yasibro.jobs.practice2

import android.Manifest
import android.content.Intent
import android.view.View
import app.dallarex.DallaRexReportDialog
import app.oral.cell.DallaRexRecordCell
import app.oral.cell.DallaRexReportCell
import app.oral.cell.DallaRexResultCell
import com.pelneto.yasibro.modules.practice.oral_mock.models.AlleRaType
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexChangeTeacherActivity
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexDoingActivity
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexMainActivity
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexPrepareActivity
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexReportActivity
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexResultActivity
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexCorpusBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexType
import com.zlw.main.recorderlib.RecordManager
import com.pelneto.yasibro.AppApplication
import dallarex.DallaRexHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class OralMockJobTest : Practice2Test() {

    /**
     * This runs after every test, failed ones included, because DallaRexHolder outlives the
     * activities.
     */
    @After
    fun resetMock() = DallaRexHolder.reset()

    @Test
    fun pastMocksAreListedAndAFiveMinuteMockStarts() {
        logIn()
        // mkJieDanSwitch is answered false in each main-screen test before the screen opens.
        server.reply("/hcp/base/base/getSwitchByAppVersion/mkJieDanSwitch", "false")
        server.reply("/hcp/qsBank/myExamOrals/page",
            """{"list":[{"myExamOralsId":3,"oralPaperId":9,"createDate":"2026-12-01","questionNums":12,"type":2,"oralTopicNameP2":"A gift"}],"total":1}""")
        val screen = open(DallaRexMainActivity::class.java)
        await { rows(screen.binding.recyclerView).size == 1 }
        assertTrue(texts(rows(screen.binding.recyclerView)[0]).toString(), texts(rows(screen.binding.recyclerView)[0]).any { it.contains("A gift") })
        assertEquals(View.GONE, screen.binding.hintTextView.visibility)
        // with reviews left (a count), the saved mock's report button opens the reviewer dialog
        server.reply("/hcp/yida/elriNo/getOralPaperReport", "2")
        click((rows(screen.binding.recyclerView)[0] as DallaRexRecordCell).binding.stateTextView)
        await { screen.supportFragmentManager.fragments.any { it is DallaRexReportDialog } }

        click(screen.binding.mock5minImageView)
        // The five minute tile sets the holder's mock type before it starts the prepare screen.
        assertEquals(DallaRexType.mock5min, DallaRexHolder.mockType)
        val prepare = nextStarted()!!
        assertEquals(DallaRexPrepareActivity::class.java.name, prepare.component?.className)
        // The prepare intent carries oralPaperId 0, which differs from the -1 default a missing
        // extra would give.
        assertEquals(0, prepare.getIntExtra("oralPaperId", -1))
    }

    @Test
    fun withNoPastMocksTheHintShows() {
        logIn()
        server.reply("/hcp/base/base/getSwitchByAppVersion/mkJieDanSwitch", "false")
        server.reply("/hcp/qsBank/myExamOrals/page", """{"list":[],"total":0}""")
        val screen = open(DallaRexMainActivity::class.java)
        await { screen.binding.hintTextView.visibility == View.VISIBLE }
        assertEquals(0, rows(screen.binding.recyclerView).size)
    }

    @Test
    fun takeAMockThroughToItsResult() {
        logIn()
        // Items 6 and 7 are mixed into the corpus reply to check that the short mock drops them,
        // leaving indexes 1 and 2.
        server.reply("/hcp/base/base/getExamOralCorpus", """[{"index":1,"corpusText":"Good morning"},{"index":6,"corpusText":"Long-mock only"},{"index":7,"corpusText":"Long-mock only"},{"index":2,"corpusText":"Your full name?"}]""")
        server.reply("/hcp/qsBank/examOrals/getOralsV2", """{"oralPaperId":"9"}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The holder's type is set directly, as the main screen's tile would set it, before the
        // prepare screen opens.
        DallaRexHolder.mockType = DallaRexType.mock5min
        val prepare = open(DallaRexPrepareActivity::class.java)
        // The first instruction names 5 minutes for the short mock.
        assertEquals("1.接下来5分钟，请保持周围环境的安静", prepare.binding.subtitle1TextView.text.toString())
        click(prepare.binding.startTextView)
        await { nextStarted()?.component?.className == DallaRexDoingActivity::class.java.name }
        val paper = server.sent("/hcp/qsBank/examOrals/getOralsV2").single().requestUrl!!
        // The paper is requested with type 2 and without an oralPaperId.
        assertEquals("2", paper.queryParameter("type"))
        assertEquals(null, paper.queryParameter("oralPaperId"))

        // The save reply is queued before the exam screen opens, because the pass on the last item
        // saves the mock.
        server.reply("/hcp/qsBank/myExamOrals/save", "true")
        // the short mock leaves out the corpus items 6 and 7
        assertEquals(listOf(1, 2), DallaRexHolder.corpusCache.value!!.map { it.index })
        val exam = open(DallaRexDoingActivity::class.java)
        assertEquals("Good morning", exam.binding.originalTextView.text.toString())
        // while an answer records, each second counts it up against the countdown (an answer ends from 10 s)
        RecordManager.getInstance().start()
        // After one recorded second the countdown reads 00:59, that is 60 minus 1.
        await { exam.binding.leftTimeTextView.text.toString() == "00:59" }
        assertEquals(1, exam.vm.recordSeconds)
        RecordManager.getInstance().stop()
        // Pass moves on to the next corpus item, index 2.
        click(exam.binding.passTextView)
        assertEquals("Your full name?", exam.binding.originalTextView.text.toString())
        // A pass on the last item saves the mock.
        click(exam.binding.passTextView)
        await { server.sent("/hcp/qsBank/myExamOrals/save").isNotEmpty() }

        val body = server.sent("/hcp/qsBank/myExamOrals/save").single().body.readUtf8()
        // oralPaperId is sent as the number 9 although the paper reply gave the string "9"; type
        // is 2.
        assertTrue(body, body.contains("\"oralPaperId\":9") && body.contains("\"type\":2"))
        await { exam.isFinishing }
        val result = nextStarted()!!
        assertEquals(DallaRexResultActivity::class.java.name, result.component?.className)
        // The paper id and type reach the result screen as Int extras.
        assertEquals(9, result.getIntExtra("oralPaperId", 0))
        assertEquals(2, result.getIntExtra("type", 0))

        // The result screen asks getOralsV2 again, this time for the paper's questions; oralOne
        // holds the Part 1 list.
        server.reply("/hcp/qsBank/examOrals/getOralsV2", """{"oralOne":[{"oralQuestion":"Do you work or study?"}]}""")
        val report = open(DallaRexResultActivity::class.java, result)
        await { report.binding.part1RecyclerView.adapter?.itemCount == 1 }
        assertEquals("the result lists the mock's questions", "Do you work or study?",
            (rows(report.binding.part1RecyclerView)[0] as DallaRexResultCell).binding.questionTextView.text.toString())
        // and lays its Part 1 row out on the screen
        await { report.binding.part1RecyclerView.childCount == 1 }
    }

    @Test
    fun thePart2CueCardGivesAFullMinuteAfterARecordedAnswer() {
        logIn()
        // The corpus is pushed straight into the holder's cache: a greeting, then an item flagged
        // as a Part 2 oral question.
        DallaRexHolder.corpusCache.onNext(arrayListOf(DallaRexCorpusBean(corpusText = "Good morning", index = 1),
            DallaRexCorpusBean(customIsOralQuestion = true, customIsOralTwo = true)))
        val exam = open(DallaRexDoingActivity::class.java)
        RecordManager.getInstance().start()
        await { exam.binding.leftTimeTextView.text.toString() == "00:59" }
        RecordManager.getInstance().stop()
        click(exam.binding.passTextView)
        // The cue card's timer starts at a full 01:00, whatever time the previous answer used.
        assertEquals("01:00", exam.binding.leftTimeTextView.text.toString())
    }

    @Test
    fun afterAReloadLoadingMoreAsksForPage2() {
        logIn()
        server.reply("/hcp/base/base/getSwitchByAppVersion/mkJieDanSwitch", "false")
        // total 9 with one row per page leaves more pages, so loadMore goes ahead.
        server.reply("/hcp/qsBank/myExamOrals/page", """{"list":[{"myExamOralsId":3,"oralTopicNameP2":"A gift"}],"total":9}""")
        val screen = open(DallaRexMainActivity::class.java)
        await { rows(screen.binding.recyclerView).size == 1 }
        // Page 2 appends a second row; loadRecords then reloads from page 1, back to one row.
        screen.viewModel.loadMore()
        await { rows(screen.binding.recyclerView).size == 2 }
        screen.viewModel.loadRecords()
        await { rows(screen.binding.recyclerView).size == 1 }
        // After the reload, loadMore must ask for page 2 again. The four requests are the first
        // load, load more, the reload and this load more.
        screen.viewModel.loadMore()
        await { server.sent("/hcp/qsBank/myExamOrals/page").size == 4 }
        assertTrue(server.sent("/hcp/qsBank/myExamOrals/page").last().body.readUtf8().contains("\"curPage\":2"))
    }

    /**
     * The report dialog (what the result's report button opens with reviews left) lists the review kinds; a reviewer
     * chosen on the change-reviewer screen is shown and sent with the submission.
     */
    @Test
    fun theReportDialogListsEachReviewKindAndSendsTheChosenReviewer() {
        logIn()
        server.reply("/hcp/trade/item/getAppElriNoItemAndRight",
            """{"oralItemRightList":[{"catalogStr":"Expert review","rightNum":3,"catalog":4,"teacherId":1,"teacherName":"Amy"}]}""")
        val screen = open(DallaRexResultActivity::class.java)
        // The dialog is shown through its static show with a paper id and type, not by a tap.
        DallaRexReportDialog.show("9", AlleRaType.dallaRex)
        await { screen.supportFragmentManager.fragments.filterIsInstance<DallaRexReportDialog>().singleOrNull()?.binding?.recyclerView?.adapter?.itemCount == 1 }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<DallaRexReportDialog>().single()
        val row = rows(dialog.binding!!.recyclerView)[0] as DallaRexReportCell
        // rightNum 3 is shown in the left-count text as (剩余3)次.
        assertEquals(listOf("Expert review", "(剩余3)次"), listOf(row.binding.nameTextView.text.toString(), row.binding.leftCountTextView.text.toString()))

        // Choosing the review kind fills in its teacher, Amy.
        click(row)
        assertEquals("Amy", dialog.binding!!.teacherNameTextView.text.toString())
        click(dialog.binding!!.changeTeacherTextView)
        val change = nextStarted()!!
        assertEquals(DallaRexChangeTeacherActivity::class.java.name, change.component?.className)
        // The teacher list reply is queued after the change screen's intent is captured and before
        // that screen opens.
        server.reply("/hcp/yida/oralReview/getOralReviewTeacherListV2",
            """[{"teacherId":1,"teacherName":"Amy","quota":2},{"teacherId":8,"teacherName":"Ben","quota":5}]""")
        val teachers = open(DallaRexChangeTeacherActivity::class.java, change)
        await { rows(teachers.binding.recyclerView).size == 2 }
        // The teacher list is requested for the chosen kind's catalog 4.
        assertTrue(server.sent("/hcp/yida/oralReview/getOralReviewTeacherListV2").single().body.readUtf8().contains("\"catalog\":4"))
        // Picking the second row, Ben, finishes the change screen, and the open dialog then shows
        // him.
        click(rows(teachers.binding.recyclerView)[1])
        assertTrue(teachers.isFinishing)
        assertEquals("Ben", dialog.binding!!.teacherNameTextView.text.toString())

        server.reply("/hcp/yida/elriNo/submitPaperCorrect", "true")
        click(dialog.binding!!.submitTextView)
        await { server.sent("/hcp/yida/elriNo/submitPaperCorrect").isNotEmpty() }
        val body = server.sent("/hcp/yida/elriNo/submitPaperCorrect").single().body.readUtf8()
        // The submission sends Ben's teacherId 8 and the paper id 9 as a string.
        assertTrue(body, body.contains("\"teacherId\":8") && body.contains("\"oralPaperId\":\"9\""))
    }

    @Test
    fun theMockReportShowsTheScoreAndTheRecordingLength() {
        logIn()
        server.reply("/hcp/yida/elriNo/getElriNoDetailV2/5",
            """{"synthesizeScore":6.5,"oralTopicName":"A gift","questionNums":12,"recordingTime":61,"teacherScore":"6,7,6,7",
               "scoreDescriptionsList":[{"title":"流利度与连贯性","score":"6"}]}""")
        // reportId 5 becomes the last segment of the detail path.
        val intent = Intent(RuntimeEnvironment.getApplication(), DallaRexReportActivity::class.java).putExtra("reportId", 5)
        val screen = open(DallaRexReportActivity::class.java, intent)
        await { screen.binding.scoreTextView.text.toString() == "6.5" }
        assertEquals("A gift", screen.binding.topicsTextView.text.toString())
        // 61 seconds of recording round up to 2 minutes
        assertEquals("共 12 题 录音时长 2 分钟", screen.binding.questionCountTextView.text.toString())
        // the band descriptors are laid out on the screen: the report scrolls
        await { screen.binding.bandDescriptorsRecyclerView.childCount == 1 }
    }

    /** A submission answered after the user has left the app (the screen's state saved) still closes the report dialog. */
    @Test
    fun aSubmissionAnsweredInTheBackgroundClosesTheReportDialog() {
        logIn()
        server.reply("/hcp/trade/item/getAppElriNoItemAndRight",
            """{"oralItemRightList":[{"catalogStr":"Expert review","rightNum":3,"catalog":4,"teacherId":1,"teacherName":"Amy"}]}""")
        server.reply("/hcp/yida/elriNo/submitPaperCorrect", "true")
        // The controller is built by hand so the test can pause and stop the screen while the
        // submission is on its way.
        val screen = Robolectric.buildActivity(DallaRexResultActivity::class.java).setup()
        DallaRexReportDialog.show("9", AlleRaType.dallaRex)
        val dialogs = { screen.get().supportFragmentManager.fragments.filterIsInstance<DallaRexReportDialog>() }
        await { dialogs().singleOrNull()?.binding?.recyclerView?.adapter?.itemCount == 1 }
        click(rows(dialogs().single().binding.recyclerView)[0])
        // lastClickTime is set to 0 right before the submit tap, which goes through performClick
        // rather than the click helper.
        AppApplication.lastClickTime = 0L
        dialogs().single().binding.submitTextView.performClick()
        // Stopping after the tap saves the activity's state before the reply arrives; the dialog
        // must still close.
        screen.pause().stop()
        await { server.sent("/hcp/yida/elriNo/submitPaperCorrect").isNotEmpty() && dialogs().isEmpty() }
        screen.destroy()
    }

    /** The report dialog for a recording, open when its screen is rebuilt (a rotation), still submits that recording. */
    @Test
    fun theReportDialogKeepsItsRecordingWhenTheScreenIsRebuilt() {
        logIn()
        server.reply("/hcp/trade/item/getAppElriNoItemAndRight",
            """{"oralItemRightList":[{"catalogStr":"Expert review","rightNum":3,"catalog":4,"teacherId":1,"teacherName":"Amy"}]}""")
        server.reply("/hcp/yida/oralReview/submitOralCorrectV2", "true")
        val screen = Robolectric.buildActivity(DallaRexResultActivity::class.java).setup()
        DallaRexReportDialog.show("5", AlleRaType.elriNo)
        // Recreating with the dialog open rebuilds both from saved state; the recording id 5 must
        // come through.
        screen.recreate()
        // Each call reads screen.get() again, because recreate replaces the activity instance.
        val dialogs = { screen.get().supportFragmentManager.fragments.filterIsInstance<DallaRexReportDialog>() }
        await { dialogs().singleOrNull()?.binding?.recyclerView?.adapter?.itemCount == 1 }
        click(rows(dialogs().single().binding.recyclerView)[0])
        click(dialogs().single().binding.submitTextView)
        await { server.sent("/hcp/yida/oralReview/submitOralCorrectV2").isNotEmpty() }
        val body = server.sent("/hcp/yida/oralReview/submitOralCorrectV2").single().body.readUtf8()
        // An elriNo dialog submits to submitOralCorrectV2 with recordingId 5, where the dallaRex
        // dialog above sent oralPaperId.
        assertTrue(body, body.contains("\"recordingId\":\"5\""))
        screen.pause().stop().destroy()
    }
}
