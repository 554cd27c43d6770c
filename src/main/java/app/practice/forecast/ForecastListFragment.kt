/*
 * Shows a pull-to-refresh list of forecast cells for the bean handed in through forecastBean. The
 * view model holds the list. Its list stream triggers full adapter refreshes and its finish stream
 * ends the refresh spinner, with both subscriptions kept in compositeDisposable. The first load
 * happens in initView only when a bean is present, and later loads come from pulls.
 */
package app.practice.forecast

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelneto.yasibro.databinding.FragmentForecastListBinding
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastFragmentBean
import com.pelneto.yasibro.modules.practice.forecast.models.ForecastListBean
import ui.base.BaseAdapter
import ui.base.BaseFragment
import app.consume.ForecastFragmentListViewModel as ForecastListViewModel
import app.forecast.ui.ForecastListCell

class ForecastListFragment : BaseFragment<FragmentForecastListBinding>() {
	val viewModel by viewModels<ForecastListViewModel>()
	
	/**
	 * Must be set before initView. If it is still null then, the view model gets no bean and no
	 * first load is made.
	 */
	var forecastBean:ForecastFragmentBean?=null
	
	
	override fun initListener() {
		viewModel
			.list.subscribe(this::onListChange)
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
		// Only the refresh animation is stopped, since this fragment sets up no load-more.
		binding.smartRefreshLayout.finishRefresh()
	}
	override fun initData() {
		binding.smartRefreshLayout.setOnRefreshListener {
			viewModel.loadData()
		}
	}
	
	override fun initView() {
		binding.recyclerView.layoutManager = LinearLayoutManager(context)
		binding.recyclerView.adapter = ForecastListAdapter()
		forecastBean?.let {
			viewModel.bean=it
			viewModel.loadData()
		}
	}
	
	override fun onResume() {
		super.onResume()
		// Returning to the screen rebinds the rows from the current list without loading again.
		binding
			.recyclerView
			.adapter
			?.notifyDataSetChanged()
	}
	
	inner class ForecastListAdapter:BaseAdapter() {
		override fun getItemCount():Int {
			return viewModel.list
				.value!!.size
		}
		
		/**
		 * Each bind replaces the cell's bean and click listener, so a recycled cell carries the
		 * current position i.
		 */
		override fun onBindViewHolder(holder:ViewHolder, i:Int) {
			val cell = holder.itemView as ForecastListCell
			cell.vm.bean=viewModel.list.value!![i] as ForecastListBean
			// click handler with a 300 ms guard against repeated taps
			cell.setOnClickListener(ForecastClickListener(300, cell, this@ForecastListFragment, i))
		}
		
		override fun onCreateViewHolder(parent:ViewGroup, i:Int):ViewHolder {
			return ViewHolder(
				ForecastListCell(
				parent.context
			))
		}
	}
	
	companion object {
		const val DEFAULT_POSITION = 0
	}
}
