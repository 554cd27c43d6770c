/*
 * Removes the reason at a fixed index from the selected reasons and re-emits the same list, so
 * subscribers see the change.
 */
package lesson.live.callbacks

import app.content.FeedbackViewModel

class RemoveQueuedItemAction(private val self: ErrorReportDialog, private val index: Int) : () -> Unit {
    override fun invoke() {
        val viewModel: FeedbackViewModel = self.viewModel
        val list = viewModel.selectedReasons.value
        // The index is captured at construction. An out-of-range index throws
        // IndexOutOfBoundsException, and the list is changed in place before being republished.
        list.removeAt(index)
        viewModel.selectedReasons.onNext(list)
    }
}
