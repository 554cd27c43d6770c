package app.dispatch7

import com.pelneto.yasibro.pri.models.DictBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import report2.ReportUserType
import ui.base.BaseViewModel

class UploadViewModel : BaseViewModel() {
    /**
     * Starts with an empty list so value is never null before the first emission.
     * MediaResultListener depends on this.
     */
    @JvmField val dictList = BehaviorSubject.createDefault(ArrayList<DictBean>())
    var keyword: String = ""
    var userType: ReportUserType = ReportUserType.userMain
    val name = BehaviorSubject.createDefault("")
    val selectedPaths = BehaviorSubject.createDefault(ArrayList<String>())
    /**
     * -1 until an index is assigned.
     */
    var selectedIndex: Int = -1
}
