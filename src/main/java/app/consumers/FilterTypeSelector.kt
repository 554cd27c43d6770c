/*
 * Maps a tab index to a filter and reloads: 0 is new, 1 hot, 2 my; any other index keeps the
 * current filterType but still calls loadTweets.
 */
package app.consumers

import com.pelneto.yasibro.modules.exam_circle.square.models.FilterType

class FilterTypeSelector(
    private val viewModel: SquareViewModel
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        when(index) {
            0 -> {
                viewModel.filterType.onNext(FilterType.new)
            }
            1 -> {
                viewModel.filterType.onNext(FilterType.hot)
            }
            2 -> {
                viewModel.filterType.onNext(FilterType.my)
            }
        }
        viewModel.loadTweets()
    }
}
