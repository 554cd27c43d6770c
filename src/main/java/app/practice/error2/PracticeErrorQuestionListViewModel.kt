/*
 * Loads one page of wrong-answer questions for the chosen part, time filter and collected flag. It
 * drops locked ones, keeps the flat list, and publishes a copy with a day header inserted before
 * each run of same-day questions.
 */
package app.practice.error2

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionBean
import com.pelneto.yasibro.modules.practice.common.models.PracticeErrorQuestionTimeType
import com.pelneto.yasibro.modules.practice.common.models.PracticeValueType
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel
import util.time.DateFormatter

class PracticeErrorQuestionListViewModel : BaseViewModel() {

    @JvmField val questions = BehaviorSubject.createDefault<ArrayList<PracticeErrorQuestionBean>>(arrayListOf())

    @JvmField var valueType = PracticeValueType.none
    var curPage = 1
    @JvmField var timeType = PracticeErrorQuestionTimeType.all
    @JvmField var ifCollected: Int? = null

    fun loadQuestions() {
        val typeValue = valueType.value
        val typeFilterValue = timeType.value
        // The request always asks for page 1 with a limit of 50, whatever curPage holds. doFinally
        // clears isOnRequest on both success and failure.
        compositeDisposable.add(
                RetrofitClient.api.getExerciseWrongPage(mapOf(
                        "curPage" to 1,
                        "exercisePart" to typeValue,
                        "filterType" to typeFilterValue,
                        "ifCollected" to ifCollected,
                        "limit" to 50
                ) as Map<String, Any>).unPack().doFinally { isOnRequest.onNext(false) }
                        .subscribe({ list ->
                            allQuestions = (list.data?.list ?: arrayListOf()).filter { !(it.lockFlag == 1) }.let { ArrayList(it) }
                            // allQuestions is assigned just before this and keeps only real
                            // questions. The published list also holds header items whose
                            // customIsTimeType is true.
                            questions.onNext(groupByDate(allQuestions))
                        }, ExceptionConsumer())
        )
    }

    /**
     * This is the filtered list without headers, replaced on each successful load.
     */
    @JvmField var allQuestions = arrayListOf<PracticeErrorQuestionBean>()

    // Inserts a time header item before the first question of each new day
    fun groupByDate(questions: java.util.ArrayList<PracticeErrorQuestionBean>): java.util.ArrayList<PracticeErrorQuestionBean> {
        // Each question is compared only with the one before it. For the days Mon, Mon, Tue, Mon
        // the result is six items: a Mon header, q1, q2, a Tue header, q3, then a second Mon
        // header and q4.
        var lastDate = ""
        val resultQuestions = arrayListOf<PracticeErrorQuestionBean>()
        questions.forEach { question ->
            val day = DateFormatter.formatDay(question.createDate, DateFormatter.ISO_FORMAT)
            if (lastDate != day) {
                // The header is a blank bean that carries only the flag and the formatted day.
                val timeTag = PracticeErrorQuestionBean()
                timeTag.customIsTimeType = true
                timeTag.customTimeString = day
                resultQuestions.add(timeTag)
                lastDate = day
            }
            resultQuestions.add(question)
        }
        return resultQuestions
    }

}
