/*
 * Follows one successful password login from start to end: the button stays off until a mobile and
 * password are typed, the reply's token and nickname land in UserSession, the password goes out in
 * the request body, and the app shows a success toast and starts the main screen.
 */
package com.pelneto.yasibro.jobs.login

import account.UserSession
import com.pelneto.yasibro.host.JobTest
import com.pelneto.yasibro.modules.login.controllers.AccountLoginActivity
import com.pelneto.yasibro.modules.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginJobTest : JobTest() {

    @Test
    fun passwordLoginStoresTheSessionAndOpensMain() {
        server.reply("/hcp/user/login/passwordLogin", """{"token":"tok9","userId":"42","nickname":"Lin"}""")
        val screen = open(AccountLoginActivity::class.java)
        assertFalse(screen.binding.loginTextView.isEnabled)
        screen.binding.mobileEditText.setText("13800000000")
        screen.binding.passwordEditText.setText("secret1")
        assertTrue(screen.binding.loginTextView.isEnabled)

        // Uses a plain performClick rather than tap(), so the app's click timer is not cleared
        // first.
        screen.binding.loginTextView.performClick()
        await { UserSession.isLoggedIn() }

        assertEquals("tok9", UserSession.token)
        assertEquals("Lin", UserSession.nickname)
        val body = server.sent("/hcp/user/login/passwordLogin").single().body.readUtf8()
        assertTrue(body, body.contains("\"password\":\"secret1\""))
        assertEquals("登录成功", lastToast())
        // nextStarted() is read once without waiting, because the main screen is started by the
        // time the session is stored.
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }
}
