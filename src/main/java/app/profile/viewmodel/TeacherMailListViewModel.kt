package app.profile.viewmodel

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.api.AppApiWork
import app.net.ExceptionConsumer
import app.net.RxSchedulers

class TeacherMailListViewModel : BaseViewModel() {
    @JvmField val mails = BehaviorSubject.createDefault((arrayListOf<CommentBean>()))
    @JvmField var teacherId: String = ""
    @JvmField var page: Int = 1

    /** The mails under the name the appraise tab reads. */
    val list get() = mails

    @Suppress("CheckResult")
    fun loadTeacherMail() {
        AppApiWork.api
            .getTeacherPageComments(mapOf("curPage" to 1, "subjectId" to teacherId))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally {
            }
            .subscribe({ data ->

            }, ExceptionConsumer())
            .run {
                compositeDisposable.add(this)
            }
    }

    /**
     * The next page (page + 1), as the appraise tab's load-more asks for it (the request of
     * app.callback2.CallbackDispatcher's load-more): vip.cell.DispatchConsumer 17 appends it; the
     * refresh ends after it.
     */
    fun loadMoreTeacherMails() {
        val disposable = AppApiWork.api
            .getTeacherPageComments(mapOf("curPage" to page + 1, "subjectId" to teacherId))
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally { refreshEndSubject.onNext(Unit) }
            .subscribe(vip.cell.DispatchConsumer(this, 17), ExceptionConsumer(false))
        compositeDisposable.add(disposable)
    }
}
