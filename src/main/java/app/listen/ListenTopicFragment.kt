/*
 * Shows a tab strip of topics above a list of question sections, both driven by
 * PaperTopicListViewModel subjects. initView styles the tabs, sets up the list and requests the
 * topic list for the view model's paperId and part. initListener pushes items into the tab strip,
 * redraws the list on each sections emission and ends the refresh and load-more indicators when
 * smartRefreshFinish fires. Pull-to-refresh and tab changes call loadTopic(true), while every
 * resume after the first calls loadTopic(false). The adapter reads viewModel.sections directly
 * rather than keeping its own copy.
 */
package app.listen

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import helpers.FinallyActions
import app.dispatch7.ActionConsumer
import app.listen2.ListenQuestionCell
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.RxTransformer
import app.practice.listen.PaperTopicListViewModel
import com.pelneto.yasibro.databinding.FragmentListenTopicBinding
import ui.base.BaseAdapter
import ui.base.BaseFragment
import utils.DensityUtils2

@SuppressLint("CheckResult")
class ListenTopicFragment : BaseFragment<FragmentListenTopicBinding>() {
    /**
     * This stays false through the first onResume, so the first resume adds no loadTopic call
     * beyond the request made in initView.
     */
    var hasResumed = false

    val viewModel: PaperTopicListViewModel by viewModels()



    override fun initListener() {
        viewModel.items.subscribe {
            binding.tabLayout.setBeansData(it)
        }.also { compositeDisposable.add(it) }

        viewModel.sections.subscribe {
            // Any emission redraws every row, because the adapter reads sections.value on each
            // bind.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }.also { compositeDisposable.add(it) }

        viewModel.smartRefreshFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }.also { compositeDisposable.add(it) }
    }

    override fun initData() {
        binding.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadTopic(true)
        }

        // The new index is published to viewModel.position before loadTopic(true) is called, and
        // any running refresh indicator is ended first.
        binding.tabLayout.tabIndexChange = {
            viewModel.position.onNext(it)
            binding.smartRefreshLayout.finishRefresh()
            viewModel.loadTopic(true)
        }
    }

    override fun initView() {
        binding.tabLayout.setTabMode(2)
        binding.tabLayout.textSize = 14f
        binding.tabLayout.selectTextSize = 14f
        binding.tabLayout.selectBackColor = Color.parseColor("#0096FF")
        binding.tabLayout.selectTextColor = Color.parseColor("#ffffff")
        binding.tabLayout.unSelectBackColor = Color.parseColor("#00ffffff")
        binding.tabLayout.unSelectTextColor = Color.parseColor("#8E95A3")
        binding.tabLayout.textPaddingLeftRight = DensityUtils2.dp2px(10f)
        binding.tabLayout.textPaddingTopBottom = DensityUtils2.dp2px(4f)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(TopicSpacingItemDecoration())
        binding.recyclerView.adapter = TopicQuestionAdapter()

        // load the topic tabs for the current paper and part
        val vm = viewModel
        // paperId and part are read only once here, so later changes to them do not repeat this
        // request.
        val paperId = vm.paperId.value
        val part = vm.part.value
        // The subscription goes into the view model's compositeDisposable rather than the
        // fragment's.
        RetrofitClient.api.getPaperTopicList(paperId, part)
            .compose(RxTransformer.schedulersUnPackTransform())
            .doOnSubscribe(ActionConsumer(0))
            .doFinally(FinallyActions.onFinally)
            .subscribe(ResultDispatcher(vm, 9), ExceptionConsumer())
            .also { vm.compositeDisposable.add(it) }
    }

    override fun onResume() {
        super.onResume()
        if (hasResumed) {
            viewModel.loadTopic(false)
        } else {
           hasResumed = true
        }
    }

    inner class TopicQuestionAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // This requires sections to hold a value by the time the list lays out, because the !!
            // throws on null.
            return viewModel.sections.value!!.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseAdapter.ViewHolder {
            // Every viewType gets a new ListenQuestionCell.
            return BaseAdapter.ViewHolder(ListenQuestionCell(parent.context))
        }

        /**
         * Hands the section at the same index to the cell's vm, so rows show whatever sections
         * holds at bind time.
         */
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            (holder.itemView as ListenQuestionCell).vm.bindSection(
                viewModel.sections.value!![position]
            )
        }
    }

    inner class TopicSpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // With three rows, position 0 gets a 15 dp top, positions 1 and 2 get a 20 dp top, and
            // position 2 also gets a 20 dp bottom. A single row gets both the 15 dp top and the 20
            // dp bottom. An empty adapter yields -1 as the last index, so no row matches.
            outRect.top = DensityUtils2.dp2px(20f)
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = DensityUtils2.dp2px(15f)
            }
            if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount ?: 0) - 1) {
                outRect.bottom = DensityUtils2.dp2px(20f)
            }
        }
    }

    /**
     * Returns true to BaseFragment, which decides what lazy loading means.
     */
    override fun needsLazyLoad(): Boolean {
        return true
    }

    companion object {
        const val initMarker = 0
        const val INITIAL_INDEX = 0
    }
}
