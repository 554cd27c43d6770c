package app.refresh

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import com.pelneto.yasibro.databinding.AppRefreshHeaderBinding
import ui.base.BaseView
import utils.CommentDetailPresenter
import vl.d_2
import vl.e_2
import vl.f
import wl.c_2

class RefreshHeaderView(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    BaseView<AppRefreshHeaderBinding>(context, null, defStyleAttr), d_2 {
    companion object {
        const val NONE = 0
    }

    lateinit var animationDrawable: AnimationDrawable

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun getView(): View {
        return this@RefreshHeaderView
    }

    override fun getSpinnerStyle(): c_2 {
        return c_2.c
    }

    override fun b(
        percent: Float,
        offset: Int,
        boundaryHeight: Int
    ) {
    }

    override fun g(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        boundaryHeight: Int,
        maxDragHeight: Int
    ) {
        if (isDragging) {
            // Same mapping as the footer: offset 60 shows frame 20. From offset 144 the whole
            // drawable is used, so at least 48 frames are expected.
            val frameIndex = offset/3
            if (frameIndex>47){
                binding.picImageView.setImageDrawable(animationDrawable)
            }else{
                val frameDrawable = animationDrawable.getFrame(frameIndex)
                binding.picImageView.setImageDrawable(frameDrawable)
            }
        }
    }

    override fun f(refreshLayout: f, success: Boolean): Int {
        if (success){
            binding.stateTextView.text="刷新完成"
        }else{
            binding.stateTextView.text="刷新失败"
        }
        // The returned 500 equals this post delay; keep them equal.
        postDelayed(CommentDetailPresenter(this, 8),500L)
        return 500
    }

    override fun h(
        kernel: e_2,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
    }

    override fun i(refreshLayout: f, oldState: wl.b_2, newState: wl.b_2) {
        // states are matched by their ordinal
        when (newState.ordinal) {
            // Ordinal order comes from wl.b_2's declarations; these differ from the footer's
            // values.
            0,
            1-> binding.stateTextView.text="下拉开始刷新"
            5-> binding.stateTextView.text="释放立即刷新"
            11 -> binding.stateTextView.text="正在刷新"
            else ->{}
        }
    }

    override fun initBindView() {
        super.initBindView()
    }

    override fun c(): Boolean {
        return false
    }

    override fun initSetup() {
        super.initSetup()
        val drawable = binding.picImageView.getDrawable()
        // Requires an AnimationDrawable in the layout; g and d use this lateinit field.
        animationDrawable = drawable as AnimationDrawable
    }

    override fun d(
        refreshLayout: f,
        headerHeight: Int,
        maxDragHeight: Int
    ) {
        // Replaces any single frame left from dragging before starting the animation.
        binding.picImageView.setImageDrawable(animationDrawable)
        animationDrawable.start()
    }

    override fun initBindVM() {
        super.initBindVM()
    }

    override fun e(refreshLayout: f, headerHeight: Int, maxDragHeight: Int) {
    }

}
