/*
 * Shows one comment in a cell by binding the streams of a CommentViewModel to the avatar, name,
 * content, date and rating views. initSetup must create vm before initBindVM reads it, and each
 * subscription is added to the cell's compositeDisposable, which the view model also receives.
 */
package product

import android.content.Context
import android.util.AttributeSet
import app.order.CommentViewModel
import com.pelneto.yasibro.databinding.ProductMainAppraiseCellBinding
import ui.base.BaseCell

class ProductMainAppraiseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseCell<ProductMainAppraiseCellBinding>(context, attrs, defStyleAttr) {
    companion object { const val DEFAULT_VALUE = 0 }
    /**
     * Reading this before initSetup has assigned it throws UninitializedPropertyAccessException.
     */
    lateinit var vm: CommentViewModel

    override fun initBindVM() {
        vm.bindComment()
        var disposable = vm.commentCard.subscribe {
            binding.userAvatarView.setData(it)
        }
        compositeDisposable.add(disposable)
        disposable = vm.userName.subscribe { binding.usernameTextView.text = it }
        compositeDisposable.add(disposable)
        disposable = vm.content.subscribe { binding.contentTextView.text = it }
        compositeDisposable.add(disposable)
        disposable = vm.createDate.subscribe { binding.timeTextView.text = it }
        compositeDisposable.add(disposable)
        disposable = vm.score.subscribe {
            // The score is converted with toFloat because the rating bar's rating property is a
            // Float.
            binding.simpleRatingBar.rating = it.toFloat()
        }
        compositeDisposable.add(disposable)
    }

    override fun initSetup() {
        vm = CommentViewModel(compositeDisposable)
    }
}
