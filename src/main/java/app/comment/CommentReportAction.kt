package app.comment

import com.pelneto.yasibro.modules.component.report.models.ReportType
import report2.ReportDialog

/**
 * The "report" item of a comment cell's bottom sheet (CommentLongClickListener kind 0): reports the
 * cell's comment, or passes a null id when none is set. The item index is ignored.
 */
class CommentReportAction(private val cell: CommentCellView) : (Int) -> Unit {
    override fun invoke(index: Int) {
        ReportDialog.show(ReportType.comment, cell.vm.comment?.userCommentId, null)
    }
}
