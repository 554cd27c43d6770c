/*
 * Lazily loaded fragment that lists exercise records under a summary row, with pull-to-refresh and
 * load-more. The refresh gestures call the view model's load methods. The view model's total and
 * list streams then redraw the whole adapter, and its finish stream stops both loading indicators.
 * The adapter keeps no copy of the data and reads the view model's current values each time a row
 * is bound, so it must be redrawn after every change.
 */
package app.readdetail

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.listen2.ListenDetailRecordCell
import app.listen2.PracticeRecordTotalCell
import com.pelneto.yasibro.databinding.FragmentReadDetailRecordBinding
import practice3.UserExerciseLogViewModel
import practice3.ReadDetailActivityViewModel
import ui.base.BaseAdapter
import ui.base.BaseFragment

class ReadDetailRecordFragment : BaseFragment<FragmentReadDetailRecordBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    override fun needsLazyLoad(): Boolean = true

    val vm by viewModels<UserExerciseLogViewModel>()
    private val activityVM by activityViewModels<ReadDetailActivityViewModel>()


    override fun initData() {
        binding.smartRefreshLayout.run {
            setOnRefreshListener {
                vm.loadData()
            }
            setOnLoadMoreListener {
                vm.loadMoreData()
            }
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        binding.recyclerView.adapter = RecordAdapter()
    }

    override fun initListener() {
        // Each new detail bean from the activity gives the log's ids and reloads it from the start.
        compositeDisposable.add(activityVM.readDetailBean.subscribe(evdevel.AiMainItemCellHolder(this, 17)))

        compositeDisposable.add(vm.total.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        compositeDisposable.add(vm.list.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })

        // One finish signal serves both gestures, so both the refresh and load-more indicators are
        // stopped.
        compositeDisposable.add(vm.smartRefreshLayoutFinish.subscribe {
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    /**
     * Inner class, so its methods read the fragment's vm directly.
     */
    inner class RecordAdapter : BaseAdapter() {
        override fun getItemCount(): Int {
            // One summary row plus one row per log. Three logs give 4 rows, and positions 1 to 3
            // map to list indexes 0 to 2. An empty list shows only the summary.
            return vm.list.value.count() + 1
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            if (position == 0) {
                val view = holder.itemView as PracticeRecordTotalCell
                view.setData(vm.total.value)
            } else {
                val view = holder.itemView as ListenDetailRecordCell
                // Position is shifted by one because row 0 is the summary.
                view.vm.bindExerciseLog(vm.list.value!![position - 1])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // View type 0 comes only from position 0 (see getItemViewType), which keeps the casts
            // in onBindViewHolder matched to the cell created here.
            return if (viewType == 0) {
                ViewHolder(PracticeRecordTotalCell(parent.context))
            } else {
                ViewHolder(ListenDetailRecordCell(parent.context))
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == 0) 0 else 1
        }
    }
}
