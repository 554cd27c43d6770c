/*
 * Shows one sub-comment with avatar, name, time and text, each set from a CommentHeaderViewModel
 * stream whose subscriptions are held in compositeDisposable. initSetup creates that view model
 * and restyles the shared name view to text size 12 in a blue color. No click handling is
 * attached.
 */
package app.comment

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import app.comment.viewmodel.CommentHeaderViewModel
import com.pelneto.yasibro.databinding.CommentSubCellBinding
import com.pelneto.yasibro.databinding.UserNameViewBinding
import ui.base.BaseCell

class SubCommentCell(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCell<CommentSubCellBinding>(context, attrs, defStyle) {

    /**
     * Assigned in initSetup, which must run before initBindVM reads it.
     */
    lateinit var vm: CommentHeaderViewModel

    override fun initBindVM() {
        compositeDisposable.add(vm.userInfo.subscribe {
            binding.userAvatarView.setData(it)
        })
        compositeDisposable.add(vm.nickInfo.subscribe {
            binding.userNameView.setData(it)
        })
        compositeDisposable.add(vm.timeText.subscribe {
            binding.timeTextView.text = it
        })
        compositeDisposable.add(vm.contentText.subscribe {
            binding.contentTextView.text = it
        })
    }

    override fun initBindView() {

    }

    override fun initSetup() {
        vm = CommentHeaderViewModel(compositeDisposable)

        (binding.userNameView.binding as UserNameViewBinding).nameTextView.textSize = 12f
        (binding.userNameView.binding as UserNameViewBinding).nameTextView.setTextColor(
            Color.parseColor("#0096FF")
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
