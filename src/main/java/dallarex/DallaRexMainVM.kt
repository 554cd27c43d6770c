package dallarex

import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexQuestionBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexQuestionTotalBean
import com.pelneto.yasibro.modules.practice.oral_mock.models.DallaRexRecordState
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * State of the oral mock home: the question totals and the last record's state, filled from the
 * switch and question-total responses (app.dispatch2.CallbackDispatcher kind 17).
 */
class DallaRexMainVM : BaseViewModel() {
    var canBuy = true
    var questionTotal: DallaRexQuestionTotalBean? = null

    val questionCount = BehaviorSubject.createDefault("0")
    val spendMinutes = BehaviorSubject.createDefault("1")
    val partOneList = BehaviorSubject.createDefault(ArrayList<DallaRexQuestionBean>())
    val partTwoList = BehaviorSubject.createDefault(ArrayList<DallaRexQuestionBean>())
    val partThreeList = BehaviorSubject.createDefault(ArrayList<DallaRexQuestionBean>())
    val recordState = BehaviorSubject.createDefault(DallaRexRecordState.normal)
}
