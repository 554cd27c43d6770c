/*
 * Holds the state of one memory's detail screen as BehaviorSubjects and fills them from the API.
 * memoryId must be set before any load, because every request sends it. The comment loaders read
 * memoryBean to pick the comment type, so the detail should arrive first; until then the default
 * bean's examType decides. Each request is composed with SchedulersUnPackTransform and added to
 * compositeDisposable, so it is disposed with the view model.
 */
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
import app.callbacks.SpeedStateConsumer
import app.galnovel.listeners.ResultConsumer
import com.pelneto.yasibro.modules.comment.models.CommentType
import refreshactions.RefreshFinishAction

class PaperMemoryDetailViewModel : BaseViewModel() {
    /**
     * Stays 0 until the caller sets it, and 0 would be sent as it stands.
     */
    var memoryId: Long = 0

    /**
     * Created with a default bean so memoryBean.value is never null, which commentType relies on
     * through its !!.
     */
    @JvmField val memoryBean = BehaviorSubject.createDefault<PaperMemoryBean>(PaperMemoryBean().setNull())
    val text = BehaviorSubject.createDefault("")
    val comments = BehaviorSubject.createDefault(ArrayList<CommentBean>())
    val commentCount = BehaviorSubject.createDefault<Int>(0)
    /**
     * One-based number of the last comment page held. loadMoreComments asks for the page after it.
     */
    var page = 1
    /**
     * All three child view models share this compositeDisposable, so their subscriptions end with
     * this one's.
     */
    val collectVM = CollectViewModel(compositeDisposable)
    val shareVM = ZanViewModel(compositeDisposable)
    val paperVM= ShareViewModel(compositeDisposable)

    fun loadDetail() {

        // The unpacked result goes to DispatchConsumer with code 28. Errors go to a default
        // ExceptionConsumer.
        val d = RetrofitClient.api.getPaperMemoryDetail(memoryId)
            .compose(SchedulersUnPackTransform())
            .doFinally { }
            .subscribe(
                app.callbacks2.DispatchConsumer(this, 28),
                ExceptionConsumer()
            )
        compositeDisposable.add(d)
    }

    /** Comment type of the loaded memory: examType 0 is a paper memory, anything else a computer one. */
    private fun commentType() =
        if (memoryBean.value!!.examType == 0) CommentType.paperMemory else CommentType.computerMemory

    /**
     * First page of the memory's comments (limit 20). ResultConsumer 3 resets page to 1 and
     * publishes the list and total; the refresh ends either way.
     */
    fun loadComments() {
        // curPage is fixed at 1, so this call replaces the list rather than extending it.
        // subjectId is sent as a string, so memoryId 42 becomes "42".
        val params = mapOf<String, Any?>(
            "commentType" to commentType().value,
            "subjectId" to memoryId.toString(),
            "curPage" to 1,
            "examKey" to null,
            "limit" to 20
        )
        compositeDisposable.add(RetrofitClient.api.getCommentsPage(params)
            .compose(SchedulersUnPackTransform())
            .doFinally(SpeedStateConsumer(this, 12))
            .subscribe(ResultConsumer(this, 3), ExceptionConsumer()))
    }

    /**
     * Next page of comments; app.dispatch9.DispatchConsumer's default case appends it and
     * advances page.
     */
    fun loadMoreComments() {
        // page is not changed here. A second call made before the first response arrives therefore
        // asks for the same page: after a refresh, both calls request curPage 2.
        val params = mapOf<String, Any?>(
            "commentType" to commentType().value,
            "subjectId" to memoryId.toString(),
            "curPage" to page + 1,
            "examKey" to null,
            "limit" to 20
        )
        // doFinally runs RefreshFinishAction 15 on success, on error and on disposal.
        compositeDisposable.add(RetrofitClient.api.getCommentsPage(params)
            .compose(SchedulersUnPackTransform())
            .doFinally(RefreshFinishAction(this, 15))
            .subscribe(app.dispatch9.DispatchConsumer(this, 29), ExceptionConsumer()))
    }
}
