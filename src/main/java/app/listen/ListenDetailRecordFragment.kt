/*
 * Lists a user's practice records for the current listening detail: a statistics header at the
 * top, then one row per exercise log. Each detail emitted by ListenDetailState goes through
 * ResultDispatcher and then triggers loadLogs. Any change to statistics or logList redraws the
 * whole list. Pull-to-refresh reloads the logs, onResume calls refreshData, and the view model's
 * smartRefreshLayoutFinish signal closes both the refresh and load-more indicators.
 */
package app.listen

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.audioplayer.ListenDetailState
import app.listen2.ListenDetailRecordCell
import app.listen2.PracticeRecordTotalCell
import app.practice.listen.ListenDetailSharedViewModel
import app.practice.listen.UserExerciseLogListViewModel
import com.pelneto.yasibro.databinding.FragmentListenDetailRecordBinding
import ui.base.BaseAdapter
import ui.base.BaseFragment

class ListenDetailRecordFragment : BaseFragment<FragmentListenDetailRecordBinding>() {

    val viewModel: UserExerciseLogListViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so the same instance is shared with other fragments of that
     * activity.
     */
    private val sharedViewModel: ListenDetailSharedViewModel by activityViewModels()

    companion object {
        const val initMarker = 0
        const val VIEW_TYPE_HEADER = 0
    }

    override fun needsLazyLoad(): Boolean = true

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = RecordAdapter()
    }

    override fun initListener() {
        compositeDisposable.add(ListenDetailState.detailSubject.subscribe { detail ->
            ResultDispatcher(this, 0).accept(detail)
            viewModel.loadLogs()
        })

        compositeDisposable.add(viewModel.statistics.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(viewModel.logList.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        compositeDisposable.add(viewModel.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    override fun initData() {
        binding.smartRefreshLayout.apply {
            setOnRefreshListener {
                // Refresh reuses the ids the latest detail gave.
                viewModel.loadLogs()
                // The indicator closes here right away rather than waiting for the
                // smartRefreshLayoutFinish subscription, which closes it as well.
                finishRefresh()
            }
            // Load-more only closes its indicator; no further page is requested from here.
            setOnLoadMoreListener { finishLoadMore() }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.refreshData()
    }

    private inner class RecordAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // One extra slot holds the statistics header; for example, three logs give four items.
            return viewModel.logList.value.size + 1
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) VIEW_TYPE_HEADER else 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.ViewHolder {
            return if (viewType == VIEW_TYPE_HEADER) {
                BaseAdapter.ViewHolder(PracticeRecordTotalCell(parent.context))
            } else {
                BaseAdapter.ViewHolder(ListenDetailRecordCell(parent.context))
            }
        }

        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            if (position == 0) {
                val cell = holder.itemView as PracticeRecordTotalCell
                cell.setData(viewModel.statistics.value)
            } else {
                val cell = holder.itemView as ListenDetailRecordCell
                // Rows are offset by one for the header, so position 2 binds logList[1].
                cell.vm.bindExerciseLog(viewModel.logList.value[position - 1])
            }
        }
    }
}
