/*
 * Handles taps on the me-tab menu rows, choosing the row's behaviour by the action code given at
 * construction. Every tap is first filtered by a click-time gate shared through AppApplication. It
 * then routes to sharing, the app-store page, help or about. Rows other than the store row open
 * the login screen instead when no token is held. Each handled tap is finally reported to
 * analytics. Any other action code only records the click time.
 */
package app.me

import account.UmengAnalytics
import account.UserSession
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Checkable
import app.callbacks.Router

class MenuClickListener(time: Long, private val view: View, private val host: MeTabFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore repeated clicks within 300 ms, except on checkable views
        if (currentTimeMillis - AppApplication.lastClickTime <= 300L && view !is Checkable) {
            return
        }
        // The time is stored on AppApplication, so every MenuClickListener shares one gate: a tap
        // on one row blocks taps on any other row for 300 ms.
        AppApplication.lastClickTime = currentTimeMillis
        val viewModel = this.host.viewModel
        when (this.action) {
            0 -> {
                // A blank token counts as logged out. The login screen is opened only when it is
                // not already on top, so repeated taps do not push another copy.
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/ShareAppActivity")
                }
                // The analytics event is sent whether the user went to the target screen or to
                // login.
                UmengAnalytics.reportClickMainFunction5("推荐给朋友")
            }
            1 -> {
                val intent = Intent("android.intent.action.VIEW")
                val instance = AppApplication.instance!!
                intent.data = Uri.parse("market://details?id=" + instance.packageName)
                if (intent.resolveActivity(instance.packageManager) !== null) {
                    ActivityUtils.startActivity(intent)
                } else {
                    ToastUtils.showShort("您的系统中没有安装应用市场")
                }
                UmengAnalytics.reportClickMainFunction5("给雅思哥好评")
            }
            2 -> {
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/HelpActivity")
                }
                UmengAnalytics.reportClickMainFunction5("帮助与反馈")
            }
            3 -> {
                if (UserSession.token.isBlank()) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/AboutUsActivity")
                }
                UmengAnalytics.reportClickMainFunction5("关于我们")
            }
        }
    }
}
