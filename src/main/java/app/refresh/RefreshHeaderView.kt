/*
 * Custom pull-to-refresh header for SmartRefreshLayout that works like the footer: a
 * frame-animated image plus a state text, both from a generated binding. initSetup stores the
 * image's AnimationDrawable in the lateinit field, and onMoving and onStartAnimator need that
 * field to be set first. Dragging shows one frame chosen by the offset, refreshing plays the whole
 * animation, and onStateChanged and onFinish set the status text.
 */
package app.refresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import com.pelneto.yasibro.databinding.AppRefreshHeaderBinding
import ui.base.BaseView
import utils.CommentDetailPresenter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class RefreshHeaderView(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    BaseView<AppRefreshHeaderBinding>(context, attrs, defStyleAttr), RefreshHeader {
    companion object {
        const val NONE = 0
    }

    /**
     * Set only in initSetup, and reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var animationDrawable: AnimationDrawable

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun getView(): View {
        return this@RefreshHeaderView
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.FixedBehind
    }

    override fun onHorizontalDrag(
        percent: Float,
        offset: Int,
        boundaryHeight: Int
    ) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        boundaryHeight: Int,
        maxDragHeight: Int
    ) {
        if (isDragging) {
            // An offset of 90 gives frame 30, and offsets up to 143 map to frames 0 to 47, all of
            // which getFrame needs to exist.
            val frameIndex = offset/3
            if (frameIndex>47){
                // Past frame 47 the full drawable is shown without being started.
                binding.picImageView.setImageDrawable(animationDrawable)
            }else{
                binding.picImageView.setImageDrawable(animationDrawable.getFrame(frameIndex))
            }
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (success){
            binding.stateTextView.text="刷新完成"
        }else{
            binding.stateTextView.text="刷新失败"
        }
        // Posts CommentDetailPresenter with this view and 8 after 500 ms, matching the 500
        // returned.
        postDelayed(CommentDetailPresenter(this, 8),500L)
        return 500
    }

    override fun onInitialized(
        kernel: RefreshKernel,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: com.scwang.smart.refresh.layout.constant.RefreshState, newState: com.scwang.smart.refresh.layout.constant.RefreshState) {
        // states are matched by their ordinal
        when (newState.ordinal) {
            // Ordinal order comes from com.scwang.smart.refresh.layout.constant.RefreshState's declarations; these differ from the footer's
            // values.
            0,
            1-> binding.stateTextView.text="下拉开始刷新"
            5-> binding.stateTextView.text="释放立即刷新"
            // Any other ordinal leaves the text as it was.
            11 -> binding.stateTextView.text="正在刷新"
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
        // The cast throws ClassCastException if picImageView's drawable is not an
        // AnimationDrawable.
        animationDrawable = drawable as AnimationDrawable
    }

    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
        // Swaps out any single frame set during the drag so that the whole animation can run.
        binding.picImageView.setImageDrawable(animationDrawable)
        animationDrawable.start()
    }

    override fun initBindVM() {
        super.initBindVM()
    }

    /**
     * Release does nothing, and the animation starts only in onStartAnimator.
     */
    override fun onReleased(refreshLayout: RefreshLayout, headerHeight: Int, maxDragHeight: Int) {
    }

    // RefreshComponent of SmartRefreshLayout 2.1.0 also declares autoOpen; this view opens nothing itself.
    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false

}
