/*
 * A bottom comment bar built from a rounded input-like field and optional collect, zan and comment
 * buttons, each tied to a callback the host sets. The host shows or hides buttons with the
 * set*State methods or hideActions, and sends counts and states through setCollectData, setZanData
 * and setCommentData. Every click is first passed to Tracker.onClick and then checked against
 * AppApplication.lastClickTime. That time is shared across the app, so a recent click anywhere can
 * swallow a click here. initSetup styles the field and the shadow strip once.
 */
package com.pelneto.yasibro.modules.comment.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FakeCommentInputViewBinding
import com.pelneto.yasibro.modules.component.collect.CollectBean
import com.pelneto.yasibro.modules.component.zan.ZanBean
import ui.base.BaseView
import utils.DensityUtils2
import utils.ScreenUtils
import style.ViewStyler
import res.DrawableUtils
import unnamed.bindCollect
import unnamed.bindZan

class FakeCommentInputView(context: Context, attrs: AttributeSet?) :
    BaseView<FakeCommentInputViewBinding>(context, attrs, 0) {

    /**
     * Runs when the comment button's click passes the gate. While this is null, the click is still
     * tracked and still updates lastClickTime.
     */
    var commentCallback: (() -> Unit)? = null

    var collectCallback: (() -> Unit)? = null

    var zanCallback: (() -> Unit)? = null

    /**
     * Fired from contentTextView, the rounded field itself.
     */
    var writeCommentCallback: (() -> Unit)? = null

    override fun initBindVM() {
        super.initBindVM()

    }

    override fun initBindView() {
        super.initBindView()

        // Each click is ignored if another one happened within the last 300 ms, unless the view is checkable
        binding.contentTextView.setOnClickListener {
            Tracker.onClick(it)
            // Example: a click at 1000 ms passes. One at 1250 ms is dropped (250 ≤ 300) and leaves
            // lastClickTime untouched. A click at 1301 ms then passes, because the gap is still
            // measured from 1000. A gap of exactly 300 ms is also dropped.
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis
                    .minus(AppApplication.lastClickTime) > 300L || it is Checkable
            ) {
                // This is set even when writeCommentCallback is null, so an unset callback still
                // opens a new 300 ms window.
                AppApplication.lastClickTime = currentTimeMillis
                writeCommentCallback?.invoke()
            }
        }

        // All four listeners share lastClickTime, so tapping collect within 300 ms of an accepted
        // field tap is dropped.
        binding.collectTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis
                    .minus(AppApplication.lastClickTime) > 300L || it is Checkable
            ) {
                AppApplication.lastClickTime = currentTimeMillis
                collectCallback?.invoke()
            }

        }

        binding.commentTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis
                    .minus(AppApplication.lastClickTime) > 300L || it is Checkable
            ) {
                AppApplication.lastClickTime = currentTimeMillis
                commentCallback?.invoke()
            }

        }

        binding.zanTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis
                    .minus(AppApplication.lastClickTime) > 300L || it is Checkable
            ) {
                AppApplication.lastClickTime = currentTimeMillis
                zanCallback?.invoke()
            }

        }

    }

    override fun initSetup() {
        super.initSetup()

        ViewStyler.setRoundBackground(
            binding.contentTextView,
            bgColorInt = Color.parseColor("#F5F6FA"),
            dpCornerRadius = DensityUtils2.dp2px(16f)
        )

        // The strip is the screen width plus 5 dp on each side. If dp2px(5f) gives 15 px on a 1080
        // px screen, the strip is 1110 px wide. Reassigning layoutParams, rather than only
        // mutating them, makes the view request a new layout.
        binding.bottomShadowLayout.layoutParams =
            binding.bottomShadowLayout.layoutParams.also {
                it.width =
                    DensityUtils2.dp2px(5f) * 2 + ScreenUtils.getScreenWidth()
            }
        // Shifts the strip down by the same 5 dp used for each side overhang.
        binding.bottomShadowLayout.translationY = DensityUtils2.dp2px(5f).toFloat()
    }

    /**
     * false uses GONE, so the button gives up its layout space instead of leaving a gap.
     */
    fun setCollectState(isVisible: Boolean) {

        if (isVisible) {
            binding.collectTextView.visibility = View.VISIBLE
        } else {
            binding.collectTextView.visibility = View.GONE
        }
    }

    fun setCommentState(isVisible: Boolean) {

        if (isVisible) {
            binding.commentTextView.visibility = View.VISIBLE
        } else {
            binding.commentTextView.visibility = View.GONE
        }
    }

    fun setZanState(isVisible: Boolean) {

        if (isVisible) {
            binding.zanTextView.visibility = View.VISIBLE
        } else {
            binding.zanTextView.visibility = View.GONE
        }
    }

    fun setHintText(content: String) {
        binding.contentTextView.text = content
    }


    /**
     * true from bindCollect picks the red icon and false the gray one. The icon goes in the start
     * slot, which follows layout direction, and the top, end and bottom drawables are cleared.
     */
    fun setCollectData(bean: CollectBean) {
        if (bean.bindCollect(binding.collectTextView)) {
            binding.collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableUtils.getDrawable(R.drawable.ic_20dp_collect_red), null, null, null
            )

        } else {
            binding.collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableUtils.getDrawable(R.drawable.ic_20dp_collect_gray), null, null, null
            )
        }
    }

    /**
     * Same pattern as setCollectData: true from bindZan gives sp_ic_20dp_zan, false the gray
     * praise icon.
     */
    fun setZanData(bean: ZanBean) {
        if (bean.bindZan(binding.zanTextView)) {
            binding.zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableUtils.getDrawable(R.drawable.sp_ic_20dp_zan), null, null, null
            )
        } else {
            binding.zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableUtils.getDrawable(R.drawable.ic_20dp_gray_praise), null, null, null
            )
        }
    }

    /**
     * Zero shows the label 评论. Any other value, negatives included, is shown as digits, so 12
     * shows "12".
     */
    fun setCommentData(count: Int) {
        if (count == 0) {
            binding.commentTextView.text = "评论"
        } else {
            binding.commentTextView.text = "$count"
        }
    }

    /**
     * To show the buttons again, call the matching set*State method with true.
     */
    fun hideActions() {
        binding.collectTextView.visibility = GONE
        binding.zanTextView.visibility = GONE
        binding.commentTextView.visibility = GONE
    }

    /** Back to the bare input: the action buttons hidden (SystemCommentActivity). */
    fun reset() = hideActions()
}
