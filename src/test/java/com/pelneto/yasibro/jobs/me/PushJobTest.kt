/*
 * Checks where a push notification leads. A payload given to PushIntentActivity as its "payload"
 * extra, with no logIn, is kept in the static pendingPayload while the screen finishes and starts
 * the app's first screen. Payloads passed straight to handlePushJump after logIn open the page
 * their type names. pendingPayload outlives each test, so the @After resets it.
 */
package com.pelneto.yasibro.jobs.me

import android.content.Intent
import app.common.AppUtils
import com.pelneto.yasibro.push.PushIntentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class PushJobTest : MeJobTest() {

    // The payload outlives the test's application: a later test's MainActivity would jump to it.
    @org.junit.After
    fun clearPayload() { PushIntentActivity.pendingPayload = "" }

    @Test
    fun aPushOpenedWhileTheAppIsNotRunningKeepsItsPayloadAndStartsTheApp() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PushIntentActivity::class.java)
            .putExtra("payload", """{"type":7}""")
        val screen = open(PushIntentActivity::class.java, intent)

        assertTrue(screen.isFinishing)
        assertEquals("""{"type":7}""", PushIntentActivity.pendingPayload)
        // Only simple class names are compared: the expected name is cut after its last '/', and
        // the started one after its last '.'.
        assertEquals("/app/CheckPermissionActivity".substringAfterLast('/'),
            nextStarted()?.component?.className?.substringAfterLast('.'))
    }

    @Test
    fun speakingReviewPushesOpenTheirPages() {
        logIn()
        for ((type, screen) in listOf("elriNoComplete" to "ElriNoReportActivity", "elriNoBack" to "DallaRexMainActivity",
                "elriNoEvaluateReply" to "TeacherAppraiseActivity")) {
            // what the push service does with a notification the user already tapped
            AppUtils.INSTANCE.handlePushJump("""{"type":"$type","content":{"id":"5"}}""", false)
            val opened = nextStarted()
            assertEquals(type, screen, opened?.component?.className?.substringAfterLast('.'))
            // The "5" in content.id must arrive as the int extra reportId. elriNoBack is the one
            // type whose page is not checked for it.
            if (type != "elriNoBack") assertEquals(type, 5, opened!!.getIntExtra("reportId", 0))
        }
    }
}
