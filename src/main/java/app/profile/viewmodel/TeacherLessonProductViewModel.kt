/*
 * Holds a teacher's lesson products in a subject that starts as an empty list. loadProducts
 * requests them by teacherId through the RxSchedulers transform.
 */
package app.profile.viewmodel

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.api.AppApiWork
import app.net.ExceptionConsumer
import app.net.RxSchedulers

class TeacherLessonProductViewModel : BaseViewModel() {
    val products = BehaviorSubject.createDefault(arrayListOf<LessonProductBean>())
    var teacherId: String = ""

    fun loadProducts() {
        // teacherId must be set first, because it is the only argument sent.
        AppApiWork.api
            .getTeacherLessonProducts(teacherId)
            .compose(RxSchedulers.schedulersUnPackTransform())
            .doFinally {

            }
            .subscribe({ data ->

            }, ExceptionConsumer())
            .run {
                // Joining compositeDisposable means the request is disposed along with the view
                // model.
                compositeDisposable.add(this)
            }
    }
}
