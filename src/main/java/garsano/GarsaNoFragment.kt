/*
 * Shows a lazily loaded list from GarsaNoListViewModel in a RecyclerView, choosing one of three
 * cell views from each item's type field and handing the item to that cell's view model. initView
 * attaches the layout manager, the spacing and the adapter, then calls getData. initData wires
 * refresh, load-more and reload. initListener routes view-model streams into callback objects held
 * in compositeDisposable. When scrolling stops, VideoPlayerManager plays the first fully visible
 * video-capable cell, and it releases the cell on pause or when no such cell is visible.
 */
package garsano

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attention.TeacherAttentionTweetCellView
import app.attention.TeacherGarsaNoCell
import app.attention.TeacherProductAttentionCell
import app.home.searchuser.CallbackDispatcher
import app.grade.vm.ResultConsumer
import app.callback2.CallbackDispatcher2
import app.callbacks.SwitchCallback as RefreshCallback
import app.video.VideoPlayerManager
import com.pelneto.yasibro.databinding.FragmentGarsaNoBinding
import valdatra.GarsaNoListViewModel
import ui.base.BaseAdapter
import ui.base.BaseFragment
import app.callbacks.ItemOffsetCalculator
import app.callbacks.SwitchCallback

class GarsaNoFragment : BaseFragment<FragmentGarsaNoBinding>() {

    val viewModel: GarsaNoListViewModel by viewModels()

    /**
     * initView replaces this with the manager actually attached to the RecyclerView; the scroll
     * listener reads this field, so it must point at that attached instance.
     */
    var layoutManager = LinearLayoutManager(context)

    inner class GarsaNoAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Reads the current list value on every call, so the count follows the latest
            // emission.
            return viewModel.list.value.size
        }

        override fun getItemViewType(position: Int): Int {
            // Types 1 to 3 pass through unchanged; anything else, such as 0 or 5, becomes 0, which
            // onCreateViewHolder turns into a plain empty View that onBindViewHolder leaves
            // unbound.
            return when (viewModel.list.value[position].type) {
                1 -> 1
                2 -> 2
                3 -> 3
                else -> 0
            }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val item = viewModel.list.value[position]
            // Each cast relies on onCreateViewHolder building that exact class for the same type;
            // changing one mapping without the other makes the cast fail at runtime.
            when (getItemViewType(position)) {
                1 -> {
                    (holder.itemView as TeacherAttentionTweetCellView).vm.lessonBean = item
                }

                2 -> {
                    (holder.itemView as TeacherGarsaNoCell).vm.lessonBean = item
                }

                3 -> {
                    (holder.itemView as TeacherProductAttentionCell).vm.lessonBean = item
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return when (viewType) {
                3 -> BaseAdapter.ViewHolder(TeacherProductAttentionCell(parent.context))
                1 -> BaseAdapter.ViewHolder(TeacherAttentionTweetCellView(parent.context))
                2 -> BaseAdapter.ViewHolder(TeacherGarsaNoCell(parent.context))
                else -> BaseAdapter.ViewHolder(View(parent.context))
            }
        }
    }

    override fun initListener() {
        compositeDisposable.add(
            GarsaNoRecommendFragment.resultSubject.subscribe(RecommendConsumer(this, 0))
        )

        compositeDisposable.add(
            viewModel.hasAttention.subscribe(AttentionConsumer(this, 0))
        )

        compositeDisposable.add(
            viewModel.list.skip(1).subscribe(CallbackDispatcher(this, 7))
        )

        compositeDisposable.add(
            viewModel.list.subscribe(CallbackDispatcher2(this, 6))
        )

        compositeDisposable.add(
            viewModel.finishLoadMore.subscribe(ResultConsumer(this, 11))
        )

        compositeDisposable.add(
            viewModel.finishNoMoreData.subscribe(RecommendConsumer(this, 1))
        )

        compositeDisposable.add(
            viewModel.loadViewState.subscribe(AttentionConsumer(this, 1))
        )
    }

    override fun needsLazyLoad(): Boolean {
        return true
    }

    override fun initData() {
        // RefreshCallback is an import alias of SwitchCallback, so both listeners are the same
        // class built with the same arguments.
        binding.smartRefreshLayout.setOnRefreshListener(RefreshCallback(this, 27))
        binding.smartRefreshLayout.setOnLoadMoreListener(SwitchCallback(this, 27))
        binding.loadView.setReloadCallback {
            viewModel.getData()
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Playback is chosen only when scrolling has stopped; dragging and settling states
                // are ignored.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return

                val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                if (firstCompletelyVisibleItemPosition != RecyclerView.NO_POSITION
                    && lastCompletelyVisibleItemPosition != RecyclerView.NO_POSITION
                ) {
                    // Scans fully visible positions from top to bottom and plays the first tweet
                    // or GarsaNo cell, skipping product cells. For example, with positions 2 to 4
                    // fully visible, 2 a product cell and 3 a tweet cell, cell 3 plays and the
                    // method returns.
                    for (i in firstCompletelyVisibleItemPosition..lastCompletelyVisibleItemPosition) {
                        val view = layoutManager.findViewByPosition(i)
                        if (view is TeacherAttentionTweetCellView) {
                            VideoPlayerManager.instance.playCell(view as FrameLayout, i)
                            return
                        }
                        if (view is TeacherGarsaNoCell) {
                            VideoPlayerManager.instance.playCell(view as FrameLayout, i)
                            return
                        }
                    }
                    // Reached when no fully visible cell can play video, so any cell still playing
                    // is released.
                    VideoPlayerManager.instance.releaseCell()
                } else {
                    VideoPlayerManager.instance.releaseCell()
                }
            }
        })
    }

    override fun initView() {
        layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(SpacingDecoration())
        binding.recyclerView.adapter = GarsaNoAdapter()

        viewModel.getData()
    }

    override fun onPause() {
        super.onPause()
        // A cell plays again only after the next idle scroll.
        VideoPlayerManager.instance.releaseCell()
    }

    override fun onResume() {
        super.onResume()
    }

    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Only the bottom offset is set, from ItemOffsetCalculator given 8.0f; the other sides
            // keep whatever outRect already holds.
            outRect.bottom = ItemOffsetCalculator.calculate(
                outRect, "outRect", view, "view", parent, "parent", state, "state", 8.0f
            )
        }
    }

    companion object {
        /**
         * Matches the view type getItemViewType returns for unrecognized items.
         */
        const val defaultType = 0
    }
}
