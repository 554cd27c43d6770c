package ui.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A list row: the binding VB named by the subclass's type argument is inflated into this layout
 * as soon as the cell is constructed, then initSetup, initBindView and initBindVM run in that
 * order. Until a parent gives it other layout params, the cell takes the width and height its
 * layout's root asks for, so a row in a list is as wide as that root says. Its view model shares
 * compositeDisposable.
 */
abstract class BaseCell<VB : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: VB
        private set

    @JvmField
    val compositeDisposable = CompositeDisposable()

    init {
        binding = inflateViewBinding(this, LayoutInflater.from(context), this, true)
        takeRootSize()
        initSetup()
        initBindView()
        initBindVM()
    }

    fun getCompositeDisposable(): CompositeDisposable = compositeDisposable

    open fun initSetup() {
    }

    open fun initBindView() {
    }

    open fun initBindVM() {
    }
}
