package viewmodel

import account.UmengAnalytics
import account.UserSession
import app.navigation.TeacherMainNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import com.baijiayun.playback.bean.models.imodels.IMessageModel
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import wechat.WXManager

/**
 * State of the recorded-lesson screen over the vendor playback room (BjyPlaybackActivity). The
 * screen loads the teacher info, the user's lucky value and the reported comments into it
 * (playback.LessonInfoConsumer, playback.ViewModelConsumer 27, playback.LiveCommentConsumer) and
 * ticks its timers (playback.PlaybackTimerConsumer).
 */
class PlaybackViewModel : BaseViewModel() {

    var lessonId = 0L
    var lessonType = LessonType.openPublic.value

    /** The getLiveTeacherInfo reply; null until it has loaded (the counters wait for it). */
    @JvmField
    var lessonInfo: LessonLiveTeacherInfoBean? = null

    val teacherAvatar: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val teacherName: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /** The lucky value the teacher has received. */
    val teacherLucky: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    val seeMemberCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /** The room's chat, without the reported messages; both comment lists read it. */
    val messages: BehaviorSubject<ArrayList<IMessageModel>> = BehaviorSubject.createDefault(ArrayList())
    /** Whether the teacher's camera card shows; toggled by the screen. */
    val cameraIsShow: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /** Whether the comments show over the full-screen player; cleared on every rotation. */
    val isShowFullScreenComment: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /** Texts of the reported comments; chat messages with these texts are not shown. */
    var blockedContents = ArrayList<String>()

    /** Seconds spent on the screen, reported when it closes. */
    var playTime = 0
    var playTimeDisposable: Disposable? = null

    /** The user's lucky value still to give; each tap lowers it by one, never below 0. */
    val luckyCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /** Taps taken off luckyCount since the last send to the teacher. */
    var sentLuckyCount = 0
    /** Every tap of the helper button, reported when the screen closes. */
    var helpCount = 0
    /** Timer ticks since the last tap; the lucky value goes out on the first one. */
    var luckyCountdown = 0
    var luckyDisposable: Disposable? = null
    private var lastMsgTime = 0L

    /**
     * Keeps the teacher info and fills the header; one operate-log request then gives the viewer
     * count and the teacher's lucky value.
     */
    fun onLessonInfoLoaded(info: LessonLiveTeacherInfoBean?) {
        lessonInfo = info
        teacherName.onNext(info?.teacherName ?: "")
        teacherAvatar.onNext(info?.imageUrl ?: "")
        val params = mapOf<String, Any>("teacherId" to (info?.teacherId ?: 0), "lessonId" to lessonId, "lessonType" to lessonType, "lastMsgTime" to lastMsgTime)
        compositeDisposable.add(RetrofitClient.api.getLiveMessageList(params)
            .compose(schedulersUnPackTransform())
            .subscribe({
                lastMsgTime = System.currentTimeMillis()
                seeMemberCount.onNext(it.data?.seeNum ?: 0)
                teacherLucky.onNext(it.data?.quantity ?: 0)
            }, ExceptionConsumer(false)))
    }

    /**
     * Only the first tick after a tap sends: the lucky value taken since the last send goes to the
     * teacher in one request, and when it ends the teacher's count grows by it.
     */
    fun onLuckyTimerTick() {
        luckyCountdown++
        if (luckyCountdown != 1) return
        luckyDisposable?.dispose()
        val quantity = sentLuckyCount
        // Taps taken while this request runs count towards the next send.
        sentLuckyCount = 0
        val teacherId = lessonInfo?.teacherId?.toLong() ?: 0L
        compositeDisposable.add(RetrofitClient.api.sendLuckyValue(teacherId, quantity, lessonId, lessonType)
            .compose(schedulersUnPackTransform())
            .doFinally {
                teacherLucky.onNext(teacherLucky.value!! + quantity)
            }
            .subscribe({}, ExceptionConsumer(false)))
    }

    /** Opens the teacher's home page (after login); nothing until the teacher info has loaded. */
    fun clickTeacherAvatar() {
        val teacherId = lessonInfo?.teacherId ?: return
        UserSession.requireLogin(TeacherMainNavigator("$teacherId"))
    }

    /**
     * The helper button: once the teacher info has loaded, the "stopMiniApp" switch decides
     * between copying the teacher's WeChat id ("true") and opening the teacher's mini-program
     * code, as the other playback screen does.
     */
    fun clickAddHelper() {
        lessonInfo ?: return
        compositeDisposable.add(RetrofitClient.api.config("stopMiniApp")
            .compose(schedulersUnPackTransform())
            .subscribe({
                val info = lessonInfo
                if (it.data == "true") {
                    WXManager.copyWeChatId(info?.teacherRealWx ?: "")
                    UmengAnalytics.reportDelayedEvent("公开课回放页", info?.lessonName, "复制加微信")
                } else {
                    val url = info?.teacherRealWxUrl ?: return@subscribe
                    WXManager.launchQrCode(url)
                    UmengAnalytics.reportDelayedEvent("公开课回放页", info.lessonName, "跳转小程序")
                }
            }, ExceptionConsumer()))
    }
}
