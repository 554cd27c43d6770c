/*
 * Handles API errors from phone binding and reacts only to code 10078. For that code it shows a
 * confirm dialog whose left button closes it and whose right button logs out, opens the main
 * screen and then the login screen.
 */
package account2

import account.UserSession
import android.text.SpannableStringBuilder
import app.net.ApiException
import app.net.ExceptionConsumer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import dialog.ConfirmDialogFragment
import app.callbacks.Router

class BindPhoneErrorConsumer : ExceptionConsumer() {
    override fun onError(e: Throwable) {
        if (e is ApiException) {
            when (e.code) {
                // Only this code gets a reaction; other codes and non-API errors produce no dialog
                // here.
                10078 -> {
                    ConfirmDialogFragment.show(
                        "提示",
                        SpannableStringBuilder("该微信已绑定手机号"),
                        "我知道了",
                        "重新登录",
                        onLeftClick = DismissAction,
                        onRightClick = ReloginAction,
                    )
                }
            }
        }
    }

    object DismissAction : () -> Unit {
        override fun invoke() {
        }
    }

    object ReloginAction : () -> Unit {
        override fun invoke() {
            UserSession.logout()
            // A tab index of -1 is passed to the main screen before the login check below runs.
            ARouter.getInstance().build("/app/MainActivity").withInt("tabIndex", -1).navigation()

            // Skips the login route when the login screen is already on top, so it is not opened
            // twice.
            if (ActivityUtils.getTopActivity() is LoginActivity) return
            Router.navigate("/app/LoginActivity")
        }
    }
}
