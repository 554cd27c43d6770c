/*
 * Binds a lesson cell the same way as the summary cell, but backed by BrariRelItemViewModel and
 * adding a chosen state. initSetup builds the view model on the cell's compositeDisposable and
 * styles the free tag. initBindVM must follow it, since vm is lateinit; it pushes title, duration,
 * selection and lock state into the views.
 */
package vip.lesson.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import app.ui.obretix.BrariRelItemViewModel
import com.pelneto.yasibro.databinding.BrariRelDetailItemCellBinding
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.core.Observable
import style.ViewStyler
import ui.base.BaseCell
import utils.DensityUtils2

class BrariRelDetailCellView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell<BrariRelDetailItemCellBinding>(context, null, defStyle) {

    lateinit var vm: BrariRelItemViewModel

    override fun initSetup() {
        vm =
            BrariRelItemViewModel(compositeDisposable)
        ViewStyler.setShapeBackground(binding.freeTextView, Color.parseColor("#00FFFFFF"), DensityUtils2.dp2px(6f), DensityUtils2.dp2px(1f),
            Color.parseColor("#FFFFFF"))
    }

    override fun initBindVM() {
        vm.bind()

        // All three sources must emit once before anything is drawn; the explicit Function3
        // selects combineLatest's three-source overload. isChosen sets innerCell's selected state
        // on every emission.
        compositeDisposable.add(Observable.combineLatest(vm.isLoading, vm.isLocked, vm.isChosen, Function3 { userIsVip: Boolean, isLocked: Boolean, isChosen: Boolean -> Triple(userIsVip, isLocked, isChosen) }).subscribe { (userIsVip, isLocked, isChosen) ->
            binding.innerCell.isSelected = isChosen
            // The icon shows only when the isLoading value, bound as userIsVip, is false and
            // isLocked is true; both other paths hide it.
            if (userIsVip) {
                binding.lockImageView.visibility = View.GONE
            } else {
                if (isLocked) {
                    binding.lockImageView.visibility = View.VISIBLE
                } else {
                    binding.lockImageView.visibility = View.GONE
                }
            }
        })

        compositeDisposable.add(vm.lessonTitle.subscribe {
            binding.titleTextView.text = it
        })

        compositeDisposable.add(vm.durationText.subscribe {
            binding.countTextView.text = it
        })
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
