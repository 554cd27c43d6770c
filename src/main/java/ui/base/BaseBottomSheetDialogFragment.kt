package ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Bottom sheet whose view is the binding VB named by the subclass's type argument. Once the view
 * exists, initView, initData and initListener run in that order. The sheet's container is
 * transparent, so the layout draws its own background; its peek height is getState() and it can
 * be dragged only if isSheetDraggable().
 * Subscriptions go into compositeDisposable, cleared with the view.
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    lateinit var binding: VB

    @JvmField
    val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateViewBinding(this, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    override fun onStart() {
        super.onStart()
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        (dialog as? BottomSheetDialog)?.behavior?.let {
            it.peekHeight = getState()
            it.isDraggable = isSheetDraggable()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    /**
     * The sheet's peek height in pixels; by default the behaviour works it out itself.
     */
    open fun getState(): Int = BottomSheetBehavior.PEEK_HEIGHT_AUTO

    /**
     * Whether the sheet can be dragged, and so dragged closed.
     */
    open fun isSheetDraggable(): Boolean = true

    open fun initView() {
    }

    open fun initData() {
    }

    open fun initListener() {
    }
}
