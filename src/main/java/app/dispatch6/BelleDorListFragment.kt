/*
 * A list screen for one video catalog that shows the view model's video list in a RecyclerView and
 * hands that catalog to the view model in initView. initListener subscribes consumers to the view
 * model's streams. The sort button flips the sort type and then republishes the list so
 * subscribers run again. onResume reloads the list on every resume, and the adapter reads
 * videoList's current value on each call. Each bound cell gets a VideoItemClickListener that uses
 * this fragment's view model to fetch the tapped video's URL.
 */
package app.dispatch6

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consumer.ActionConsumer
import app.home.searchuser.CallbackDispatcher
import app.belledor.BelleDorItemCellView
import app.practice.write.ResultConsumer
import app.practice.write.SwitchConsumer
import app.callbacks.ItemOffsetCalculator
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentBelleDorItemBinding
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorBean
import com.pelneto.yasibro.modules.vip_right.oral_video.models.BelleDorSortType
import belledor.BelleDorCatalogViewModel
import res.DrawableUtils
import ui.base.BaseAdapter
import ui.base.BaseFragment

class BelleDorListFragment : BaseFragment<FragmentBelleDorItemBinding>() {

    /**
     * Scoped to this fragment by viewModels; VideoItemClickListener reads it through the fragment,
     * so it must stay accessible.
     */
    val viewModel by viewModels<BelleDorCatalogViewModel>()

    /**
     * Copied into the view model in initView, so a later change here is not seen by the view
     * model.
     */
    var catalog = OralTopCatalog.all

    /**
     * Every subscription goes into compositeDisposable, so all of them are disposed together with
     * it rather than one by one.
     */
    override fun initListener() {
        compositeDisposable.add(viewModel.lessonCountText.subscribe(DispatchConsumer(this, 1)))
        compositeDisposable.add(viewModel.sortType.subscribe(SwitchConsumer(this, 22)))
        compositeDisposable.add(viewModel.videoList.subscribe(ActionConsumer(this, 1)))
        compositeDisposable.add(viewModel.errorEvents.subscribe(ResultConsumer(this, 23)))
    }

    override fun initData() {
        val sortImageView: View = binding.sortImageView
        sortImageView.setOnClickListener {
            Tracker.onClick(it)
            val now = System.currentTimeMillis()
            // Clicks within 300 ms of the last accepted click anywhere in the app are dropped
            // unless the view is Checkable: last at 1000, now 1200 gives 200 and is ignored, now
            // 1400 gives 400 and is accepted.
            if (now - AppApplication.lastClickTime > 300L || sortImageView is Checkable) {
                AppApplication.lastClickTime = now
                // Any value other than positive, null included, switches to positive.
                if (viewModel.sortType.value == BelleDorSortType.positive) {
                    viewModel.sortType.onNext(BelleDorSortType.inverted)
                } else {
                    viewModel.sortType.onNext(BelleDorSortType.positive)
                }
                // Pushes a copy of the list (toMutableList) back into videoList, so videoList subscribers
                // run again after the sort type changes.
                viewModel.videoList.onNext(viewModel.videoList.value!!.toMutableList() as ArrayList<BelleDorBean>)
            }
        }
        // The refresh listener comes from CallbackDispatcher and receives this fragment.
        binding.smartRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 13))
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(SpacingDecoration())
        binding.recyclerView.adapter = VideoListAdapter()
        DrawableUtils.expandTouchArea(binding.sortImageView, 10)
        viewModel.catalog = catalog
    }

    override fun onResume() {
        super.onResume()
        // Loads again on every resume, not only the first time the fragment is shown.
        viewModel.loadVideoList()
    }

    override fun needsLazyLoad(): Boolean {
        return true
    }

    inner class VideoListAdapter : ui.base.BaseAdapter() {
        override fun getItemCount(): Int {
            // Reads the live value on each call, so the count and the bound items always come from
            // the same current list.
            return viewModel.videoList.value.size
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as BaseAdapter.ViewHolder
            val listItemView = holder.itemView as BelleDorItemCellView
            listItemView.vm.video = viewModel.videoList.value[position]
            // A new listener is made on every bind and captures this position, so a cell that
            // moves keeps its old position until it is bound again.
            listItemView.setOnClickListener(VideoItemClickListener(300, listItemView, this@BelleDorListFragment, position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // There is one view type, and each holder wraps a new BelleDorItemCellView.
            return BaseAdapter.ViewHolder(BelleDorItemCellView(parent.context))
        }
    }

    inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: androidx.recyclerview.widget.RecyclerView, state: androidx.recyclerview.widget.RecyclerView.State) {
            // Only the bottom offset is set, taken from ItemOffsetCalculator with 25.0F; the other
            // sides are left as they are.
            outRect.bottom = ItemOffsetCalculator.offset(outRect, "outRect", view, "view", parent, "parent", state, "state", 25.0F)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
