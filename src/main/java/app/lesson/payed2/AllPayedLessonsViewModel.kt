package app.lesson.payed2

import ui.base.BaseViewModel
import com.pelneto.yasibro.modules.lesson.payed.models.AllPayedLessonItemBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import unnamed.MessageBuilder

class AllPayedLessonsViewModel : BaseViewModel() {

    val headerContent = BehaviorSubject.createDefault("共 0 张学习卡，剩余 0 科目可选")
    val allPayedLessons = BehaviorSubject.createDefault(arrayListOf<AllPayedLessonItemBean>())
    // allPayedLessons under the name the page reads; the whole list comes in one response, so its
    // size is the total.
    val list get() = allPayedLessons
    val allPayedLessonsTotal get() = allPayedLessons.value!!.size

    fun loadAllPayedLessons() {
        val disposable = MessageBuilder.unpack(
            RetrofitClient.api.getAllPayedCourses(),
            "RetrofitClient.api.getAl…edulersUnPackTransform())"
        ).doFinally {
            // Runs after success or error alike, so the page stops loading either way.
            smartRefreshLayoutFinish.onNext(Unit)
        }.subscribe({
            // The whole list is replaced with the response.
            allPayedLessons.onNext(it.data)
        }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
