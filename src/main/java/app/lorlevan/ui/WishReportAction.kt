/*
 * Ignores its Int argument and opens the wish report dialog with the owner cell's wish id turned
 * into a string.
 */
package app.lorlevan.ui

import com.pelneto.yasibro.modules.component.report.models.ReportType
import report2.ReportDialog

class WishReportAction(private val owner : LorleVanCellView) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        ReportDialog.show(ReportType.wish, owner.vm.wish?.wishId.toString(), null)
    }
}
