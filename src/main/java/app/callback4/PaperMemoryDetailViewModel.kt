package app.callback4

import app.collect.CollectViewModel
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import app.zan.ZanViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.exam_circle.memory.models.PaperMemoryBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import share2.ShareViewModel
import ui.base.BaseViewModel

class PaperMemoryDetailViewModel : BaseViewModel() {
    var memoryId: Long = 0

    /**
     * Seeded with a placeholder bean so subscribers get a non-null value before loadDetail
     * returns.
     */
    @JvmField val memoryBean = BehaviorSubject.createDefault<PaperMemoryBean>(PaperMemoryBean().setNull())
    val text = BehaviorSubject.createDefault("")
    val comments = BehaviorSubject.createDefault(ArrayList<CommentBean>())
    val commentCount = BehaviorSubject.createDefault<Int>(0)
    var page = 1
    val collectVM = CollectViewModel(compositeDisposable)
    val shareVM = ZanViewModel(compositeDisposable)
    val paperVM= ShareViewModel(compositeDisposable)

    fun loadDetail() {

        // memoryId must be set before this call; the default 0 is sent as is.
        val d = RetrofitClient.api.getPaperMemoryDetail(memoryId)
            .compose(SchedulersUnPackTransform())
            .doFinally { }
            .subscribe(
                {
                    memoryBean.onNext(it.data!!)
                },
                ExceptionConsumer()
            )
        // Held in compositeDisposable so the request is dropped when those disposables are
        // cleared.
        compositeDisposable.add(d)
    }
}
