/*
 * Menu action on ZalbeLioDetailActivity that ignores the menu index and opens the report dialog
 * for the activity's questionId with type finshAnswerQuesiton.
 */
package app.zalbelio

import com.pelneto.yasibro.modules.component.report.models.ReportType
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioDetailActivity
import report2.ReportDialog

class ReportClickAction(val activity: ZalbeLioDetailActivity) : (Int) -> Unit {

    override fun invoke(menuIndex: Int) {
        ReportDialog.show(ReportType.finshAnswerQuesiton, activity.questionId.toString(), null)
    }
}
