/*
 * Shows a non-cancellable dialog telling the user to bind a teacher through an assistant before
 * booking lessons. The companion showDialog sets goldTeacher on a new instance before showing it.
 * initView reads that flag to pick the subtitle, and CopyWechatClickListener reads it to pick the
 * analytics label. initView also starts the assistant QR-code request, whose result goes to
 * ResultDispatcher2. The copy button does nothing while bean is null. Every subscription goes into
 * compositeDisposable, and both buttons debounce on the app-wide AppApplication.lastClickTime.
 */
package app.dispatch

import android.graphics.Color
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentOneToOneAddWechat2DialogBinding
import com.pelneto.yasibro.modules.login.controllers.LoginActivity
import com.pelneto.yasibro.modules.practice.oneToOne.models.Oral1v1AddWechatBean
import com.pelneto.yasibro.pri.net.AppApiContentBean
import account.UmengAnalytics
import account.UserSession
import app.callbacks.Router
import app.listen.ResultDispatcher2
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.text.StringUtils
import io.reactivex.rxjava3.functions.Consumer
import utils.DensityUtils2
import style.ViewStyler
import wechat.WXManager
import ui.base.BaseDialogFragment
import unnamed.MessageBuilder

class AddWechat2Dialog : BaseDialogFragment<FragmentOneToOneAddWechat2DialogBinding>() {

    /**
     * Must be assigned before the dialog is shown, because initView reads it only once, when it
     * sets the subtitle.
     */
    var goldTeacher = false

    override fun initData() {
        binding.addWechatTextView.setOnClickListener(
            CopyWechatClickListener(300L, binding.addWechatTextView, this)
        )
        binding.laterAddTextView.setOnClickListener(
            LaterAddClickListener(300L, binding.laterAddTextView, this)
        )
    }

    override fun initView() {
        // Back presses and outside taps do not close the dialog. Here it closes only through the
        // later button, or after the config response to the copy button arrives.
        isCancelable = false
        ViewStyler.setRoundBackground(
            binding.root,
            Color.parseColor("#ffffff"),
            DensityUtils2.dp2px(16.0f)
        )
        if (goldTeacher) {
            binding.subtitleTextView.text = "还没有绑定金牌外教老师哦\n联系小助手绑定老师后才可以约课"
        } else {
            binding.subtitleTextView.text = "还没有绑定特级王牌外教老师哦\n联系小助手绑定老师后才可以约课"
        }
        val disposable =
            MessageBuilder.applyTransform(
                RetrofitClient.api.getOralSalespersonQrCode(),
                "RetrofitClient.api.oral1\u2026edulersUnPackTransform())"
            )
                .subscribe(
                    ResultDispatcher2(this, 13),
                    ExceptionConsumer()
                )
        compositeDisposable.add(disposable)
    }

    var bean: Oral1v1AddWechatBean? = null

    /**
     * Holds the bean captured at click time, so the config response acts on that bean even if
     * dialog.bean changes while the request is in flight.
     */
    class WechatCopyResultConsumer(
        private val bean: Oral1v1AddWechatBean,
        private val dialog: AddWechat2Dialog
    ) : Consumer<Any> {

        /**
         * The cast throws for any other type, and RxJava then sends that error to the
         * ExceptionConsumer given to subscribe, so the dialog is not dismissed. On success the
         * dialog is dismissed in both branches, even when url is null and nothing is launched.
         */
        override fun accept(o: Any) {
            // With the mini program switched off, the WeChat id is copied instead
            if ((o as AppApiContentBean<*>).data == "true") {
                WXManager.copyWeChatId(bean.wxNum ?: "")
            } else {
                bean.url?.let { WXManager.launchQrCode(it) }
            }
            dialog.dismissAllowingStateLoss()
        }
    }

    class CopyWechatClickListener(
        duration: Long, private val target: View,
        private val dialog: AddWechat2Dialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeated clicks within 300 ms unless the view is checkable
            if (currentTimeMillis - AppApplication.lastClickTime > 300 || target is Checkable) {
                // lastClickTime is shared by every listener that checks it. An accepted tap at
                // 1000 ms blocks taps on any of them until after 1300 ms, and only accepted taps
                // move it.
                AppApplication.lastClickTime = currentTimeMillis
                if (dialog.goldTeacher) {
                    UmengAnalytics.reportClickMainFunction("口语约课金牌小助手")
                } else {
                    UmengAnalytics.reportClickMainFunction("口语约课王牌小助手")
                }
                // While bean is null the tap still passes the debounce and moves the timestamp,
                // but it starts no request.
                dialog.bean?.let {
                    val disposable =
                        MessageBuilder.applyTransform(
                            RetrofitClient.api.getConfig("stopMiniApp"),
                            "RetrofitClient.api.confi\u2026edulersUnPackTransform())"
                        )
                            .subscribe(
                                WechatCopyResultConsumer(it, dialog),
                                ExceptionConsumer()
                            )
                    dialog.compositeDisposable.add(disposable)
                }
            }
        }
    }

    class LaterAddClickListener(
        duration: Long, private val target: View,
        private val dialog: AddWechat2Dialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - AppApplication.lastClickTime > 300 || target is Checkable) {
                AppApplication.lastClickTime = currentTimeMillis
                // Dismisses before navigating. A blank token sends the user to login unless the
                // login screen is already on top; otherwise the user goes to the appointment
                // screen.
                dialog.dismissAllowingStateLoss()
                if (StringUtils.isBlank(UserSession.token)) {
                    if (ActivityUtils.getTopActivity() !is LoginActivity) {
                        Router.navigate("/app/LoginActivity")
                    }
                } else {
                    Router.navigate("/app/OneToOneAppointmentActivity")
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun showDialog(goldTeacher: Boolean) {
            val addWechat2Dialog = AddWechat2Dialog()
            addWechat2Dialog.goldTeacher = goldTeacher
            // Throws when the top activity is not a FragmentActivity.
            ActivityUtils.getTopActivity().let {
                it as FragmentActivity
            }.supportFragmentManager.let {
                addWechat2Dialog.show(it, "")
            }
        }
    }

}
