package app.quavatra

import app.net.ExceptionConsumer
import app.net.RetrofitClient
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
    // Asks and time left; EventConsumer fills them from the records response and restarts the
    // per-second countdown (timerDisposable) that DispatchConsumer 11 ticks down.
    @JvmField val remainNumber = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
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
                }.subscribe({ applyWritingAskRecords(it.data) }, ExceptionConsumer())
        )
    }

    // 填充数据
    private fun applyWritingAskRecords(model: ObreTixAskRecordBean?) {
        // The model is stored even when it is null.
        askRecord = model
        val records = model?.writingAnswerRecordList
        // totalCount is the size of recordList. A null model or list gives 0 and an empty records
        // list.
        totalCount.onNext(records?.size ?: 0)
        this.records.onNext(records ?: arrayListOf())
    }
}
