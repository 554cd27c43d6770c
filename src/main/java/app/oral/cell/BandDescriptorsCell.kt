package app.oral.cell

import android.content.Context
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.BandDescriptorsCellBinding
import evdevel.ScoreDescriptionViewModel
import ui.base.BaseCell

/**
 * One band descriptor in an oral report: its English and Chinese titles, the band score and the
 * descriptor text (HTML). The adapter sets vm.scoreDescription and publishes it.
 */
class BandDescriptorsCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<BandDescriptorsCellBinding>(context, attrs, defStyleAttr) {

    lateinit var vm: ScoreDescriptionViewModel

    override fun initSetup() {
        vm = ScoreDescriptionViewModel(compositeDisposable)
    }

    override fun initBindVM() {
        compositeDisposable.add(vm.englishTitle.subscribe(viewmodel.CountdownTimer(this, 15)))
        compositeDisposable.add(vm.title.subscribe(evdevel.ResultConsumer(this, 3)))
        compositeDisposable.add(vm.score.subscribe(app.dispatch4.CallbackDispatcher(this, 15)))
        compositeDisposable.add(vm.content.subscribe(evdevel.AiMainItemCellHolder(this, 4)))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
