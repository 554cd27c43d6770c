/*
 * Covers resetting a password and changing the mobile; both flows pass through the verification
 * code screen. codeScreen asserts that the started intent targets that screen and stubs sendCode
 * before opening it, so any code request from it gets a reply. A flow is finished by typing the
 * code, which sends the final request whose body the test then inspects.
 */
package com.pelneto.yasibro.jobs.login

import account.UserSession
import android.content.Intent
import com.pelneto.yasibro.modules.login.controllers.AccountLoginActivity
import com.pelneto.yasibro.modules.login.controllers.BindMobileActivity
import com.pelneto.yasibro.modules.login.controllers.UpdatePasswordActivity
import com.pelneto.yasibro.modules.login.controllers.VerificationCodeActivity
import com.pelneto.yasibro.modules.main.MainActivity
import com.pelneto.yasibro.modules.me.setting.controllers.AccountAndSafeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordAndMobileJobTest : LoginAreaJobTest() {

    private fun codeScreen(intent: Intent): VerificationCodeActivity {
        assertEquals(VerificationCodeActivity::class.java.name, intent.component?.className)
        server.reply("/hcp/user/login/sendCode", "null")
        return open(VerificationCodeActivity::class.java, intent)
    }

    @Test
    fun forgottenPasswordIsSetWithACodeSentToTheMobile() {
        // The password being checked is part of the path itself, so this stub only answers for
        // newpass1.
        server.reply("/hcp/user/info/checkPassword/newpass1", "null")
        server.reply("/hcp/user/info/appUpdatePassword", "null")
        val login = open(AccountLoginActivity::class.java)
        login.binding.mobileEditText.setText("13900000000")
        login.binding.forgetPasswordTextView.tap()
        val update = open(UpdatePasswordActivity::class.java, started())
        update.binding.passwordEditText.setText("newpass1")
        update.binding.commitTextView.tap()

        val code = codeScreen(started())
        // The notice joins the default zone +86 with the mobile typed on the login screen.
        assertEquals("验证码已发送至+86 13900000000", code.binding.mobileTextView.text.toString())
        code.typeCode("5678")
        await { server.sent("/hcp/user/info/appUpdatePassword").isNotEmpty() }
        val body = server.sent("/hcp/user/info/appUpdatePassword").single().body.readUtf8()
        // Here zone goes out as the number 86, while the mobile change below sends newZone as the
        // string "+86".
        assertTrue(body, body.contains("\"password\":\"newpass1\"") && body.contains("\"verifyCode\":\"5678\"") && body.contains("\"zone\":86"))
        await { lastToast() == "设置密码成功" }
        // A successful reset closes the code screen and the password screen together.
        assertTrue("both steps close", code.isFinishing && update.isFinishing)
    }

    @Test
    fun aShortOrRefusedPasswordGoesNoFurther() {
        server.replyError("/hcp/user/info/checkPassword/abcdefg", 30001, "密码过于简单")
        val login = open(AccountLoginActivity::class.java)
        login.binding.mobileEditText.setText("13900000000")
        login.binding.forgetPasswordTextView.tap()
        val update = open(UpdatePasswordActivity::class.java, started())
        update.binding.passwordEditText.setText("abc")
        // With "abc", the commit stops at the fill-in toast before any request, which is why no
        // checkPassword/abc stub is needed.
        update.binding.commitTextView.tap()
        assertEquals("请填写手机号、密码", lastToast())

        update.binding.passwordEditText.setText("abcdefg")
        update.binding.commitTextView.tap()
        await { lastToast() == "密码过于简单" }
        // A refused password never reaches the code screen.
        assertTrue(startsNothing())
    }

    @Test
    fun changingTheMobileNeedsACodeAndThenANewLogin() {
        logIn("""{"token":"t1","userId":"u1","mobile":"13800000000","zone":"86"}""")
        server.reply("/hcp/user/info/userChangeMobileV2", "true")
        server.reply("/hcp/user/info/weChatBindStatus", "false")
        val safe = open(AccountAndSafeActivity::class.java)
        safe.binding.mobileChangeTextView.tap()
        val bind = open(BindMobileActivity::class.java, started())
        // A six-digit mobile is rejected with a toast before any request.
        bind.binding.mobileEditText.setText("137000")
        bind.binding.nextTextView.tap()
        assertEquals("请填写手机号", lastToast())

        bind.binding.mobileEditText.setText("13700000000")
        bind.binding.nextTextView.tap()
        val code = codeScreen(started())
        code.typeCode("2468")
        // A successful mobile change ends the session, so the user has to log in again with the
        // new number.
        await { !UserSession.isLoggedIn() }
        val body = server.sent("/hcp/user/info/userChangeMobileV2").single().body.readUtf8()
        assertTrue(body, body.contains("\"newCode\":\"2468\"") && body.contains("\"newZone\":\"+86\""))
        assertEquals("修改手机号成功", lastToast())
        // After the logout the app goes back to the main screen.
        assertEquals(MainActivity::class.java.name, started().component?.className)
    }
}
