package com.pelneto.yasibro.jobs.practice1

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import bottomsheet.HcpBottomSheetDialog
import app.practice.error.ErrorQuestionFragment
import com.pelneto.yasibro.modules.practice.common.controllers.ErrorQuestionActivity
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import practice.error.cell.ErrorQuestionCell

class ErrorQuestionJobTest : PracticeJobs() {

    private val countPath = "/hcp/studyCenter/exerciseWrong/count"
    private val pagePath = "/hcp/studyCenter/exerciseWrong/page"

    private fun openBook(type: PracticeValueType): ErrorQuestionActivity {
        // ErrorQuestionNavigator: "/app/errorQuestion" with the serializable "type"
        val intent = Intent(RuntimeEnvironment.getApplication(), ErrorQuestionActivity::class.java)
            .putExtra("type", type)
        return open(ErrorQuestionActivity::class.java, intent)
    }

    /** The listening error book: its title, the counts on the tabs, the wrong questions under their day. */
    @Test
    fun listenErrorBookShowsCountsAndQuestionsByDay() {
        logInUser()
        server.reply(countPath, """{"allNums":3,"collectNums":1}""")
        server.reply(pagePath, """{"list":[
            {"id":1,"subjectTitle":"Cambridge 18 Test 1","myAnswer":"B","correctAnswer":"C","createDate":"2025-03-02T10:00:00.000+0800"},
            {"id":2,"subjectTitle":"Locked one","lockFlag":1,"createDate":"2025-03-02T11:00:00.000+0800"}]}""")
        val screen = openBook(PracticeValueType.listen)
        assertEquals("听力错题本", screen.binding.baseNavigationView.binding.baseNavTitleTextView.text.toString())
        // the list is asked twice as it opens (its own load, then the screen's period): its rows are read once both answered,
        // or the late answer's rebind takes the star back
        await { server.sent(countPath).isNotEmpty() && server.sent(pagePath).size == 2 }
        val settled = System.currentTimeMillis() + 500
        await { System.currentTimeMillis() > settled }
        val list = (screen.supportFragmentManager.fragments.first() as ErrorQuestionFragment).binding.recyclerView
        await { list.adapter?.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // a day header, then the one unlocked question (the locked one is left out)
        assertEquals("2025-03-02", (list.getChildAt(0) as TextView).text.toString())
        val cell = list.getChildAt(1) as ErrorQuestionCell
        assertEquals("Cambridge 18 Test 1", cell.binding.titleTextView.text.toString())
        val countBody = server.sent(countPath).first().body.readUtf8()
        assertTrue(countBody, countBody.contains("\"exercisePart\":1"))
        assertTrue(server.sent(pagePath).first().body.readUtf8().contains("\"exercisePart\":1"))

        // the row's star collects the question, then takes it out: the book's counts are asked again and the star
        // shows each new state without the list being asked again
        val star = { shadowOf(cell.binding.collectImageView.drawable).createdFromResId }
        val asked = server.sent(pagePath).size
        server.reply("/hcp/studyCenter/exerciseWrong/collect/1/1", "true")
        tap(cell.binding.collectImageView)
        await { lastToast() == "错题已收藏" }
        await { server.sent(countPath).size == 2 }
        await { star() == 0x7f080271 } // CellUpdateConsumer 24: collected
        server.reply("/hcp/studyCenter/exerciseWrong/collect/0/1", "true")
        tap(cell.binding.collectImageView)
        await { lastToast() == "错题已取消收藏" && star() == 0x7f080270 }
        assertEquals(asked, server.sent(pagePath).size)
    }

    /** Choosing "today" in the period sheet shows it and asks for today's counts and today's questions. */
    @Test
    fun periodFilterReloadsCountsAndQuestionsOfThatPeriod() {
        logInUser()
        server.reply(countPath, """{"allNums":0,"collectNums":0}""")
        server.reply(pagePath, """{"list":[]}""")
        val screen = openBook(PracticeValueType.read)
        assertEquals("阅读错题本", screen.binding.baseNavigationView.binding.baseNavTitleTextView.text.toString())
        await { server.sent(pagePath).isNotEmpty() }

        tap(screen.binding.chooseTextView)
        // the sheet goes on utilcode's top activity, which after an earlier test may be that test's
        // screen (its activity list lives on from the first application)
        val host = (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager
        await { host.fragments.any { it is HcpBottomSheetDialog } }
        val sheet = host.fragments.filterIsInstance<HcpBottomSheetDialog>().single()
        await { sheet.isResumed }
        val items = sheet.binding.recyclerView
        // the sheet's rows fill its height in this layout, so the fourth row is bound here as the list does
        val adapter = items.adapter!!
        val today = adapter.createViewHolder(items, adapter.getItemViewType(3)).also { adapter.bindViewHolder(it, 3) }
        tap(today.itemView) // 全部, 本周, 本月, 今日
        assertEquals("今日", screen.binding.chooseTextView.text.toString())
        val filtered = { path: String -> server.sent(path).map { it.body.clone().readUtf8() }.lastOrNull { it.contains("\"filterType\":1") } }
        await { filtered(countPath) != null && filtered(pagePath) != null }
        val listAsk = filtered(pagePath)!!
        assertTrue(listAsk, listAsk.contains("\"filterType\":1") && listAsk.contains("\"exercisePart\":3"))
    }
}
