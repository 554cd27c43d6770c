/*
 * Drives a dark comment bar made of a write field plus collect, comment and like buttons, each
 * forwarding a debounced tap to its own nullable callback. All four listeners share the 300 ms
 * window stored on AppApplication, so a tap on one button suppresses taps on the others, and on
 * views elsewhere, within that window. The host pushes state in through the setters: the data
 * setters pick an icon or label, and the state setters show or remove a button. These two kinds of
 * setter are independent, so a hidden button can still have its icon updated.
 */
package com.pelneto.yasibro.modules.comment.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.Checkable
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.R
import com.pelneto.yasibro.databinding.FakeBlackCommentInputViewBinding
import com.pelneto.yasibro.modules.component.collect.CollectBean
import com.pelneto.yasibro.modules.component.zan.ZanBean
import unnamed.MessageBuilder
import res.DrawableUtils
import ui.base.BaseView
import style.setRoundStyle
import utils.DensityUtils2

class FakeBlackCommentInputView(context: Context, attr: AttributeSet?) :
    BaseView<FakeBlackCommentInputViewBinding>(context, attr, 0) {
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
                writeCommentCallback?.invoke()
            }
        }
        val collectTextView = binding.collectTextView
        collectTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || collectTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                collectCallback?.invoke()
            }
        }
        val commentTextView = binding.commentTextView
        commentTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || commentTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                commentCallback?.invoke()
            }
        }
        val zanTextView = binding.zanTextView
        zanTextView.setOnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || zanTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                zanCallback?.invoke()
            }
        }
    }

    override fun initSetup() {
        super.initSetup()
        binding.contentTextView.setRoundStyle(Color.parseColor("#252526"), DensityUtils2.dp(16f))
    }

    /**
     * 收藏
     */
    fun setCollectData(bean: CollectBean) {
        // The collected/not-collected decision comes entirely from MessageBuilder.isCollected; its
        // answer only chooses which drawable goes in the start slot at its intrinsic size.
        if (MessageBuilder.isCollected(bean, binding.collectTextView)) {
            binding.collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableUtils.getDrawable(R.drawable.bg_member_multi_collect_do),
                null, null, null
            )

        } else {
            binding.collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableUtils.getDrawable(R.drawable.bg_member_multi_collect_do_not),
                null, null, null
            )
        }
    }

    fun setCollectState(visibility: Boolean) {
        if (visibility) {
            // false uses GONE rather than INVISIBLE, so the button frees its space and the
            // remaining buttons shift.
            binding.collectTextView.visibility = VISIBLE
        } else {
            binding.collectTextView.visibility = GONE
        }
    }


    /**
     * 评论
     */
    fun setCommentData(total: Int) {
        // Zero shows the word label instead of a count; any other total is shown raw with no
        // abbreviation, so 12345 renders as "12345".
        if (total == 0) {
            binding.commentTextView.text = "评论"
        } else {
            binding.commentTextView.text = total.toString()
        }
    }

    fun setCommentState(visibility: Boolean) {
        if (visibility) {
            binding.commentTextView.visibility = VISIBLE
        } else {
            binding.commentTextView.visibility = GONE
        }
    }

    /**
     * 赞
     */
    fun setZanData(bean: ZanBean) {
        // As with collect, MessageBuilder.isZanned alone decides between the filled and empty like
        // icon; the text of zanTextView is never changed here.
        if (MessageBuilder.isZanned(bean, binding.zanTextView)) {
            binding.zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableUtils.getDrawable(R.drawable.bg_member_multi_good_do),
                null, null, null
            )
        } else {
            binding.zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                DrawableUtils.getDrawable(R.drawable.bg_member_multi_good_do_not),
                null, null, null
            )
        }
    }

    fun setZanState(visibility: Boolean) {
        if (visibility) {
            binding.zanTextView.visibility = VISIBLE
        } else {
            // Hiding the like button does not clear zanCallback, so showing it again restores its
            // behaviour.
            binding.zanTextView.visibility = GONE
        }
    }

    //写评论
    var writeCommentCallback: (() -> Unit)? = null

    //收藏
    var collectCallback: (() -> Unit)? = null

    //评论
    var commentCallback: (() -> Unit)? = null

    //赞
    var zanCallback: (() -> Unit)? = null
}
