package app.quavatra

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.ui.dispatch.EventConsumer
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixAskRecordBean
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixAskRecordItemBean
import ui.base.BaseViewModel
import unnamed.MessageBuilder

class ObreTixRecordViewModel : BaseViewModel() {
    var requestDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    var questionId: Long = 0L

    @JvmField var askRecord: ObreTixAskRecordBean? = null

    // region 主页面
    @JvmField val records =
        io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<ObreTixAskRecordItemBean>())
    @JvmField val totalCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    val currentCount = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    val loading = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(false)
    // Asks and time left; EventConsumer 28 fills them from the records response and restarts the
    // per-second countdown (timerDisposable) that DispatchConsumer 11 ticks down. The asks left are
    // the count the ask button reads and the countdown checks.
    @JvmField val remainNumber = totalCount
    @JvmField val answerRemainTime = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    @JvmField val remainTime = answerRemainTime
    @JvmField var timerDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    // endregion

    // 加载数据
    fun loadDetail() {
        // questionId is read once, when the request is built.
        val targetId = questionId
        compositeDisposable.add(
            MessageBuilder.unpack(
                RetrofitClient.api.getWritingAskRecords(
                    targetId,
                ),
                "RetrofitClient.api.getWr\u2026edulersUnPackTransform())"
            )
                .doFinally {
                    // Emitted after both success and error.
                    loadingEvents.onNext(Unit)
                }.subscribe(EventConsumer(this, 28), ExceptionConsumer())
        )
    }
}
