/*
 * Robolectric tests for oral topic practice. They cover the home list and its filter, the filter
 * after the screen is recreated, a question's recordings, recording and publishing an answer and
 * its failure paths, topic search with history, a user's own recordings, the answer adapter's rows
 * and the practised-question cache. Most tests log in, queue JSON replies, open an activity and
 * check what it shows and the request bodies the server recorded. The recording tests share
 * openTopicAndRecord, which leaves the publish sheet recording. Each of them then sets the view
 * model's elapsed time and, where a file is wanted, writes bytes into the recorder's file by
 * reflection before the stop tap.
 */
package com.pelneto.yasibro.jobs.practice2

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import app.config.SystemPrefs
import app.dispatch2.OralDetailFragment
import app.dispatch2.OralPart1Fragment
import app.dispatch2.OralPublishFragment
import app.dispatch4.OralDetailQuestionCell
import app.dispatch4.OralTopicCell
import app.oral.OralPublishViewModel
import androidx.recyclerview.widget.RecyclerView
import bottomsheet.HcpBottomSheetDialog
import com.pelneto.yasibro.R
import com.pelneto.yasibro.adapter.TongueAnswerProAdapter
import com.pelneto.yasibro.info.TongueAnswerInfo
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.practice.oral.controllers.MyOralPracticeActivity
import com.pelneto.yasibro.modules.practice.oral.controllers.OralDetailActivity
import com.pelneto.yasibro.modules.practice.oral.controllers.OralMainActivity
import com.pelneto.yasibro.modules.practice.oral.controllers.OralTopicSearchActivity
import com.zlw.main.recorderlib.RecordManager
import com.zlw.main.recorderlib.recorder.RecordHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.pelneto.yasibro.utils.dao.CacheDbUtil
import com.pelneto.yasibro.utils.network.CacheNetUtils

class OralJobTest : Practice2Test() {


    @Test
    fun oralHomeListsPart1TopicsFiltersThemAndOpensOne() {
        logIn()
        server.reply("/hcp/qsBank/oralTopic/listV3", """{"list":[
            {"oralTopicId":"t1","oralTopicName":"Hometown","part":0,"questionCount":3,"completeCount":3},
            {"oralTopicId":"t2","oralTopicName":"Music","part":0,"questionCount":4,"completeCount":0}],"total":2}""")
        // A real 4 by 4 PNG is written to a temp file, so the advert's picUrl names a picture that
        // can be decoded; deleteOnExit removes the file after the run.
        val picture = File.createTempFile("advert", ".png").apply { deleteOnExit(); javax.imageio.ImageIO.write(java.awt.image.BufferedImage(4, 4, 1), "png", this) }
        server.reply("/hcp/base/advert/listV2", """[{"adId":5,"advertName":"P2","picUrl":"${picture.path}"}]""")
        val screen = open(OralMainActivity::class.java)
        // Casting each row to OralTopicCell fails the test if the list holds any other row type.
        val topics = { rows(screen.practiceFragment.binding.recyclerView).map { it as OralTopicCell } }
        await { topics().size == 2 }
        await { screen.practiceFragment.binding.advertImageView.drawable != null } // the list's advert shows its picture
        assertEquals(listOf("Hometown", "Music"), topics().map { it.binding.titleTextView.text.toString() })
        val body = server.sent("/hcp/qsBank/oralTopic/listV3").last().body.readUtf8()
        // The list request asks for Part 1 topics with the catalog set to all.
        assertTrue(body, body.contains("\"part\":${ExamPartType.part1.value}") && body.contains("\"oralTopCatalog\":\"all\""))

        // the filter "not practised" keeps the topic with no finished question
        click(screen.binding.typeChangeTextView)
        // The type-change tap opens one bottom sheet that lists the filters.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<HcpBottomSheetDialog>().single()
        // This picks the one sheet row whose texts include 未练习 (not practised); single fails the
        // test if no row or two rows match.
        click(rows(sheet.binding.recyclerView).single { texts(it).contains("未练习") })
        assertEquals("未练习", screen.binding.typeChangeTextView.text.toString())
        // Hometown has completeCount 3 of questionCount 3 and is filtered out; Music has 0 of 4
        // and stays.
        assertEquals(listOf("Music"), topics().map { it.binding.titleTextView.text.toString() })

        click(topics()[0].binding.root)
        val next = nextStarted()!!
        assertEquals(OralDetailActivity::class.java.name, next.component?.className)
        assertEquals("t2", next.getStringExtra("oralTopicId"))
        // The part is passed as the ExamPartType enum and read back as a Serializable extra.
        assertEquals(ExamPartType.part1, next.getSerializableExtra("part"))
    }

    /** Recreated, as after a rotation, the oral home's filter still reaches the topic list it shows. */
    @Test
    fun theFilterReachesTheShownListAfterTheScreenIsRecreated() {
        logIn()
        server.reply("/hcp/qsBank/oralTopic/listV3", """{"list":[
            {"oralTopicId":"t1","oralTopicName":"Hometown","part":0,"questionCount":3,"completeCount":3},
            {"oralTopicId":"t2","oralTopicName":"Music","part":0,"questionCount":4,"completeCount":0}],"total":2}""")
        // setup brings the activity to resumed, and recreate then tears it down and builds it
        // again with its fragments restored.
        val controller = Robolectric.buildActivity(OralMainActivity::class.java).setup().recreate()
        try {
            val screen = controller.get()
            // The fragment is looked up in the rebuilt manager, because the check is that the
            // filter reaches the fragment actually shown.
            val shown = screen.supportFragmentManager.fragments.filterIsInstance<OralPart1Fragment>().single()
            val topics = { rows(shown.binding.recyclerView).map { it as OralTopicCell } }
            await { topics().size == 2 }
            click(screen.binding.typeChangeTextView)
            val sheet = screen.supportFragmentManager.fragments.filterIsInstance<HcpBottomSheetDialog>().single()
            click(rows(sheet.binding.recyclerView).single { texts(it).contains("未练习") })
            assertEquals(listOf("Music"), topics().map { it.binding.titleTextView.text.toString() })
        } finally {
            // The controller is driven to destroyed even when an assertion fails, so the activity
            // does not outlive the test.
            controller.pause().stop().destroy()
        }
    }

    /**
     * The topic detail reply shared by the question tests: one Part 1 question, id 7, in topic t1.
     */
    private val detail = """{"ifCollect":false,"oralQuestionDetailVOList":[
        {"oralTopicId":"t1","oralTopicName":"Hometown","oralQuestionId":7,"oralQuestion":"Where is your hometown?","oralPart":1,"oralTopCatalog":2}]}"""

    /** A question's page lists its recordings under 用户录音 and shows the user's own first one under 我的录音. */
    @Test
    fun aQuestionsRecordingsAreListedAndTheUsersOwnShown() {
        logIn()
        server.reply("/hcp/qsBank/oralTopic/detail", detail)
        // The page reply holds one practice by user u1, 25 seconds long; the teacher recordings
        // list is empty.
        server.reply("/hcp/studyCenter/oralPractice/v1/page", """{"list":[{"oralPracticeId":"p1","userId":"u1","seconds":25}],"total":1}""")
        server.reply("/hcp/studyCenter/teacherUserOral/v1/list", "[]")
        val intent = Intent(RuntimeEnvironment.getApplication(), OralDetailActivity::class.java)
            .putExtra("oralTopicId", "t1").putExtra("part", ExamPartType.part1).putExtra("questionId", 7L)
        val screen = open(OralDetailActivity::class.java, intent)
        // The page is read through a lambda with firstOrNull, because the pager may not have
        // created the fragment yet.
        val page = { screen.supportFragmentManager.fragments.filterIsInstance<OralDetailFragment>().firstOrNull() }
        await { page()?.binding?.userOralRecordRecyclerView?.adapter?.itemCount == 1 }
        val mine = page()!!.binding.oralDetailMyPracticeCell.binding
        // The user's own recording is added as the one child of the cell's frame, and the no-data
        // layout is hidden.
        await { mine.cellFrameLayout.childCount == 1 }
        assertEquals(View.GONE, mine.myOralRecordNoDataLinearLayout.visibility)
        // 最佳练习 lists the same recording, filled from it
        val best = page()!!.binding.bestDetailMyPracticeCell.binding.listLinearLayout
        await { best.childCount == 1 }
        // Some text in the best-practice list shows the recording's 25 second length.
        assertTrue(texts(best).toString(), texts(best).any { it.contains("25") })
    }

    /** Opens a topic as OralDetailRoute does and taps the record button with the microphone allowed. */
    private fun openTopicAndRecord(): OralPublishFragment {
        logIn()
        server.reply("/hcp/qsBank/oralTopic/detail", detail)
        val intent = Intent(RuntimeEnvironment.getApplication(), OralDetailActivity::class.java)
            .putExtra("oralTopicId", "t1").putExtra("part", ExamPartType.part1).putExtra("questionId", 7L)
        val screen = open(OralDetailActivity::class.java, intent)
        // The test waits until the pager holds the one question's page and the toast count has
        // reached three.
        await { screen.binding.viewPager2.adapter?.itemCount == 1 && ShadowToast.shownToastCount() == 3 }
        // the topic's page shows its question
        val page = screen.supportFragmentManager.fragments.filterIsInstance<OralDetailFragment>().single()
        await { page.binding.questionFrameLayout.childCount == 1 }
        assertEquals("Where is your hometown?",
            (page.binding.questionFrameLayout.getChildAt(0) as OralDetailQuestionCell).binding.questionTextView.text.toString())
        // a question without a note: its note button reads 笔记
        assertEquals("笔记", (page.binding.questionFrameLayout.getChildAt(0) as OralDetailQuestionCell).binding.noteTextView.text.toString())
        // Permissions are granted before the tap, so the record tap opens the publish sheet
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(screen.binding.oralRecordImageView)
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<OralPublishFragment>().single()
        // The sheet starts recording as it opens, so each caller begins in the RECORDING state.
        assertEquals(RecordHelper.RecordState.RECORDING, RecordManager.getInstance().state)
        return sheet
    }


    @Test
    fun recordAnAnswerAndPublishIt() {
        val sheet = openTopicAndRecord()
        val vm = ViewModelProvider(sheet)[OralPublishViewModel::class.java]
        // under ten seconds the stop button only warns; recording goes on
        click(sheet.binding.recordImageView)
        assertEquals("录音要超过10秒喔", lastToast())
        assertEquals(RecordHelper.RecordState.RECORDING, RecordManager.getInstance().state)

        // A longer timeout of 3000 is given, because this waits on the real timer to tick once and
        // show 00:01.
        await(3000) { vm.timeText.value == "00:01" }
        // 12 seconds passes the ten second minimum, and the publish body later reports it as
        // seconds.
        vm.elapsedSeconds = 12
        // the microphone's data: the platform recorder writes no file under Robolectric
        val file = RecordManager::class.java.getDeclaredField("recordFile").apply { isAccessible = true }
            .get(RecordManager.getInstance()) as File
        // 64 bytes give the recording a non-empty file. Without them, stopping yields no
        // recordFile, as aRecordingWithoutAFileCannotBePublished shows.
        file.writeBytes(ByteArray(64) { 1 })
        click(sheet.binding.recordImageView)
        await { vm.recordFile != null }

        // Tapping publicTextView changes the privacy choice; the publish body below is checked for
        // ifPrivate 1.
        click(sheet.binding.publicTextView)
        // The upload reply's audioUrl is what publish then sends as oralUrl.
        server.reply("/hcp/user/file/uploadAudioV2/1210", """{"audioUrl":"https://cdn/a.m4a"}""")
        server.reply("/hcp/studyCenter/oralPractice/publishOralPractice", "null")
        click(sheet.binding.publishTextView)
        // Publishing runs two requests in order: the upload, then publishOralPractice with the
        // uploaded URL.
        await { server.sent("/hcp/studyCenter/oralPractice/publishOralPractice").isNotEmpty() }

        val upload = server.sent("/hcp/user/file/uploadAudioV2/1210").single().body.readUtf8()
        // The multipart upload names the recorder's own file as its filename.
        assertTrue(upload.contains("name=\"file\"; filename=\"${file.name}\""))
        val body = server.sent("/hcp/studyCenter/oralPractice/publishOralPractice").single().body.readUtf8()
        // Question 7 and topic t1 come from the detail reply, and 12 is the elapsed time set
        // above; both ids are sent as strings.
        for (part in listOf("\"oralQuestionId\":\"7\"", "\"oralUrl\":\"https://cdn/a.m4a\"", "\"ifPrivate\":1",
                "\"seconds\":12", "\"oralTopicId\":\"t1\"", "\"oralPart\":1"))
            assertTrue(body, body.contains(part))
        await { !sheet.isAdded }
    }

    @Test
    fun aFailedUploadKeepsTheRecordingAndShowsTheServersMessage() {
        val sheet = openTopicAndRecord()
        val vm = ViewModelProvider(sheet)[OralPublishViewModel::class.java]
        vm.elapsedSeconds = 12
        (RecordManager::class.java.getDeclaredField("recordFile").apply { isAccessible = true }
            .get(RecordManager.getInstance()) as File).writeBytes(ByteArray(64) { 1 })
        click(sheet.binding.recordImageView)
        await { vm.recordFile != null }
        // replyError makes the upload fail with code 1 and the message 文件过大 (file too large),
        // which the toast must show.
        server.replyError("/hcp/user/file/uploadAudioV2/1210", 1, "文件过大")
        click(sheet.binding.publishTextView)
        await { lastToast() == "文件过大" }
        // A failed upload stops the chain: nothing is published, and the sheet stays open with its
        // recording.
        assertTrue(server.sent("/hcp/studyCenter/oralPractice/publishOralPractice").isEmpty())
        assertTrue(sheet.isAdded)
    }

    @Test
    fun recordingRefusalsAndAFileLessRecordingBlockPublishing() {
        logIn()
        server.reply("/hcp/qsBank/oralTopic/detail", detail)
        // Only the topic id is passed here, with no part or question extras.
        val intent = Intent(RuntimeEnvironment.getApplication(), OralDetailActivity::class.java).putExtra("oralTopicId", "t1")
        val screen = open(OralDetailActivity::class.java, intent)
        await { screen.binding.viewPager2.adapter?.itemCount == 1 && ShadowToast.shownToastCount() == 3 }
        // the microphone refused: a hint, no recording sheet
        click(screen.binding.oralRecordImageView)
        // RxPermissions keeps its request in a fragment under this tag. Calling its result method
        // with PERMISSION_DENIED plays the user's refusal.
        val asker = screen.supportFragmentManager.findFragmentByTag("RxPermissions")!!
        asker.onRequestPermissionsResult(42, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        // The hint asks the user to turn on the storage and recording permissions, and no publish
        // sheet is added.
        assertEquals("请打开存储和录音权限哦~", lastToast())
        assertTrue(screen.supportFragmentManager.fragments.none { it is OralPublishFragment })
    }

    @Test
    fun aRecordingWithoutAFileCannotBePublished() {
        val sheet = openTopicAndRecord()
        val vm = ViewModelProvider(sheet)[OralPublishViewModel::class.java]
        // No bytes are written to the recorder's file, so stopping at 12 seconds fails with 录音失败
        // and leaves recordFile null.
        vm.elapsedSeconds = 12
        click(sheet.binding.recordImageView)
        assertEquals("录音失败", lastToast())
        assertEquals(null, vm.recordFile)
        click(sheet.binding.publishTextView)
        // Publishing without a file sends no upload and keeps the sheet open.
        assertTrue(server.sent("/hcp/user/file/uploadAudioV2/1210").isEmpty())
        assertTrue(sheet.isAdded)
    }

    @Test
    fun searchTopicsByKeywordAndKeepTheHistory() {
        logIn()
        server.reply("/hcp/qsBank/oralTopic/search", """{"list":[{"oralTopicId":"t9","oralTopicName":"Food","questionCount":4,"completeCount":0}],"total":1}""")
        server.reply("/hcp/base/oralMemory/oftenQuestionV2", """[{"oralTopicId":"t3","oralTopicName":"Weather"}]""")
        val screen = open(OralTopicSearchActivity::class.java)
        // The often-asked list is filled from the oftenQuestionV2 reply before any search is made.
        await { rows(screen.binding.highFrequencyRecyclerView).size == 1 }
        assertEquals("Weather", (rows(screen.binding.highFrequencyRecyclerView)[0] as OralTopicCell).binding.titleTextView.text.toString())
        // The keyword is typed with spaces around it; the request and the saved history both carry
        // it trimmed to food.
        screen.binding.searchEditText.setText("  food ")
        // This sends the search IME action, as the keyboard's search key would.
        screen.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = screen.binding.searchResultRecyclerView
        await { rows(results).size == 1 }
        assertTrue(texts(rows(results)[0]).toString(), texts(rows(results)[0]).contains("Food"))
        val body = server.sent("/hcp/qsBank/oralTopic/search").single().body.readUtf8()
        // A new search asks for page 1.
        assertTrue(body, body.contains("\"keywords\":\"food\"") && body.contains("\"curPage\":1"))
        // The trimmed keyword is saved in the SystemPrefs history and shown as one history row.
        assertEquals(listOf("food"), SystemPrefs.getOralTopicSearchHistory().toList())
        assertEquals(1, screen.binding.historyRecyclerView.adapter?.itemCount)
    }

    @Test
    fun myRecordingsOfAQuestionAreListed() {
        logIn()
        server.reply("/hcp/studyCenter/oralPractice/v1/page", """{"list":[{"oralPracticeId":"p1","userId":"u1","oralQuestion":"Where is your hometown?","seconds":15,"oralUrl":"https://cdn/p1.m4a"}],"total":1}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), MyOralPracticeActivity::class.java).putExtra("questionId", 7L)
        val screen = open(MyOralPracticeActivity::class.java, intent)
        await { rows(screen.binding.recyclerView).size == 1 }
        val body = server.sent("/hcp/studyCenter/oralPractice/v1/page").single().body.readUtf8()
        // The page request filters by questionId 7, sent as a string, and by userId u1.
        assertTrue(body, body.contains("\"oralQuestionId\":\"7\"") && body.contains("\"userId\":\"u1\""))
        assertTrue(texts(rows(screen.binding.recyclerView)[0]).toString(), texts(rows(screen.binding.recyclerView)[0]).any { it.contains("15") })
    }

    /** A question's answers: the system ones in row 0, the users' in row 1, whichever row is bound first; more answers rebind them. */
    @Test
    fun aQuestionsAnswersKeepTheirRowsAndMoreAreShown() {
        val app = RuntimeEnvironment.getApplication()
        // Builds an answer whose is_default flag is the given string.
        val answer = { default: String -> TongueAnswerInfo().apply { is_default = default } }
        // One answer with is_default 0 and two with 1, so row 0's system list should hold 1 and
        // row 1's user list should hold 2.
        val answers = TongueAnswerProAdapter(app, listOf(answer("0"), answer("1"), answer("1")))
        val list = RecyclerView(app).apply { adapter = answers }
        // boundRow binds the given adapter position; the count is read from the nested list found
        // by id in that row.
        val shown = { row: Int, id: Int -> boundRow(list, row).findViewById<RecyclerView>(id).adapter?.itemCount }
        // Row 1 is bound before row 0, to show that the split does not depend on the order in
        // which rows are bound.
        assertEquals(2, shown(1, R.id.adapter_tongue_answer_user_recycler_view))
        assertEquals(1, shown(0, R.id.adapter_tongue_answer_sys_recycler_view))
        var rebound = false
        // The observer records whether setDataChange notifies a full data change.
        answers.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { rebound = true } })
        answers.setDataChange(listOf(answer("0")))
        assertTrue(rebound)
    }

    /** A question practised for the first time reads as practised from then on. */
    @Test
    fun aFirstPracticeIsKeptAsPractised() {
        // The question is marked practised in the cache database, then read back through the
        // callback. The assert runs right after the call, so the callback must run before
        // _getIsPracticeByUser returns.
        CacheDbUtil.getInstance()._updateIsPracticed("q85")
        var practised: Boolean? = null
        CacheNetUtils.getInstance()._getIsPracticeByUser(RuntimeEnvironment.getApplication(), "q85") { practised = it }
        assertEquals(true, practised)
    }
}
