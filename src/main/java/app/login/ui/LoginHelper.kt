/*
 * Holds the login flow's shared state and turns failed login requests into what the user sees.
 * Screens write the phone, code, password and WeChat profile fields and read them back later.
 * handleRequestError first logs a failed login to analytics. For an ApiException it then uses the
 * code to open the bind-mobile screen, show a cancelled-account dialog that can revoke the
 * cancellation, or show a toast. fetchCloseLoginPageUrl sends a config request and ignores its
 * result.
 */
package app.login.ui

import account.UmengAnalytics
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import app.config.AppConfig
import app.net.ApiException
import app.net.AppApiTransformer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.login.models.VerificationType
import dialog.ConfirmDialogFragment
import functional.MapBuilder
import app.callbacks.Router

object LoginHelper {

    /**
     * These fields live on a singleton object, so values written during one login flow stay for
     * later screens until something reassigns them.
     */
    var verificationType: VerificationType = VerificationType.none
    var phoneNumber = ""
    var areaCode = ""
    var smsCode = ""
    @JvmField var password = ""
    @JvmField var unionId = ""
    var nickName = ""
    var avatarUrl = ""
    var openId = ""
    @JvmField var weChatNickname = ""
    @JvmField var weChatAvatar = ""

    fun handleRequestError(e: Throwable, params: String) {
        // This runs before any branch, so every failure, API or not, is logged as an unsuccessful
        // login with the given params.
        UmengAnalytics.reportLoginResult(params, null, false)
        if (e is ApiException) {
            when (e.code) {
                10078 ->
                    //跳转至绑定手机号页面
                    Router.getInstance().build("/app/BindMobileActivity")
                        .withSerializable(
                            "verificationType",
                            VerificationType.wxBindMobile
                        )
                        .navigation()
                20093 -> {
                    val dialog = ConfirmDialogFragment()
                    dialog.title = "温馨提示"
                    dialog.message = SpannableStringBuilder("该账号已注销，无法登陆\n如仍需使用，请撤销申请")
                    dialog.leftText = "撤销申请"
                    dialog.leftTextColor = Color.parseColor("#F1FAFF")
                    dialog.rightText = "知道了"
                    dialog.onLeftClick = {
                        try {
                            //调用撤销申请的接口
                            val message = e.message ?: ""
                            // The user id is the text between the first ':' and the first ')',
                            // e.g. "...(id:42)" gives "42". If ')' is missing or comes before ':',
                            // substring throws, and the catch shows the error toast instead of
                            // calling the server.
                            val startIndex = message.indexOf(":")
                            val endIndex = message.indexOf(")")
                            val userId = message.substring(startIndex + 1, endIndex)
                            RetrofitClient.api.revokeUserCancelApply(
                                MapBuilder.of(
                                    "userId" to userId,
                                    "appVersion" to AppConfig.instance.appVersion,
                                    "platform" to AppConfig.platform
                                )
                            ).compose(AppApiTransformer())
                                .subscribe(app.dispatch7.ActionConsumer(8), ExceptionConsumer())
                        } catch (e: Exception) {
                            ToastUtils.showShort("服务器请求错误~")

                        }
                    }
                    // The top activity must be a FragmentActivity. The cast is outside the try, so
                    // any other top activity makes this line throw.
                    dialog.show(
                        (ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,
                        ""
                    )
                }

                else -> ToastUtils.showShort((e.message ?: ""))
            }
        } else {
            ToastUtils.showShort("服务器请求错误~")
        }
    }

    @SuppressLint("CheckResult")
    fun fetchCloseLoginPageUrl() {
        RetrofitClient.api.getConfig("closeLoginPageUrl").compose(AppApiTransformer())
            .subscribe({ }, ExceptionConsumer())
    }
}
