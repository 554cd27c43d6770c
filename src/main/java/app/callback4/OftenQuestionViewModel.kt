/*
 * Loads frequently asked oral topics for the chosen part and period and publishes them through
 * topics.
 */
package app.callback4

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType
import com.pelneto.yasibro.modules.exam_circle.memory.models.HighFrequencyDay
import com.pelneto.yasibro.modules.practice.oral.models.OralTopicBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class OftenQuestionViewModel : BaseViewModel() {
    val topics = BehaviorSubject.createDefault(arrayListOf<OralTopicBean>())
    /**
     * partType and day feed the request, so set them before calling loadOftenQuestions.
     */
    var partType = ExamPartType.part1
    var day = HighFrequencyDay.season

    fun loadOftenQuestions() {
        // examPlaceId is sent as null, so results are not limited to one exam place.
        val disposable = RetrofitClient.api.getOftenQuestions(
            mapOf(
                "examPlaceId" to null,
                "partType" to partType.value,
                "type" to day.value
            )
        )
            .schedulersUnPackTransform()
            .doFinally {
                // Hides the loading indicator after success or failure.
                isShowLoading.onNext(false)
            }
            .subscribe(
                {
                    // A null data field becomes an empty list.
                    topics.onNext(it.data ?: arrayListOf())
                },
                ExceptionConsumer()
            )
        compositeDisposable.add(disposable)
    }
}
