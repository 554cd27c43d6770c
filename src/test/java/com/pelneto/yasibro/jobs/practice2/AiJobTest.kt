/*
 * Robolectric tests that walk the AI speaking practice flow one screen at a time. Each test logs
 * in, queues canned JSON replies on the test server for the endpoints a screen calls, opens the
 * activity and waits until its list shows rows. A tap is then checked by the intent it starts
 * (target class and extras) or by the request bodies the server recorded. The last test drives the
 * recording sheet from start to end. For that it grants the permissions, sets the view model's
 * elapsed time and plants a byte file in the recorder before the stop tap.
 */
package com.pelneto.yasibro.jobs.practice2

import android.Manifest
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.elrania.AiRecordViewModel
import com.pelneto.yasibro.modules.practice.ai.controllers.AiBuyRecordActivity
import com.pelneto.yasibro.modules.practice.ai.controllers.AiListActivity
import com.pelneto.yasibro.modules.practice.ai.controllers.AiMainActivity
import com.pelneto.yasibro.modules.practice.ai.controllers.GarroDexActivity
import com.zlw.main.recorderlib.RecordManager
import elrania.ElraNiaFragment
import garrodex.AiBuyRecordCell
import garrodex.AiListItemCell
import garrodex.AiMainItemView
import garrodex.GarroDexCell
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class AiJobTest : Practice2Test() {

    @Test
    fun aiHomeListsTheOralSeriesAndOpensOne() {
        logIn()
        // Replies are registered before the screen opens, so they are in place when its first
        // requests go out; the statistics reply only needs to parse.
        server.reply("/hcp/studyCenter/ai/userStatistics", """{"userAiRightCount":12,"scoreCount":3,"avgScore":70}""")
        server.reply("/hcp/qsBank/aiOralSeries/list/2", """[{"seriesId":31,"seriesName":"Daily phrases","numDesc":"20 sentences","redirectType":1}]""")
        val screen = open(AiMainActivity::class.java)
        // This is a lambda rather than a value, so the rows are read again on each call and the
        // await below sees the list once the series reply has been bound.
        val oral = { rows(screen.oralFragment.binding.recyclerView) }
        await { oral().size == 1 }
        // The row's texts are passed as the assertion message, so a failure prints what the row
        // did show.
        assertTrue(texts(oral()[0]).toString(), texts(oral()[0]).containsAll(listOf("Daily phrases", "20 sentences")))

        click((oral()[0] as AiMainItemView).binding.root)
        // nextStarted gives the intent the tap started; the !! fails the test at once if the tap
        // started nothing.
        val next = nextStarted()!!
        assertEquals(AiListActivity::class.java.name, next.component?.className)
        // seriesId 31 comes from the series reply and is carried as a Long extra; a missing extra
        // would read as the default 0.
        assertEquals(31L, next.getLongExtra("seriesId", 0))
        assertEquals("Daily phrases", next.getStringExtra("title"))
    }

    @Test
    fun aSeriesListsItsTopicsAndOpensOneForPractice() {
        logIn()
        server.reply("/hcp/qsBank/aiOralSeries/topicList/31", """[{"aiOralId":77,"aiTitle":"Greetings","finishedNums":2}]""")
        // The intent carries the same seriesId and title extras that the home screen's tap puts
        // in, so the list opens as it would from there.
        val intent = Intent(RuntimeEnvironment.getApplication(), AiListActivity::class.java)
            .putExtra("seriesId", 31L).putExtra("title", "Daily phrases")
        val screen = open(AiListActivity::class.java, intent)
        await { rows(screen.binding.recyclerView).size == 1 }
        val topic = rows(screen.binding.recyclerView)[0] as AiListItemCell
        assertTrue(texts(topic).toString(), texts(topic).contains("Greetings"))

        click(topic.binding.root)
        val next = nextStarted()!!
        assertEquals(GarroDexActivity::class.java.name, next.component?.className)
        assertEquals(77L, next.getLongExtra("id", 0))
        // The practice screen is opened with type 5; the scoring test below opens GarroDexActivity
        // with the same type.
        assertEquals(5, next.getIntExtra("type", 0))
    }

    @Test
    fun theBuyRecordShowsWhatIsLeftAboveItsRows() {
        logIn()
        server.reply("/hcp/trade/customer/aiPageDsc", """{"userAiRightCount":7,"desc":"Oldest first",
            "aiOrderListVOList":[{"count":10,"createDate":"2026-11-02T10:00:00.000+0800","itemName":"AI 10"}]}""")
        val screen = open(AiBuyRecordActivity::class.java)
        await { rows(screen.binding.recyclerView).size == 1 }
        // userAiRightCount 7 shows as plain text in the price field, and the reply's desc shows in
        // the content field.
        assertEquals("7", screen.binding.priceTextView.text.toString())
        assertEquals("Oldest first", screen.binding.contentTextView.text.toString())
    }

    /** A record whose date the server left empty still shows its row, without a date. */
    @Test
    fun aBuyRecordWithAnEmptyDateShowsItsRow() {
        logIn()
        server.reply("/hcp/trade/customer/aiPageDsc", """{"aiOrderListVOList":[{"count":10,"createDate":"","itemName":"AI 10"}]}""")
        val screen = open(AiBuyRecordActivity::class.java)
        // The wait is on the adapter's count, which reaches 1 only if the record with the empty
        // createDate was kept.
        await { screen.binding.recyclerView.adapter?.itemCount == 1 }
        val row = rows(screen.binding.recyclerView).single() as AiBuyRecordCell
        // The count 10 is shown with a plus sign as +10, and the time field stays empty for the
        // empty date.
        assertEquals(listOf("AI 10", "+10", ""), listOf(row.binding.titleTextView, row.binding.countTextView, row.binding.timeTextView).map { it.text.toString() })
    }

    @Test
    fun recordASentenceAndGetItScored() {
        logIn()
        server.reply("/hcp/studyCenter/ai/userStatistics", """{"userAiRightCount":12}""")
        server.reply("/hcp/studyCenter/ai/detailList", """[{"garroDexId":501,"aiOralId":77,"text":"Nice to meet you","audioUrl":"https://cdn/s.mp3"}]""")
        val intent = Intent(RuntimeEnvironment.getApplication(), GarroDexActivity::class.java)
            .putExtra("type", 5).putExtra("id", 77L).putExtra("title", "Greetings")
        val screen = open(GarroDexActivity::class.java, intent)
        // with practice rights left (12) a sentence shows as a full row, with its record button
        await { rows(screen.binding.recyclerView).singleOrNull() is GarroDexCell }
        // The detailList request body carries the screen's type 5 and the aiOralId 77 taken from
        // the intent extras.
        val list = server.sent("/hcp/studyCenter/ai/detailList").single().body.readUtf8()
        assertTrue(list, list.contains("\"type\":5") && list.contains("\"aiOralId\":77"))

        // Permissions are granted before the tap, so the record button opens the sheet instead of
        // asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        click((rows(screen.binding.recyclerView)[0] as GarroDexCell).binding.recordImageView)
        // The tap adds the recording sheet; single fails the test if none or more than one was
        // added.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<ElraNiaFragment>().single()
        // ViewModelProvider with the sheet as owner returns the view model the sheet itself uses,
        // so the test can read and set its state.
        val vm = ViewModelProvider(sheet)[AiRecordViewModel::class.java]
        // a tap before a full second has passed keeps recording
        click(sheet.binding.recordImageView)
        // The toast says a recording must be longer than one second, and recording goes on.
        assertEquals("录音要超过1秒喔", lastToast())

        // Setting elapsedSeconds to 4 passes the one second minimum without waiting in real time.
        vm.elapsedSeconds = 4
        // the microphone's data: the platform recorder writes no file under Robolectric
        (RecordManager::class.java.getDeclaredField("recordFile").apply { isAccessible = true }
            .get(RecordManager.getInstance()) as File).writeBytes(ByteArray(64) { 1 })
        // This second tap stops recording; with the time past the minimum and the 64 byte file
        // planted, the view model sets recordFile, which is awaited next.
        click(sheet.binding.recordImageView)
        await { vm.recordFile != null }
        // The upload reply is keyed by garroDexId 501 from the detailList reply, and it is queued
        // only once the recording exists.
        server.reply("/hcp/studyCenter/ai/uploadAudioAndSavePractice/501", """{"score":86,"audioUrlUser":"https://cdn/u.m4a"}""")
        click(sheet.binding.publishTextView)
        // The score 86 from the upload reply becomes the first item's bestScore.
        await { screen.vm.items.value!![0].bestScore == 86 }
        val upload = server.sent("/hcp/studyCenter/ai/uploadAudioAndSavePractice/501").single().body.readUtf8()
        // The upload is multipart and carries the recording in a part named file.
        assertTrue(upload.contains("name=\"file\""))
        // After publishing, the sheet dismisses itself and is no longer added to its activity.
        await { !sheet.isAdded }
    }
}
