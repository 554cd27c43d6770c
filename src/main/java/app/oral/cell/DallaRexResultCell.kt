/*
 * Shows one question of a mock exam result. The view model created in initSetup supplies the
 * question text, a summary for the avatar view, and submit requests that are passed on to an
 * embedded audio cell.
 */
package app.oral.cell

import android.content.Context
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.DallaRexResultCellBinding
import io.reactivex.rxjava3.kotlin.plusAssign
import evdevel.DallaRexQuestionViewModel
import ui.base.BaseCell

class DallaRexResultCell @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE):
        BaseCell<DallaRexResultCellBinding>(context, attr, defStyleAttr){
            lateinit var vm: DallaRexQuestionViewModel
    override fun initSetup() {
        vm = DallaRexQuestionViewModel(compositeDisposable)
    }

    override fun initBindVM() {
        // bindQuestion runs before any stream is subscribed.
        vm.bindQuestion()
        compositeDisposable += vm.questionText.subscribe { binding.questionTextView.text = it }
        compositeDisposable += vm.summary.subscribe { binding.userAvatarView.setData(it) }
        compositeDisposable += vm.submitRequest.subscribe {
            // Inside apply, this.vm refers to the embedded oralRecordAudioCell's view model, not
            // this cell's vm. Each emitted request rebinds that child.
            binding.oralRecordAudioCell.apply {
                this.vm.bind(it)
            }
        }
    }

    override fun initBindView() {

    }

    companion object{
        const val DEFAULT_STYLE = 0
    }
}
