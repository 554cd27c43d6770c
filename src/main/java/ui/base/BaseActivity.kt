package ui.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Activity whose content view is the binding VB named by the subclass's type argument. onCreate
 * inflates it, sets it as the content view, fills the screen's @Autowired fields (ARouter's inject)
 * and then runs initView, initData, initListener and initObserver in that order. Subscriptions go
 * into compositeDisposable, disposed in onDestroy.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Java callers reach this property as getBinding2(); getBinding() below returns the same
     * object.
     */
    @get:JvmName("getBinding2")
    lateinit var binding: VB
        private set

    @JvmField
    val compositeDisposable = CompositeDisposable()

    fun getBinding(): VB = binding

    // Java callers that cast the result to the screen's binding class read it under this name.
    fun getViewBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every screen stays portrait except those that return true from isTweetVideoDetail().
        if (!isTweetVideoDetail()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = inflateViewBinding(this, layoutInflater, null, false)
        setContentView(binding.root)
        ARouter.getInstance().inject(this)
        initView()
        initData()
        initListener()
        initObserver()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    /**
     * The video and media detail screens return true, so they are not locked to portrait.
     */
    open fun isTweetVideoDetail(): Boolean = false

    open fun initView() {
    }

    open fun initData() {
    }

    open fun initListener() {
    }

    open fun initObserver() {
    }
}
