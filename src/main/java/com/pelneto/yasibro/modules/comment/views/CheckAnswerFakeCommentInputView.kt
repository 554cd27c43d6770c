/*
 * Shows a comment input bar with two tappable targets, a write-comment field and an exam entry,
 * and hands each tap to a host-supplied callback. Both click listeners share one 300 ms debounce
 * whose timestamp lives on AppApplication, so a tap here is also dropped when any other code that
 * updates that timestamp was clicked just before. The rounded backgrounds and the widened, offset
 * bottom shadow are applied in initSetup.
 */
package com.pelneto.yasibro.modules.comment.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.CheckAnswerFakeCommentInputViewBinding
import ui.base.BaseView
import style.setRoundStyle
import utils.DensityUtils2
import utils.ScreenUtils as ScreenMetrics

class CheckAnswerFakeCommentInputView(context: Context, attr: AttributeSet?) :
    BaseView<CheckAnswerFakeCommentInputViewBinding>(context, attr, 0) {
    override fun initBindVM() {
        super.initBindVM()
    }

    override fun initBindView() {
        super.initBindView()
        val contentTextView = binding.contentTextView
        contentTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            // 防止 300 毫秒内重复点击
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || contentTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // With no callback set, the tap still refreshes the shared timestamp and so still
                // blocks other taps for 300 ms.
                writeCommentCallback?.invoke()
            }
        }
        val examThisTextView = binding.examThisTextView
        examThisTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || examThisTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                examThisCallback?.invoke()
            }
        }
    }

    override fun initSetup() {
        super.initSetup()
        binding.contentTextView.setRoundStyle(Color.parseColor("#F5F6FA"), DensityUtils2.dp(16f))
        binding.examThisTextView.setRoundStyle(Color.parseColor("#240096FF"), DensityUtils2.dp(12f))
        val lp = binding.bottomShadowLayout.layoutParams
        // The shadow is 5 dp wider on each side than the screen, for example 1080 + 2 × 15 = 1110
        // px when dp(5f) is 15 px.
        lp.width = ScreenMetrics.screenWidth() + 2 * DensityUtils2.dp(5f)
        // Assigning the params back is what requests a new layout; changing the fields alone would
        // not resize the view.
        binding.bottomShadowLayout.layoutParams = lp
        binding.bottomShadowLayout.translationY = DensityUtils2.dp(5f).toFloat()
    }

    //写评论
    var writeCommentCallback: (() -> Unit)? = null

    //参加这次考试
    var examThisCallback: (() -> Unit)? = null
}
