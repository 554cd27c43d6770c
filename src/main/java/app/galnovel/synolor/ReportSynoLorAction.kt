/*
 * Opens the report dialog for the detail screen's topic, passing its id as text; the index handed
 * to invoke is ignored.
 */
package app.galnovel.synolor

import com.pelneto.yasibro.modules.component.report.models.ReportType
import com.pelneto.yasibro.modules.exam_circle.special_topic.controllers.SynoLorDetailActivity
import report2.ReportDialog

/**
 * 举报专题
 */
class ReportSynoLorAction(val activity: SynoLorDetailActivity) : (Int) -> Unit {

    override fun invoke(index: Int) {
        ReportDialog.show(ReportType.synoLor, activity.topicId.toString(), null)
    }
}
