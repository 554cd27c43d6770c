/*
 * Fetches the number of wrong exercise answers for one exercise part and one time filter, and
 * publishes the result on a subject that starts with an empty bean.
 */
package app.practice.error2

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionCountBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionTimeType
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

class PracticeErrorCountViewModel : BaseViewModel() {

    var valueType = PracticeValueType.none

    @JvmField val questionCount = BehaviorSubject.createDefault<PracticeErrorQuestionCountBean>(PracticeErrorQuestionCountBean())
    val timeType = BehaviorSubject.createDefault<PracticeErrorQuestionTimeType>(PracticeErrorQuestionTimeType.all)

    fun loadErrorQuestionCount() {
        val typeValue = valueType.value
        // The subject is created with a default, so it holds a value before any click handler
        // pushes a new one.
        val timeTypeValue = timeType.value!!.value
        // The request runs on the shared disposable bag. Its result replaces the published count,
        // and errors go to ExceptionConsumer, leaving the previous count in place.
        compositeDisposable.add(
                RetrofitClient.api.getExerciseWrongCount(mapOf("exercisePart" to typeValue, "filterType" to timeTypeValue)).unPack()
                        .subscribe({ response ->
                            questionCount.onNext(response.data!!)
                        }, ExceptionConsumer())
        )
    }

}
