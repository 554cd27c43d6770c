/*
 * Holds the main login screen's flags and starts WeChat sign-in when login is clicked.
 */
package app.callback

import app.config.UserPrefs
import com.blankj.utilcode.util.ToastUtils
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import wechat.WXManager

class LoginViewModel : BaseViewModel() {
    val isLoggingIn = BehaviorSubject.createDefault(false)
    val agreedToPolicy = BehaviorSubject.createDefault(false)
    /**
     * Read once from the isLastLoginByWX preference, false when unset.
     */
    val lastLoginByWx = BehaviorSubject.createDefault(UserPrefs.prefs.getBoolean("isLastLoginByWX", false))
    @JvmField val canLogin = BehaviorSubject.createDefault(true)
    fun onLoginClicked() {
        // Without agreement, a toast asks the user to accept the terms of use and privacy policy,
        // and no WeChat request is sent.
        if (agreedToPolicy.value == false) {
            ToastUtils.showShort("请同意使用协议及隐私政策")
            return
        }
        WXManager.sendAuthRequest("LoginActivity")
    }
}
