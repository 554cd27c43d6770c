/*
 * Shows a pull-to-refresh list of forecast write cards, with spacing around each card. The view
 * model owns the list: its list stream redraws the whole adapter and its finish stream ends the
 * refresh spinner. Both subscriptions are held in compositeDisposable. Data loads once in initView
 * and again on every pull.
 */
package app.practice.forecast

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.databinding.FragmentForecastWriteBinding
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastWriteListBean
import ui.base.BaseAdapter
import ui.base.BaseFragment
import app.consume.ForecastWriteListViewModel as ForecastWriteViewModel
import app.forecast.ui.ForecastWriteListCell

class ForecastWriteFragment : BaseFragment<FragmentForecastWriteBinding>() {
	val viewModel by viewModels<ForecastWriteViewModel>()
	
	override fun initListener() {
		viewModel.list.subscribe(this::onListChange)
			.let {
				compositeDisposable.add(it)
			}
		viewModel.smartRefreshLayoutFinish.subscribe(this::dispatch)
			.let {
				compositeDisposable.add(it)
			}
	}
	private fun onListChange(it:List<Any>) {
		(binding.recyclerView.adapter!!).notifyDataSetChanged()
	}
	private fun dispatch(
		t:Any,
	) {
		// Only the refresh animation is stopped, since no load-more is set up here.
		binding.smartRefreshLayout.finishRefresh()
	}
	
	override fun initData() {
		binding.smartRefreshLayout.setOnRefreshListener {
			viewModel.loadData()
		}
	}
	
	override fun initView() {
		binding.recyclerView.layoutManager = LinearLayoutManager(activity)
		binding.recyclerView.addItemDecoration(ForecastWriteSpacingDecoration())
		binding.recyclerView.adapter = ForecastWriteAdapter()
		viewModel.loadData()
	}
	inner class ForecastWriteAdapter:BaseAdapter() {
		override fun getItemCount():Int {
			// Counts the view model's current list. The !! needs that list to hold a value
			// whenever the adapter is queried.
			return viewModel.list.value!!
				.size
		}
		
		override fun onBindViewHolder(holder:ViewHolder, i:Int) {
			val cell = holder.itemView as ForecastWriteListCell
			// Items come from a List<Any>, so each must be a ForecastWriteListBean for this cast
			// to hold.
			cell.vm.bean=viewModel.list.value!![i] as ForecastWriteListBean
		}
		
		override fun onCreateViewHolder(parent:ViewGroup, i:Int):ViewHolder {
			return ViewHolder(
				ForecastWriteListCell(
				parent.context
			))
		}
	}
	inner class ForecastWriteSpacingDecoration:RecyclerView.ItemDecoration() {
		override fun getItemOffsets(
			outRect:Rect,
			view:View,
			parent:RecyclerView,
			state:RecyclerView.State
		) {
			// Each card is inset 16 dp on both sides and gets 8 dp above it. The first card gets
			// 12 dp above instead, and the last card adds 12 dp below.
			outRect.left = com.blankj.utilcode.util.SizeUtils.dp2px(16.0f)
			outRect.right = com.blankj.utilcode.util.SizeUtils.dp2px(16.0f)
			outRect.top = com.blankj.utilcode.util.SizeUtils.dp2px(8.0f)
			if (parent.getChildLayoutPosition(
					view
				) == 0
			) {
				outRect.top = com.blankj.utilcode.util.SizeUtils.dp2px(12.0f)
			}
			// With one item, position 0 is also the last, so that card gets 12 dp both above and
			// below. With three items, positions 0, 1 and 2 get 12, 8 and 8 dp on top, and only
			// position 2 gets the bottom gap.
			if (
				parent.getChildLayoutPosition(view)
				== parent.adapter!!.itemCount - 1
			) {
				outRect.bottom = com.blankj.utilcode.util.SizeUtils.dp2px(12.0f)
			}
		}
	}
	companion object {
		const val DEFAULT_POSITION = 0
	}
}
