/*
 * Shows one tab of the ObreTix list with a RecyclerView whose adapter reads directly from the view
 * model's items stream. The fragment subscribes consumers to item, error and finish events, adds
 * pull-to-refresh and load-more handlers, and reloads data on every resume. All subscriptions go
 * into compositeDisposable.
 */
package app.obretix

import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.consumer.ActionConsumer
import app.dispatch6.DispatchConsumer
import app.home.searchuser.CallbackDispatcher as SearchUserCallbackDispatcher
import app.product.buydialog.CallbackDispatcher
import app.ui.dispatch.EventConsumer
import app.quavatra.ObreTixListViewModel
import app.garnorex.ObreTixMainItemCell
import com.pelneto.yasibro.databinding.FragmentObreTixMainItemBinding
import utils.DensityUtils2
import ui.base.BaseAdapter
import ui.base.BaseFragment
import unnamed.UtilFunctions
import app.callbacks.ItemOffsetCalculator

class ObreTixMainFragment : BaseFragment<FragmentObreTixMainItemBinding>() {

    var page: Int = 0

    /**
     * The androidx viewModels delegate creates this lazily and scopes it to this fragment.
     */
    val viewModel by viewModels<ObreTixListViewModel>()

    override fun initListener() {
        // skip(1) drops the first value the stream sends to this subscriber, so EventConsumer only
        // sees later list changes, while DispatchConsumer below also gets that first value.
        compositeDisposable.add(viewModel.items.skip(1).subscribe(EventConsumer(this, 26)))

        compositeDisposable.add(viewModel.items.subscribe(DispatchConsumer(this, 8)))

        compositeDisposable.add(viewModel.errorEvents.subscribe(ObreTixConsumer(this, 1)))

        compositeDisposable.add(viewModel.finishEvents.subscribe(ActionConsumer(this, 15)))
    }

    override fun initData() {

        binding.smartRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 7))

        binding.smartRefreshLayout.setOnLoadMoreListener(SearchUserCallbackDispatcher(this, 17))
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.recyclerView.addItemDecoration(ItemSpaceDecoration())

        binding.recyclerView.adapter = ObreTixAdapter()

        // The tab's page (0 unfinished, 1 finished) is the list's status type; assign page before the
        // view is set up, later changes are not passed on.
        viewModel.correctType = page
    }

    override fun onResume() {
        super.onResume()

        Log.i("fsdafasfda", "onResume: ")
        // This runs on every resume, not only the first, so coming back to the tab reloads the
        // list.
        viewModel.loadWriteCorrects()
    }

    inner class ObreTixAdapter : BaseAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            // Each cell builds its own view, and onBindViewHolder assigns its item through vm.
            val itemView = ObreTixMainItemCell(parent.context)

            return BaseAdapter.ViewHolder(itemView)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

            val itemCell = (viewHolder as BaseAdapter.ViewHolder).itemView as ObreTixMainItemCell

            val itemViewModel = itemCell.vm

            // items must already hold a list here, or !! throws; the element is read directly at
            // the adapter position.
            itemViewModel.item = viewModel.items.value!![position]
        }

        override fun getItemCount(): Int {

            // This also needs items to hold a value, and it reads the size again on each call.
            return viewModel.items.value!!.size
        }
    }

    inner class ItemSpaceDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            // Every item gets a top offset that ItemOffsetCalculator works out from an 8.0f base.
            outRect.top = ItemOffsetCalculator.calculateOffset(outRect, view, parent, state, 8.0f)

            // The child whose layout position equals getItemCountWithOffset(parent, -1) also gets
            // a 100 dp bottom gap, which DensityUtils2 converts to pixels.
            if (parent.getChildLayoutPosition(view) == UtilFunctions.getItemCountWithOffset(parent, -1)) {

                outRect.bottom = DensityUtils2.dpToPx(100.0f)
            }
        }
    }

    // Read as static fields by the Java consumers.
    companion object {
        const val initialPosition = 0
    }
}
