package viewmodel

import com.pelneto.yasibro.modules.lesson.payed.models.PayLessonDetailWriteQuestionBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * 作文 - 选择题目: the questions of a paid lesson's writing task, at most one of them chosen
 * (customIsChoose).
 */
class PayedLessonDetailWriteChooseViewModel : BaseViewModel() {
    val list: BehaviorSubject<ArrayList<PayLessonDetailWriteQuestionBean>> = BehaviorSubject.createDefault(arrayListOf())
}
