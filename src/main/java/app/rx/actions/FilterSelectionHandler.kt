/*
 * Maps a tab index to a filter type on the list view model, then reloads topics; any index other
 * than 0, 1 or 2 reloads with the filter unchanged.
 */
package app.rx.actions

import com.pelneto.yasibro.modules.exam_circle.square.models.FilterType

class FilterSelectionHandler(private val viewModel: SynoLorListViewModel) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (index) {
            0 -> viewModel.filterType.onNext(FilterType.new)
            1 -> viewModel.filterType.onNext(FilterType.hot)
            2 -> viewModel.filterType.onNext(FilterType.my)
        }
        viewModel.loadTopics()
    }
}
