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

    // the report's success event under the name the Java consumer (ActionDispatcher case 10) emits on; the screen finishes on it
    @JvmField val actionSuccess = finishEvents
}
