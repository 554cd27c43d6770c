package com.pelneto.yasibro.jobs.me

import android.view.View
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.user_grade2.controllers.UserGrade2Activity
import org.junit.Assert.assertEquals
import org.junit.Test

class UserGradeJobTest : MeJobTest() {

    @Test
    fun claimingTheCurrentLevelsGiftSendsTheLevelAndReloads() {
        logIn()
        server.reply("/hcp/user/level/v1/getDetail",
            """{"level":2,"loginDays":5,"levelInfos":[{"level":1,"days":0},
               {"level":2,"days":3,"rewardInfo":{"id":9,"name":"二级礼包","receivedReward":false}}]}""")
        server.reply("/hcp/user/level/v1/receiveReward", """{"data":{"title":"领取成功"}}""")
        val screen = open(UserGrade2Activity::class.java)
        await { screen.binding.currentGiftConstraintLayout.visibility == View.VISIBLE }

        AppApplication.lastClickTime = 0
        screen.binding.currentGiftGetTextView.performClick()
        await { server.sent("/hcp/user/level/v1/getDetail").size == 2 }
        assertEquals("""{"level":2}""", server.sent("/hcp/user/level/v1/receiveReward").single().body.readUtf8())
    }

    @Test
    fun anAlreadyClaimedGiftIsNotClaimedAgain() {
        logIn()
        server.reply("/hcp/user/level/v1/getDetail",
            """{"level":1,"levelInfos":[{"level":1,"rewardInfo":{"id":9,"name":"新手礼包","receivedReward":true}}]}""")
        val screen = open(UserGrade2Activity::class.java)
        await { screen.binding.currentGiftConstraintLayout.visibility == View.VISIBLE }

        AppApplication.lastClickTime = 0
        screen.binding.currentGiftGetTextView.performClick()
        await { server.sent("/hcp/user/level/v1/getLevelReward").isNotEmpty() }
        assertEquals(0, server.sent("/hcp/user/level/v1/receiveReward").size)
    }
}
