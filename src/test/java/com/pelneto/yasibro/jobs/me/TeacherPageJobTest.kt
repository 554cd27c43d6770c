package com.pelneto.yasibro.jobs.me

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.user_main.teacher_main.controllers.TeacherMainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class TeacherPageJobTest : MeJobTest() {

    /** "Add WeChat" on a teacher's page asks the stopMiniApp config; "true" copies the WeChat id and sends the user to WeChat. */
    @Test
    fun addTheTeachersWechatCopiesTheIdWhenMiniAppsAreStopped() {
        logIn()
        server.reply("/hcp/user/userInfoNew/getTeacherHomePageInfo/t7", """{"isTeacher":true}""")
        server.reply("/hcp/base/base/config/stopMiniApp", "\"true\"")
        val intent = Intent(RuntimeEnvironment.getApplication(), TeacherMainActivity::class.java).putExtra("userId", "t7")
        val screen = open(TeacherMainActivity::class.java, intent)
        await { screen.viewModel.isTeacher.value == true }

        AppApplication.lastClickTime = 0
        screen.binding.wechatFrameLayout.performClick()
        await { server.sent("/hcp/base/base/config/stopMiniApp").isNotEmpty() }
        await { lastToast() == "检查到您手机没有安装微信，请安装后使用该功能" }
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertNotNull(clip.primaryClip)
        assertEquals(1, server.sent("/hcp/base/base/config/stopMiniApp").size)
    }
}
