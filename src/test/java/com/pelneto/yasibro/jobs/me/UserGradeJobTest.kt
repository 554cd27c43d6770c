/*
 * Covers the level pages. UserGrade2Activity is built from getDetail, with its level card banner,
 * gift list, current-gift claim and exam-date picker; UserGradeActivity shows a task list from
 * level/join. Claims and date changes are checked by the request body they send and by a second
 * getDetail request, which is how the reload shows.
 */
package com.pelneto.yasibro.jobs.me

import android.view.View
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.user_grade2.controllers.UserGrade2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import datepicker.DatePickerBottomDialog
import java.time.LocalDate
import org.junit.Test
import app.ui.dispatch3.GradeTaskCell
import app.usergrade2.UserGradeCell
import app.usergrade2.UserGradeGiftCell
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.modules.me.user_grade.controllers.UserGradeActivity

class UserGradeJobTest : MeJobTest() {

    /** The level cards open on the user's level; a level without a gift shows no gift name; claiming sends the level. */
    @Test
    fun claimingTheCurrentLevelsGiftSendsTheLevelAndReloads() {
        logIn()
        server.reply("/hcp/user/level/v1/getDetail",
            """{"level":3,"loginDays":5,"levelInfos":[{"level":1,"days":0},{"level":2,"days":2},
               {"level":3,"days":3,"rewardInfo":{"id":9,"name":"三级礼包","receivedReward":false}},{"level":7,"days":90}]}""")
        server.reply("/hcp/user/level/v1/receiveReward", """{"data":{"title":"领取成功"}}""")
        val screen = open(UserGrade2Activity::class.java)
        // The current-gift panel turning visible marks the detail reply as applied.
        await { screen.binding.currentGiftConstraintLayout.visibility == View.VISIBLE }
        val cards = screen.binding.gradeBanner.viewPager2.getChildAt(0) as RecyclerView
        // currentItem is the banner page the screen opened on, and the user's level 3 shows there
        // as Lv.3.
        assertEquals("黄锦鲤 Lv.3", (boundRow(cards, screen.binding.gradeBanner.currentItem) as UserGradeCell).binding.levelTextView.text.toString())
        // Row 0 of the gift list comes from a level with no rewardInfo, so its title is blank once
        // trimmed.
        assertEquals("", (boundRow(screen.binding.recycler, 0) as UserGradeGiftCell).binding.titleTextView.text.toString().trim())

        AppApplication.lastClickTime = 0
        screen.binding.currentGiftGetTextView.performClick()
        // A second getDetail request is the reload that follows the claim.
        await { server.sent("/hcp/user/level/v1/getDetail").size == 2 }
        // The claim sends the current level, 3, not the reward id 9.
        assertEquals("""{"level":3}""", server.sent("/hcp/user/level/v1/receiveReward").single().body.readUtf8())
    }

    /** An already claimed gift is not claimed again: the app fetches the reward and opens it (here a web page). */
    @Test
    fun anAlreadyClaimedGiftIsNotClaimedAgain() {
        logIn()
        server.reply("/hcp/user/level/v1/getDetail",
            """{"level":1,"levelInfos":[{"level":1,"rewardInfo":{"id":9,"name":"新手礼包","receivedReward":true}},{"level":7,"days":90}]}""")
        server.reply("/hcp/user/level/v1/getLevelReward", """{"type":5,"data":{"url":"https://gift.test/1"}}""")
        val screen = open(UserGrade2Activity::class.java)
        await { screen.binding.currentGiftConstraintLayout.visibility == View.VISIBLE }
        // Drains the screens started while the page opened, so the next intent read is the one the
        // tap starts.
        while (nextStarted() != null) { }

        AppApplication.lastClickTime = 0
        screen.binding.currentGiftGetTextView.performClick()
        await { server.sent("/hcp/user/level/v1/getLevelReward").isNotEmpty() }
        // With receivedReward true, the tap goes to getLevelReward and never to receiveReward.
        assertEquals(0, server.sent("/hcp/user/level/v1/receiveReward").size)
        var web: android.content.Intent? = null
        // The reward page starts only after the getLevelReward answer arrives, so the test waits
        // for it.
        await { web = nextStarted(); web != null }
        assertTrue(web!!.component!!.className.endsWith("FullWebActivity"))
        // The reward answer with type 5 opens FullWebActivity with data.url as its url extra.
        assertEquals("https://gift.test/1", web!!.getStringExtra("url"))
    }

    /** The grade tasks page lists today's tasks (group 2), each row showing its task and progress. */
    @Test
    fun theGradeTasksPageListsTodaysTasks() {
        logIn()
        server.reply("/hcp/user/level/join", """{"level":1,"userTaskVO":[{"taskGroup":2,"remark":"Practise 3 papers","completedQuantity":1,"quantity":3}]}""")
        val screen = open(UserGradeActivity::class.java)
        await { screen.binding.studyTaskRecyclerView.adapter?.itemCount == 1 }
        val row = screen.binding.studyTaskRecyclerView.row(0) as GradeTaskCell
        assertEquals("Practise 3 papers", row.binding.titleTextView.text.toString())
        // completedQuantity 1 and quantity 3 show as 已完成1/3.
        assertEquals("已完成1/3", row.binding.finishCountTextView.text.toString())
    }

    /** The exam date picker (spinners) sends the date the user rolls to, and the page reloads. */
    @Test
    fun pickAnExamDate() {
        logIn()
        server.reply("/hcp/user/level/v1/getDetail", """{"level":1,"levelInfos":[{"level":1},{"level":7,"days":90}]}""")
        server.reply("/hcp/user/userInfoNew/updateYsgUserPersonalInfo", "{}")
        val screen = open(UserGrade2Activity::class.java)
        // Waiting for the first getDetail means the later size == 2 check can only be the reload
        // after the date is sent.
        await { server.sent("/hcp/user/level/v1/getDetail").isNotEmpty() }

        AppApplication.lastClickTime = 0
        screen.binding.leftExamDayTextView.performClick()
        await { screen.supportFragmentManager.fragments.any { it is DatePickerBottomDialog } }
        val picker = screen.supportFragmentManager.fragments.filterIsInstance<DatePickerBottomDialog>().single()
        // updateDate takes a zero-based month, while LocalDate.monthValue is one-based, hence
        // monthValue - 1.
        val day = LocalDate.now().plusMonths(2)
        picker.binding.datePicker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        AppApplication.lastClickTime = 0
        picker.binding.confirmTextView.performClick()
        await { server.sent("/hcp/user/level/v1/getDetail").size == 2 }
        // LocalDate's toString gives the ISO yyyy-MM-dd form, which the body's examDate must
        // equal.
        assertEquals("""{"examDate":"$day"}""", server.sent("/hcp/user/userInfoNew/updateYsgUserPersonalInfo").single().body.readUtf8())
    }
}
