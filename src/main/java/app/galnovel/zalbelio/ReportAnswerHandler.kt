/*
 * Serves as an Int callback that ignores its argument and opens the report dialog for the cell's
 * answer, keyed by its answer id string.
 */
package app.galnovel.zalbelio

import com.pelneto.yasibro.modules.component.report.models.ReportType
import com.pelneto.yasibro.modules.exam_circle.fish_answer.views.ZalbeLioCommentCell
import report2.ReportDialog

class ReportAnswerHandler(private val cell: ZalbeLioCommentCell) : (Int) -> Unit {

    override fun invoke(p1: Int) {
        ReportDialog.show(
            ReportType.finshAnswerAnswer,
            cell.vm.answerBean?.id.toString(),
            null
        )
    }

}
