/*
 * Lists the teachers held by the activity-scoped ProductDetailViewModel on a white card with
 * rounded corners. initListener redraws the list each time teachers emits. TeacherAdapter reads
 * its count and rows straight from teachers.value and hands each teacher to the view model of a
 * StudyCardTeacherCell.
 */
package app.ui.dispatch

import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.ProductDetailViewModel
import com.pelneto.yasibro.databinding.FragmentStudyCardProductTeacherBinding
import studycard.StudyCardEmptyViewModel
import studycard.view.StudyCardTeacherCell
import ui.base.BaseAdapter
import ui.base.BaseFragment
import ui.style.applyStyle
import utils.DensityUtils2

class TeacherListFragment : BaseFragment<FragmentStudyCardProductTeacherBinding>() {

    companion object {
        const val INIT_ZERO = 0
    }

    private val productViewModel by viewModels<StudyCardEmptyViewModel>()
    /**
     * Scoped to the host activity, so this fragment shares one teachers stream with everything
     * else in that activity.
     */
    val activityVM by activityViewModels<ProductDetailViewModel>()

    override fun initListener() {
        // Each new value redraws all rows. The adapter reads teachers.value rather than the
        // emitted list.
        compositeDisposable.add(activityVM.teachers.subscribe {
            // If the adapter is not set yet, the safe call makes this emission a no-op.
            binding.dateRecyclerView.adapter?.notifyDataSetChanged()
        })
    }

    override fun initView() {
        binding.root.applyStyle(
            backgroundColor = Color.parseColor("#ffffff"),
            cornerRadius = DensityUtils2.dp2px(16.0f)
        )

        binding.dateRecyclerView.layoutManager = LinearLayoutManager(context)

        // Once set, the adapter is what lets the refresh in initListener redraw the list.
        binding.dateRecyclerView.adapter = TeacherAdapter()
    }

    inner class TeacherAdapter : BaseAdapter() {
        /**
         * teachers must already hold a value, because count and bind both read it directly.
         */
        override fun getItemCount(): Int = activityVM.teachers.value.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BaseAdapter.ViewHolder(StudyCardTeacherCell(parent.context, null))
        override fun onBindViewHolder(holder: BaseAdapter.ViewHolder, position: Int) {
            val vm = (holder.itemView as StudyCardTeacherCell).vm
            // Giving the teacher to the cell's own view model is the whole bind step, so a
            // recycled cell is simply given the teacher at its new position.
            vm.teacher = activityVM.teachers.value[position]
        }
    }

}
