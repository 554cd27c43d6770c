/*
 * Shows topics from OralTopicPart1ListViewModel as a list, filtered by five category tabs, with
 * pull-to-refresh and load-more. A tab change pushes a catalog into the view model, and the
 * refresh layout calls pullToRefresh or loadMore. Every topics emission redraws the whole list.
 * The adapter reads topics.value directly. Each row's click goes to a Part1TopicClickListener,
 * which toggles that topic and re-emits the list.
 */
package app.draletia.vip

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ui.base.BaseAdapter
import ui.base.BaseFragment
import app.consumer.DraleTiaVipPart1Cell
import com.pelneto.yasibro.databinding.FragmentDraleTiaVipPart1Binding
import com.pelneto.yasibro.modules.practice.oral.models.OralTopCatalog
import com.pelneto.yasibro.modules.vip_right.oral_answer.models.DraleTiaVipTopicBean
import utils.DensityUtils2
import app.oral.practice.OralTopicPart1ListViewModel

class DraleTiaVipPart1Fragment : BaseFragment<FragmentDraleTiaVipPart1Binding>() {

    companion object {
        const val INITIAL_TAB = 0
    }

    val viewModel by viewModels<OralTopicPart1ListViewModel>()


    override fun initListener() {
        // Does nothing until initView has set the adapter; the subscription is kept in
        // compositeDisposable.
        viewModel.topics.subscribe { binding.recyclerView.adapter?.notifyDataSetChanged() }
            .let { compositeDisposable.add(it) }

        // One signal ends both the refresh and the load-more spinner, whichever is running.
        viewModel.refreshFinished.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }.let { compositeDisposable.add(it) }
    }

    override fun initData() {
        // Indices line up with the title order in initView; any other index is ignored and leaves
        // the catalog unchanged.
        binding.tabLayout.tabIndexChange = {
            when (it) {
                0 -> viewModel.catalog.onNext(OralTopCatalog.all)
                1 -> viewModel.catalog.onNext(OralTopCatalog.person)
                2 -> viewModel.catalog.onNext(OralTopCatalog.subject)
                3 -> viewModel.catalog.onNext(OralTopCatalog.event)
                4 -> viewModel.catalog.onNext(OralTopCatalog.location)
            }
        }

        binding.smartRefreshLayout.setOnRefreshListener { viewModel.pullToRefresh() }
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.loadMore() }
    }

    override fun initView() {
        binding.tabLayout.setTabMode(2)
        binding.tabLayout.textSize = 14F
        binding.tabLayout.selectBackColor = Color.parseColor("#0096FF")
        binding.tabLayout.selectTextColor = Color.parseColor("#ffffff")
        // Alpha 00, so unselected tabs have a fully transparent background.
        binding.tabLayout.unSelectBackColor = Color.parseColor("#00ffffff")
        binding.tabLayout.unSelectTextColor = Color.parseColor("#8E95A3")
        binding.tabLayout.textPaddingLeftRight = DensityUtils2.dpToPx(10F)
        binding.tabLayout.textPaddingTopBottom = DensityUtils2.dpToPx(4F)

        binding.tabLayout.setTitles(arrayListOf("全部", "人物", "事物", "事件", "地点"), INITIAL_TAB)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = TopicAdapter()

        // Runs only after the list has its layout manager and adapter.
        viewModel.observeCatalog()


    }

    inner class TopicAdapter : BaseAdapter() {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder as ViewHolder
            val cell = holder.itemView as DraleTiaVipPart1Cell
            // The cast below throws if an item is not an DraleTiaVipTopicBean.
            val choosedTopic = viewModel.topics.value[position]
            cell.vm.topic = choosedTopic as DraleTiaVipTopicBean
            // A new listener is set on every bind, carrying this row's position; since each topics
            // change rebinds all rows, that position stays in step with the list.
            cell.binding.topConstraintLayout.setOnClickListener(
                Part1TopicClickListener(
                    300,
                    cell.binding.topConstraintLayout, this@DraleTiaVipPart1Fragment, position
                )
            )
        }

        override fun getItemCount(): Int {
            // The row count is read live from the current topics value each time.
            return viewModel.topics.value.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Rows are plain DraleTiaVipPart1Cell views, which onBindViewHolder casts back.
            return ViewHolder(DraleTiaVipPart1Cell(parent.context))
        }
    }

    override fun needsLazyLoad(): Boolean = true

}
