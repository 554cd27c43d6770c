/*
 * Shows a teacher's avatar, name and lesson count, plus a king-teacher badge when that flag is
 * true, above a vertical list of that teacher's courses, each drawn by an
 * OneToOneAppointmentStateCell. initSetup creates the TeacherCourseViewModel with the cell's
 * compositeDisposable, then styles and wires the list. initBindVM afterwards refreshes the model
 * and binds each stream to its view. Each course reaches its row only through the child cell's own
 * view model.
 */
package app.oneToOne.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelneto.yasibro.databinding.OneToOneAppointmentCellBinding
import oral.appointment.TeacherCourseViewModel
import ui.base.BaseAdapter
import ui.base.BaseCell
import utils.DensityUtils2
import utils.ImageLoader
import ui.style.applyStyle

class OneToOneAppointmentCell @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell<OneToOneAppointmentCellBinding>(context, set, defStyle) {

    companion object {
        const val defaultIndex: Int = 0
    }

    lateinit var vm: TeacherCourseViewModel

    private inner class CourseAdapter : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(OneToOneAppointmentStateCell(parent.context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Binding only sets courseItem on the child's view model and calls nothing else on it,
            // unlike the record adapter in OneToOneMainItemCell, which also calls refreshDisplay.
            val ui = holder.itemView as OneToOneAppointmentStateCell
            ui.vm.courseItem = vm.courses.value[position]
        }

        override fun getItemCount(): Int {
            return vm.courses.value.size
        }

    }

    override fun initBindVM() {
        vm.refresh()
        compositeDisposable.add(vm.teacherAvatar.subscribe {
            ImageLoader.loadRound(it, binding.avatarImageView, 18.0f)
        })
        compositeDisposable.add(vm.teacherName.subscribe {
            binding.nameTextView.text = it
        })
        compositeDisposable.add(vm.lessonCount.subscribe {
            binding.countTextView.text = it
        })
        // A new course list rebinds every row; the adapter then reads sizes and items from
        // vm.courses.value.
        compositeDisposable.add(vm.courses.subscribe {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        })
        compositeDisposable.add(vm.isKingTeacher.subscribe {
            // true shows the badge; false uses GONE, so the badge's space collapses as well.
            if (it) {
                binding.kingTeacherTagImageView.visibility = View.VISIBLE
            } else {
                binding.kingTeacherTagImageView.visibility = View.GONE
            }
        })
    }


    override fun initSetup() {
        vm = TeacherCourseViewModel(compositeDisposable)
        // applyStyle is called on the list as a whole, with a fill color and a 16 dp value, not on
        // each row.
        binding.recyclerView.applyStyle(
            Color.parseColor("#F5F6FA"),
            DensityUtils2.dpToPx(16.0f)
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = CourseAdapter()
    }
}
