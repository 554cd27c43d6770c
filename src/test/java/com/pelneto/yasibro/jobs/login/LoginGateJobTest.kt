/*
 * Checks the login gate on the profile screen. A logged-out tap opens LoginActivity once; while
 * that screen is open, further gated taps start nothing; after logIn() the same tap opens the edit
 * screen. A code-104 reply to any request ends the session, shows a toast, and opens login above
 * the main screen.
 */
package com.pelneto.yasibro.jobs.login

import account.UserSession
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.main.MainActivity
import com.pelneto.yasibro.modules.me.user_info.controllers.UserInfoActivity
import com.pelneto.yasibro.modules.me.user_info.controllers.UserInfoEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The login gate: what needs a logged-in user sends a logged-out one to the login screen instead. */
class LoginGateJobTest : LoginAreaJobTest() {

    @Test
    fun aLoggedOutUserIsSentToLoginAndOnlyOnce() {
        val screen = open(UserInfoActivity::class.java)
        screen.binding.abroadSchoolTextView.tap()
        assertEquals(LoginActivity::class.java.name, started().component?.className)

        open(LoginActivity::class.java)
        screen.binding.usernameTextView.tap()
        // LoginActivity is open at this point, so a second gated tap must not stack another login
        // screen.
        assertTrue("no second login screen over the first", startsNothing())

        logIn()
        screen.binding.abroadSchoolTextView.tap()
        assertEquals(UserInfoEditActivity::class.java.name, started().component?.className)
    }

    @Test
    fun anExpiredLoginOnAnyRequestEndsTheSessionAndOpensLogin() {
        logIn()
        // Code 104 on the profile request stands for an expired login in this test.
        server.replyError("/hcp/user/userInfoNew/getYsgUserPersonalInfo", 104, "token expired")
        open(UserInfoActivity::class.java)
        await { !UserSession.isLoggedIn() }
        assertEquals("登录已过期", lastToast())
        assertEquals(LoginActivity::class.java.name, started().component?.className)
        // started() returns the newest start first, so the login screen comes before the main
        // screen beneath it.
        assertEquals(MainActivity::class.java.name, started().component?.className)
    }
}
