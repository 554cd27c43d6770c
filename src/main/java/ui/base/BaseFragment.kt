package ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Fragment whose view is the binding VB named by the subclass's type argument. Once the view
 * exists, initView, initData and initListener run in that order; a fragment whose needsLazyLoad()
 * is true runs them on its first onResume instead. Subscriptions go into compositeDisposable,
 * cleared when the view is destroyed.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    @JvmField
    val compositeDisposable = CompositeDisposable()

    /**
     * Becomes true once the lazy load has run (in the onResume that runs it), so a subclass's
     * onResume, after super.onResume(), loads on every visit of a page that has been shown.
     */
    var lazyLoaded = false
        private set

    private var lazyLoadDone = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateViewBinding(this, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!needsLazyLoad()) {
            initAll()
        }
    }

    override fun onResume() {
        super.onResume()
        if (needsLazyLoad()) {
            if (lazyLoadDone) {
                lazyLoaded = true
            } else {
                lazyLoadDone = true
                initAll()
                lazyLoaded = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        // A new view gets its own lazy load.
        lazyLoadDone = false
        lazyLoaded = false
    }

    private fun initAll() {
        initView()
        initData()
        initListener()
    }

    open fun needsLazyLoad(): Boolean = false

    open fun initView() {
    }

    open fun initData() {
    }

    open fun initListener() {
    }
}
