package app.profile.viewmodel

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.comment.models.CommentBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.api.AppApiWork
import app.net.ExceptionConsumer
import app.net.RxSchedulers

class TeacherMailListViewModel : BaseViewModel() {
    val mails = BehaviorSubject.createDefault((arrayListOf<CommentBean>()))
    var teacherId: String = ""
    var page: Int = 1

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
}
