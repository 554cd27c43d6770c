/*
 * Checks that the preferences singleton stores a trimmed token and the first-run flag, and that
 * clearAll returns both to their defaults: an empty token and isFirst true.
 */
package com.pelneto.yasibro.utils

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferencesUtilsTest {

    @Test
    fun keepsLoginStateUntilClearAll() {
        val prefs = SharedPreferencesUtils.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(prefs.isFirst)
        // The token is stored trimmed, so " abc " reads back as "abc".
        prefs.setToken(" abc ")
        prefs.setIsFirst(false)
        assertEquals("abc", prefs.token)
        assertFalse(prefs.isFirst)

        // clearAll resets both values. The flag is true again even though false was stored.
        prefs.clearAll()
        assertEquals("", prefs.token)
        assertTrue(prefs.isFirst)
    }
}
