/*
 * Handles a report action: it ignores the index it receives and opens ReportDialog for the cell's
 * current comment id.
 */
package app.comment

import com.pelneto.yasibro.modules.component.report.models.ReportType
import report2.ReportDialog

class ReportLambda(private val cell: CommentDetailCell) : (Int) -> Unit {
    override fun invoke(index: Int) {
        ReportDialog.show(ReportType.comment, cell.vm.comment?.userCommentId, null)
    }

}
