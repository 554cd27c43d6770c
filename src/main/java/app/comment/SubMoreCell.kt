/*
 * Shows a single "more" row whose text follows the title stream of a CommentTitleViewModel created
 * in initSetup. The subscription is held in compositeDisposable, and no click handling is
 * attached.
 */
package app.comment

import android.content.Context
import android.util.AttributeSet
import app.comment.viewmodel.CommentTitleViewModel
import com.pelneto.yasibro.databinding.CommentSubMoreCellBinding
import ui.base.BaseCell

class SubMoreCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell<CommentSubMoreCellBinding>(context, attrs, defStyle) {

    /**
     * It must be set by initSetup before initBindVM subscribes.
     */
    lateinit var vm: CommentTitleViewModel

    override fun initBindVM() {
        compositeDisposable.add(vm.titleText.subscribe {
            binding.moreTextView.text = it
        })
    }

    override fun initBindView() {

    }

    override fun initSetup() {
        vm = CommentTitleViewModel(compositeDisposable)

    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
