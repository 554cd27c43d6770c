/*
 * Exercises the login chooser screen. No login route works until the agreement is ticked. A
 * forced-login config reply decides whether back can leave the screen. WeChat authorisation either
 * logs in directly or, on code 10078, goes through a mobile binding, a code and registration. The
 * one-tap login entry stays hidden. weChatAnswers feeds WXManager a successful auth response whose
 * state names this screen, the way the WeChat app would.
 */
package com.pelneto.yasibro.jobs.login

import account.UserSession
import android.view.View
import com.pelneto.yasibro.modules.login.controllers.AccountLoginActivity
import com.pelneto.yasibro.modules.login.controllers.BindMobileActivity
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.login.controllers.VerificationCodeActivity
import com.pelneto.yasibro.modules.login.models.VerificationType
import com.pelneto.yasibro.modules.main.MainActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import wechat.WXManager

class LoginScreenJobTest : LoginAreaJobTest() {

    /** WeChat's answer to the login screen's auth request, as the WeChat app hands it back. */
    private fun weChatAnswers(code: String) =
        WXManager.onResp(SendAuth.Resp().apply { errCode = 0; this.code = code; state = "LoginActivity" })

    @Test
    fun theWaysToLogInNeedTheAgreementFirst() {
        val screen = open(LoginActivity::class.java)
        // The screen shows an error toast once it opens; waiting for it first keeps that toast
        // from landing later and spoiling the checks that follow.
        await { lastToast() == "服务器请求错误~" }
        screen.binding.wxLoginFrameLayout.tap()
        assertEquals("请同意使用协议及隐私政策", lastToast())
        screen.binding.accountLoginFixTextView.tap()
        // Without the agreement, account login is blocked as well; no screen is started.
        assertTrue(startsNothing())

        screen.binding.agreeImageView.tap()
        screen.binding.wxLoginFrameLayout.tap()
        // Once agreed, the WeChat route goes on, but here WeChat is reported as not installed, so
        // the tap ends at a toast.
        assertEquals("WeChat stand-in: not installed", "未安装微信", lastToast())
        screen.binding.accountLoginFixTextView.tap()
        assertEquals(AccountLoginActivity::class.java.name, started().component?.className)
    }

    @Test
    fun backLeavesTheLoginScreenOnlyWhenLoginIsNotForced() {
        // The reply is the JSON string "1"; with it, back does not finish the screen, whereas "0"
        // below lets it finish.
        server.reply("/hcp/base/base/config/fl", "\"1\"")
        val forced = open(LoginActivity::class.java)
        await { server.sent("/hcp/base/base/config/fl").isNotEmpty() }
        forced.onBackPressed()
        assertFalse(forced.isFinishing)

        server.reply("/hcp/base/base/config/fl", "\"0\"")
        val free = open(LoginActivity::class.java)
        // Recorded requests build up across both opens, so the second screen's request makes the
        // count 2.
        await { server.sent("/hcp/base/base/config/fl").size == 2 }
        // Back is pressed only after canLogin has taken the value from the "0" reply.
        await { free.vm.canLogin.value == false }
        free.onBackPressed()
        assertTrue(free.isFinishing)
    }

    @Test
    fun weChatAuthorisationLogsIn() {
        // The user-info reply spells the field unionid; the login body is expected to carry it as
        // unionId.
        server.reply("/hcp/user/login/getWeChatUserInfo", """{"unionid":"un1","nickname":"Wx","headimgurl":"http://a/b.png"}""")
        server.reply("/hcp/user/login/weChatLogin", """{"token":"wx-t","userId":"9"}""")
        open(LoginActivity::class.java)
        weChatAnswers("c1")
        await { UserSession.isLoggedIn() }
        // The auth code from WeChat, c1, goes out as the code query parameter of the user-info
        // request.
        assertEquals("c1", server.sent("/hcp/user/login/getWeChatUserInfo").single().requestUrl?.queryParameter("code"))
        assertTrue(server.sent("/hcp/user/login/weChatLogin").single().body.readUtf8().contains("\"unionId\":\"un1\""))
        assertEquals("wx-t", UserSession.token)
        assertEquals(MainActivity::class.java.name, started().component?.className)
    }

    @Test
    fun aWeChatUserWithoutAMobileBindsOneWithACode() {
        server.reply("/hcp/user/login/getWeChatUserInfo", """{"unionid":"un2","nickname":"Wx2","headimgurl":"http://a/c.png"}""")
        // Code 10078 from WeChat login sends the user to bind a mobile, and the bind intent
        // carries the wxBindMobile type.
        server.replyError("/hcp/user/login/weChatLogin", 10078, "请绑定手机号")
        server.reply("/hcp/user/info/whetherBindOtherWeChat", "true")
        server.reply("/hcp/user/login/sendCode", "null")
        server.reply("/hcp/user/login/weChatRegister", """{"token":"reg-t","userId":"10"}""")
        open(LoginActivity::class.java)
        weChatAnswers("c2")
        val bindIntent = started()
        assertEquals(BindMobileActivity::class.java.name, bindIntent.component?.className)
        assertEquals(VerificationType.wxBindMobile, bindIntent.getSerializableExtra("verificationType"))

        val bind = open(BindMobileActivity::class.java, bindIntent)
        bind.binding.mobileEditText.setText("13600000000")
        bind.binding.nextTextView.tap()
        await { server.sent("/hcp/user/info/whetherBindOtherWeChat").isNotEmpty() }
        // The binding check sends the unionId taken from the user-info reply.
        assertTrue(server.sent("/hcp/user/info/whetherBindOtherWeChat").single().body.readUtf8().contains("\"unionId\":\"un2\""))
        val code = open(VerificationCodeActivity::class.java, started())
        // Filling the last cell finishes the entry; no confirm tap is needed before registration
        // is sent.
        code.typeCode("1357")

        await { UserSession.isLoggedIn() }
        val body = server.sent("/hcp/user/login/weChatRegister").single().body.readUtf8()
        // Registration combines the user-info reply (unionId, nickname), the typed code, and zone
        // 86 sent as a number.
        assertTrue(body, body.contains("\"unionId\":\"un2\"") && body.contains("\"weChatNickname\":\"Wx2\"") &&
            body.contains("\"verifyCode\":\"1357\"") && body.contains("\"zone\":86"))
        assertEquals("reg-t", UserSession.token)
    }

    @Test
    fun oneTapLoginIsHiddenAndItsStandInRefuses() {
        val screen = open(LoginActivity::class.java)
        await { lastToast() == "服务器请求错误~" }
        // The one-tap entry is laid out as GONE, yet it still answers a direct tap.
        assertEquals(View.GONE, screen.binding.mobileLoginFrameLayout.visibility)
        screen.binding.agreeImageView.tap()
        screen.binding.mobileLoginFrameLayout.tap()
        // The tap's result ends in a toast carrying a "code":1014 payload, and no screen opens.
        assertTrue(lastToast()!!.contains("\"code\":1014"))
        assertTrue(startsNothing())
        assertFalse(UserSession.isLoggedIn())
    }
}
