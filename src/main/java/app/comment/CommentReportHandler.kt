/*
 * Reports the cell's current comment; the index argument is ignored, and a missing comment sends a
 * null id.
 */
package app.comment

import com.pelneto.yasibro.modules.component.report.models.ReportType
import report2.ReportDialog

class CommentReportHandler(val cell: CommentCellView) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        ReportDialog.show(
            ReportType.comment,
            cell.vm.comment?.userCommentId,
            null
        )
    }
}
