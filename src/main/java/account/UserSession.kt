/*
 * Holds the signed-in user's profile as in-memory fields, each seeded from UserPrefs when the
 * object is first used and kept in step with it by applyLogin and logout. applyLogin copies a
 * LoginBean into the fields, decrypting the mobile number on the way, persists them, emits on
 * loggedInSubject and then loginSubject, and starts follow-up work. logout resets both prefs and
 * fields and emits false. A non-blank token is the only test for being logged in, shared by
 * isLoggedIn, requireLogin and every alias below, so changing it changes them all together.
 */
package account

import android.util.Base64
import com.bytedance.applog.AppLog
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.login.models.LoginBean
import com.pelneto.yasibro.push.AppIntentService
import com.tencent.bugly.crashreport.CrashReport
import app.api.ApiRequests
import app.config.UserPrefs
import app.handler.ActionConsumer
import app.lesson.live.LessonRecommendState
import app.net.ExceptionConsumer
import utils.AppHandler
import common.CryptoUtils
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import com.pelneto.yasibro.utils.LogUtils
import app.callbacks.Router
import app.callbacks.SwitchRunnable

/**
 * 当前用户登录信息
 */
object UserSession {

    /**
     * 用户id
     */
    @JvmField
    var userId: String = UserPrefs.userPrefs.getString("userId", "").toString()

    /**
     * token
     */
    @JvmField
    var token: String = UserPrefs.userPrefs.getString("token", "").toString()

    /**
     * openId
     */
    var openId: String = UserPrefs.userPrefs.getString("openId", "").toString()

    /**
     * 昵称
     */
    var nickname: String = UserPrefs.userPrefs.getString("nickname", "").toString()

    /**
     * 头像
     */
    var avatar: String = UserPrefs.userPrefs.getString("avatar", "").toString()

    /**
     * 手机号
     */
    var mobile: String = UserPrefs.getMobile()

    /**
     * 国际区号
     */
    var zone: String = UserPrefs.userPrefs.getString("zone", "86").toString()

    /**
     * 成长值
     */
    var growthValue: Int = UserPrefs.userPrefs.getInt("growthValue", 0)

    /**
     * vip标记
     */
    @JvmField var vipFlag: Boolean = UserPrefs.userPrefs.getBoolean("isVip", false)

    /**
     * 渠道
     */
    var channel: Int = UserPrefs.userPrefs.getInt("channel", 1)

    /**
     * 用户集赞值
     */
    var userLuckyValue: Int = UserPrefs.userPrefs.getInt("userLuckyValue", 0)

    /**
     * 等级
     */
    var level: Int = UserPrefs.userPrefs.getInt("level", 1)

    /**
     * 请求登录
     */
    fun requireLogin(block: (() -> Unit)?) {
        // A token that is empty or only spaces means logged out; the block is then dropped rather
        // than kept for after login, so callers must start the action again themselves.
        if (token.isBlank()) {
            // Skipping navigation when the login page is already on top keeps repeated taps from
            // stacking a second login page.
            if (ActivityUtils.getTopActivity() !is LoginActivity) {
                Router.navigate("/app/LoginActivity")
            }
        } else {
            // The block may be null, which lets callers use this just to prompt for login without
            // an action.
            block?.invoke()
        }
    }

    /**
     * 登录结果流
     */
    val loginSubject: PublishSubject<Unit> = PublishSubject.create()

    fun userId(): String {
        return userId
    }

    /**
     * 判断用户是否已经登录
     */
    fun isLoggedIn(): Boolean {
        // Same blank test as requireLogin, so the two agree on a whitespace-only token.
        return !token.isBlank()
    }

    // Other names callers use for the members above: opening a page only when logged in, the
    // login state, the VIP flag and applyLogin.
    fun navigate(block: (() -> Unit)?) = requireLogin(block)

    fun post(block: (() -> Unit)?) = requireLogin(block)

    fun open(block: (() -> Unit)?) = requireLogin(block)

    fun openEditor(block: (() -> Unit)?) = requireLogin(block)

    fun dispatch(block: (() -> Unit)?) = requireLogin(block)

    fun isUserLoggedIn(): Boolean = isLoggedIn()

    fun isEnabled(): Boolean = isLoggedIn()

    val isLogin: Boolean
        get() = isLoggedIn()

    var isVip: Boolean
        get() = vipFlag
        set(value) {
            // Only the in-memory flag changes; nothing is written to UserPrefs, so the stored
            // value is read again on the next launch unless applyLogin or logout has persisted
            // one.
            vipFlag = value
        }

    val isMember: Boolean
        get() = vipFlag

    fun login(data: LoginBean?) = applyLogin(data)

    /**
     * 登录状态观察流
     */
    val loggedInSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Object initializers run in source order, so this must stay below the loggedInSubject
     * declaration or the subject is still null here. It replaces the default false with the stored
     * state, so on a cold start with a saved token a new subscriber sees true.
     */
    init {
        // 发布启动时的登录状态
        loggedInSubject.onNext(isLoggedIn())
    }

    /**
     * 退出登录
     */
    fun logout() {
        // 保存到配置中
        UserPrefs.userPrefsEditor.putString("userId", "").apply()
        // Each put is applied at once. mobile and zone are not touched here, so both keep their
        // values in prefs after logout.
        UserPrefs.userPrefsEditor.putString("token", "").apply()
        UserPrefs.userPrefsEditor.putString("openId", "").apply()
        UserPrefs.userPrefsEditor.putString("nickname", "").apply()
        UserPrefs.userPrefsEditor.putString("avatar", "").apply()
        UserPrefs.userPrefsEditor.putInt("growthValue", 0).apply()
        UserPrefs.setVip(false)
        UserPrefs.userPrefsEditor.putInt("channel", 1).apply()
        UserPrefs.userPrefsEditor.putInt("userLuckyValue", 0).apply()
        UserPrefs.userPrefsEditor.putInt("level", 1).apply()

        // 保存到缓存当中
        userId = ""
        // Memory is reset after prefs to the same defaults the fields read at startup (channel 1,
        // level 1, others empty or 0), so a relaunch sees the same state; mobile and zone stay as
        // they were.
        token = ""
        openId = ""
        nickname = ""
        avatar = ""
        growthValue = 0
        vipFlag = false
        channel = 1
        userLuckyValue = 0
        level = 1

        // 通知未登录状态
        loggedInSubject.onNext(false)

        // 统计的用户ID还原
        AppLog.setUserUniqueID(null)
    }

    /**
     * 应用登录结果
     */
    fun applyLogin(data: LoginBean?) {
        // With null data every field falls back: strings become "", growthValue and userLuckyValue
        // 0, vipFlag false, channel and level 1.
        userId = data?.userId ?: ""
        token = data?.token ?: ""
        openId = data?.openId ?: ""
        nickname = data?.nickname ?: ""
        avatar = data?.avatar ?: ""
        val encryptMobile = data?.mobile ?: ""
        // A blank mobile is kept as given; otherwise it is Base64 text of an RSA PKCS1 ciphertext,
        // which is decoded, decrypted with the embedded key and read as UTF-8.
        mobile = if (encryptMobile.isBlank()) {
            encryptMobile
        } else {
            try {
                CryptoUtils.rsaDecrypt(
                    Base64.decode(encryptMobile, Base64.NO_WRAP),
                    Base64.decode("YOUR_RSA_PRIVATE_KEY_BASE64", Base64.NO_WRAP),
                    2048,
                    "RSA/ECB/PKCS1Padding",
                    false,
                ).toString(Charsets.UTF_8)
            } catch (err: Exception) {
                // Any exception, such as bad Base64 or a padding error, keeps the raw received
                // string, so a non-blank input always leaves mobile non-blank.
                encryptMobile
            }.apply { LogUtils.debug("decryptMobile: result=", this, "HCPEncryptUtils") }
        }
        // Falls back to "" here, unlike the "86" used when reading prefs at startup, and that ""
        // is then persisted.
        zone = data?.zone ?: ""
        growthValue = data?.growthValue ?: 0
        vipFlag = data?.vipFlag ?: false
        channel = data?.channel ?: 1
        userLuckyValue = data?.userLuckyValue ?: 0
        level = data?.level ?: 1
        // 保存到本地
        UserPrefs.userPrefsEditor.putString("userId", userId).apply()
        // Prefs are written only after every field is set, so the stored mobile is the decrypted
        // (or fallback) value, not the received one.
        UserPrefs.userPrefsEditor.putString("token", token).apply()
        UserPrefs.userPrefsEditor.putString("openId", openId).apply()
        UserPrefs.userPrefsEditor.putString("nickname", nickname).apply()
        UserPrefs.userPrefsEditor.putString("avatar", avatar).apply()
        UserPrefs.userPrefsEditor.putString("mobile", mobile).apply()
        UserPrefs.userPrefsEditor.putString("zone", zone).apply()
        UserPrefs.userPrefsEditor.putInt("growthValue", growthValue).apply()
        UserPrefs.setVip(vipFlag)
        UserPrefs.userPrefsEditor.putInt("channel", channel).apply()
        UserPrefs.userPrefsEditor.putInt("userLuckyValue", userLuckyValue).apply()
        UserPrefs.userPrefsEditor.putInt("level", level).apply()
        // 通知已登录状态
        loggedInSubject.onNext(true)
        // 有推送clientId时更新设备信息
        AppIntentService.clientId?.let {
            // The push token is sent only when clientId is non-null and non-blank; its result goes
            // to ActionConsumer.HANDLER_24 and failures to ExceptionConsumer(false).
            if (!it.isBlank()) {
                ApiRequests.INSTANCE
                    .updateUserPushToken(it)
                    .subscribe(ActionConsumer.HANDLER_24, ExceptionConsumer(false))
            }
        }
        // bugly设置用户id
        CrashReport.setUserId(userId)
        // 3秒后执行登录后的任务
        AppHandler.handler.postDelayed(SwitchRunnable(data, 12), 3000L)
        // Runs right away, before the SwitchRunnable posted just above with a 3000 ms delay.
        // loginSubject fires last, after prefs, loggedInSubject and the crash-report user id are
        // set, so its subscribers see the whole session.
        LessonRecommendState.loadSpecial()
        loginSubject.onNext(Unit)
    }
}
