/*
 * Maps a tab index of 0, 1 or 2 to the new, hot or my filter, then reloads the list.
 */
package app.subscribers

import com.pelneto.yasibro.modules.exam_circle.square.models.FilterType

class FishFilterSelector(private val viewModel: FishQuestionListViewModel) :
    Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // Any other index leaves filterType unchanged, but the reload below still runs.
        when (index) {
            0 -> viewModel.filterType.onNext(FilterType.new)
            1 -> viewModel.filterType.onNext(FilterType.hot)
            2 -> viewModel.filterType.onNext(FilterType.my)
        }
        viewModel.loadQuestions()
    }
}
