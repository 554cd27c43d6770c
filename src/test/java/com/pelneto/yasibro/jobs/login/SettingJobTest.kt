/*
 * Tests the settings area: logout through a confirm dialog, pages that need a logged-in user, the
 * privacy documents, account and safety actions, WeChat unbinding and push switches. In each
 * confirm dialog, the left button goes ahead and the right one cancels. confirmDialog idles the
 * main looper and expects exactly one dialog, so a dismissed dialog must already be gone before
 * the next one is read. Server state flows in through stubs and out through recorded requests and
 * view-model values.
 */
package com.pelneto.yasibro.jobs.login

import account.UserSession
import app.config.AppConfig
import android.content.ClipboardManager
import android.content.Context
import com.pelneto.yasibro.modules.login.controllers.BindMobileActivity
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.login.controllers.UpdatePasswordActivity
import com.pelneto.yasibro.modules.main.MainActivity
import com.pelneto.yasibro.modules.me.setting.controllers.AccountAndSafeActivity
import com.pelneto.yasibro.modules.me.setting.controllers.NotificationSettingActivity
import com.pelneto.yasibro.modules.me.setting.controllers.PermissionActivity
import com.pelneto.yasibro.modules.me.setting.controllers.PrivacyActivity
import com.pelneto.yasibro.modules.me.setting.controllers.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class SettingJobTest : LoginAreaJobTest() {

    @Test
    fun logoutAfterConfirmingEndsTheSessionAndOpensLogin() {
        logIn()
        server.reply("/hcp/user/sso/logout", "null")
        val screen = open(SettingActivity::class.java)
        screen.binding.logoutTextView.tap()
        val dialog = confirmDialog(screen)
        assertEquals("确认退出登录吗？", dialog.message.toString())
        // The right button cancels, so the session must survive.
        dialog.binding.rightTextView.tap()
        assertTrue("cancel keeps the session", UserSession.isLoggedIn())

        screen.binding.logoutTextView.tap()
        confirmDialog(screen).binding.leftTextView.tap()
        await { !UserSession.isLoggedIn() }
        val url = server.sent("/hcp/user/sso/logout").single().requestUrl!!
        // The test expects the session token from logIn() to be t1, sent as a query parameter of
        // the logout request.
        assertEquals("t1", url.queryParameter("token"))
        // newest first: login over the main screen
        assertEquals(LoginActivity::class.java.name, started().component?.className)
        assertEquals(MainActivity::class.java.name, started().component?.className)
    }

    @Test
    fun aFailedLogoutKeepsTheSession() {
        logIn()
        // An error reply (code 500) shows its message and leaves the user logged in.
        server.replyError("/hcp/user/sso/logout", 500, "退出失败")
        val screen = open(SettingActivity::class.java)
        screen.binding.logoutTextView.tap()
        confirmDialog(screen).binding.leftTextView.tap()
        await { lastToast() == "退出失败" }
        assertTrue(UserSession.isLoggedIn())
    }

    @Test
    fun accountPagesOpenOnlyForALoggedInUser() {
        val screen = open(SettingActivity::class.java)
        // Each of the three items sends a logged-out user to login. No login screen is actually
        // opened here, so every tap starts one.
        for (item in listOf(screen.binding.accountAndSafeTextView, screen.binding.notificationTextView, screen.binding.privacyTextView)) {
            item.tap()
            assertEquals(LoginActivity::class.java.name, started().component?.className)
        }
        logIn()
        screen.binding.accountAndSafeTextView.tap()
        assertEquals(AccountAndSafeActivity::class.java.name, started().component?.className)
        screen.binding.notificationTextView.tap()
        assertEquals(NotificationSettingActivity::class.java.name, started().component?.className)
        screen.binding.privacyTextView.tap()
        assertEquals(PrivacyActivity::class.java.name, started().component?.className)
    }

    @Test
    fun privacyPagesOpenTheirDocumentsAndThePermissionPageNeedsLogin() {
        val screen = open(PrivacyActivity::class.java)
        screen.binding.privacyTextView.tap()
        val web = started()
        // The document screen is matched by class-name suffix and by the end of its url extra.
        assertTrue(web.component!!.className.endsWith("FullWebActivity"))
        assertTrue(web.getStringExtra("url")!!.endsWith("appNewCommon/newPrivacy"))
        screen.binding.permissionTextView.tap()
        assertEquals(LoginActivity::class.java.name, started().component?.className)
        logIn()
        screen.binding.permissionTextView.tap()
        assertEquals(PermissionActivity::class.java.name, started().component?.className)
    }

    @Test
    fun accountAndSafetyShowsTheAccountAndOpensItsChanges() {
        // Zone "44" shows as +44 on the password screen, and u77 is what the copy button puts on
        // the clipboard.
        logIn("""{"token":"t1","userId":"u77","mobile":"13800000000","zone":"44"}""")
        server.reply("/hcp/user/info/weChatBindStatus", "false")
        val screen = open(AccountAndSafeActivity::class.java)
        // Waits for the bind-status request so the screen holds the "false" status before the
        // WeChat button is tapped.
        await { server.sent("/hcp/user/info/weChatBindStatus").isNotEmpty() }
        screen.binding.userIdCopyTextView.tap()
        assertEquals("复制成功", lastToast())
        val clip = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("u77", clip.primaryClip!!.getItemAt(0).text.toString())

        screen.binding.passwordChangeTextView.tap()
        val update = open(UpdatePasswordActivity::class.java, started())
        assertEquals("13800000000", update.binding.mobileEditText.text.toString())
        assertEquals("+44", update.binding.zoneTextView.text.toString())

        screen.binding.mobileChangeTextView.tap()
        assertEquals(BindMobileActivity::class.java.name, started().component?.className)
        screen.binding.wechatBindTextView.tap()
        assertEquals("not bound: asks WeChat (stand-in: not installed)", "未安装微信", lastToast())
        screen.binding.safeCenterTextView.tap()
        // The safe-center url is AppConfig.baseUrl plus the page and the session token, here t1
        // from the logIn JSON.
        assertEquals(AppConfig.baseUrl + "safeCenter?style=1&token=t1", started().getStringExtra("url"))
    }

    @Test
    fun unbindingWeChatAsksFirstThenTellsTheServer() {
        logIn()
        server.reply("/hcp/user/info/weChatBindStatus", "true")
        server.reply("/hcp/user/info/bindOrUnbindWeChat", "true")
        val screen = open(AccountAndSafeActivity::class.java)
        // The unbind path is taken only once isBound has turned true from the reply; the confirm
        // dialog comes first.
        await { screen.vm.isBound.value == true }
        screen.binding.wechatBindTextView.tap()
        confirmDialog(screen).binding.leftTextView.tap()
        await { server.sent("/hcp/user/info/bindOrUnbindWeChat").isNotEmpty() }
        await { screen.vm.isBound.value == false }
    }

    @Test
    fun pushSwitchesFollowTheServer() {
        logIn()
        // The test expects enableAudio "open" to show attentionLike as on, and enableVibrate
        // "close" to show interactiveMessage as off.
        server.reply("/hcp/user/userInfoNew/getUserPushConfig",
            """{"pushConfig":{"id":5,"message":{"enableAudio":"open","enableVibrate":"close"}}}""")
        server.reply("/hcp/user/userInfoNew/changUserPushConfig", "true")
        val screen = open(NotificationSettingActivity::class.java)
        await { screen.binding.attentionLikeSwitch.isChecked }
        assertFalse(screen.binding.interactiveMessageSwitch.isChecked)

        screen.binding.attentionLikeSwitch.tap()
        await { !screen.binding.attentionLikeSwitch.isChecked }
        val body = server.sent("/hcp/user/userInfoNew/changUserPushConfig").single().body.readUtf8()
        // The change request carries the config id 5 and 0 for the switch that was turned off.
        assertTrue(body, body.contains("\"id\":5") && body.contains("\"attentionLikeSwitch\":0"))

        // Replacing the reply with an error checks that a refused change toasts its message and
        // leaves the switch unchanged.
        server.replyError("/hcp/user/userInfoNew/changUserPushConfig", 1, "设置失败")
        screen.binding.interactiveMessageSwitch.tap()
        await { lastToast() == "设置失败" }
        assertFalse("a refused change leaves the switch as it was", screen.binding.interactiveMessageSwitch.isChecked)
    }
}
