package com.pelneto.yasibro.jobs.me

import android.content.Intent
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
        assertEquals("/app/CheckPermissionActivity".substringAfterLast('/'),
            nextStarted()?.component?.className?.substringAfterLast('.'))
    }
}
