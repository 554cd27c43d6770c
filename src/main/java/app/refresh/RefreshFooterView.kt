/*
 * Custom load-more footer for SmartRefreshLayout, drawn through a generated binding with a
 * frame-animated image, a state text and a no-more-data text. animationDrawable is lateinit and is
 * filled in initSetup from the image's drawable, so onMoving and onStartAnimator throw if they run
 * before it. While the user drags, the offset picks one still frame, and when loading starts the
 * full animation plays. onStateChanged and onFinish swap the status text, and setNoMoreData
 * toggles which views show.
 */
package app.refresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import com.pelneto.yasibro.databinding.AppRefreshFooterBinding
import ui.base.BaseView
import app.callbacks.SwitchRunnable
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class RefreshFooterView(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    BaseView<AppRefreshFooterBinding>(context, attrs, defStyleAttr), RefreshFooter {
    companion object {
        const val NONE = 0
    }

    /**
     * Last state applied by setNoMoreData, compared there so that views change only when the flag
     * flips.
     */
    var noMoreData = false
    lateinit var animationDrawable: AnimationDrawable

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun getView(): View {
        return this@RefreshFooterView
    }

    override fun getSpinnerStyle(): com.scwang.smart.refresh.layout.constant.SpinnerStyle {
        return com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind
    }

    override fun onHorizontalDrag(
        percent: Float,
        offset: Int,
        extendHeight: Int
    ) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        footerHeight: Int,
        extendHeight: Int
    ) {
        if (isDragging) {
            // Three pixels of drag per frame: an offset of 60 gives frame 20, and offsets up to
            // 143 stay at or below frame 47, so the drawable needs at least 48 frames.
            val frameIndex = offset/3
            if (frameIndex>47){
                // Beyond frame 47 the whole AnimationDrawable is set back without starting it.
                binding.picImageView.setImageDrawable(animationDrawable)
            }else{
                binding.picImageView.setImageDrawable(animationDrawable.getFrame(frameIndex))
            }
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success){
            binding.stateTextView.text="加载完成"
        }else{
            binding.stateTextView.text="加载失败"
        }
        // Posts SwitchRunnable with this view and 5 after 500 ms, the same span returned below.
        postDelayed(SwitchRunnable(this,5),500L)
        // SmartRefreshLayout keeps the finished footer open for this many milliseconds.
        return 500
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
            if (noMoreData) {
                // INVISIBLE rather than GONE keeps each view's space, so the footer layout does
                // not shift.
                binding.stateTextView.visibility=View.INVISIBLE
                binding.picImageView.visibility=View.INVISIBLE
                binding.noMoreDataTextView.visibility=View.VISIBLE
            } else {
                binding.stateTextView.visibility=View.VISIBLE
                binding.picImageView.visibility=View.VISIBLE
                binding.noMoreDataTextView.visibility=View.INVISIBLE
            }
        }
        // Returns true whether or not the flag changed.
        return true
    }

    override fun onInitialized(
        kernel: RefreshKernel,
        footerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: com.scwang.smart.refresh.layout.constant.RefreshState, newState: com.scwang.smart.refresh.layout.constant.RefreshState) {
        // states are matched by their ordinal
        when (newState.ordinal) {
            // Ordinals follow the declaration order of com.scwang.smart.refresh.layout.constant.RefreshState, so reordering its constants changes
            // which text shows. These values differ from the header's.
            0,
            2-> binding.stateTextView.text="上拉开始加载"
            6-> binding.stateTextView.text="释放立即加载"
            // Ordinals other than 0, 2, 6 and 12 leave the previous text untouched.
            12 -> binding.stateTextView.text="正在加载"
            else ->{}
        }
    }

    override fun initBindView() {
        super.initBindView()
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun initSetup() {
        super.initSetup()
        val drawable = binding.picImageView.getDrawable()
        // Throws ClassCastException unless the layout gives picImageView an AnimationDrawable.
        animationDrawable = drawable as AnimationDrawable
    }

    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        footerHeight: Int,
        maxDragHeight: Int
    ) {
        // Replaces any single frame left by onMoving with the full drawable before starting it.
        binding.picImageView.setImageDrawable(animationDrawable)
        animationDrawable.start()
    }

    override fun initBindVM() {
        super.initBindVM()
    }

    override fun onReleased(refreshLayout: RefreshLayout, footerHeight: Int, maxDragHeight: Int) {
    }

    // RefreshComponent of SmartRefreshLayout 2.1.0 also declares autoOpen; this view opens nothing itself.
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

}
