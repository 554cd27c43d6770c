/*
 * A function object taking an Int, which it ignores: it opens the report dialog for the cell's
 * memory, choosing the report type from examType.
 */
package app.dispatch3

import report2.ReportDialog
import com.pelneto.yasibro.modules.component.report.models.ReportType

class ReportPaperMemoryFunction(private val cellView: PaperMemoryCellView): (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Only examType 0 selects paperMemory; any other value, or a null memoryBean, selects
        // computerMemeory, and a null id is passed as the text "null".
        val isPaperQuiz = cellView.vm.memoryBean?.examType == 0
        if (isPaperQuiz) {
            ReportDialog.show(ReportType.paperMemory, cellView.vm.memoryBean?.memoryId.toString(), null)
        } else {
            ReportDialog.show(ReportType.computerMemeory, cellView.vm.memoryBean?.memoryId.toString(), null)
        }
    }
}
