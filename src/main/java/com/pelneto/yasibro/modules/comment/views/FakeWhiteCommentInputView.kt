/*
 * A comment bar whose field has a faint white tint and whose inactive icons are white. It offers
 * collect, zan and comment buttons, each calling a callback the host sets. Each click is tracked
 * with Tracker.onClick and then checked against the app-wide AppApplication.lastClickTime. Any
 * click within 300 ms of the last accepted one, here or elsewhere, is dropped. The host sets the
 * callback fields, shows or hides buttons with the set*State methods, and sends states and counts
 * through the set*Data methods.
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
import com.pelneto.yasibro.databinding.FakeWhiteCommentInputViewBinding
import com.pelneto.yasibro.modules.component.collect.CollectBean
import com.pelneto.yasibro.modules.component.zan.ZanBean
import ui.base.BaseView
import utils.DensityUtils2
import style.ViewStyler
import res.DrawableUtils
import unnamed.bindCollect
import unnamed.bindZan

class FakeWhiteCommentInputView(context: Context, attrs: AttributeSet?) :
    BaseView<FakeWhiteCommentInputViewBinding>(context, attrs, 0) {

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
            // lastClickTime is one shared value. If another view accepts a click at 2000 ms, a tap
            // here at 2200 ms fails the check (200 ≤ 300).
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis
                    .minus(AppApplication.lastClickTime) > 300L || it is Checkable
            ) {
                // This is updated even if writeCommentCallback is null, so an unset callback still
                // starts a new 300 ms window.
                AppApplication.lastClickTime = currentTimeMillis
                writeCommentCallback?.invoke()
            }
        }

        // Same gate as the field, with the same shared timestamp.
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

        // #16FFFFFF is in ARGB form: white with alpha 0x16, which is 22 of 255 or about 9%. The
        // field is therefore a faint tint over whatever lies behind it.
        ViewStyler.setRoundBackground(
            binding.contentTextView,
            bgColorInt = Color.parseColor("#16FFFFFF"),
            dpCornerRadius = DensityUtils2.dp2px(16f)
        )
    }

    /**
     * false maps to GONE, so the button frees its layout space rather than leaving a gap.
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

    /**
     * true from bindCollect gives the red icon and false the white one. The icon is set in the
     * start slot, and the other three drawables are cleared.
     */
    fun setCollectData(bean: CollectBean) {
        if (bean.bindCollect(binding.collectTextView)) {
            binding.collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableUtils.getDrawable(R.drawable.ic_20dp_collect_red), null, null, null
            )
        } else {
            binding.collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableUtils.getDrawable(R.drawable.ic_20dp_collect_selected_white), null, null, null
            )
        }
    }

    /**
     * Same pattern as setCollectData: true from bindZan gives sp_ic_20dp_zan, false its white
     * variant.
     */
    fun setZanData(bean: ZanBean) {
        if (bean.bindZan(binding.zanTextView)) {
            binding.zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableUtils.getDrawable(R.drawable.sp_ic_20dp_zan), null, null, null
            )
        } else {
            binding.zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableUtils.getDrawable(R.drawable.sp_ic_20dp_zan_white), null, null, null
            )
        }
    }

    /**
     * Zero shows the label 评论. Any other count, negatives included, is shown as digits, so 5 shows
     * "5".
     */
    fun setCommentData(count: Int) {
        if (count == 0) {
            binding.commentTextView.text = "评论"
        } else {
            binding.commentTextView.text = "$count"
        }
    }
}
