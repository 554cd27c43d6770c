package viewmodel

import com.pelneto.yasibro.modules.me.my_appraise.models.MyAppraiseOrderInfoBean
import com.pelneto.yasibro.modules.me.my_appraise.models.MyAppraiseOrderTeacherBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import model.AppraiseOrderParam
import ui.base.BaseViewModel

/**
 * The appraise screen (MyAppraiseDetailActivity): what is rated, what it shows of it (picture,
 * title, description, the teachers to choose from and their heading), and the score and text the
 * user gives.
 */
class MyAppraiseDetailViewModel : BaseViewModel() {
    var orderParam: AppraiseOrderParam? = null
    /** The order's info once loaded (type 1); its topCatalog decides whether a teacher is needed. */
    var orderInfo: MyAppraiseOrderInfoBean? = null

    val teacherList: BehaviorSubject<ArrayList<MyAppraiseOrderTeacherBean>> = BehaviorSubject.createDefault(ArrayList())
    val title: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val desc: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val pic: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    val topCatalog: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    var score = 0
    var content = ""
}
