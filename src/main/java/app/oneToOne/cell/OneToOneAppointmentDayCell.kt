/*
 * Draws one selectable day as a pill with a weekday and a date, and switches its background color
 * whenever the model's isCheck stream emits. initSetup creates the AppointmentDayViewModel and
 * gives the root the unselected style, so the pill has a background before any value arrives.
 * initBindVM then refreshes the model and binds the two texts and the selection state.
 */
package app.oneToOne.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.OneToOneAppointmentDayCellBinding
import oral.appointment.AppointmentDayViewModel
import ui.base.BaseCell
import utils.DensityUtils2
import ui.style.applyStyle

class OneToOneAppointmentDayCell @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell<OneToOneAppointmentDayCellBinding>(context, set, defStyle) {

    companion object {
        const val defaultIndex: Int = 0
    }

    lateinit var vm: AppointmentDayViewModel

    override fun initBindVM() {
        vm.refresh()
        compositeDisposable.add(vm.week.subscribe {
            binding.weakTextView.text = it
        })
        compositeDisposable.add(vm.date.subscribe {
            binding.dayTextView.text = it
        })
        // Both branches pass the same 18 dp value as initSetup, so selecting or clearing a day
        // changes only the color.
        compositeDisposable.add(vm.isCheck.subscribe {
            if (it) {
                binding.root.applyStyle(Color.parseColor("#0096FF"), DensityUtils2.dpToPx(18.0f))
            } else {
                binding.root.applyStyle(Color.parseColor("#F5F6FA"), DensityUtils2.dpToPx(18.0f))
            }
        })
    }

    override fun initSetup() {
        vm = AppointmentDayViewModel(compositeDisposable)
        binding.root.applyStyle(
            Color.parseColor("#F5F6FA"),
            DensityUtils2.dpToPx(18.0f)
        )
    }

}
