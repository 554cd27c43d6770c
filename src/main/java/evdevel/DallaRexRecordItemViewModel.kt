/*
 * Row view model for one past mock record. Assigning record republishes every display subject from
 * it, falling back to empty text, zero or the normal state when a field is missing.
 */
package evdevel

import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordState
import ui.base.DisposableViewModel

class DallaRexRecordItemViewModel(compositeDisposable: io.reactivex.rxjava3.disposables.CompositeDisposable) :
    DisposableViewModel(compositeDisposable) {
    var record: DallaRexRecordBean? = null
        set(value) { field = value; bindRecord() }

    val createDate = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val topicP1 = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val topicP2 = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val questionCountText = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")
    val score = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(0f)
    val state = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(DallaRexRecordState.normal)
    val remark = io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault("")

    // DallaRexRecordCell reads the same subjects under these names.
    val time get() = createDate
    val part1 get() = topicP1
    val part23 get() = topicP2
    val count get() = questionCountText
    val error get() = remark

    /** The resubmit check's result: DallaRexLogAction's record branch prepares the mock again. */
    fun subscribeCheckResult(result: Any, examOralsId: Int) =
        app.callback5.DallaRexLogAction(this, examOralsId, 1).accept(result)

    fun bindRecord() {
        createDate.onNext(record?.createDate ?: "")
        // P1 topic names are joined with the ideographic comma, so ["A", "B"] shows as "A、B", and
        // a null list shows nothing.
        topicP1.onNext(record?.oralTopicNameP1List?.joinToString("、") ?: "")
        topicP2.onNext(record?.oralTopicNameP2 ?: "")
        var spendTime = record?.spendTime ?: 0
        // Seconds become whole minutes, shown as at least 1: 150 gives 2, while 30 gives 0 and
        // then 1.
        spendTime /= 60
        if (spendTime == 0) spendTime = 1
        val questionNums = record?.questionNums ?: 0
        // With 12 questions and 150 seconds, the text carries 12 and 2.
        questionCountText.onNext("共${questionNums}题 录音时长${spendTime}分钟")
        val status = record?.userOralRevieScoreVO?.status
        // This uses the same mapping as DallaRexQuestionListViewModel.getData: codes 1 to 4 each
        // pick a review state, and null or any other code falls back to normal.
        when(status){
            1 -> state.onNext(DallaRexRecordState.unfinish)
            2 -> state.onNext(DallaRexRecordState.finished)
            3 -> state.onNext(DallaRexRecordState.cancel)
            4 -> state.onNext(DallaRexRecordState.waitModify)
            else -> state.onNext(DallaRexRecordState.normal)

        }
        score.onNext(record?.reportScore ?: 0f)
        remark.onNext(record?.userOralRevieScoreVO?.remark ?: "")
    }
}
