/*
 * Drives the scan flow without a camera. Text goes to ScanActivity.onScanResult as a decoded code.
 * A login code starts ScanLoginActivity, and confirming there posts the code together with the
 * logged-in user's id. Text the screen does not recognise makes the no-support message visible
 * instead.
 */
package com.pelneto.yasibro.jobs.me

import android.view.View
import android.widget.TextView
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.modules.me.scan.controllers.ScanActivity
import com.pelneto.yasibro.modules.me.scan.controllers.ScanLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import results.ScanResult

/** No camera here: the scanner's decoded text is handed to the screen as its decoder would. */
class ScanJobTest : MeJobTest() {

    @Test
    fun scanningALoginCodeOpensTheConfirmationAndConfirmingSendsTheCode() {
        logIn()
        val scan = open(ScanActivity::class.java)
        scan.onScanResult(ScanResult("1:uuid-42"))
        assertEquals(ScanLoginActivity::class.java.name, nextStarted()?.component?.className)

        // The reply is set before the confirm tap, so the post finds its answer and the screen can
        // finish, as the last wait expects.
        server.reply("/hcp/user/login/updateScanLoginStatus", "true")
        val confirm = open(ScanLoginActivity::class.java)
        AppApplication.lastClickTime = 0
        confirm.binding.confirmTextView.performClick()
        await { server.sent("/hcp/user/login/updateScanLoginStatus").isNotEmpty() }
        val body = server.sent("/hcp/user/login/updateScanLoginStatus").single().body.readUtf8()
        // The body must carry the scanned text unchanged as uuId, and u1 as userId.
        assertTrue(body, body.contains("\"uuId\":\"1:uuid-42\"") && body.contains("\"userId\":\"u1\""))
        await { confirm.isFinishing }
    }

    @Test
    fun anUnknownCodeShowsItIsNotSupported() {
        logIn()
        val scan = open(ScanActivity::class.java)
        assertTrue(scan.onScanResult(ScanResult("hello")))
        assertEquals(View.VISIBLE, scan.findViewById<TextView>(R.id.no_support_text_view)!!.visibility)
    }
}
