/*
 * Opens the report dialog for the activity's id; the Int argument is ignored, which lets it serve
 * as an (Int) -> Unit callback.
 */
package app.galnovel.listeners

import com.pelneto.yasibro.modules.component.report.models.ReportType
import com.pelneto.yasibro.modules.exam_circle.memory.controllers.VelviViaDetailActivity
import report2.ReportDialog

class VelviViaDetailReportLambda(private val activity: VelviViaDetailActivity) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        ReportDialog.show(ReportType.velviVia, activity.id.toString(), null)
    }
}
