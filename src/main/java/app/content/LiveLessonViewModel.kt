/*
 * Holds a live lesson room's state as BehaviorSubjects the screen observes, plus plain fields that
 * consumer objects fill in. loadLessonInfo and submitOperate start requests whose results go to
 * separate consumers, and each subscription is added to compositeDisposable. refreshCurrentCard
 * reads operateLog and the two last-seen times. It publishes at most one card on teacherCardState
 * or itemCardState and resets the other subject to an empty placeholder. lessonId, lessonType and
 * teacherInfo should be set first: until then requests send defaults or are skipped.
 */
package app.content

import com.pelneto.yasibro.modules.lesson.live.models.ItemInfoCard
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveCard
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveOperateLogBean
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean
import com.pelneto.yasibro.modules.lesson.live.models.LiveCommentBean
import com.pelneto.yasibro.modules.lesson.live.models.LuckyValueLogBean
import com.pelneto.yasibro.modules.lesson.live.models.TeacherInfoCard
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.pelneto.yasibro.pri.mvvm_base.BaseBean
import app.api.ApiRequests
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.event.handlers.EventDispatcher
import app.relation.RelationViewModel
import ui.base.BaseViewModel
import unnamed.MessageBuilder
import util.time.DateFormatter
import wechat.WXManager

class LiveLessonViewModel: BaseViewModel() {

    @JvmField val commentText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val noticeText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    @JvmField val loadingState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField val sendCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    @JvmField val likeCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    @JvmField val onlineCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    @JvmField val reactionList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<String>>(arrayListOf())
    val commentList = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<ArrayList<LiveCommentBean>>(arrayListOf())
    @JvmField val commentAdapter = RelationViewModel(compositeDisposable)

    var lessonId: Int = 0
    @JvmField var teacherInfo: LessonLiveTeacherInfoBean? = null
    var lessonType = LessonType.openPublic.value
    @JvmField var liveStatus = 0

    var studentCount = 0
    @JvmField val showPanel = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    @JvmField var operateLog: LessonLiveOperateLogBean? = null
    @JvmField var luckyValue = 0
    /**
     * A BehaviorSubject cannot hold null, so the subject starts with a blanked placeholder bean.
     * The cast narrows setNull's return type back to LuckyValueLogBean.
     */
    @JvmField val latestLuckyLog = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(LuckyValueLogBean().setNull() as LuckyValueLogBean)
    @JvmField var luckyValueLogs: ArrayList<LuckyValueLogBean> = arrayListOf()

    val teacherCardState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<BaseBean>(TeacherInfoCard().setNull())
    val itemCardState = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<BaseBean>(ItemInfoCard().setNull())
    var operateType = 0
    @JvmField var cardIndex = 0
    /**
     * Epoch milliseconds that refreshCurrentCard checks card dates against. A type 1 card is
     * current only if its date is later than lastLessonTime, and a type 2 card only if its date is
     * later than lastPracticeTime.
     */
    var lastLessonTime = 0L
    var lastPracticeTime = 0L

    var pageIndex: Int = 0
    @JvmField var maxAttempts: Long = 3L
    @JvmField var startTimeMillis = System.currentTimeMillis()

    @JvmField var timerDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    // Ticks of timerDisposable since the VIP join banner showed (app.content.LiveActionConsumer hides it on the second).
    @JvmField var unusedCounter = 0
    var loadDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    /** The one-second watch timer of the life live room. */
    var watchTimerDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    // The subjects above under the names the life live room screen reads them by (the teacher-info,
    // operate-log and recent-user consumers fill them under the names above).
    val teacherAvatar get() = noticeText
    val teacherName get() = commentText
    val relationVM get() = commentAdapter
    val teacherLucky get() = sendCount
    val seeMemberAvatars get() = reactionList
    val seeMemberCount get() = onlineCount
    val messages get() = commentList
    val isShowVipUserJoin get() = showPanel
    val sendLuckyLog get() = latestLuckyLog
    val helperCardData get() = teacherCardState
    val productCardData get() = itemCardState
    @JvmField var operateDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    @JvmField var submitDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    /** The relation subscription of the latest teacher info (app.content.TeacherInfoConsumer 1). */
    @JvmField var relationDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    /**
     * Requests the recent viewers of lessonId and lessonType through MessageBuilder.eduUnPack.
     * RecentSeeUsersConsumer gets this view model and the argument 1, and failures go to
     * ExceptionConsumer.
     */
    fun loadLessonInfo() {
        MessageBuilder.eduUnPack(
            RetrofitClient.api.getLiveRecentSeeUsers(mapOf("lessonId" to lessonId, "lessonType" to lessonType)),
            "RetrofitClient.api.getLe\u2026edulersUnPackTransform())"
        )
            .subscribe(RecentSeeUsersConsumer(this, 1), ExceptionConsumer())
            .also { compositeDisposable.add(it) }
    }

    fun submitOperate() {
        // A null WXManager.api counts as not installed, because null == true is false; without the
        // app nothing is sent.
        val wxApiAvailable = WXManager.api?.isWXAppInstalled == true
        if (!wxApiAvailable) return
        // Skipped until teacherInfo with a teacher id is set. It passes 3 to submitItem, where
        // SubmitOperateAction passes 2, and the result goes to EventDispatcher.handler4.
        teacherInfo?.teacherId?.toInt()?.let { teacherId ->
            ApiRequests.submitItem(teacherId, lessonId, lessonType, 3)
                .subscribe(EventDispatcher.handler4, ExceptionConsumer(false))
                .also { compositeDisposable.add(it) }
        }
    }

    fun refreshCurrentCard() {
        // A missing operate log acts as an empty list, which ends with both card subjects reset.
        val cardList = operateLog?.cardList ?: arrayListOf()
        val currentSize = cardList.size
        // Newest first, so only the first two entries need checking below.
        if (currentSize > 1) cardList.sortWith(CardDateComparator())

        var hasValidCard = false
        var isDataCardOK = false

        var currentCardIndex = -1
        // A date that fails to parse becomes 0 and, against last-seen times of 0 or more, is never
        // current. An unknown card type is never current.
        if (currentSize > 0) {
            val card = cardList[0]
            val dateTime = card.date.orEmpty()
            val cardTime = com.blankj.utilcode.util.TimeUtils.string2Date(dateTime, DateFormatter.DATE_TIME_FORMAT)?.time ?: 0L
            val isCurrent = when (card.cardType) {
                1 -> cardTime > lastLessonTime
                2 -> cardTime > lastPracticeTime
                else -> false
            }
            if (isCurrent) {
                currentCardIndex = 0
            }
        }
        // Only the second newest card is tried as a fallback. For example, with lastLessonTime
        // 5000 and lastPracticeTime 9000, a newest type 2 card at 8000 ms fails, and a type 1 card
        // at 6000 ms becomes index 1.
        if (currentCardIndex < 0 && currentSize > 1) {
            val previousCard = cardList[1]
            val dateTime = previousCard.date.orEmpty()
            val cardTime = com.blankj.utilcode.util.TimeUtils.string2Date(dateTime, DateFormatter.DATE_TIME_FORMAT)?.time ?: 0L
            val isCurrent = when (previousCard.cardType) {
                1 -> cardTime > lastLessonTime
                2 -> cardTime > lastPracticeTime
                else -> false
            }
            if (isCurrent) {
                currentCardIndex = 1
            }
        }

        val currentCard = if (currentCardIndex >= 0) cardList[currentCardIndex] else null
        // If the chosen card's inner card object is null, nothing is published and its flag stays
        // false.
        currentCard?.also { card ->
            when (card.cardType) {
                1 -> card.teacherInfoCard?.let {
                    it.customDate = card.date
                    it.customLessonName = teacherInfo?.lessonName
                    teacherCardState.onNext(it)
                    hasValidCard = true
                }
                2 -> card.itemInfoCard?.let {
                    it.customDate = card.date
                    itemCardState.onNext(it)
                    isDataCardOK = true
                }
                else -> null
            }
        }
        // Any subject not fed above is reset, so a card that is no longer current disappears
        // rather than lingering.
        if (!hasValidCard) {
            teacherCardState.onNext(TeacherInfoCard().setNull())
        }
        if (!isDataCardOK) {
            itemCardState.onNext(ItemInfoCard().setNull())
        }
    }

    /**
     * 比较日期
     */
    class CardDateComparator : Comparator<LessonLiveCard> {
        /**
         * Compares the date strings as text with the arguments swapped, which gives descending
         * order. compareValues ranks null below any string, so cards without a date sort last.
         */
        override fun compare(o1: LessonLiveCard, o2: LessonLiveCard): Int {
            val date1 = o1.date
            val date2 = o2.date
            return compareValues(date2, date1)
        }
    }

}
