/*
 * Holds the display state of a report info screen as BehaviorSubjects with fixed starting values.
 * Nothing here fills them; callers emit the values themselves.
 */
package app.callback5

import com.pelneto.yasibro.modules.me.my_report.models.MyReportBean
import com.pelneto.yasibro.modules.me.my_report.models.MyReportStatus
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.DisposableViewModel

class ReportInfoViewModel(compositeDisposable: CompositeDisposable) : DisposableViewModel(compositeDisposable) {
    val serviceName = BehaviorSubject.createDefault("")
    val oralTopicName = BehaviorSubject.createDefault("")
    val category = BehaviorSubject.createDefault("")
    val createDate = BehaviorSubject.createDefault("")
    val score = BehaviorSubject.createDefault("")
    val remark = BehaviorSubject.createDefault("0.0")
    /**
     * Unlike ReportDetailViewModel, which folds the return reason into remark, this class keeps
     * the reason in its own subject.
     */
    val backReason = BehaviorSubject.createDefault("")
    /**
     * Stays at inProgress until a caller emits another MyReportStatus.
     */
    val status = BehaviorSubject.createDefault(MyReportStatus.inProgress)
    var report: MyReportBean? = null
}
