/*
 * Shows a teacher's profile in a bottom-sheet dialog: avatar, name, description and an add button,
 * with a separate cancel button. showDialog puts the teacher on a new instance before showing it
 * on the top activity, and initView then fills the views from it. Tapping add fetches the
 * "stopMiniApp" config. Data equal to "true" copies the teacher's WeChat id, and anything else
 * launches the QR code when a URL exists, each branch logging its own analytics event. Both
 * buttons share the app-wide click gap.
 */
package app.dispatch2

import android.graphics.Color
import android.widget.Checkable
import account.UmengAnalytics
import androidx.fragment.app.FragmentActivity
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentOralTeacherAddDialogBinding
import com.pelneto.yasibro.modules.practice.oral.models.OralTeacherPracticeBean
import com.bumptech.glide.request.RequestOptions
import style.ViewStyler
import ui.base.BaseBottomSheetDialogFragment
import unnamed.RxHelper
import utils.DensityUtils2
import wechat.WXManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class OralTeacherAddDialog : BaseBottomSheetDialogFragment<FragmentOralTeacherAddDialogBinding>() {

    companion object {
        fun showDialog(teacher: OralTeacherPracticeBean) {
            val dialog = OralTeacherAddDialog()
            dialog.teacher = teacher
            // Throws ClassCastException if the top activity is not a FragmentActivity. The tag is
            // an empty string.
            dialog.show((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager,"")
        }
    }

    /**
     * Assigned only in showDialog. Reads use safe calls, so a null teacher leaves the name,
     * description and button text null.
     */
    private var teacher: OralTeacherPracticeBean? = null

    override fun initView() {
        ViewStyler.setCornerBackground(
            binding.contentConstraintLayout,
            Color.parseColor("#FFFAF4"),
            DensityUtils2.dp2px(16f),DensityUtils2.dp2px(0f),
            DensityUtils2.dp2px(16f),DensityUtils2.dp2px(0f)
        )

        ViewStyler.setStrokeBackground(
            binding.teacherTagTextView,
            Color.parseColor("#FDF3E5"),
            DensityUtils2.dp2px(3f),
            DensityUtils2.dp2px(1f),
            Color.parseColor("#FBD59F")
        )

        ViewStyler.setSolidBackground(
            binding.addTextView,
            Color.parseColor("#0096FF"),
            DensityUtils2.dp2px(18f)
        )

        binding.avatarImageView.setBorderColor(Color.parseColor("#FFEBD0"))
        binding.avatarImageView.setBorderWidth(DensityUtils2.dp2px(3f))
        binding.avatarImageView.setCornerRadius(DensityUtils2.dp2px(30f).toFloat())
        val imageUrl = teacher?.avatar
        val avatarImageView = binding.avatarImageView
        try {
            Glide.with(avatarImageView.context).asDrawable().load(imageUrl)
                .apply(RequestOptions().transform(CenterCrop()))
                .into(avatarImageView)
        }catch (e: Exception){
            // A failed avatar load leaves the image view as it is
        }



        binding.usernameTextView.text = teacher?.userName
        binding.contentTextView.text = teacher?.teacherDesc
        // There is no fallback here, unlike the review dialog's mockTextView, so a null buttonText
        // leaves the button without text.
        binding.addTextView.text = teacher?.buttonText
    }

    override fun initListener() {
        val addTextView = binding.addTextView
        addTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            // The 300 ms check compares against AppApplication.lastClickTime, which is shared
            // across the app. A tap at 5200 after any accepted click at 5000 gives a gap of 200
            // and is dropped.
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore clicks that follow the previous one within 300 ms
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || addTextView is Checkable) {
                // Only accepted taps update the shared timestamp.
                AppApplication.lastClickTime = currentTimeMillis
                // The config is requested on every accepted tap. Failures are handled by
                // ExceptionConsumer, and neither branch below runs for them.
                val disposable = RxHelper.unpack(
                    RetrofitClient.api.config("stopMiniApp"),
                    "RetrofitClient.api.confi\u2026edulersUnPackTransform())"
                )
                    .subscribe({checkBean->
                        if(checkBean.data=="true") {
                            // A missing teacher or wechat sends an empty string to copyWeChatId.
                            WXManager.copyWeChatId(teacher?.wechat?:"")
                            UmengAnalytics.reportDelayedEvent("外教主页弹框",teacher?.userName,"复制加微信")
                        }else{
                            // A null wechatCodeUrl skips both the launch and the analytics event.
                            teacher?.wechatCodeUrl?.let {
                                WXManager.launchQrCode(it)
                                UmengAnalytics.reportDelayedEvent("外教主页弹框",teacher?.userName,"跳转小程序")
                            }
                        }
                    }, ExceptionConsumer())
                // The subscription is handed to the inherited compositeDisposable.
                compositeDisposable.add(disposable)
            }
        }

        val cancelTextView = binding.cancelTextView
        cancelTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Cancel uses the same shared timestamp, so tapping cancel within 300 ms of an
            // accepted add tap is ignored.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || cancelTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Dismissal happens only for an accepted tap, never for one blocked by the gap.
                dismiss()
            }
        }
    }



}
