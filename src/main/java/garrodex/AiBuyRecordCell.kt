/*
 * Shows one purchase record. initSetup creates a BuyRecordItemViewModel that shares the cell's
 * compositeDisposable, and initBindVM binds it and writes its name, count and date texts into the
 * three text views.
 */
package garrodex

import android.content.Context
import android.util.AttributeSet
import app.elrania.BuyRecordItemViewModel
import com.pelneto.yasibro.databinding.AiBuyRecordCellBinding
import ui.base.BaseCell

class AiBuyRecordCell(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : BaseCell<AiBuyRecordCellBinding>(context, attrs, defStyleAttr) {
    lateinit var vm: BuyRecordItemViewModel

    /**
     * Needs initSetup to have run first, because vm is lateinit and is assigned only there.
     */
    override fun initBindVM() {
        vm.bindItem()

        compositeDisposable.add(vm.nameText.subscribe { text -> binding.titleTextView.text = text })
        compositeDisposable.add(vm.countText.subscribe { text -> binding.countTextView.text = text })
        compositeDisposable.add(vm.dateText.subscribe { text -> binding.timeTextView.text = text })
    }

    override fun initSetup() {
        vm = BuyRecordItemViewModel(compositeDisposable)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
