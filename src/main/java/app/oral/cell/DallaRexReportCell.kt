/*
 * Shows one selectable product row in a report dialog. initSetup creates the view model and gives
 * the container a rounded, stroked background. initBindVM refreshes the view model and then
 * mirrors its catalog name, remaining count and chosen flag into the views.
 */
package app.oral.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.pelneto.yasibro.databinding.DallaRexGetReportDialogCellBinding
import utils.DensityUtils2
import io.reactivex.rxjava3.kotlin.plusAssign
import evdevel.OralItemRightViewModel
import ui.base.BaseCell
import style.strokeBackground

class DallaRexReportCell @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE):
    BaseCell<DallaRexGetReportDialogCellBinding>(context, attr, defStyleAttr){

    lateinit var vm: OralItemRightViewModel

    override fun initSetup() {
        // The cell's compositeDisposable is handed to the view model, so the view model and the
        // cell's own subscriptions share one container.
        vm = OralItemRightViewModel(compositeDisposable)
        binding.dallaRexReprotProductConstraintLayout.strokeBackground(Color.parseColor("#F1FAFF"),DensityUtils2.dp2px(13f),DensityUtils2.dp2px(1f), Color.parseColor("#460096FF"))
    }
    override fun initBindVM() {
        // refresh is called before the subscriptions below are attached.
        vm.refresh()
        compositeDisposable += vm.catalog.subscribe { binding.nameTextView.text = it }
        compositeDisposable += vm.rightCount.subscribe { binding.leftCountTextView.text = it }
        // When the row is not chosen, the tick is set to GONE rather than INVISIBLE, so it also
        // gives up its layout space.
        compositeDisposable += vm.chosen.subscribe {
            if (it) {
                binding.selectImageView.visibility = View.VISIBLE
            } else {
                binding.selectImageView.visibility = View.GONE
            }
        }
    }

    companion object{
        const val DEFAULT_STYLE = 0
    }
}
