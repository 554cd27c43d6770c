package evdevel

import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordState
import ui.base.DisposableViewModel

class DallaRexRecordItemViewModel(compositeDisposable: mn.a_2) :
    DisposableViewModel(compositeDisposable) {
    var record: DallaRexRecordBean? = null

    val createDate = jo.a_2.b("")
    val topicP1 = jo.a_2.b("")
    val topicP2 = jo.a_2.b("")
    val questionCountText = jo.a_2.b("")
    val score = jo.a_2.b(0f)
    val state = jo.a_2.b(DallaRexRecordState.normal)
    val remark = jo.a_2.b("")

    fun bindRecord() {
        // A null record still emits empty strings, 0 questions and a score of 0.
        createDate.onNext(record?.createDate ?: "")
        topicP1.onNext(record?.oralTopicNameP1List?.joinToString("、") ?: "")
        topicP2.onNext(record?.oralTopicNameP2 ?: "")
        // spendTime is divided by 60 using integer division, so 150 gives 2 minutes. Anything
        // under 60, including 0 or null, is shown as 1 minute.
        var spendTime = record?.spendTime ?: 0
        spendTime /= 60
        if (spendTime == 0) spendTime = 1
        val questionNums = record?.questionNums ?: 0
        questionCountText.onNext("共${questionNums}题 录音时长${spendTime}分钟")
        val status = record?.userOralRevieScoreVO?.status
        // Status codes 1 to 4 map to states. A null status or any other code falls back to normal.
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
