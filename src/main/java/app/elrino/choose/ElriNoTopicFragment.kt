/*
 * Shows a pull-to-refresh list of topic cells for one catalog, backed by a view model that owns
 * the topic list. The view model's topics stream triggers full adapter refreshes, and its finish
 * stream stops the refresh layout's spinners. Both subscriptions are kept in compositeDisposable.
 * Loading runs in onResume and again on each pull, and initView copies the catalog field into the
 * view model.
 */
package app.elrino.choose

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelneto.yasibro.databinding.FragmentElriNoChooseItemBinding
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.modules.practice.oral_review.models.ElriNoTopicBean
import ui.base.BaseAdapter
import ui.base.BaseFragment
import oral.review.model.ElriNoListViewModel as ElriNoChooseItemViewModel
import app.elrino.ui.ElriNoTopicCell

class ElriNoTopicFragment : BaseFragment<FragmentElriNoChooseItemBinding>() {
	val viewModel by viewModels<ElriNoChooseItemViewModel>()
	
	/**
	 * Defaults to the all catalog. A caller must set it before initView runs, because initView
	 * copies it once and later changes are never passed to the view model.
	 */
	var  catalog: OralTopCatalog = OralTopCatalog.all
	
	
	override fun initListener() {
		viewModel.topics
			.subscribe(this::onTopicListChange)
			.let {
				compositeDisposable.add(it)
			}
		
		viewModel.smartRefreshLayoutFinish
			.subscribe(this::dispatch)
			.let {
				compositeDisposable.add(it)
			}
	}
	/**
	 * Any change redraws every row. The list argument is ignored, and the rows are read back from
	 * viewModel.topics.
	 */
	private fun onTopicListChange(it:List<Any>) {
		(binding.recyclerView.adapter!!).notifyDataSetChanged()
	}
	private fun dispatch(
		t:Any,
	) {
		// One finish signal stops both the refresh and the load-more animations, whichever of them
		// is running.
		binding.smartRefreshLayout.finishRefresh()
		binding.smartRefreshLayout.finishLoadMore()
	}
	

	override fun initData() {
		binding.smartRefreshLayout.setOnRefreshListener {
			viewModel.loadData()
		}
	
	}
	
	override fun initView() {
		binding.recyclerView.layoutManager = LinearLayoutManager(context)
		binding.recyclerView.addItemDecoration(ElriNoTopicSpacingDecoration())
		binding.recyclerView.adapter = ElriNoTopicAdapter()
		
		viewModel.catalog=catalog
	}
	override fun onResume() {
		super.onResume()
		viewModel.loadData()
	}
	inner class ElriNoTopicAdapter:BaseAdapter() {
		override fun getItemCount():Int {
			return viewModel.topics
				.value.size
		}
		
		override fun onBindViewHolder(holder:ViewHolder, i:Int) {
			// The cast holds because onCreateViewHolder only ever creates ElriNoTopicCell views.
			val cell = holder.itemView as ElriNoTopicCell
			(cell.vm )
				.bean=viewModel.topics.value[i] as ElriNoTopicBean
		}
		
		override fun onCreateViewHolder(parent:ViewGroup, i:Int):ViewHolder {
			return ViewHolder(ElriNoTopicCell(
				parent.context
			))
		}
	}
	inner class ElriNoTopicSpacingDecoration:RecyclerView.ItemDecoration() {
		override fun getItemOffsets(
			outRect:Rect,
			view:View,
			parent:RecyclerView,
			state:RecyclerView.State
		) {
			// Rows are separated by 1 dp, but the row at layout position 0 gets 8 dp instead. For
			// example, positions 0, 1 and 2 get 8, 1 and 1 dp above them.
			outRect.top = com.blankj.utilcode.util.SizeUtils.dp2px(1.0f)
			if (parent.getChildLayoutPosition(view) == 0) {
				outRect.top = com.blankj.utilcode.util.SizeUtils.dp2px(8.0f)
			}
		}
	}
	override fun needsLazyLoad():Boolean {
		return true
	}
	companion object{
		const val DEFAULT_POSITION = 0
	}
}
