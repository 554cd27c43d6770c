/*
 * Opens the about-us screen and clicks its two rows. The site row starts a view intent for an
 * https address; the official-account row copies the account name to the clipboard and shows a
 * toast.
 */
package com.pelneto.yasibro.jobs.me

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.about_us.controllers.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class AboutUsJobTest : MeJobTest() {

    @Test
    fun aboutUsOpensTheSiteAndCopiesTheOfficialAccount() {
        val screen = open(AboutUsActivity::class.java)

        // Clearing the last click time before each click keeps the app's click throttle from
        // dropping it.
        AppApplication.lastClickTime = 0
        screen.binding.officeWebConstraintLayout.performClick()
        val web = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https", web.data?.scheme)

        AppApplication.lastClickTime = 0
        screen.binding.officialAccountsConstraintLayout.performClick()
        assertEquals("微信公众号已复制 去微信搜索", lastToast())
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("示例账号", clip.primaryClip?.getItemAt(0)?.text.toString())
    }
}
