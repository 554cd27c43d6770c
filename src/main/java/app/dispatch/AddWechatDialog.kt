/*
 * Shows a cancellable add-WeChat dialog for the one-to-one page. initView loads the assistant
 * QR-code data, and its result goes to SwitchConsumer. Once bean is set, the add button asks for
 * the stopMiniApp config and then either copies the WeChat id or launches the QR code. The dialog
 * never dismisses itself after that action, and it reports a separate analytics event for each
 * outcome. Subscriptions are kept in compositeDisposable.
 */
package app.dispatch

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentOneToOneAddWechatDialogBinding
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AddWechatBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import account.UmengAnalytics
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.practice.note.SwitchConsumer
import io.reactivex.rxjava3.functions.Consumer
import style.ViewStyler
import utils.DensityUtils2
import wechat.WXManager
import ui.base.BaseDialogFragment
import unnamed.MessageBuilder

class AddWechatDialog : BaseDialogFragment<FragmentOneToOneAddWechatDialogBinding>() {

    override fun initData() {
        binding.addWechatTextView.setOnClickListener(
            AddWechatClickListener(300L, binding.addWechatTextView, this)
        )
    }

    override fun initView() {
        ViewStyler.setRoundBackground(
            binding.root,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16.0f)
        )
        val disposable =
            MessageBuilder.applyTransform(
                RetrofitClient.api.getOralSalespersonQrCode(),
                "RetrofitClient.api.oral1\u2026edulersUnPackTransform())"
            )
                .subscribe(
                    SwitchConsumer(this, 1),
                    ExceptionConsumer()
                )
        compositeDisposable.add(disposable)
    }

    /**
     * While this is null, taps on the add button pass the debounce and move the shared timestamp,
     * but they start no request.
     */
    var bean: Oral1v1AddWechatBean? = null

    /**
     * Holds the bean captured at click time, so the config response acts on that bean even if the
     * dialog's bean is replaced in the meantime.
     */
    class AddWechatResultConsumer(
        private val bean: Oral1v1AddWechatBean
    ) : Consumer<Any> {

        override fun accept(o: Any) {
            // With the mini program switched off, the WeChat id is copied instead
            if ((o as AppApiContentBean<*>).data == "true") {
                WXManager.copyWeChatId(bean.wxNum ?: "")
                // This event is logged right after the copy call. In the other branch an event is
                // logged only when url is non-null, so a null url records nothing and launches
                // nothing.
                UmengAnalytics.reportDelayedEvent("口语1V1页", "", "复制加微信")
            } else {
                bean.url?.let {
                    WXManager.launchQrCode(it)
                    UmengAnalytics.reportDelayedEvent("口语1V1页", "", "跳转小程序")
                }
            }
        }
    }

    class AddWechatClickListener(
        duration: Long, private val target: View,
        private val dialog: AddWechatDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeated clicks within 300 ms unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300 || target is Checkable) {
                // Only accepted taps move the shared timestamp. Taps at 0, 200 and 350 ms give two
                // requests: 200 is within 300 ms of 0 and is ignored, while 350 is 350 ms past the
                // accepted tap at 0.
                AppApplication.lastClickTime = currentTimeMillis
                dialog.bean?.let {
                    val disposable =
                        MessageBuilder.applyTransform(
                            RetrofitClient.api.getConfig("stopMiniApp"),
                            "RetrofitClient.api.confi\u2026edulersUnPackTransform())"
                        )
                            .subscribe(
                                AddWechatResultConsumer(it),
                                ExceptionConsumer()
                            )
                    dialog.compositeDisposable.add(disposable)
                }
            }
        }
    }

    companion object {

        fun showDialog() {
            val addWechatDialog = AddWechatDialog()
            ActivityUtils.getTopActivity().let {
                it as FragmentActivity
            }.supportFragmentManager.let {
                // Throws ClassCastException when the top activity is not a FragmentActivity.
                addWechatDialog.show(it, "")
            }
        }
    }

}
