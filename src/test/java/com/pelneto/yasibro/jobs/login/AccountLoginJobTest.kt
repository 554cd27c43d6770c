/*
 * Tests the account login screen and the screens it opens: a refused password login, code-login
 * mode, forgot password, picking a zone, revoking a cancelled account, and the analytics record of
 * a failed login. Each test stubs replies by path before opening the screen and taps through
 * tap(), which clears the app's double-tap window. Outcomes are read from the last toast,
 * UserSession, the recorded requests, and the intents collected by started() or startsNothing().
 */
package com.pelneto.yasibro.jobs.login

import account.UserSession
import android.view.View
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.login.controllers.AccountLoginActivity
import com.pelneto.yasibro.modules.login.controllers.ChooseMobileZoneActivity
import com.pelneto.yasibro.modules.login.controllers.UpdatePasswordActivity
import com.pelneto.yasibro.modules.login.controllers.VerificationCodeActivity
import dialog.ConfirmDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog

class AccountLoginJobTest : LoginAreaJobTest() {

    /**
     * The error reply carries code 20001 and a message, and the app is expected to show that
     * message as its toast.
     */
    @Test
    fun failedPasswordLoginShowsTheServerMessageAndStaysLoggedOut() {
        server.replyError("/hcp/user/login/passwordLogin", 20001, "密码错误")
        val screen = open(AccountLoginActivity::class.java)
        screen.binding.mobileEditText.setText("13800000000")
        screen.binding.passwordEditText.setText("12345")
        // Five characters keep login off and six turn it on, so the length limit falls between
        // them.
        assertFalse("a 5-character password keeps login off", screen.binding.loginTextView.isEnabled)
        screen.binding.passwordEditText.setText("123456")
        screen.binding.loginTextView.tap()
        // Waits for the request first, then for its toast, because the reply arrives
        // asynchronously.
        await { server.sent("/hcp/user/login/passwordLogin").isNotEmpty() }
        await { lastToast() == "密码错误" }
        assertFalse(UserSession.isLoggedIn())
        // startsNothing sleeps 300 ms and idles the main looper before checking, so a late ARouter
        // start would still be seen.
        assertTrue(startsNothing())
    }

    @Test
    fun codeLoginModeAsksForTheCodeOnTheCodeScreen() {
        val screen = open(AccountLoginActivity::class.java)
        screen.binding.verificationCodeLoginTextView.tap()
        // Code mode hides the password row and relabels the button, which now fetches a code
        // instead of logging in.
        assertEquals(View.GONE, screen.binding.passwordLinearLayout.visibility)
        assertEquals("获取验证码", screen.binding.loginTextView.text.toString())
        screen.binding.mobileEditText.setText("13800000000")
        assertTrue("a mobile alone is enough for code login", screen.binding.loginTextView.isEnabled)

        screen.binding.loginTextView.tap()
        // The button opens the code screen rather than sending a login request.
        assertEquals(VerificationCodeActivity::class.java.name, started().component?.className)
    }

    @Test
    fun forgotPasswordOpensThePasswordScreenWithTheTypedMobile() {
        val screen = open(AccountLoginActivity::class.java)
        screen.binding.mobileEditText.setText("13900000000")
        screen.binding.forgetPasswordTextView.tap()
        val next = started()
        assertEquals(UpdatePasswordActivity::class.java.name, next.component?.className)

        // Opened with the intent the login screen started, so its extras carry the typed mobile
        // across.
        val update = open(UpdatePasswordActivity::class.java, next)
        assertEquals("13900000000", update.binding.mobileEditText.text.toString())
        // No zone was chosen, so the update screen shows the default +86.
        assertEquals("+86", update.binding.zoneTextView.text.toString())
    }

    @Test
    fun aZoneChosenOnTheZoneScreenShowsOnTheLoginScreen() {
        val screen = open(AccountLoginActivity::class.java)
        screen.binding.zoneTextView.tap()
        val next = started()
        assertEquals(ChooseMobileZoneActivity::class.java.name, next.component?.className)

        val zones = open(ChooseMobileZoneActivity::class.java, next)
        zones.binding.searchEditText.setText("no such place")
        // A search with no match shows the empty text and hides the index sidebar.
        assertEquals(View.VISIBLE, zones.binding.nothingTextView.visibility)
        assertEquals(View.GONE, zones.binding.sidebar.visibility)
        zones.binding.searchEditText.setText("+44")
        assertEquals(View.GONE, zones.binding.nothingTextView.visibility)
        // row() lays the list out at 1080 by 1920 and scrolls to the row, so a view holder exists
        // to tap.
        zones.binding.recyclerView.row(0).tap()
        assertTrue(zones.isFinishing)
        // The chosen zone is handed back when the zone screen finishes, and the login screen shows
        // it.
        assertEquals("+44", screen.binding.zoneTextView.text.toString())
    }

    @Test
    fun aCancelledAccountCanRevokeItsCancellationFromTheLoginError() {
        // The userId sent with the revoke request comes from this message: "(userId:42)" becomes
        // "userId":"42" in the request body.
        server.replyError("/hcp/user/login/passwordLogin", 20093, "账号已注销(userId:42)")
        server.reply("/hcp/base/base/revokeUserCancelApply", "null")
        val screen = open(AccountLoginActivity::class.java)
        screen.binding.mobileEditText.setText("13800000000")
        screen.binding.passwordEditText.setText("123456")
        screen.binding.loginTextView.tap()
        await { screen.supportFragmentManager.fragments.any { it is ConfirmDialogFragment } }
        confirmDialog(screen).binding.leftTextView.tap() // "撤销申请"
        await { lastToast() == "撤销成功，请重新登录" }
        val body = server.sent("/hcp/base/base/revokeUserCancelApply").single().body.readUtf8()
        // The body is passed as the assertion message so that a failure prints what was actually
        // sent.
        assertTrue(body, body.contains("\"userId\":\"42\""))
        // Revoking the cancellation does not log the user in; they still have to log in again.
        assertFalse(UserSession.isLoggedIn())
    }

    @Test
    fun aFailedLoginAfterALogoutIsReportedToAnalytics() {
        logIn("""{"token":"t1","userId":"u1","nickname":"Tester","zone":"86"}""")
        AppApplication.instance!!.initAppLog() // analytics starts once a user has logged in
        // Logging out afterwards puts the app back on the login screen, while the analytics set up
        // above stay running.
        UserSession.logout()
        server.replyError("/hcp/user/login/passwordLogin", 20001, "密码错误")
        val screen = open(AccountLoginActivity::class.java)
        screen.binding.mobileEditText.setText("13800000000")
        screen.binding.passwordEditText.setText("123456")
        screen.binding.loginTextView.tap()
        await { lastToast() == "密码错误" }
        // Reads what the analytics helper wrote under its log tag; a LoginResult entry must carry
        // login_result=false.
        val reported = ShadowLog.getLogsForTag("UMengManager").map { it.msg }
        assertTrue(reported.toString(), reported.any { it.startsWith("LoginResult") && it.contains("login_result=false") })
    }
}
