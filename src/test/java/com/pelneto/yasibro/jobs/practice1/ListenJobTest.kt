package com.pelneto.yasibro.jobs.practice1

import android.content.Intent
import android.webkit.WebView
import android.view.WindowManager
import app.audioplayer.SeekExactPlayer
import app.listen.ListenDetailBottomOperateFragment
import app.listen.ListenDetailIntensiveFragment
import app.listen.ListenDetailIntensiveWriteFragment
import app.listen.ListenDetailRecordFragment
import app.listen2.IntensiveOriginalCell
import app.listen2.ListenOriginalCell
import com.pelneto.yasibro.databinding.HcpTabLayoutBinding
import com.google.android.exoplayer2.ExoPlayer
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenDetailActivity
import com.pelneto.yasibro.modules.practice.listen.controllers.ListenDetailIntensiveActivity
import com.pelneto.yasibro.modules.practice.listen.models.PracticePaperQuestionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ListenJobTest : PracticeJobs() {

    private val detailPath = "/hcp/qsBank/listening/showForDetailV2"

    /** A paper the server refuses shows the server's message and loads no answer sheet. */
    @Test
    fun refusedPaperShowsTheServersMessage() {
        logInUser()
        server.replyError(detailPath, 1001, "Paper not found")
        val intent = Intent(RuntimeEnvironment.getApplication(), ListenDetailActivity::class.java)
            .putExtra("subjectId", 43L).putExtra("type", PracticePaperQuestionType.paper)
        val screen = open(ListenDetailActivity::class.java, intent)
        await { lastToast() == "Paper not found" }
        assertEquals("", screen.binding.baseNavigationView.binding.baseNavTitleTextView.text.toString())
        assertEquals(null, shadowOf(screen.paperFragment.binding.practiceWebView.view as WebView).lastLoadedUrl)
    }

    /**
     * A listening paper opens: its title, the answer sheet page for this paper and user, its audio
     * is played, and submit asks the sheet to hand in the answers.
     */
    @Test
    fun openAListeningPaperToAnswerIt() {
        logInUser()
        val audio = System.getProperty("yasibro.api.baseUrl") + "audio/c18t1s1.mp3"
        server.reply(detailPath, """{"showDetailTitle":"Cambridge 18 Test 1 Section 1","audioUrl":"$audio"}""")
        // ListenDetailNavigator: the paper's id, its id for the log, the question type, the subtype
        val intent = Intent(RuntimeEnvironment.getApplication(), ListenDetailActivity::class.java)
            .putExtra("subjectId", 42L).putExtra("subjectIdForLog", "42")
            .putExtra("type", PracticePaperQuestionType.paper).putExtra("customQuestionSubType", -1)
        val screen = open(ListenDetailActivity::class.java, intent)
        val title = screen.binding.baseNavigationView.binding.baseNavTitleTextView
        await { title.text.isNotEmpty() }
        assertEquals("Cambridge 18 Test 1 Section 1", title.text.toString())
        val asked = server.sent(detailPath).single().requestUrl!!
        assertEquals("42", asked.queryParameter("subjectId"))
        assertEquals("paper", asked.queryParameter("type"))
        // the answer sheet is a page in the question tab's web view (the X5 view over the platform one)
        val sheet = shadowOf(screen.paperFragment.binding.practiceWebView.view as WebView)
        await { sheet.lastLoadedUrl != null }
        assertEquals(System.getProperty("yasibro.api.baseUrl") + "ysgapp/listening?id=42&type=paper&token=t1", sheet.lastLoadedUrl)
        // the paper's audio is handed to the player (ExoPlayer), which is asked to play it; the
        // audio itself never loads here, so pausing a playing player is not reached
        val player = SeekExactPlayer.player as ExoPlayer
        assertEquals(audio, player.currentMediaItem?.localConfiguration?.uri.toString())
        assertTrue(player.playWhenReady)
        val bar = screen.supportFragmentManager.fragments.filterIsInstance<ListenDetailBottomOperateFragment>().single()

        tap(bar.binding.submitTextView)
        assertEquals("javascript:h5submitQuestionAnswers()", sheet.lastEvaluatedJavascript)
        // leaving the paper clears the shared player and paper state for the next one
        screen.finish()
    }

    private val sentences = """"details":[{"startTime":0,"endTime":4000,"englishDetail":"Good morning.","translateDetail":"早上好。"},
        {"startTime":4000,"endTime":9000,"englishDetail":"How can I help you?","translateDetail":"有什么可以帮你？"}]"""

    private fun openPaper(): ListenDetailActivity {
        server.reply(detailPath, """{"showDetailTitle":"Section 1","audioUrl":"${System.getProperty("yasibro.api.baseUrl")}a.mp3",$sentences}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), ListenDetailActivity::class.java)
            .putExtra("subjectId", 42L).putExtra("subjectIdForLog", "L42")
            .putExtra("type", PracticePaperQuestionType.paper).putExtra("customQuestionSubType", -1)
        return open(ListenDetailActivity::class.java, intent).also { screen ->
            await { screen.binding.baseNavigationView.binding.baseNavTitleTextView.text.isNotEmpty() }
        }
    }

    /** The 原文 tab lists the paper's sentences; the 记录 tab asks for this paper's records. */
    @Test
    fun readTheOriginalTextAndThePaperRecords() {
        logInUser()
        val screen = openPaper()
        val tabs = (screen.binding.tabLayout.binding as HcpTabLayoutBinding).tabLayout
        tabs.getTabAt(1)!!.select()
        val text = screen.originalFragment
        await { text.isResumed && text.binding.originalRecyclerView.adapter?.itemCount == 2 }
        // the tab's rows are laid out on the screen, the player's bar below the pager
        await { text.binding.originalRecyclerView.childCount > 0 }
        val row = boundRow(text.binding.originalRecyclerView, 1) as ListenOriginalCell
        assertEquals("How can I help you?", row.binding.englishTextView.text.toString())

        tabs.getTabAt(2)!!.select()
        val logPath = "/hcp/studyCenter/exercises/getUserExerciseLogPage"
        val asked = { server.sent(logPath).map { it.body.clone().readUtf8() } }
        await { screen.supportFragmentManager.fragments.any { it is ListenDetailRecordFragment && it.isResumed } && asked().isNotEmpty() }
        assertTrue(asked().toString(), asked().last().contains("\"subjectId\":\"L42\""))
        screen.finish()
    }

    /** From the paper, 精听 opens intensive listening, which lists the paper's sentences one by one. */
    @Test
    fun listenToAPaperIntensively() {
        logInUser()
        val paper = openPaper()
        tap(paper.binding.goIntensiveTextView)
        val intent = nextStarted()!!
        assertEquals(ListenDetailIntensiveActivity::class.java.name, intent.component?.className)
        val screen = open(ListenDetailIntensiveActivity::class.java, intent)
        val sentencesFragment = screen.supportFragmentManager.fragments.filterIsInstance<ListenDetailIntensiveFragment>().single()
        val list = sentencesFragment.binding.originalRecyclerView
        await { sentencesFragment.isResumed && list.adapter?.itemCount == 2 }
        assertEquals(2, sentencesFragment.binding.listenRecyclerView.adapter?.itemCount)
        val row = boundRow(list, 0) as IntensiveOriginalCell
        assertEquals("Good morning.", row.binding.englishTextView.text.toString())
        assertEquals("1/2", screen.binding.progressTextView.text.toString())
        // 听写训练 → 试卷: the settings' labels show the chosen count and interval
        val dictation = screen.supportFragmentManager.fragments.filterIsInstance<ListenDetailIntensiveWriteFragment>().single()
        tap(dictation.binding.paperTabTextView)
        await { dictation.paperController.view != null }
        assertEquals("单句循环次数：1次 单句播放间隔：无间隔", dictation.paperController.binding.let { "${it.repeatTextView.text} ${it.spaceTextView.text}" })
        screen.finish()
        paper.finish()
    }

    /** The speed list takes focus and watches for a tap outside it (which closes it) from its first showing. */
    @Test
    fun theSpeedListClosesOnATapOutsideFromItsFirstShowing() {
        logInUser()
        val screen = openPaper()
        val bar = screen.supportFragmentManager.fragments.filterIsInstance<ListenDetailBottomOperateFragment>().single()
        tap(bar.binding.speedTextView)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val flags = (popup.contentView.rootView.layoutParams as WindowManager.LayoutParams).flags
        assertEquals(0, flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        assertEquals(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, flags and WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        screen.finish()
    }
}
