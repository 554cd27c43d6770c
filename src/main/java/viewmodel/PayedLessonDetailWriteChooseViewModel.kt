package viewmodel

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedulersUnPackTransform
import com.pelneto.yasibro.modules.lesson.payed.models.PayLessonDetailWriteQuestionBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * 作文 - 选择题目: the questions of a paid lesson's writing task, at most one of them chosen
 * (customIsChoose).
 */
class PayedLessonDetailWriteChooseViewModel : BaseViewModel() {
    val list: BehaviorSubject<ArrayList<PayLessonDetailWriteQuestionBean>> = BehaviorSubject.createDefault(arrayListOf())

    /** Loads the questions of the lesson's writing task into list; none chosen yet. */
    fun payLessonGetTask(chargeCourseId: Long, taskId: Long) {
        compositeDisposable.add(
            RetrofitClient.api.payLessonGetTask(mapOf("chargeCourseId" to chargeCourseId, "taskId" to taskId))
                .compose(schedulersUnPackTransform())
                .subscribe({ list.onNext(it.data ?: arrayListOf()) }, ExceptionConsumer())
        )
    }
}
