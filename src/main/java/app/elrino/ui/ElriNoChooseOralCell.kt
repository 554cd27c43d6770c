/*
 * Binds one recording row to an ElriNoPracticeViewModel created in initSetup. initBindVM then
 * subscribes the row's views and the nested audio cell to that model's subjects, so initSetup must
 * run first.
 */
package app.elrino.ui

import android.content.Context
import android.util.AttributeSet
import com.pelneto.yasibro.databinding.ElriNoChooseOralCellBinding
import oral.review.model.ElriNoPracticeViewModel
import ui.base.BaseCell

/**
 * A recording row of the review chooser: avatar, time, score or the get-report state, and the
 * recording's player.
 */
class ElriNoChooseOralCell @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = DEFAULT_STYLE
) : BaseCell<ElriNoChooseOralCellBinding>(context, attrs, defStyleAttr) {

    companion object {
        const val DEFAULT_STYLE = 0
    }

    /**
     * This is lateinit, so reading it before initSetup throws.
     */
    lateinit var vm: ElriNoPracticeViewModel

    override fun initSetup() {
        vm = ElriNoPracticeViewModel(compositeDisposable)
    }

    override fun initBindVM() {
        compositeDisposable.add(vm.title.subscribe(app.dispatch2.CallbackDispatcher(this, 26)))
        compositeDisposable.add(vm.createTime.subscribe { binding.timeTextView.text = it })
        compositeDisposable.add(vm.scoreText.subscribe { binding.scoreTextView.text = it })
        compositeDisposable.add(vm.hasScore.subscribe(app.dispatch4.CallbackDispatcher(this, 22)))
        // Each detailState value is bound into the nested oralRecordAudioCell's own vm.
        compositeDisposable.add(vm.detailState.subscribe { binding.oralRecordAudioCell.vm.bind(it) })
    }
}
