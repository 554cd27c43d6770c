/*
 * Removes the selected path at position and re-emits the same list; position must be a valid
 * index.
 */
package report.ui

import com.pelneto.yasibro.modules.component.report.controllers.ReportUserActivity

class RemoveImageAction(
	private val activity: ReportUserActivity,
	private val position: Int
): () -> Unit {

	override fun invoke() {
		activity.viewModel.apply {
			selectedPaths.value.let {
				it.removeAt(position)
				selectedPaths.onNext(it)
			}
		}
	}

}
