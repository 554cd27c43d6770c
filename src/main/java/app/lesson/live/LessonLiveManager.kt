/*
 * Starts the live, playback, public and checked lesson flows from one process-wide object. Each
 * load method records the lesson in page, and some also record lessonId and lessonType. Each then
 * requires a logged-in user; without one it opens the login screen, unless that screen is already
 * on top, and stops. With a session it calls the matching endpoint and hands the unpacked result
 * to a consumer built with the lesson id or page. The subscriptions are not stored, so nothing
 * here cancels them, and the fields keep the values from the latest call of any method.
 */
package app.lesson.live

import account.UserSession
import android.annotation.SuppressLint
import app.callbacks.Router
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveOperateLogBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import functions.ConcatMapper
import io.reactivex.rxjava3.subjects.BehaviorSubject

@SuppressLint("CheckResult")
object LessonLiveManager {

    /**
     * Starts from an empty log bean, so a late subscriber always gets a value.
     */
    @JvmField val operateLog: BehaviorSubject<LessonLiveOperateLogBean> =
        BehaviorSubject.createDefault(LessonLiveOperateLogBean())
    // operateLog under the name the product lists read.
    val lessonLiveOperateLog get() = operateLog

    /** operateLog under the names the Java hubs read it by (its card list marks the hot product). */
    @JvmField val liveInfoSubject = operateLog
    @JvmField val liveInfo = operateLog
    @JvmField
    var liveKey: String = ""
    var page: Int? = null
    var lessonId: Int? = null
    var lessonType: Int? = null

    /**
     * lessonId, lessonType and page are stored before the login check, so they keep the request
     * even when the login screen is shown instead.
     */
    fun loadLogs(lessonType: Int, lessonId: Int) {
        this.lessonId = lessonId
        this.lessonType = lessonType
        page = lessonId
        if (!UserSession.isLoggedIn()) {
            if (ActivityUtils.getTopActivity() !is LoginActivity) {
                Router.navigate("/app/LoginActivity")
            }
            return
        }
        RetrofitClient.api.joinLiveCourse(lessonType, lessonId)
            .compose(SchedulersUnPackTransform()).subscribe(LiveLogsConsumer(lessonId), ExceptionConsumer())
    }

    /**
     * Only page is stored before the login check; lessonId and lessonType change only for a
     * logged-in user. The token request sends LessonType.payed.value, not the lessonType argument.
     */
    fun loadRecords(lessonType: Int, lessonId: Int) {
        this.page = lessonId
        if (!UserSession.isLoggedIn()) {
            if (ActivityUtils.getTopActivity() !is LoginActivity) {
                Router.navigate("/app/LoginActivity")
            }
            return
        }
        this.lessonType = lessonType
        this.lessonId = lessonId
        RetrofitClient.api.getCoursePlaybackToken(lessonId, LessonType.payed.value)
            .compose(SchedulersUnPackTransform()).subscribe(LiveRecordsConsumer(lessonId), ExceptionConsumer())
    }

    fun loadPublic(lessonId: Int) {
        this.page = lessonId
        if (!UserSession.isLoggedIn()) {
            if (ActivityUtils.getTopActivity() !is LoginActivity) {
                Router.navigate("/app/LoginActivity")
            }
            return
        }
        RetrofitClient.api.getLessonPreconditionInfo(lessonId, LessonType.openPublic.value)
            .compose(SchedulersUnPackTransform()).subscribe(LiveTokenPublisher(lessonId), ExceptionConsumer())
    }

    /**
     * Checks the current user against the blacklist with the value 3, then chains the follow-up
     * request built by ConcatMapper from page, and routes the result with LiveTokenRouter. An
     * error in either step reaches ExceptionConsumer.
     */
    @JvmStatic
    fun loadChecked(page: Int) {
        this.page = page
        if (!UserSession.isLoggedIn()) {
            if (ActivityUtils.getTopActivity() !is LoginActivity) {
                Router.navigate("/app/LoginActivity")
            }
            return
        }
        RetrofitClient.api.checkInBlackList(UserSession.userId, 3)
            .compose(SchedulersUnPackTransform()).concatMap(ConcatMapper(page, 1)).subscribe(LiveTokenRouter(page), ExceptionConsumer())
    }

    /**
     * Sets liveKey, which callers may also read and write directly.
     */
    fun setLiveKey(key: String) {
        liveKey = key
    }

}
