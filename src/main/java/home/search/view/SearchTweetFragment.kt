/*
 * Shows tweet search results as a vertical list of SearchHotTweetCell rows, with pull-to-refresh
 * and load-more handled by SearchTweetListViewModel. initData connects the refresh gestures to the
 * view model, and initView sets up the list, its spacing and its adapter. initListener reacts to
 * the view model's streams: it redraws the list, hides it when the result is empty and stops the
 * refresh indicators. On resume, a changed search keyword starts a fresh load.
 */
package home.search.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.searchuser.SearchHotTweetCell
import com.pelneto.yasibro.databinding.FragmentHomeSearchTweetBinding
import com.pelneto.yasibro.modules.home.search.controllers.HomeSearchActivity
import home.search.viewmodel.SearchTweetListViewModel
import io.reactivex.rxjava3.kotlin.addTo
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.DensityUtils2

class SearchTweetFragment : BaseFragment<FragmentHomeSearchTweetBinding>() {

    val viewModel: SearchTweetListViewModel by viewModels()

    override fun initData() {
        binding.smartRefreshLayout.let {
            // resetData runs before loadTweets, so a pull-to-refresh reloads from the view model's
            // reset state rather than continuing from the current page.
            it.setOnRefreshListener {
                viewModel.resetData()
                viewModel.loadTweets()
            }

            it.setOnLoadMoreListener {
                viewModel.loadMoreTweets()
            }
        }
    }

    override fun initView() {
        binding.recyclerView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.addItemDecoration(TweetItemDecoration())
            recyclerView.adapter = TweetAdapter()
        }
    }

    override fun initListener() {
        HomeSearchActivity.searchKeyword
            .subscribe {
            }.addTo(compositeDisposable)

        viewModel.tweets
            .skip(1)
            .subscribe {
                // skip(1) drops the first emitted list, so visibility only changes from the second
                // emission on; an empty result then removes the list from layout with GONE.
                if (it.isEmpty()) {
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                }
            }.addTo(compositeDisposable)

        viewModel.tweets
            .subscribe {
                // The adapter keeps no copy of the data and reads tweets.value directly, so every
                // emission must trigger a full redraw to keep the item count and bindings in step.
                binding.recyclerView.adapter!!.notifyDataSetChanged()
            }.addTo(compositeDisposable)

        viewModel.smartRefreshLayoutFinish
            .subscribe {
                // One signal serves both gestures, so both indicators are finished whichever of
                // the two was running.
                binding.smartRefreshLayout.finishRefresh()
                binding.smartRefreshLayout.finishLoadMore()
            }.addTo(compositeDisposable)
    }

    override fun onResume() {
        super.onResume()
        if (lazyLoaded) {
            // Reload when the search key changed while this page was not visible
            val keyword = HomeSearchActivity.searchKeyword.value
            // A resume with an unchanged keyword does nothing; previousKeyword is updated before
            // loading, so the next resume only reloads if the keyword changes again.
            if (keyword != viewModel.previousKeyword) {
                viewModel.run {
                    previousKeyword = keyword
                    this.keyword = keyword
                    resetData()
                    loadTweets()
                }
            }
        }
    }

    /**
     * Count and bindings both read the view model's current tweets list, so a bound position is
     * only valid while that list is unchanged.
     */
    inner class TweetAdapter : BaseAdapter() {
        override fun getItemCount() = viewModel.tweets.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(SearchHotTweetCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            (holder.itemView as SearchHotTweetCell).vm
                .setTweet(viewModel.tweets.value[position])
        }
    }

    inner class TweetItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Each item gets 16dp side margins and an 8dp gap above it; the item at layout
            // position 0 gets no top gap, so the list starts flush with its top edge.
            outRect.left = DensityUtils2.dp2px(16f)
            outRect.right = DensityUtils2.dp2px(16f)
            outRect.top = DensityUtils2.dp2px(8f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dp2px(0f)
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun needsLazyLoad() = true
}
