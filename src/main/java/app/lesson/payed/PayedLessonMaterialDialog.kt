/*
 * Dialog that shows the download link and extraction code for a paid course's material. initView
 * styles the corners, then fetches the material for chargeCourseId and fills the link and code
 * texts from the response. chargeCourseId must therefore be set before the view is created, or the
 * request is sent with 0. initData wires the close, open-link and copy actions; the last two read
 * only the material field and do nothing while it is null.
 */
package app.lesson.payed

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.widget.Checkable
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentPayedLessonMaterialDialogBinding
import com.pelneto.yasibro.modules.lesson.payed.models.MaterialBean
import res.DrawableUtils
import style.ViewStyler
import ui.base.BaseDialogFragment
import unnamed.MessageBuilder
import utils.ClipboardUtils as ClipboardHelper
import utils.DensityUtils2

class PayedLessonMaterialDialog : BaseDialogFragment<FragmentPayedLessonMaterialDialogBinding>() {

    /**
     * Request parameter for the material fetch, read once in initView.
     */
    var chargeCourseId = 0L

    /**
     * Read by the link and copy actions. Each does nothing while this field, or the property it
     * needs, is null.
     */
    @JvmField var material: MaterialBean? = null

    override fun initData() {
        // each listener ignores taps that follow the previous one within 300 ms
        val dismissImageView = binding.dismissImageView
        dismissImageView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Shares AppApplication.lastClickTime with other throttled views, so a tap within 300
            // ms of any such tap is ignored.
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || dismissImageView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                dismissAllowingStateLoss()
            }
        }

        val linkTextView = binding.linkTextView
        linkTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || linkTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                material?.materialUrl?.let {
                    // Opens the URL with ACTION_VIEW. resolveActivity first checks that some app
                    // can handle it; if none can, a toast says no suitable app is installed.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    if (intent.resolveActivity(AppApplication.instance!!.packageManager) != null) {
                        ActivityUtils.getTopActivity().startActivity(intent)
                    } else {
                        ToastUtils.showShort("您的系统中没有安装相关应用")
                    }
                }
            }
        }

        val copyTextView = binding.copyTextView
        copyTextView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300L || copyTextView is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                material?.withdrawPassword?.let {
                    // Copies the extraction password and confirms with a toast.
                    ClipboardHelper.copyText(it)
                    ToastUtils.showShort("复制成功")
                }
            }
        }



    }

    override fun initView() {
        ViewStyler.setRadius(binding.root, Color.parseColor("#FFFFFF"), DensityUtils2.dp2px(16f))
        ViewStyler.setRadius(
            binding.bottomConstraintLayout,
            Color.parseColor("#F5F6FA"),
            DensityUtils2.dp2px(16f)
        )
        // A transparent fill with a 1dp blue stroke gives the copy button an outlined shape with
        // 12.5dp corners.
        ViewStyler.setRadius(
            binding.copyTextView,
            Color.parseColor("#00ffffff"),
            DensityUtils2.dp2px(12.5f),
            DensityUtils2.dp2px(1f),
            Color.parseColor("#0096FF")
        )

        // The request passes through MessageBuilder.unpackTransform before subscribing. Errors go
        // to ExceptionConsumer, and the disposable joins compositeDisposable along with the
        // dialog's other subscriptions.
        val materialDisposable = MessageBuilder.unpackTransform(
            RetrofitClient.api.getMaterial(DrawableUtils.paramsOf(Pair("chargeCourseId", chargeCourseId))),
            "RetrofitClient.api.getMa\u2026edulersUnPackTransform())"
        ).subscribe({
            binding.apply {
                // Fills only the two texts; the code text puts a label in front of the password.
                linkTextView.text = it.data!!.materialUrl
                codeTextView.text =
                    "提取码：${it.data!!.withdrawPassword}"
            }
        }, ExceptionConsumer())
        compositeDisposable.add(materialDisposable)


    }

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
    }
}
