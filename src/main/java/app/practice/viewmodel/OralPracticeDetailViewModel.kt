/*
 * Turns one OralPracticeBean into the subjects an oral practice detail screen binds to. Once
 * oralPractice is set, loadDetail pushes the recording bean, the ownership flag, the question, the
 * display info, the avatar and name beans, the relative creation time and the status text. It also
 * wires collect and like state through a CollectViewModel and a ZanViewModel. Both share the
 * CompositeDisposable passed in, and every subscription loadDetail makes goes into it, so that
 * disposable's owner controls their lifetime.
 */
package app.practice.viewmodel

import account.AppNotificationManager
import account.UserSession
import app.collect.CollectViewModel
import app.me.relation.DispatchConsumer
import app.me.relation.DispatchConsumer as StateConsumer
import app.lesson.UiUpdateConsumer
import app.oral.OralRecordAudioCellBean
import app.zan.ZanViewModel
import com.pelneto.yasibro.modules.component.collect.CollectType
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeBean
import ui.base.DisposableViewModel
import ui.bean.UserAvatarViewBean
import ui.bean.UserNameViewBean
import util.time.DateFormatter

class OralPracticeDetailViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {

    /**
     * Assign this before calling loadDetail. If it is null, every derived value falls back to its
     * default, and the status text becomes 0次播放.
     */
    @JvmField var oralPractice: OralPracticeBean? = null
    val isSelf = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Boolean>(false)
    val questionText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val displayInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    val userInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<UserAvatarViewBean>(UserAvatarViewBean())
    val userCard = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<UserNameViewBean>(UserNameViewBean())
    val createTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")

    // playView(3种状态,私密,可播放,审核中)
    @JvmField val statusText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    @JvmField var isPrivate = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Boolean>(false)

    val collectVM = CollectViewModel(compositeDisposable)
    val zanVM = ZanViewModel(compositeDisposable)

    // 播放录音
    val practiceUpdate = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<OralRecordAudioCellBean>(OralRecordAudioCellBean().setNull() as OralRecordAudioCellBean)

    fun loadDetail() {

        // Each call adds new subscriptions, so calling loadDetail again subscribes the title,
        // collect and like streams a second time.
        val titleDisposable = AppNotificationManager.titleSubject
            .subscribe(DispatchConsumer(this, 3))
        compositeDisposable.add(titleDisposable)

        // 播放录音
        val oralRecord = OralRecordAudioCellBean()
        oralRecord.oralPracticeId = oralPractice?.oralPracticeId
        oralRecord.userId = oralPractice?.userId
        oralRecord.oralUrl = oralPractice?.oralUrl
        oralRecord.seconds = oralPractice?.seconds
        oralRecord.ifPrivate = oralPractice?.ifPrivate
        oralRecord.oralStatus = oralPractice?.oralStatus
        practiceUpdate.onNext(oralRecord)

        // 用户自己
        if (oralPractice?.userId == UserSession.userId) {
            // Kotlin == treats two nulls as equal, so a null oralPractice counts as the user's own
            // only when UserSession.userId is also null.
            isSelf.onNext(true)
        } else {
            isSelf.onNext(false)
        }

        // 题目文本
        questionText.onNext(oralPractice?.oralQuestion ?: "")

        // 题目详情
        displayInfo.onNext(oralPractice?.displayInfo ?: "")

        // 基本信息
        userInfo.onNext(UserAvatarViewBean(
                url = oralPractice?.userAvatar,
                isVip = oralPractice?.isVip ?: false,
                userId = oralPractice?.userId
        ))
        userCard.onNext(UserNameViewBean(
                name = oralPractice?.userName,
                isVip = oralPractice?.isVip ?: false,
                level = null
        ))

        // 创建时间
        createTime.onNext(
            DateFormatter.formatRelative(
                oralPractice?.createDate,
                DateFormatter.ISO_FORMAT
            )
        )

        // 三种状态: 审核中,私密,可播放
        if (oralPractice?.oralStatus == 3) { // 审核中
            // oralStatus 3 takes precedence over privacy. A recording under review shows 审核中 and
            // leaves isPrivate at its previous value. Otherwise an ifPrivate of 0 means private,
            // and any other value shows the play count.
            statusText.onNext("审核中")
        } else {
            if (oralPractice?.ifPrivate == 0) { // 私密
                isPrivate.onNext(true)
                statusText.onNext("私密")
            } else { // 可播放
                isPrivate.onNext(false)
                val playtimes = oralPractice?.playtimes
                var doubleString = ""
                // A null or 0 count gives 0. Counts of 10000 or more are divided by 10000,
                // formatted with one decimal and followed by 万, so 12345 shows 1.2万次播放. Smaller
                // counts print as they are, for example 857次播放.
                if (playtimes == null || playtimes == 0) {
                    doubleString = "0"
                } else if (playtimes >= 10000) {
                    doubleString = String.format(
                        "%.1f万",
                        playtimes.toDouble() / 10000.0
                    )
                } else {
                    doubleString = "${playtimes}"
                }
                statusText.onNext("${doubleString}次播放")
            }
        }

        // 收藏
        collectVM.setCollect(
            CollectType.oralRecord,
            oralPractice?.oralPracticeId,
            isCollect = oralPractice?.isCollected ?: false,
            collectNumber = oralPractice?.collectedCount?.toIntOrNull(),
            oralPracticeUserId = oralPractice?.userId
        )

        // The collect state is seeded from the bean before its data stream is subscribed. A
        // collectedCount that is not a number is passed as a null count.
        val collectDisposable = collectVM.data
            .subscribe(UiUpdateConsumer(this, 29))
        compositeDisposable.add(collectDisposable)


        // 点赞
        zanVM.updateZanState(
                ZanType.oralPractice,
                oralPractice?.oralPracticeId,
                oralPractice?.isPraised ?: false,
                oralPractice?.showStars ?: 0,
                oralPractice?.userId
        )

        // Likes follow the same order, seeding first and subscribing second, with isPraised false
        // and showStars 0 when they are absent.
        val zanDisposable = zanVM
            .data
            .subscribe(StateConsumer(this, 4))
        compositeDisposable.add(zanDisposable)

    }
}
