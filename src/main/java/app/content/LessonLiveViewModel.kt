/*
 * Holds the state of a live lesson room screen as BehaviorSubjects and turns server data into what
 * the screen shows. fetchLessonLive requests the teacher info and hands it to
 * LiveTeacherInfoConsumer. teacherInfo and operateLog are read here but are not assigned in this
 * class. refreshCardDisplay reads operateLog.cardList and puts at most one card, teacher or
 * product, into teacherCardSubject or itemCardSubject, leaving the other at a setNull placeholder;
 * the start times hold back cards dated at or before a close. Many subjects are also exposed under
 * second names; these are the same instances, so emitting through either name reaches every
 * observer.
 */
package app.content

import account.UmengAnalytics
import account.UserSession
import app.api.AppApiWork
import app.dispatch7.ActionConsumer
import app.navigation.TeacherMainNavigator
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.relation.RelationViewModel
import com.blankj.utilcode.util.TimeUtils
import com.pelneto.yasibro.modules.lesson.live.models.ItemInfoCard
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveCard
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveOperateLogBean
import com.pelneto.yasibro.modules.lesson.live.models.LessonLiveTeacherInfoBean
import com.pelneto.yasibro.modules.lesson.live.models.LiveCommentBean
import com.pelneto.yasibro.modules.lesson.live.models.LuckyValueLogBean
import com.pelneto.yasibro.modules.lesson.live.models.TeacherInfoCard
import com.pelneto.yasibro.modules.lesson.main.models.LessonType
import com.pelneto.yasibro.pri.mvvm_base.BaseBean
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import share2.ShareType
import ui.base.BaseViewModel
import unnamed.MessageBuilder
import util.time.DateFormatter
import res.DrawableUtils
import wechat.WXManager
/**
 * Every request subscribed here is added to compositeDisposable from BaseViewModel, which
 * relationViewModel also receives.
 */
class LessonLiveViewModel : BaseViewModel(){

    /**
     * lessonId and lessonType must be set before fetchLessonLive, submitShareLog or shareLive,
     * which send them as they are; lessonType defaults to the open public type.
     */
    var lessonId = 0
    var lessonType = LessonType.openPublic.value

    val title = BehaviorSubject.createDefault("")
    val subtitle = BehaviorSubject.createDefault("")
    val isLoading = BehaviorSubject.createDefault(false)
    val pendingCount = BehaviorSubject.createDefault(0)
    val likeCount = BehaviorSubject.createDefault(0)
    val viewCount = BehaviorSubject.createDefault(0)
    val tags = BehaviorSubject.createDefault(ArrayList<String>())
    /**
     * The same subject is also exposed as messages and commentSubject.
     */
    val comments = BehaviorSubject.createDefault(ArrayList<LiveCommentBean>())

    val isCardVisible = BehaviorSubject.createDefault(false)

    val relationViewModel = RelationViewModel(compositeDisposable)

    val isLuckyEnabled = BehaviorSubject.createDefault(false)
    var luckyValueLogs = ArrayList<LuckyValueLogBean>()
    /**
     * Starts with a setNull bean, a placeholder rather than null, because an RxJava 3
     * BehaviorSubject cannot hold null.
     */
    val luckyValueLog = BehaviorSubject.createDefault(LuckyValueLogBean().setNull() as LuckyValueLogBean)

    /**
     * The card subjects are typed BaseBean so they can hold either a real card or the setNull
     * placeholder that refreshCardDisplay emits when no card of that type shows.
     */
    val teacherCardSubject = BehaviorSubject.createDefault(TeacherInfoCard().setNull() as BaseBean)
    val itemCardSubject = BehaviorSubject.createDefault(ItemInfoCard().setNull() as BaseBean)

    //数据获取
    @JvmField var teacherInfo: LessonLiveTeacherInfoBean? = null
    /**
     * Source of the card list; null is treated as having no cards.
     */
    @JvmField var operateLog : LessonLiveOperateLogBean? = null
    @JvmField var pendingDisposable: Disposable? = null
    var retryCount = 0
    var pageState = 0
    var configDisposable: Disposable? = null
    var cardDisposable: Disposable? = null
    @JvmField var operateLogDisposable: Disposable? = null
    /** The relation subscription of the latest teacher info (app.content.LiveTeacherInfoConsumer 0). */
    @JvmField var relationDisposable: Disposable? = null
    var listIndex = 0

    /**
     * In epoch milliseconds: refreshCardDisplay shows a teacher card only if its parsed date is
     * later than this value.
     */
    var teacherCardStartTime = 0L
    /**
     * The same rule as teacherCardStartTime, applied to item cards.
     */
    var itemCardStartTime = 0L
    var cardLimit = 3L

    @JvmField var unusedCounter = 0
    var stateFlagA = 0
    var stateFlagB = 0
    var createdAt = System.currentTimeMillis()

    // Subjects the live room screen observes; the teacher-info, recent-user and operate-log
    // consumers emit into them (under the Java names aliased below).
    @JvmField
    val teacherAvatar: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    @JvmField
    val teacherName: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    @JvmField
    val teacherLucky: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    @JvmField
    val seeMemberAvatars: BehaviorSubject<ArrayList<String>> = BehaviorSubject.createDefault(ArrayList())
    @JvmField
    val seeMemberCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /** Whether the comments show over the full-screen player; cleared on every rotation. */
    @JvmField
    val isShowFullScreenComment: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /** The "VIP user joined" banner; the one-second join timer turns it off again. */
    @JvmField
    val isShowVipUserJoin: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /** Whether this user is linked (连麦) with the teacher. */
    @JvmField
    val showLianMai: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    @JvmField
    val memberCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * Second names for the subjects above; each one is the same subject instance, not a copy.
     */
    @JvmField
    val teacherImageSubject = teacherAvatar
    @JvmField
    val teacherNameSubject = teacherName
    @JvmField
    val quantitySubject = teacherLucky
    @JvmField
    val recentUsers = seeMemberAvatars
    @JvmField
    val seeNumSubject = seeMemberCount
    @JvmField
    val stopSubject = isShowVipUserJoin

    // The subjects above under the names the live room screen reads them by.
    @JvmField
    val messages = comments
    @JvmField
    val commentSubject = comments
    @JvmField
    val relationVM = relationViewModel
    @JvmField
    val sendLuckyLog = luckyValueLog
    @JvmField
    val luckyLogSubject = luckyValueLog
    /** The lucky-value logs waiting for the timer ticks (LiveOperateLogConsumer2). */
    @JvmField
    val sendLuckyLogList = luckyValueLogs
    /** When the operate log was last fetched; sent with the next message-list request. */
    @JvmField
    var lastMsgTime = 0L
    /** The user's own lucky value, from the home-page info (UserLuckyValueConsumer 1). */
    @JvmField
    val luckyValueSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /**
     * helperCardData and productCardData are the same subjects as teacherCardSubject and
     * itemCardSubject.
     */
    @JvmField
    val helperCardData = teacherCardSubject
    @JvmField
    val productCardData = itemCardSubject

    /** A closed card stays hidden until the operate log brings a newer one. */
    var helperCloseTime: Long by this::teacherCardStartTime
    /**
     * productCloseTime and helperCloseTime read and write the start-time fields through property
     * delegation. Writing a close moment to them makes refreshCardDisplay skip cards of that type
     * dated up to that moment.
     */
    var productCloseTime: Long by this::itemCardStartTime

    // Follow state of the teacher, set from the teacher info (app.content.LiveTeacherInfoConsumer).
    @JvmField val followSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    var vipJoinCounter = 0
    var idleTicks = 0
    var lastCount = 0
    var liveTimerDisposable: Disposable? = null
    var joinTimerDisposable: Disposable? = null

    /**
     * Delegates to refreshCardDisplay.
     */
    fun updateCardState() = refreshCardDisplay()

    /**
     * Toggles the follow state through relationViewModel.
     */
    fun fetchRelation() = relationViewModel.toggleAttention()

    /** Opens or closes the comment panel over the player. */
    fun togglePanel() = isShowFullScreenComment.onNext(!isShowFullScreenComment.value!!)

    /**
     * Shows the newest teacher (add-helper) card of the operate log again, even if it was closed.
     * With no such card nothing changes.
     */
    fun showHelperCard() {
        // Picks the type-1 card with the greatest date string, compared as text, with a null date
        // counting as empty. Returns early when there is no list, no such card or no
        // teacherInfoCard.
        val card = operateLog?.cardList?.filter { it.cardType == 1 }?.maxByOrNull { it.date ?: "" } ?: return
        val teacherCard = card.teacherInfoCard ?: return
        // The card's date and the lesson name are copied onto the inner card for the view.
        teacherCard.customDate = card.date
        teacherCard.customLessonName = teacherInfo?.lessonName
        // The close no longer holds: the polls keep the card until it is closed again.
        helperCloseTime = 0L
        teacherCardSubject.onNext(teacherCard)
    }

    /** Shows the newest item (product) card of the operate log again, even if it was closed. */
    fun showProductCard() {
        // Same as showHelperCard but for type-2 cards; no lesson name is added.
        val card = operateLog?.cardList?.filter { it.cardType == 2 }?.maxByOrNull { it.date ?: "" } ?: return
        val itemCard = card.itemInfoCard ?: return
        itemCard.customDate = card.date
        // The close no longer holds: the polls keep the card until it is closed again.
        productCloseTime = 0L
        itemCardSubject.onNext(itemCard)
    }

    /**
     * Does nothing without teacherInfo or a teacherId. Otherwise the id goes through toInt, and
     * the teacher page opens via UserSession.requireLogin.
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
    /**
     * Works only with teacherInfo: reports the share click to analytics, then shares the lesson
     * name and picture keyed by lessonId, with null fields becoming empty.
     */
    fun shareLive(){
        teacherInfo?.let { info ->
            //分享
            val name = info.lessonName ?: ""
            val picUrl = info.picUrl ?: ""
            UmengAnalytics.reportClickMainFunction("直播间分享按钮")
            DrawableUtils.shareContent(
                name,
                null,
                picUrl,
                null,
                ShareType.lessonLive,
                lessonId.toString()
            )
        }
    }

    /**
     * Chooses which card to show from the two newest cards in the operate log.
     */
    fun refreshCardDisplay(){
        val cards = operateLog?.cardList ?: ArrayList()

        // The sort below works on operateLog's own list, so its new order stays. Dates compare as
        // strings, and null dates sort last.
        val itemCount = cards.size

        // 按时间倒序，最新的卡片在前
        cards.sortByDescending { it.date }

        var showTeacherCard = false
        var showItemCard = false
        var selectedCard:LessonLiveCard? = null
        var isCard0Teacher = false
        var isCard0Item = false
        var isCard1Teacher = false
        var isCard1Item = false

        // Card 0 wins when its type is 1 or 2 and its date is later than that type's start time.
        if (itemCount > 0){
            val card0 = cards[0]
            val dateStr = card0.date ?: ""
            // A missing or unparseable date becomes 0, which never passes the check while the
            // start time is 0 or more.
            val date0 = TimeUtils.string2Date(dateStr, DateFormatter.DATE_TIME_FORMAT)?.time ?: 0L
            val type0 = card0.cardType

            isCard0Teacher = type0 == 1 && date0 > teacherCardStartTime
            isCard0Item = type0 == 2 && date0 > itemCardStartTime

            if (isCard0Teacher || isCard0Item){
                selectedCard = card0
            }
        }

        var date1 = 0L
        // Card 1 is checked only when card 0 was not taken. For example, with teacherCardStartTime
        // 1000, card 0 of type 1 dated 900 is skipped. Card 1 of type 2 dated 800 then shows,
        // since itemCardStartTime is 0.
        if (selectedCard == null && itemCount > 1){
            val card1 = cards[1]
            val dateStr = card1.date ?: ""
            val d1 = TimeUtils.string2Date(dateStr, DateFormatter.DATE_TIME_FORMAT)
            if (d1 != null){
                date1 = d1.time
            }
            val type1 = card1.cardType

            isCard1Teacher = type1 == 1 && date1 > teacherCardStartTime
            isCard1Item = type1 == 2 && date1 > itemCardStartTime

            if (isCard1Teacher || isCard1Item){
                selectedCard = card1
            }
        }

        // The chosen card's inner teacher or item card is published; if the inner card is missing,
        // nothing is shown.
        if (selectedCard != null){
            val card = selectedCard
            val type = card.cardType
            if (type == 1){
                val teacherCard = card.teacherInfoCard
                if (teacherCard != null){
                    teacherCard.customDate = card.date
                    teacherCard.customLessonName = teacherInfo?.lessonName
                    teacherCardSubject.onNext(teacherCard)
                    showTeacherCard = true
                }
            } else if (type == 2){
                val itemCard = card.itemInfoCard
                if (itemCard != null){
                    itemCard.customDate = card.date
                    itemCardSubject.onNext(itemCard)
                    showItemCard = true
                }
            }
        }

        // Each type that was not shown gets its setNull placeholder, so at most one card shows at
        // a time and a stale card is cleared.
        if (!showTeacherCard){
            teacherCardSubject.onNext(TeacherInfoCard().setNull())
        }
        if (!showItemCard){
            itemCardSubject.onNext(ItemInfoCard().setNull())
        }
    }

    fun submitShareLog(){

        // Runs only when WXManager reports that WeChat is installed; a null api counts as not
        // installed.
        if (WXManager.api?.isWXAppInstalled == true){
            teacherInfo?.let { info ->
                val teacherId = info.teacherId
                teacherId?.let {
                    val tid = teacherId.toInt()
                    // Submits operate-log kind 3 for this teacher and lesson; errors go to
                    // ExceptionConsumer(false).
                    val disposable = AppApiWork.submitLiveOperateLog(tid,lessonId,lessonType,3)
                        .subscribe(ActionConsumer.onNoOpResultB, ExceptionConsumer(false))
                    compositeDisposable.add(disposable)
                }
            }
        }


    }

    /**
     * Without teacherInfo no request is made; the stopMiniApp config result goes to
     * LiveWechatConsumer(this, 1).
     */
    fun stopMiniApp(){
        teacherInfo ?: return
        val disposable = MessageBuilder.applyUnpackTransform(RetrofitClient.api.config("stopMiniApp"), "RetrofitClient.api.confi\u2026edulersUnPackTransform())")
            .subscribe(LiveWechatConsumer(this, 1), ExceptionConsumer())
        compositeDisposable.add(disposable)
    }

    /**
     * Requests the teacher info for lessonId and lessonType; LiveTeacherInfoConsumer(this, 0)
     * handles the result and ExceptionConsumer the errors.
     */
    fun fetchLessonLive(){
        val p = mapOf("lessonId" to lessonId, "lessonType" to lessonType)

        val disposable = MessageBuilder.applyUnpackTransform(RetrofitClient.api.getLiveTeacherInfo(lessonId, lessonType), "RetrofitClient.api.getLe\u2026edulersUnPackTransform())")
            .subscribe(LiveTeacherInfoConsumer(this, 0), ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
