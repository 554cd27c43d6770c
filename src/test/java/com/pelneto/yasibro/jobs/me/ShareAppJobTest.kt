package com.pelneto.yasibro.jobs.me

import android.Manifest
import android.provider.MediaStore
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.me.share_app.controllers.ShareAppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLog

class ShareAppJobTest : MeJobTest() {

    @Test
    fun aShareTapReachesTheShareServicesAnswer() {
        logIn()
        val screen = open(ShareAppActivity::class.java)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The host's media store refuses utilcodex's image/* insert (a device's takes it): with none,
        // the card's album save fails, which the share goes on from.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null)

        AppApplication.lastClickTime = 0
        screen.binding.wxTextView.performClick()
        assertEquals("无法分享", lastToast())
        ShadowLog.getLogsForTag("ShareAppActivityVM").last().msg.let { assertTrue(it, it.contains("for Wechat in")) }
    }
}
