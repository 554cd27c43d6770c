/*
 * Turns one practice bean into display state for an oral-recording row. Assigning practice runs
 * refreshDetail, which pushes the time, question, source, path, play count, visibility and status
 * into BehaviorSubjects for a cell to observe. It also hands the collect and like state to
 * CollectViewModel and ZanViewModel. Their data streams are copied back into the bean's
 * oralDataVO. Each refresh keeps its subscriptions in its own CompositeDisposable inside the one
 * passed in, and the next refresh removes that group first, so only the latest bean is written to.
 */
package app.user.viewmodel

import account.AppNotificationManager
import app.collect.CollectViewModel
import app.oral.OralRecordAudioCellBean
import app.zan.ZanViewModel
import com.pelneto.yasibro.modules.component.collect.CollectType
import com.pelneto.yasibro.modules.component.zan.ZanType
import com.pelneto.yasibro.modules.me.user_main.models.UserMainPracticeBean
import ui.base.DisposableViewModel
import util.time.DateFormatter

class OralPracticeViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    /// 练习
    var practice: UserMainPracticeBean? = null
        set(value) {
            // A row's practice is set on bind; its texts follow it.
            field = value
            refreshDetail()
        }
    /// 日期文本
    val createTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    /// 题目
    val question = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    /// 来源文本
    val source = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    /// 路径信息
    val pathInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("")
    /// 播放次数文本
    val playCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<String>("0次播放")
    // 录音练习信息
    val practiceInfo = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<OralRecordAudioCellBean>(OralRecordAudioCellBean().setNull())
    /// 是否公开
    val isPublic = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Boolean>(false)
    /// 状态
    val status = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Int>(0)
    // UserMainOralPathUpdater reads the review status under this name.
    @JvmField val checkStatus = status

    // The opposite of isPublic, as UserMainOralCell reads it
    @JvmField val isPrivate = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault<Boolean>(true)

    ///收藏
    val collectVM = CollectViewModel(compositeDisposable)
    /// 赞
    val zanVM = ZanViewModel(compositeDisposable)


    // The subscriptions of the latest refreshDetail, replaced by the next one.
    private var detailDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable? = null

    /// 刷新详情
    fun refreshDetail() {

        val data = practice?.oralDataVO
        // CompositeDisposable.remove also disposes what it removes, so the previous bean's collect
        // and like subscriptions stop before new ones start. Without this step, they would keep
        // writing into the bean of a row that has since been rebound.
        detailDisposable?.let { compositeDisposable.remove(it) }
        val detail = io.reactivex.rxjava3.disposables.CompositeDisposable().also { detailDisposable = it }
        compositeDisposable.add(detail)
        val disposable = AppNotificationManager.oralPracticeSubject.subscribe {
        }
        detail.add(disposable)

        var cellBean = OralRecordAudioCellBean()
        cellBean.oralPracticeId = data?.oralPracticeId
        cellBean.userId = data?.userId
        cellBean.oralUrl = data?.oralUrl
        cellBean.seconds = data?.seconds
        cellBean.ifPrivate = data?.ifPrivate
        cellBean.oralStatus = data?.oralStatus

        practiceInfo.onNext(cellBean)
        createTime.onNext(DateFormatter.formatDate(practice?.createDate, DateFormatter.DATE_TIME_FORMAT, "HH:mm"))

        // Catalog 3 selects the first source label; every other value, null included, selects the
        // second.
        if (practice?.catalog == 3) {
            source.onNext("来源·雅思哥机考软件")
        } else {
            source.onNext("来源·雅思哥APP")
        }

        question.onNext(data?.oralQuestion ?: "")
        pathInfo.onNext(data?.pathInfo ?: "")

        // Counts of 10000 and above are shown in units of 万 with one decimal: 12345 / 10000.0 =
        // 1.2345, formatted as "1.2万". A count of 9999 stays "9999", and a null count is treated
        // as 0.
        var playCountStr = when {
            data?.playtimes ?: 0 == 0 -> "0"
            data?.playtimes ?: 0 >= 10000 -> String.format("%.1f万", (data?.playtimes ?: 0) / 10000.0)
            else -> (data?.playtimes ?: 0).toString()
        }
        playCount.onNext(playCountStr + "次播放")

        // Private only when ifPrivate is exactly 0; a null value counts as public.
        isPublic.onNext(data?.ifPrivate != 0)
        isPrivate.onNext(data?.ifPrivate == 0)
        // status and checkStatus are the same subject, so this one emission reaches both readers;
        // a null oralStatus becomes 0.
        status.onNext(data?.oralStatus ?: 0)

        /// 收藏
        collectVM.setCollect(CollectType.oralRecord, data?.oralPracticeId, data?.isCollected ?: false, (data?.collectedCount)?.toIntOrNull(), data?.userId)
        // Collect changes are written back into the captured oralDataVO, so a later bind of the
        // same bean starts from the updated flag and count.
        val disposable2 = collectVM.data.subscribe {
            data?.isCollected = it?.isCollect ?: false
            data?.collectedCount = it?.count.toString()
        }
        detail.add(disposable2)

        /// 赞
        zanVM.updateZanState(ZanType.oralPractice, data?.oralPracticeId, data?.isPraised ?: false, data?.showStars ?: 0, data?.userId)
        val disposable3 = zanVM.data.subscribe {
            data?.isPraised = it?.isZan ?: false
            data?.showStars = it?.count
        }

        detail.add(disposable3)

    }
}
