/*
 * Shows a list of one-to-one course records held by OralCourseListViewModel in a RecyclerView with
 * refresh and load-more support. The owner calls setCourseState first, and initView then copies
 * that state into the view model. Loading is started on resume and on load-more. The view model's
 * list and finish signals drive the view: a new list redraws the adapter and toggles the empty
 * message, and a finish signal stops the spinners. The adapter reads rows straight from
 * vm.list.value at bind time.
 */
package app.dispatch

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.oneToOne.cell.OneToOneMainItemCell
import com.pelneto.yasibro.databinding.FragmentOneToOneMainItemBinding
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AppointmentRecordContentBean
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1CourseState
import oral.appointment.OralCourseListViewModel
import ui.base.BaseAdapter
import ui.base.BaseFragment

class OneToOneMainFragment : BaseFragment<FragmentOneToOneMainItemBinding>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    val vm: OralCourseListViewModel by viewModels()

    private var courseState: Oral1v1CourseState = Oral1v1CourseState.none


    /**
     * Only stores the state. It reaches the view model when initView runs, so a call after the
     * view is created never reaches vm.
     */
    fun setCourseState(state: Oral1v1CourseState) {
        courseState = state
    }

    override fun onResume() {
        super.onResume()
        // No reload happens until the base class has set lazyLoaded, so resuming before the first
        // lazy load does not fetch.
        if (lazyLoaded) {
            vm.loadCourses()
        }
    }

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = OneToOneRecordAdapter()
        vm.courseState = courseState
    }

    override fun initData() {
        binding.smartRefreshLayout.setOnLoadMoreListener { vm.loadCourses() }
    }

    override fun initListener() {
        // skip(1) drops the first list value, so the empty message is decided only by lists that
        // arrive after it.
        compositeDisposable.add(vm.list.skip(1).subscribe { binding.emptyTextView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE })
        compositeDisposable.add(vm.list.subscribe {
            // Redraws the whole list on each emission. Count and rows are read again from
            // vm.list.value when binding.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.smartRefreshLayoutFinish.subscribe {
            // The same signal ends either a pull refresh or a load-more, so both indicators are
            // stopped.
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        })
    }

    override fun needsLazyLoad() = true

    inner class OneToOneRecordAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ViewHolder(OneToOneMainItemCell(parent.context))
        }

        override fun getItemCount(): Int {
            // vm.list must already hold a value, or the !! throws.
            return vm.list.value!!.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cellVm = ((holder as ViewHolder).itemView as OneToOneMainItemCell).vm!!
            // Every list item must be an Oral1v1AppointmentRecordContentBean, or this cast throws.
            val content = vm.list.value!![position] as Oral1v1AppointmentRecordContentBean
            cellVm.content = content
        }
    }

}
