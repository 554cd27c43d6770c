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

    fun loadAllPayedLessons() {
        val disposable = MessageBuilder.unpack(
            RetrofitClient.api.getAllPayedCourses(),
            "RetrofitClient.api.getAl…edulersUnPackTransform())"
        ).doFinally {
            // Runs after success or error alike, so state returns to IDLE either way.
            state.onNext(State.IDLE)
        }.subscribe({
            // The whole list is replaced with the response.
            allPayedLessons.onNext(it.data)
        }, ExceptionConsumer())
        compositeDisposable.add(disposable)
    }
}
