package app.content

import account.UserSession
import app.grade.vm.ResultConsumer
import app.navigation.TeacherMainNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.relation.RelationViewModel
import app.net.schedulersUnPackTransform
import com.pelneto.yasibro.modules.component.relation.RelationResultType
import com.pelneto.yasibro.modules.component.relation.RelationType
import com.pelneto.yasibro.modules.component.report.models.LiveCommentReportBean
import com.pelneto.yasibro.modules.me.main.models.UserHomePageInfoBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.zalrerex.sdk.module.ChatEntity
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import unnamed.MessageBuilder

/**
 * State for the live room chat. It repeats the room fields so the chat can show the header and
 * open the teacher page on its own.
 */
class LessonLiveChatViewModel : BaseViewModel(){
    //数据
    @JvmField var teacherInfo: LessonLiveTeacherInfoBean? = null
    var lessonId = 0
    var lessonType = LessonType.openPublic.value

    val title = BehaviorSubject.createDefault("")
    val subtitle = BehaviorSubject.createDefault("")
    val isLoading = BehaviorSubject.createDefault(false)
    @JvmField val pendingCount = BehaviorSubject.createDefault(0)
    val likeCount = BehaviorSubject.createDefault(0)
    val viewCount = BehaviorSubject.createDefault(0)
    val messages = BehaviorSubject.createDefault(ArrayList<ChatEntity>())
    var chatCount = 0
    var createdAt = System.currentTimeMillis()

    val isCardVisible = BehaviorSubject.createDefault(false)
    val isChatEnabled = BehaviorSubject.createDefault(false)
    var blockedWords = ArrayList<String>()

    val relationViewModel = RelationViewModel(compositeDisposable)

    var retryCount = 0
    var pageState = 0
    var listIndex = 0
    var configDisposable: Disposable? = null
    var teacherDisposable: Disposable? = null

    // Subjects the playback screen observes.
    val teacherAvatar: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val teacherName: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val teacherLucky: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    val seeMemberCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /** Whether the teacher's camera card shows; toggled by the screen. */
    val cameraIsShow: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /** Whether the comments show over the full-screen player; cleared on every rotation. */
    val isShowFullScreenComment: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /** Follow state of the teacher, set from the teacher info (app.content.LiveTeacherLoadConsumer). */
    @JvmField val followSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    // relationViewModel and blockedWords under the names the playback screen reads them by.
    val relationVM get() = relationViewModel
    val hiddenMessageContents get() = blockedWords

    // Counters and timers of the playback screen.
    /** Seconds spent on the playback screen, reported when it closes. */
    var playSeconds = 0
    var playTimerDisposable: Disposable? = null
    /** The user's lucky value still to give; each like lowers it by one, never below 0. */
    @JvmField val luckyCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /** Likes taken off luckyCount since the last send to the teacher. */
    var luckyUsedCount = 0
    /** Every like tap on this screen, reported when it closes. */
    var luckySendCount = 0
    /** Timer ticks since the last like; the likes go out on the first one. */
    @JvmField var luckyIdleSeconds = 0
    var luckyTimerDisposable: Disposable? = null
    @JvmField var lastMsgTime = 0L

    /**
     * Stores the teacher info and fills the header, the follow state and, through one operate-log
     * request, the viewer count and the teacher's lucky count.
     */
    fun onTeacherInfoLoaded(response: AppApiContentBean<LessonLiveTeacherInfoBean>) {
        val info = response.data
        teacherInfo = info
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
        val resultType = if (info?.follow == true) RelationResultType.onlyAttention else RelationResultType.nothing
        relationVM.updateRelation(RelationType.tearcher, info?.teacherId.toString(), resultType)
    }

    fun onUserHomePageLoaded(response: AppApiContentBean<UserHomePageInfoBean>) {
        luckyCount.onNext(response.data?.userLuckyValue ?: 0)
    }

    /** The reported comments come back as their texts; chat messages with those texts are hidden. */
    fun onLiveCommentsLoaded(response: AppApiContentBean<LiveCommentReportBean>) {
        blockedWords = response.data?.commentList ?: ArrayList()
    }

    /**
     * Only the first tick after a like sends: the likes taken since the last send go to the
     * teacher in one request, and when it ends the teacher's count grows by them.
     */
    fun onLuckyTimerTick() {
        luckyIdleSeconds++
        if (luckyIdleSeconds != 1) return
        luckyTimerDisposable?.dispose()
        val quantity = luckyUsedCount
        // Likes taken while this request runs count towards the next send.
        luckyUsedCount = 0
        val teacherId = teacherInfo?.teacherId?.toLong() ?: 0L
        compositeDisposable.add(RetrofitClient.api.sendLuckyValue(teacherId, quantity, lessonId.toLong(), lessonType)
            .compose(schedulersUnPackTransform())
            .doFinally {
                teacherLucky.onNext(teacherLucky.value!! + quantity)
            }
            .subscribe({}, ExceptionConsumer(false)))
    }

    /**
     * Does nothing until teacherInfo has been loaded. The config result is handled by
     * ResultConsumer with tag 19.
     */
    fun stopMiniApp(){
        teacherInfo ?: return
        val disposable = MessageBuilder.applyUnpackTransform(RetrofitClient.api.config("stopMiniApp"), "RetrofitClient.api.confi\u2026edulersUnPackTransform())")
            .subscribe(ResultConsumer(this, 19), ExceptionConsumer())
        compositeDisposable.add(disposable)
    }

    /**
     * No-op while teacherInfo or teacherId is missing. The teacher page is opened through
     * UserSession.requireLogin.
     */
    fun openTeacherProfile(){
        teacherInfo?.let {
            val teacherId = it.teacherId
            teacherId?.let {
                val id = teacherId.toInt()
                UserSession.requireLogin(TeacherMainNavigator("$id"))
            }
        }

    }
}
