package report2

import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.schedule
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.component.report.models.ReportType
import com.pelneto.yasibro.pri.models.DictBean
import io.reactivex.rxjava3.subjects.BehaviorSubject
import ui.base.BaseViewModel

/**
 * State of ReportDialog: what is reported (type, target id and title) and the reasons to choose
 * from. A sent report toasts and emits loadingEvents, which closes the dialog.
 */
class ReportViewModel : BaseViewModel() {
    var reportType = ReportType.none
    var targetId: String? = null
    var targetTitle: String? = null

    /**
     * The report reasons; empty until they load.
     */
    val items = BehaviorSubject.createDefault(ArrayList<DictBean>())

    fun loadReasons() {
        compositeDisposable.add(RetrofitClient.api.getDictList("reportReason").schedule().subscribe({ items.onNext(it.data ?: arrayListOf()) }, ExceptionConsumer()))
    }

    /**
     * Sends the report with the chosen reason. The type goes as its value code, not its ordinal.
     */
    fun report(reason: DictBean) {
        val data = hashMapOf<String, Any>(
            "type" to reportType.value,
            "targetId" to (targetId ?: ""),
            "targetTitle" to (targetTitle ?: ""),
            "reason" to (reason.key ?: "")
        )
        compositeDisposable.add(RetrofitClient.api.addReport(data).schedule().subscribe({
            loadingEvents.onNext(Unit)
            ToastUtils.showShort("举报成功")
        }, ExceptionConsumer()))
    }
}
