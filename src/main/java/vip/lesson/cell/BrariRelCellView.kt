/*
 * Binds a lesson cell to a BrariRelSummaryViewModel built on the cell's compositeDisposable, so
 * both sets of subscriptions are disposed together. initSetup creates the view model and styles
 * the free tag. initBindVM needs vm set first because it is lateinit; it calls bind and then
 * pushes the title, duration text and lock state into the views.
 */
package vip.lesson.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import app.detail.tweet.SquareDataCombiner
import app.ui.obretix.BrariRelSummaryViewModel
import com.pelneto.yasibro.databinding.BrariRelItemCellBinding
import io.reactivex.rxjava3.core.Observable
import style.ViewStyler
import ui.base.BaseCell
import utils.DensityUtils2

class BrariRelCellView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell<BrariRelItemCellBinding>(context, attributeSet, defStyle) {

    lateinit var vm: BrariRelSummaryViewModel

    override fun initSetup() {
        vm =
            BrariRelSummaryViewModel(compositeDisposable)
        ViewStyler.setShapeBackground(binding.freeTextView, Color.parseColor("#160096FF"), DensityUtils2.dp2px(6f), DensityUtils2.dp2px(1f),
            Color.parseColor("#910096FF"))
    }

    override fun initBindVM() {
        vm.bind()

        // combineLatest waits until isLoading and isLocked have each emitted, then re-evaluates on
        // every change; the lock icon is visible only when the first value is false and isLocked
        // is true.
        compositeDisposable.add(Observable.combineLatest(
            vm.isLoading,
            vm.isLocked,
            { userIsVip: Boolean, isLocked: Boolean -> Pair(userIsVip, isLocked) }
        ).subscribe { (userIsVip, isLocked) ->
            if (userIsVip || !isLocked) {
                binding.lockImageView.visibility = View.GONE
            } else {
                binding.lockImageView.visibility = View.VISIBLE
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
