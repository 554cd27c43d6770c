/*
 * Holds the display state of one oral practice record as RxJava BehaviorSubjects, so each view
 * bound to it gets the latest value when it subscribes. A caller stores a bean with setBean and
 * then calls refresh. refresh derives every subject's value from that bean and pushes collect,
 * like and cai state into the three child view models. It also subscribes dispatchers to those
 * streams, keeping the subscriptions in two private containers that are cleared at the start of
 * each refresh.
 */
package app.oral

import account.AppNotificationManager
import account.UserSession
import app.collect.CollectViewModel
import app.comment.dialog.ActionDispatcher
import app.practice.note.SwitchConsumer
import app.dispatch2.CallbackDispatcher
import app.dispatch.ActionConsumer
import app.zan.ZanViewModel
import cai.CaiHolder
import com.pelneto.yasibro.modules.component.cai.CaiBean
import com.pelneto.yasibro.modules.component.cai.CaiType
import com.pelneto.yasibro.modules.component.collect.CollectType
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeReviewBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import unnamed.emitConcat
import util.time.DateFormatter
import viewmodel.CountdownTimer as OralEventConsumer

class OralPracticeDetailViewModel(
    compositeDisposable: CompositeDisposable
) : DisposableViewModel(compositeDisposable) {

    /**
     * refresh reads this on every call. When it is null, every derived value falls back to its
     * default, so it must be set before refresh.
     */
    @JvmField var oralPractice: OralPracticeBean? = null

    val isMine = BehaviorSubject.createDefault(false)
    /** True when the practice is shown in the best-practice list of the oral detail page. */
    val isFromBestList = BehaviorSubject.createDefault(false)
    val userInfo = BehaviorSubject.createDefault(UserAvatarViewBean())
    val userNameInfo = BehaviorSubject.createDefault(UserNameViewBean())
    val sourceText = BehaviorSubject.createDefault("")
    @JvmField val statusText = BehaviorSubject.createDefault("")

    @JvmField val privateVisible = BehaviorSubject.createDefault(false)
    val likeVisible = BehaviorSubject.createDefault(false)

    /**
     * refresh puts back a setNull placeholder whenever the practice has no commentScore, so a
     * score from an earlier bean is not left on screen.
     */
    val commentReview = BehaviorSubject.createDefault(OralPracticeReviewBean().setNull() as OralPracticeReviewBean)

    val collectVM = CollectViewModel(compositeDisposable)
    val zanVM = ZanViewModel(compositeDisposable)
    val caiVM = CaiHolder(compositeDisposable)

    /**
     * Because this container is nested in the shared one, disposing the view model ends these
     * subscriptions too, while clear in refresh keeps the container reusable.
     */
    private val refreshDisposables = CompositeDisposable().also { compositeDisposable.add(it) }
    private val caiStateDisposables = CompositeDisposable().also { caiVM.compositeDisposable.add(it) }

    val oralPracticeInfo = BehaviorSubject.createDefault(OralRecordAudioCellBean().setNull() as OralRecordAudioCellBean)

    // The collect list's row shows the question and its path as well.
    val question = BehaviorSubject.createDefault("")
    val questionPath = BehaviorSubject.createDefault("")

    fun refresh() {
        // Each call to refresh replaces the subscriptions made by the previous call. They are also
        // disposed when the shared container is.
        refreshDisposables.clear()
        caiStateDisposables.clear()
        // Without the two clear calls, each refresh would add a further subscription to the same
        // global titleSubject and dispatch every event once per earlier call.
        refreshDisposables.add(AppNotificationManager.titleSubject.subscribe(SwitchConsumer(this, 26)))

        val oralRecordInfo = OralRecordAudioCellBean().apply {
            oralPracticeId = oralPractice?.oralPracticeId
            userId = oralPractice?.userId
            oralUrl = oralPractice?.oralUrl
            seconds = oralPractice?.seconds
            ifPrivate = oralPractice?.ifPrivate
            oralStatus = oralPractice?.oralStatus
        }
        oralPracticeInfo.onNext(oralRecordInfo)
        question.onNext(oralPractice?.oralQuestion ?: "")
        questionPath.onNext(oralPractice?.displayInfo ?: "")

        // The else branch runs only when both the practice and its commentScore are non-null,
        // which the !! operators rely on.
        if (oralPractice?.commentScore == null) {
            commentReview.onNext(OralPracticeReviewBean().setNull() as OralPracticeReviewBean)
        } else {
            commentReview.onNext(oralPractice!!.commentScore!!)
        }

        // With no practice, null is compared with the session's user id, so isMine is true only if
        // that id is null too.
        isMine.onNext(oralPractice?.userId == UserSession.userId)

        userInfo.onNext(
            UserAvatarViewBean(
                url = oralPractice?.userAvatar,
                isVip = oralPractice?.isVip == true,
                userId = oralPractice?.userId
            )
        )

        userNameInfo.onNext(
            UserNameViewBean(
                name = oralPractice?.userName,
                isVip = oralPractice?.isVip == true,
                level = null
            )
        )

        // Catalog 3 marks records made in the computer-based test software
        val isApp = oralPractice?.catalog == 3
        // Any catalog other than 3, including null, gets the second label.
        val fromSource = if (isApp) "·来源口语帮机考软件" else "·来源口语帮APP"

        DateFormatter.formatRelative(
            oralPractice?.createDate,
            DateFormatter.ISO_FORMAT
        ).emitConcat(fromSource, sourceText)

        // Status line: under review, private, or play count
        if (oralPractice?.oralStatus == 3) {
            statusText.onNext("审核中")
        } else if (oralPractice?.ifPrivate == 0) {
            // Only an ifPrivate of exactly 0 shows the private marker. A null or any other value
            // falls through to the play count.
            privateVisible.onNext(true)
            statusText.onNext("私密")
        } else {
            privateVisible.onNext(false)
            val playTimes = oralPractice?.playtimes
            // Example: 12345 plays gives 12345 / 10000.0 = 1.2345, formatted as "1.2万"; 9999 stays
            // "9999", and null or 0 both give "0".
            val playCount =
                if (playTimes == 0 || playTimes == null) {
                    "0"
                } else if (playTimes >= 10000) {
                    String.format("%.1f万", (playTimes / 10000.0))
                } else {
                    playTimes.toString()
                }
            playCount.emitConcat("次播放", statusText)
        }

        // collectedCount is a string here; toIntOrNull passes null for a missing or non-numeric
        // count instead of throwing.
        collectVM.setCollect(
            CollectType.oralRecord,
            oralPractice?.oralPracticeId,
            oralPractice?.isCollected ?: false,
            oralPractice?.collectedCount?.toIntOrNull(),
            oralPractice?.userId
        )
        refreshDisposables.add(collectVM.data.subscribe(CallbackDispatcher(this, 11)))

        zanVM.updateZanState(
            ZanType.oralPractice,
            oralPractice?.oralPracticeId,
            oralPractice?.isPraised ?: false,
            oralPractice?.showStars ?: 0,
            oralPractice?.userId
        )
        refreshDisposables.add(zanVM.data.subscribe(OralEventConsumer(this, 6)))

        val caiBean = CaiBean(
            CaiType.oralPractice,
            oralPractice?.oralPracticeId,
            oralPractice?.ifReduced ?: false,
            oralPractice?.reduceStars ?: 0,
            oralPractice?.userId
        )
        // The new bean is pushed before caiVM.data is subscribed at the end of refresh.
        caiVM.data.onNext(caiBean)

        // This stream is shared by all CaiHolder instances and is dispatched to this caiVM.
        // Keeping it in caiStateDisposables lets the next refresh drop it.
        val stateDisposable = CaiHolder.staticStateChange.subscribe(ActionDispatcher(caiVM, 6))
        caiStateDisposables.add(stateDisposable)

        refreshDisposables.add(caiVM.data.subscribe(ActionConsumer(this, 25)))
    }

    /**
     * This only stores the bean; the subjects do not change until refresh is called.
     */
    fun setBean(bean: OralPracticeBean) {
        oralPractice = bean
    }
}
