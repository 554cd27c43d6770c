/*
 * Shows one teacher review of an oral recording as a rounded card with avatar, user name, four
 * sub-scores and a comment folded to two lines. setData stores the bean in review and fills the
 * views, while initBindView wires the card and the comment text to listeners that report the click
 * and open a dialog for the stored review. Both listeners share an app-wide 300 ms debounce, and
 * taps before setData open nothing because review is still null.
 */
package com.pelneto.yasibro.modules.practice.oral.veiws

import account.UmengAnalytics
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import ui.base.BaseView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.UserOralRecordReviewViewBinding
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeReviewBean
import app.dispatch2.OralPracticeReviewDialog
import utils.DensityUtils2
import style.setRoundBackground

class UserOralRecordReviewView(context: Context, attrs: AttributeSet?): BaseView<UserOralRecordReviewViewBinding>(context, attrs, 0) {

    /**
     * Written only by setData and read by both click listeners when they fire, so a tap always
     * acts on the most recently bound review.
     */
    private var review: OralPracticeReviewBean? = null

    override fun initBindView() {
        super.initBindView()
        binding.root.setOnClickListener(RootClickListener(binding.root))
        // The comment text gets its own listener with the same behaviour as the card, so taps on
        // the text also open the review dialog.
        binding.contentTextView.setOnClickListener(ContentClickListener(binding.contentTextView))
    }

    override fun initSetup() {
        super.initSetup()
        binding.root.setRoundBackground(Color.parseColor("#FCF9F6"), DensityUtils2.dp2px(10f))
        binding.contentTextView.forbidFold  = true
        // Together these cap the comment at two lines ending in "..." and add an orange unfold
        // label at size 12.
        binding.contentTextView.foldLine = 2
        binding.contentTextView.foldSize = 12
        binding.contentTextView.setEllipsize("...")
        binding.contentTextView.unfoldText = "外教点评详情 >"
        binding.contentTextView.foldColor  = Color.parseColor("#E07036")
    }

    fun setData(bean: OralPracticeReviewBean) {
        review = bean
        val avatarUrl = bean.avatar
        val avatarImageView = binding.avatarImageView
        // Exceptions thrown while starting the Glide request are swallowed, so a failed avatar
        // load still lets the name, scores and comment below be filled.
        try {
            Glide.with(avatarImageView.context).asDrawable().load(avatarUrl)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils2.dp2px(8f))))
                .into(avatarImageView)
        } catch (e: Exception) {
        }
        binding.usernameTextView.text = bean.userName
        // Missing sub-scores show as 0; fluency 6 with the rest null gives "流利:6  词汇:0  语法:0
        // 发音:0", with two spaces between items.
        binding.scoreTextView.text = "流利:${bean.fluencyScore ?: 0}" +
            "  词汇:${bean.lexicalScore ?:0}" +
            "  语法:${bean.grammarScore ?:0}" +
            "  发音:${bean.pronounceScore ?:0}"
        binding.contentTextView.text = bean.commentText
    }

    /**
     * lastClickTime is global, so a tap within 300 ms of any tap accepted elsewhere is dropped:
     * accepted at 1000, a tap at 1200 is ignored, one at 1301 runs. Only accepted taps move the
     * timestamp.
     */
    private inner class RootClickListener(private val clickView: View): View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // 忽略 300ms 内的重复点击，可选中的视图不受限制
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || clickView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                review?.let {
                    UmengAnalytics.reportClickForeignTeacher("外教点评内容", it.userId)
                    OralPracticeReviewDialog.showDialog(it)
                }
            }
        }
    }

    private inner class ContentClickListener(private val clickView: View): View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // 忽略 300ms 内的重复点击，可选中的视图不受限制
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || clickView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                review?.let {
                    UmengAnalytics.reportClickForeignTeacher("外教点评内容", it.userId)
                    OralPracticeReviewDialog.showDialog(it)
                }
            }
        }
    }

}
