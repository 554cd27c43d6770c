package garsano

import io.reactivex.rxjava3.functions.Consumer

/**
 * Kind 0: a teacher was followed on the recommend page, so the attention list reloads. Any other
 * kind: the list has no more pages, so load-more stops for good.
 */
class RecommendConsumer(val fragment: GarsaNoFragment, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        when (kind) {
            0 -> fragment.viewModel.getData()
            else -> fragment.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
