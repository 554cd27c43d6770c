/*
 * Loads a SynoLor item by subjectId together with its comments, fetched 20 per page. loadData
 * starts the detail request and the first comment page request at the same time; each result goes
 * to a consumer object that receives this view model and a number. loadMore asks for the page
 * after pageSize. subjectId must be set before either call, since both requests read it when they
 * are built.
 */
package app.rx.actions

import app.galnovel.listeners.ResultConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxSchedulers
import app.zan.ZanViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.exam_circle.special_topic.models.SynoLorBean
import share2.ShareViewModel
import ui.base.BaseViewModel

class SynoLorViewModel : BaseViewModel() {
    @JvmField val synoLor = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(SynoLorBean())
    val comments = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(arrayListOf<CommentBean>())

    var subjectId = 0L
    val curPage = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0)
    /**
     * Used as the number of the last page loaded: it starts at 1 because loadData fetches page 1,
     * so the first loadMore asks for page 2.
     */
    var pageSize = 1
    /**
     * The child view models receive this view model's composite rather than their own.
     */
    @JvmField val commentListVm = ZanViewModel(compositeDisposable)
    @JvmField val synoLorListVm = ShareViewModel(compositeDisposable)

    fun loadData() {
        val detailDisposable = RetrofitClient.api.getDynamicById(subjectId)
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally { isShowLoading.onNext(false) }
            .subscribe(DataResultConsumer(this, 0), ExceptionConsumer())
        compositeDisposable.add(detailDisposable)

        val type = CommentType.synoLor.value
        val commentsDisposable = RetrofitClient.api.getCommentsPage(
            hashMapOf(
                "commentType" to type,
                "subjectId" to subjectId.toString(),
                "curPage" to 1,
                "examKey" to null,
                "limit" to 20
            )
        )
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally { isShowLoading.onNext(false) }
            .subscribe(ResultConsumer(this, 27), ExceptionConsumer())
        compositeDisposable.add(commentsDisposable)
    }

    /**
     * Next page of comments: DataResultConsumer appends a non-empty page and advances pageSize;
     * EmitUnitRunnable ends the load either way.
     */
    fun loadMore() {
        val moreDisposable = RetrofitClient.api.getCommentsPage(
            hashMapOf(
                "commentType" to CommentType.synoLor.value,
                "subjectId" to subjectId.toString(),
                "curPage" to pageSize + 1,
                "examKey" to null,
                "limit" to 20
            )
        )
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally(EmitUnitRunnable(this, 1))
            .subscribe(DataResultConsumer(this, 1), ExceptionConsumer())
        compositeDisposable.add(moreDisposable)
    }
}
