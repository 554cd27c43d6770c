/*
 * Works as a list cell that shows one question summary. initSetup creates the
 * GarroDexSummaryViewModel and attaches a text-selection touch listener to the question view.
 * initBindVM then binds the selected state, index text and question text to the model's streams.
 * Each subscription is held in compositeDisposable. initSetup has to run before initBindVM,
 * because vm is lateinit.
 */
package garrodex

import android.content.Context
import android.util.AttributeSet
import app.elrania.GarroDexSummaryViewModel
import app.ui.selection.TextSelectionTouchListener
import com.pelneto.yasibro.databinding.AiListenDetailCellBinding
import ui.base.BaseCell

class AiListenDetailView : BaseCell<AiListenDetailCellBinding> {

    lateinit var vm: GarroDexSummaryViewModel

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    override fun initBindVM() {
        // bindItem runs before the subscriptions so the streams have their values when they are
        // observed.
        vm.bindItem()
        vm.isChoose
            .subscribe {
                binding.root.isSelected = it
            }
            .apply { compositeDisposable.add(this) }
        vm.index
            .subscribe {
                binding.positionTextView.text = it
            }
            .apply { compositeDisposable.add(this) }
        vm.question
            .subscribe {
                binding.questionTextView.text = it
            }
            .apply { compositeDisposable.add(this) }

    }

    override fun initSetup() {
        vm = GarroDexSummaryViewModel(compositeDisposable)

        binding.questionTextView.setOnTouchListener(
            TextSelectionTouchListener(binding.questionTextView)
            .apply {
                // Re-emitting the current question resets the text view once the selection is
                // cleared. This assumes the question subject already holds a value.
                onSelectionCleared = {
                    vm.question.onNext(vm.question.value!!)
                }
            }
        )
    }
}
