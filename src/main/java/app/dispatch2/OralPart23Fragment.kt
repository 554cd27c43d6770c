/*
 * Shows a tabbed, pull-to-refresh list of oral topics backed by OralTopicListViewModel2, with no
 * advert banner. initView styles the tabs, attaches the list and starts the first load. initData
 * maps tab taps to a category update plus a reload, and pulls to a reload. initListener reacts to
 * the view model's topics and refresh-finished streams. The adapter keeps no copy of the list and
 * reads vm.topics.value on each call, so the notifyDataSetChanged subscriber is what makes a new
 * list visible.
 */
package app.dispatch2

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch4.OralTopicCell
import app.oral.OralTopicListViewModel2
import com.pelneto.yasibro.databinding.FragmentOralPart23Binding
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import utils.DensityUtils2
import ui.base.BaseAdapter
import ui.base.BaseFragment
import unnamed.getItemCountWithOffset

class OralPart23Fragment : BaseFragment<FragmentOralPart23Binding>() {

    val vm by viewModels<OralTopicListViewModel2>()
    fun getViewModel() = vm

    override fun initListener() {
        // The first list emitted is ignored here, so only later lists show the empty message (for
        // 0 topics) or hide it (for 1 or more).
        compositeDisposable.add(vm.topics.skip(1).subscribe {
            if (it.isEmpty()) {
                binding.emptyTextView.visibility = View.VISIBLE
            } else {
                binding.emptyTextView.visibility = View.GONE
            }
        })
        // The adapter reads vm.topics.value directly, so every new list needs a full refresh.
        compositeDisposable.add(vm.topics.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        // Ends both the refresh and the load-more indicator, whichever one is running.
        compositeDisposable.add(vm.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    override fun initData() {
        // Indexes 0 to 4 follow the title order set in initView. Any other index keeps the current
        // category but still reloads after the pull refresh is stopped.
        binding.tabLayout.tabIndexChange = { index ->
            when (index) {
                0 -> vm.category.onNext(OralTopCatalog.all)
                1 -> vm.category.onNext(OralTopCatalog.person)
                2 -> vm.category.onNext(OralTopCatalog.subject)
                3 -> vm.category.onNext(OralTopCatalog.event)
                4 -> vm.category.onNext(OralTopCatalog.location)
            }
            binding.smartRefreshLayout.finishRefresh()
            vm.loadTopics(true)
        }
        binding.smartRefreshLayout.apply {
            setOnRefreshListener {
                vm.loadTopics(true)
            }
        }
    }

    override fun initView() {
        binding.tabLayout.apply {
            setTabMode(2)
            textSize = 14f
            selectTextSize = 14f
            selectBackColor = Color.parseColor("#0096FF")
            selectTextColor = Color.parseColor("#ffffff")
            // An alpha of 00 makes the unselected tabs' background transparent.
            unSelectBackColor = Color.parseColor("#00ffffff")
            unSelectTextColor = Color.parseColor("#8E95A3")
            textPaddingLeftRight = DensityUtils2.dp2px(10f)
            textPaddingTopBottom = DensityUtils2.dp2px(4f)
            val tabList = listOf("全部", "人物", "事物", "事件", "地点")
            // Starts on defaultTab 0, the first title, which maps to OralTopCatalog.all.
            setTitles(ArrayList(tabList), defaultTab)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OralPart23Fragment.context)
            addItemDecoration(TopicItemDecoration())
            adapter = TopicAdapter()
        }

        // First load. Later loads come from tabs, pulls and onResume.
        vm.loadTopics()
    }

    var hasResumed = false

    override fun onResume() {
        super.onResume()
        // The first resume only sets the flag; each later resume reloads the topics.
        if (hasResumed) {
            vm.loadTopics()
        } else {
            hasResumed = true
        }
    }

    override fun needsLazyLoad() = true

    /** Shows only the topics in [state] (the oral main screen's practice filter). */
    fun changeState(state: com.pelneto.yasibro.modules.practice.oral.models.OralPracticeState) {
        vm.filterState = state
        vm.applyFilter()
    }

    inner class TopicAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // Count and rows are read from the current list on each call, so they always agree
            // with the last emitted list.
            return vm.topics.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(OralTopicCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val topicCell = holder.itemView as OralTopicCell
            // Reused cells get the topic at this position on every bind.
            topicCell.vm.setData(vm.topics.value[position])
        }
    }

    class TopicItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every row gets 7 dp above it; the row at position getItemCountWithOffset(-1) also
            // gets 7 dp below it.
            outRect.top = DensityUtils2.dp2px(7f)
            if (parent.getChildLayoutPosition(view) == parent.getItemCountWithOffset(-1)) {
                outRect.bottom = DensityUtils2.dp2px(7f)
            }
        }
    }

    companion object{
        const val defaultTab = 0
    }
}
