/*
 * Checks login by SMS code. A helper opens the account screen, switches it to code login, enters a
 * number and follows the started intent to the code screen. The replies set for sendCode and
 * mobileCodeLogin then decide the outcome. Success shows in UserSession, the toast and
 * MainActivity being started; failure shows as the server's message with no session.
 */
package com.pelneto.yasibro.jobs.login

import account.UserSession
import android.view.View
import com.pelneto.yasibro.modules.login.controllers.AccountLoginActivity
import com.pelneto.yasibro.modules.login.controllers.VerificationCodeActivity
import com.pelneto.yasibro.modules.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class VerificationCodeJobTest : LoginAreaJobTest() {

    /** The code screen as code login opens it from the account screen. */
    private fun openCodeScreen(mobile: String): VerificationCodeActivity {
        val login = open(AccountLoginActivity::class.java)
        login.binding.verificationCodeLoginTextView.tap()
        login.binding.mobileEditText.setText(mobile)
        login.binding.loginTextView.tap()
        return open(VerificationCodeActivity::class.java, started())
    }

    @Test
    fun codeLoginSendsTheCodeThenLogsInWithTheTypedCode() {
        server.reply("/hcp/user/login/sendCode", "null")
        server.reply("/hcp/user/login/mobileCodeLogin", """{"token":"tok7","userId":"7","nickname":"Mei"}""")
        val screen = openCodeScreen("13800000000")
        assertEquals("验证码已发送至+86 13800000000", screen.binding.mobileTextView.text.toString())
        await { server.sent("/hcp/user/login/sendCode").isNotEmpty() }
        val sendCode = server.sent("/hcp/user/login/sendCode").single().requestUrl!!
        // The send request carries zone and mobile as query parameters. The login below posts them
        // in a JSON body, where zone is the number 86.
        assertEquals("86", sendCode.queryParameter("zone"))
        assertTrue(sendCode.queryParameter("mobile")!!.isNotBlank())
        await { screen.binding.leftTimeTextView.visibility == View.VISIBLE }

        screen.typeCode("1234")
        // The login call does not finish within typeCode, so the session is awaited before the
        // body and token are read.
        await { UserSession.isLoggedIn() }
        val body = server.sent("/hcp/user/login/mobileCodeLogin").single().body.readUtf8()
        assertTrue(body, body.contains("\"verifyCode\":\"1234\"") && body.contains("\"zone\":86"))
        assertEquals("tok7", UserSession.token)
        assertEquals("登录成功", lastToast())
        assertEquals(MainActivity::class.java.name, started().component?.className)
    }

    @Test
    fun aWrongCodeShowsTheServerMessageAndAnIncompleteCodeSendsNothing() {
        server.reply("/hcp/user/login/sendCode", "null")
        server.replyError("/hcp/user/login/mobileCodeLogin", 20010, "验证码错误")
        val screen = openCodeScreen("13800000000")
        // Two digits are not a full code, so nothing is posted to the login path.
        screen.typeCode("12")
        assertTrue(server.sent("/hcp/user/login/mobileCodeLogin").isEmpty())

        screen.typeCode("1234")
        await { lastToast() == "验证码错误" }
        assertFalse(UserSession.isLoggedIn())
    }

    @Test
    fun theCountdownRunsAndResendAsksForANewCode() {
        server.reply("/hcp/user/login/sendCode", "null")
        val screen = openCodeScreen("13800000000")
        // The first send is counted before the resend tap, so a count of 2 afterwards can only
        // come from a new request.
        await { server.sent("/hcp/user/login/sendCode").size == 1 }
        await(3000) { screen.binding.leftTimeTextView.text.toString() == "59s" }
        assertEquals("no resend while counting", View.GONE, screen.binding.reGetTextTextView.visibility)

        screen.binding.reGetTextTextView.tap()
        await { server.sent("/hcp/user/login/sendCode").size == 2 }
    }
}
