package viewmodel

import app.api.ApiRequests
import app.content.LiveLessonViewModel
import app.event.handlers.EventDispatcher
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import com.pelneto.yasibro.modules.lesson.live.models.BjyLiveCommentBean
import com.pelneto.yasibro.modules.lesson.live.models.ItemInfoCard
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveOperateLogBean
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean
import com.pelneto.yasibro.modules.lesson.live.models.LuckyValueLogBean
import com.pelneto.yasibro.modules.lesson.live.models.TeacherInfoCard
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.pelneto.yasibro.pri.mvvm_base.BaseBean
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import ui.base.BaseViewModel
import util.time.DateFormatter
import wechat.WXManager

/**
 * State of the life live room over the vendor live room (BjyLifeLiveRoomActivity), the way the
 * in-build life live room keeps it (app.content.LiveLessonViewModel): the teacher, the viewers, the
 * chat with the operate messages, the lucky value and the helper / product cards.
 */
class BjyLifeLiveRoomViewModel : BaseViewModel() {

    var lessonId = 0L
    var lessonType = LessonType.openPublic.value

    val teacherAvatar: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val teacherName: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    /** The getLiveTeacherInfo reply; setting it fills the header. Null until it has loaded. */
    var teacherInfo: LessonLiveTeacherInfoBean? = null
        set(value) {
            field = value
            teacherAvatar.onNext(value?.imageUrl ?: "")
            teacherName.onNext(value?.teacherName ?: "")
        }

    /** The lucky value the teacher has received. */
    val teacherLucky: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    val seeMemberAvatars: BehaviorSubject<ArrayList<String>> = BehaviorSubject.createDefault(ArrayList())
    val seeMemberCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /** Chat (type 0) and operate (type 1) rows of the comment list. */
    val messages: BehaviorSubject<ArrayList<BjyLiveCommentBean>> = BehaviorSubject.createDefault(ArrayList())
    val isShowVipUserJoin: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /** The newest lucky-value log of the room, sent when a refresh brings one. */
    val sendLuckyLog: PublishSubject<LuckyValueLogBean> = PublishSubject.create()
    val helperCardData: BehaviorSubject<BaseBean> = BehaviorSubject.createDefault(TeacherInfoCard().setNull())
    val productCardData: BehaviorSubject<BaseBean> = BehaviorSubject.createDefault(ItemInfoCard().setNull())

    /** When the helper card / the product alert was last closed; only newer cards show again. */
    var helperClosedAt = 0L
    var productAlertClosedAt = 0L

    /** Seconds in the room, comments sent and viewers, reported when the screen closes. */
    var liveDuration = 0
    var liveTimer: Disposable? = null
    var interactionCount = 0
    var viewCount = 0

    /** Seconds since the last VIP join banner. */
    var memberCount = 0
    var joinTimer: Disposable? = null

    private var operateLog: LessonLiveOperateLogBean? = null
    private var lastMsgTime = 0L

    /**
     * Reloads the recent viewers and the operate log: viewer count, the teacher's lucky value, the
     * newest lucky log, new operate messages and the cards.
     */
    fun refreshData() {
        compositeDisposable.add(RetrofitClient.api.getLiveRecentSeeUsers(mapOf("lessonId" to lessonId, "lessonType" to lessonType))
            .compose(schedulersUnPackTransform())
            .subscribe({ seeMemberAvatars.onNext(it.data?.list ?: ArrayList()) }, ExceptionConsumer()))
        val params = mapOf<String, Any>("teacherId" to (teacherInfo?.teacherId ?: 0), "lessonId" to lessonId, "lessonType" to lessonType, "lastMsgTime" to lastMsgTime)
        compositeDisposable.add(RetrofitClient.api.getLiveMessageList(params)
            .compose(schedulersUnPackTransform())
            .subscribe({
                lastMsgTime = System.currentTimeMillis()
                val log = it.data
                operateLog = log
                viewCount = log?.seeNum ?: 0
                seeMemberCount.onNext(viewCount)
                teacherLucky.onNext(log?.quantity ?: 0)
                log?.luckyValueList?.lastOrNull()?.let { lucky -> sendLuckyLog.onNext(lucky) }
                val operates = log?.userOperateMsgList
                if (!operates.isNullOrEmpty()) {
                    val list = messages.value!!
                    operates.forEach { operate -> list.add(BjyLiveCommentBean(type = 1, operateBean = operate)) }
                    messages.onNext(list)
                }
                updateViews()
            }, ExceptionConsumer(false)))
    }

    /**
     * Shows at most one card, taken from the two newest of the operate log: a helper card newer
     * than helperClosedAt or a product card newer than productAlertClosedAt. The other slot is
     * reset, so a closed card does not stay visible.
     */
    fun updateViews() {
        val cardList = operateLog?.cardList ?: arrayListOf()
        if (cardList.size > 1) cardList.sortWith(LiveLessonViewModel.CardDateComparator())
        val current = cardList.take(2).firstOrNull { card ->
            val cardTime = com.blankj.utilcode.util.TimeUtils.string2Date(card.date.orEmpty(), DateFormatter.DATE_TIME_FORMAT)?.time ?: 0L
            when (card.cardType) {
                1 -> cardTime > helperClosedAt
                2 -> cardTime > productAlertClosedAt
                else -> false
            }
        }
        var helperShown = false
        var productShown = false
        when (current?.cardType) {
            1 -> current.teacherInfoCard?.let {
                it.customDate = current.date
                it.customLessonName = teacherInfo?.lessonName
                helperCardData.onNext(it)
                helperShown = true
            }
            2 -> current.itemInfoCard?.let {
                it.customDate = current.date
                productCardData.onNext(it)
                productShown = true
            }
        }
        if (!helperShown) helperCardData.onNext(TeacherInfoCard().setNull())
        if (!productShown) productCardData.onNext(ItemInfoCard().setNull())
    }

    /** Adds the teacher's helper as the in-build life live room does (operate type 3, WeChat needed). */
    fun addHelper() {
        if (WXManager.api?.isWXAppInstalled != true) return
        val teacherId = teacherInfo?.teacherId ?: return
        compositeDisposable.add(ApiRequests.submitItem(teacherId, lessonId.toInt(), lessonType, 3)
            .subscribe(EventDispatcher.handler4, ExceptionConsumer(false)))
    }
}
