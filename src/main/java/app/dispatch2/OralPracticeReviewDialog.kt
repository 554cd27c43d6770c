/*
 * Shows one oral-practice review in a bottom-sheet dialog: the reviewer's avatar, name, four
 * scores, the comment text and a call-to-action button. Callers go through showDialog, which
 * stores the review on a new instance before showing it, so initView reads a review that is
 * already set. Tapping the button fetches the "stopMiniApp" config. If its data equals "true" the
 * dialog copies a WeChat id, otherwise it opens a QR-code flow, and either way it logs an
 * analytics event for the branch taken.
 */
package app.dispatch2

import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.widget.Checkable
import account.UmengAnalytics
import androidx.fragment.app.FragmentActivity
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentUserOralRecordReviewDialogBinding
import com.pelneto.yasibro.modules.practice.oral.models.OralPracticeReviewBean
import com.bumptech.glide.request.RequestOptions
import style.ViewStyler
import ui.base.BaseBottomSheetDialogFragment
import unnamed.RxHelper
import utils.DensityUtils2
import wechat.WXManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class OralPracticeReviewDialog : BaseBottomSheetDialogFragment<FragmentUserOralRecordReviewDialogBinding>() {

    companion object {
        fun showDialog(review: OralPracticeReviewBean) {
            val dialog = OralPracticeReviewDialog()
            dialog.review = review
            // The top activity must be a FragmentActivity, or this cast throws ClassCastException.
            // The fragment tag is an empty string.
            dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,"")
        }
    }

    /**
     * Set only by showDialog before the dialog is shown. Every read uses a safe call, so a null
     * review gives an empty name and comment, zero scores and the default button text.
     */
    private var review: OralPracticeReviewBean? = null

    override fun initView() {
        ViewStyler.setCornerBackground(
            binding.root,
            Color.parseColor("#FFFFFF"),
            DensityUtils2.dp2px(16f),DensityUtils2.dp2px(0f),
            DensityUtils2.dp2px(16f),DensityUtils2.dp2px(0f)
        )

        ViewStyler.setStrokeBackground(
            binding.tagTextView,
            Color.parseColor("#FDF3E5"),
            DensityUtils2.dp2px(3f),
            DensityUtils2.dp2px(1f),
            Color.parseColor("#FBD59F")
        )

        ViewStyler.setSolidBackground(
            binding.contentTextView,
            Color.parseColor("#FCF9F6"),
            DensityUtils2.dp2px(12f)
        )

        ViewStyler.setSolidBackground(
            binding.mockTextView,
            Color.parseColor("#0096FF"),
            DensityUtils2.dp2px(16f)
        )

        binding.avatarImageView.setBorderColor(Color.parseColor("#FCE3C0"))
        binding.avatarImageView.setBorderWidth(DensityUtils2.dp2px(2f))
        binding.avatarImageView.setCornerRadius(DensityUtils2.dp2px(18f).toFloat())

        // Lets the comment text scroll inside its view when it is longer than the view can show.
        binding.contentTextView.movementMethod = ScrollingMovementMethod.getInstance()


        val imageUrl = review?.avatar
        val avatarImageView = binding.avatarImageView
        try{
            Glide.with(avatarImageView.context).asDrawable().load(imageUrl)
                .apply(RequestOptions().transform(CenterCrop()))
                .into(avatarImageView)
        }catch (e: Exception){
            // A failed avatar load leaves the image view as it is
        }


        binding.usernameTextView.text = review?.userName
        // Each missing score prints as 0. For example, a review with only fluencyScore 6 shows
        // "流利:6  词汇:0  语法:0  发音:0".
        binding.scoreTextView.text = "流利:${review?.fluencyScore ?: 0}  词汇:${review?.lexicalScore ?: 0}  语法:${review?.grammarScore ?: 0}  发音:${review?.pronounceScore ?: 0}"

        binding.contentTextView.text = review?.commentText
        binding.mockTextView.text = review?.buttonText ?: "和外教模考"



    }

    override fun initListener() {
            val mockTextView = binding.mockTextView
            mockTextView.setOnClickListener { view ->
                Tracker.onClick(view)
                // lastClickTime lives on AppApplication and is shared by every listener that uses
                // this check, so a tap elsewhere inside the window also blocks this one. For
                // example, a last click at 1000 and this one at 1250 give a gap of 250, and the
                // tap is ignored.
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore clicks that follow the previous one within 300 ms
                if (currentTimeMillis - AppApplication.lastClickTime > 300L || mockTextView is Checkable) {
                    // Only an accepted click moves the shared timestamp, so rejected taps do not
                    // extend the window.
                    AppApplication.lastClickTime = currentTimeMillis
                    // The config is fetched again on every accepted tap. Its result picks the
                    // branch below, and errors go to ExceptionConsumer instead of reaching the
                    // success lambda.
                    val disposable = RxHelper.unpack(
                        RetrofitClient.api.config("stopMiniApp"),
                        "RetrofitClient.api.confi\u2026edulersUnPackTransform())"
                    )
                        .subscribe({checkBean->
                            if(checkBean.data=="true") {
                                // A null review or null wechat sends an empty string to
                                // copyWeChatId.
                                WXManager.copyWeChatId(review?.wechat?:"")
                                UmengAnalytics.reportDelayedEvent("外教点评弹框",review?.userName,"复制加微信")
                            }else{
                                // With a null wechatCodeUrl this branch does nothing at all and
                                // logs no event.
                                review?.wechatCodeUrl?.let {
                                    WXManager.launchQrCode(it)
                                    UmengAnalytics.reportDelayedEvent("外教点评弹框",review?.userName,"跳转小程序")
                                }
                            }
                        }, ExceptionConsumer())
                    // The subscription goes into the inherited compositeDisposable rather than
                    // being kept in a local variable.
                    compositeDisposable.add(disposable)
                }
            }
    }



}
