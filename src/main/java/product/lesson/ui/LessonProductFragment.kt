/*
 * Shows a pull-to-refresh, load-more list of lesson products for one productType. initView copies
 * productType into the view model and starts the first load, so productType must be set before
 * that runs. The adapter keeps no copy of the data and reads the view model's lessonProducts value
 * on every count and bind. initListener sends the orders subject and the view model's subjects to
 * handler objects, and all these subscriptions are kept in compositeDisposable.
 */
package product.lesson.ui

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lesson.viewmodel.LessonProductListViewModel
import app.practice.write.ResultConsumer
import app.practice.write.SwitchConsumer
import app.product.buydialog.CallbackDispatcher
import app.readdetail.ResultDispatcher
import app.readdetail.UiUpdateConsumer
import app.rx.consumers.ConsumerDispatcher
import com.pelneto.yasibro.databinding.FragmentLessonProductItemBinding
import com.pelneto.yasibro.modules.me.my_order.controllers.MyOrderActivity
import com.pelneto.yasibro.modules.product.lesson.models.LessonProductType
import lesson.product.LessonProductItemView
import utils.DensityUtils2
import ui.base.BaseAdapter
import ui.base.BaseFragment
import app.callbacks.ItemOffsetCalculator

class LessonProductFragment : BaseFragment<FragmentLessonProductItemBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Copied into the view model only once, in initView, so a later change does not reach a view
     * that is already set up.
     */
    var productType = LessonProductType.recommend
    val viewModel: LessonProductListViewModel by viewModels()

    override fun needsLazyLoad(): Boolean = true

    override fun initListener() {
        compositeDisposable.add(MyOrderActivity.Companion.ordersSubject.subscribe(ResultDispatcher(this, 16)))
        // skip(1L) drops the first emission this subscription receives, while the next
        // subscription gets every emission, the first included.
        compositeDisposable.add(viewModel.lessonProducts.skip(1L).subscribe(SwitchConsumer(this, 6)))
        compositeDisposable.add(viewModel.lessonProducts.subscribe(UiUpdateConsumer(this, 16)))
        compositeDisposable.add(viewModel.refreshFinished.subscribe(ResultConsumer(this, 6)))
        compositeDisposable.add(viewModel.noMoreDataFinished.subscribe(ConsumerDispatcher(this, 26)))
    }

    override fun initData() {
        // binding!! throws if the binding is null, so this runs only while the view exists.
        binding!!.smartRefreshLayout.setOnRefreshListener(CallbackDispatcher(this, 1))
        binding!!.smartRefreshLayout.setOnLoadMoreListener(app.home.searchuser.CallbackDispatcher(this, 11))
    }

    override fun initView() {
        binding!!.recyclerView.layoutManager = LinearLayoutManager(context)
        binding!!.recyclerView.addItemDecoration(SpacingItemDecoration())
        binding!!.recyclerView.adapter = ProductAdapter()
        // The type is set before the load starts, so the first request already uses it.
        viewModel.productType = productType
        viewModel.loadLessonProducts()
    }

    inner class ProductAdapter : BaseAdapter() {

        /**
         * Count and items both read the subject's current value, so they always come from the same
         * list.
         */
        override fun getItemCount(): Int = viewModel.lessonProducts.value.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return BaseAdapter.ViewHolder(LessonProductItemView(parent.context))
        }

        override fun onBindViewHolder(
            holder: BaseAdapter.ViewHolder,
            position: Int
        ) {
            (holder.itemView as LessonProductItemView).vm.product =
                viewModel.lessonProducts.value[position]
        }

    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every item gets an 8 dp gap below it.
            outRect.bottom = ItemOffsetCalculator.checkedDpToPx(
                outRect, "outRect",
                view, "view",
                parent, "parent",
                state, "state",
                8f
            )
            // Only the item at layout position 0 gets a 12 dp top inset, so the list starts 12 dp
            // down and items are 8 dp apart.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dpToPx(12f)
            }
        }
    }
}
