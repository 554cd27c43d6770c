/*
 * Turns one exercise log record into display strings for a list row. bindExerciseLog keeps the
 * record and pushes a score fraction, a time-spent label, a submit-time label and the reply map
 * into BehaviorSubjects. The subjects start empty, so a row can subscribe before any record is
 * bound.
 */
package app.practice.listen

import android.util.ArrayMap
import com.pelneto.yasibro.modules.practice.listen.models.UserExerciseLogBean
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel
import util.time.DateFormatter

class ExerciseLogItemViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {

    val scoreText = BehaviorSubject.createDefault("")
    val timeSpentText = BehaviorSubject.createDefault("")
    val createDateText = BehaviorSubject.createDefault("")

    var exerciseLog: UserExerciseLogBean? = null

    val replies = BehaviorSubject.createDefault<ArrayMap<String, Boolean>>(ArrayMap())

    // ListenDetailRecordCell reads the same subjects under these names.
    val correct get() = scoreText
    val duration get() = timeSpentText
    val created get() = createDateText
    val questions get() = replies

    fun bindExerciseLog(item: UserExerciseLogBean) {
        exerciseLog = item

        // Missing counts fall back to 0, so a log with 7 correct of 10 shows 7/10, and one with
        // neither count shows 0/0.
        val correctAnswerNumber = item.correctAnwserNumber ?: 0
        val questionNumber = item.questionNumber ?: 0

        scoreText.onNext("${correctAnswerNumber}/$questionNumber")

        val timeSpent = DateFormatter.formatHms(item.timeSpend)
        timeSpentText.onNext("答题用时：$timeSpent")

        val createDate = item.createDate ?: ""
        createDateText.onNext("提交时间：$createDate")

        replies.onNext(item.replyMap ?: ArrayMap())
    }

}
