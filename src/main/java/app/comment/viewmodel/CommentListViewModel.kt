package app.comment.viewmodel

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import com.pelneto.yasibro.modules.comment.models.CommentType
import com.pelneto.yasibro.modules.component.zan.ZanType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import app.zan.ZanViewModel

class CommentListViewModel : BaseViewModel() {
    val commentList: BehaviorSubject<ArrayList<CommentBean>> =
        BehaviorSubject.createDefault(ArrayList())
    val commentCount: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    var curPage = 1

    var commentType: CommentType = CommentType.none
    var subjectId: String = ""

    val zanViewModel = ZanViewModel(compositeDisposable)

    private var zanType = ZanType.none

    /**
     * Always asks for page 1 with a limit of 20; curPage is not read here. examKey is sent as
     * null.
     */
    fun loadComments() {
        val params = mapOf(
            "commentType" to commentType.value,
            "subjectId" to subjectId,
            "curPage" to 1,
            "examKey" to null,
            "limit" to 20
        )
        compositeDisposable.add(
            RetrofitClient.api.getComments(params)
                .compose(SchedulersUnPackTransform())
                .doFinally {
                }.subscribe({}, ExceptionConsumer())
        )
    }
}
