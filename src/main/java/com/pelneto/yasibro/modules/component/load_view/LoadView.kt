/*
 * Overlay that shows a spinner while content loads and a tappable retry row when loading fails.
 * Callers drive it through setState or the show and hide methods, and supply reloadCallback to
 * react to a retry tap. The loading flag, set by reload, is shared with showLoading and
 * showFailure: while it is true, neither of them changes the view. A click throttle stored on the
 * application object limits how often the retry can fire.
 */
package com.pelneto.yasibro.modules.component.load_view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.LoadViewBinding
import ui.base.BaseView
import loadstate.LoadState

class LoadView(context: Context, attrs: AttributeSet?) : BaseView<LoadViewBinding>(context, attrs, 0) {


    override fun initBindView() {
        super.initBindView()
        // Taps on the retry row go through the throttled listener, so repeated taps within 300 ms
        // run reloadCallback only once.
        binding.failureLinearLayout.setOnClickListener(
            ReloadClickListener(
                300L,
                binding.failureLinearLayout,
                this
            )
        )
    }

    /**
     * Stays null until a caller sets it, and a tap then does nothing.
     */
    var reloadCallback: (() -> Unit)? = null

    @JvmName("setReloadCallbackFunction")
    fun setReloadCallback(callback: () -> Unit) {
        reloadCallback = callback
    }

    /**
     * Loading shows the spinner, failure the retry row; loaded (the request is over, whatever its
     * result) hides the view unless the retry row shows; any other state hides the view.
     */
    fun setState(state: LoadState) {
        when (state) {
            LoadState.loading -> showLoading()
            LoadState.failure -> showFailure()
            LoadState.loaded -> if (binding.failureLinearLayout.visibility != View.VISIBLE) hide()
            else -> binding.root.visibility = View.GONE
        }
    }

    override fun initSetup() {
        // The spinner drawable must be an AnimationDrawable, or this cast throws during setup.
        super.initSetup()
        (binding.refreshImageView.drawable as AnimationDrawable).start()
    }

    fun showFailure() {
        // After reload, loading stays true unless alwaysShow is set, so this call and showLoading
        // leave the view unchanged.
        if (!loading) {
            binding.root.visibility = View.VISIBLE
            binding.refreshImageView.visibility = View.INVISIBLE
            (binding.refreshImageView.drawable as AnimationDrawable).stop()
            binding.failureLinearLayout.visibility = View.VISIBLE
        }
    }

    /** showFailure under the name the Java load-state consumers call. */
    fun showError() = showFailure()

    /** Hides the view, as setState does for a finished load. */
    fun hide() {
        binding.root.visibility = View.GONE
    }

    fun showLoading() {
        if (!loading) {
            binding.root.visibility = View.VISIBLE
            binding.refreshImageView.visibility = View.VISIBLE
            (binding.refreshImageView.drawable as AnimationDrawable).start()
            binding.failureLinearLayout.visibility = View.INVISIBLE
        }
    }

    class ReloadClickListener(threshold: Long, private val view: View, private val loadView: LoadView) : View.OnClickListener {
        private val clickInterval = threshold

        override fun onClick(v: View) {
            Tracker.onClick(v)
            //clickInterval 毫秒之内不能重复点击
            val currentTime = System.currentTimeMillis()
            // The last-click time is app-wide, so a recent click on any view using it also blocks
            // this one. With a 300 ms threshold, a click at 1250 after one at 1000 is ignored,
            // while Checkable views are never blocked.
            if ((currentTime - AppApplication.lastClickTime > clickInterval) || view is Checkable) {
                AppApplication.lastClickTime = currentTime
                loadView.reloadCallback?.invoke()
            }
        }
    }

    var loading = false
    var alwaysShow = false
    /**
     * Marks the view as loading, which blocks the show methods, and hides it 100 ms later on the
     * view's message queue.
     */
    fun reload() {
        loading = true
        if (alwaysShow) loading = false
        postDelayed({ binding.root.visibility = View.GONE }, 100L)
    }

    companion object {
        const val defaultStyle = 0
    }

}
