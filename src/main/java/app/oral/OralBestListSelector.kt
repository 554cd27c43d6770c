/*
 * Maps a selected tab index to a best-list period and reloads the list: 0 all, 1 day30, 2 day7, 3
 * yesterday, 4 today.
 */
package app.oral

import com.pelneto.yasibro.modules.practice.oral.viewmodels.OralDetailBestListType

class OralBestListSelector(val viewModel: OralDetailBestViewModel) : (Int) -> Unit {
    override fun invoke(arg: Int) {
        when (arg) {
            0 -> {
                viewModel.bestListType.onNext(OralDetailBestListType.all)
            }
            1 -> {
                viewModel.bestListType.onNext(OralDetailBestListType.day30)
            }
            2 -> {
                viewModel.bestListType.onNext(OralDetailBestListType.day7)
            }
            3 -> {
                viewModel.bestListType.onNext(OralDetailBestListType.yesterday)
            }
            4 -> {
                viewModel.bestListType.onNext(OralDetailBestListType.today)
            }
        }

        // Runs for any index; an index outside 0 to 4 leaves the period unchanged and reloads it
        // anyway.
        viewModel.loadBestList()
    }
}
