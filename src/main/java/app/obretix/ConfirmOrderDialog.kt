/*
 * A payment confirmation dialog for an over-length essay. It shows the over-length word count and
 * the extra fee, lets the user pick WeChat or Alipay, and starts a unified-order request for the
 * chosen method. initView copies submitBean into the view model and pushes the built price text to
 * vm.content. initData wires the buttons to the view model's finish and payType subjects.
 * initListener subscribes those subjects, plus the global WeChat pay-success stream, to consumers
 * bound to this dialog. All click handlers share AppApplication.lastClickTime as one app-wide
 * debounce.
 */
package app.obretix

import android.graphics.Color
import android.widget.Checkable
import androidx.fragment.app.viewModels
import app.consumer.ActionConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.net.SchedulersUnPackTransform
import app.practice.write.SwitchConsumer
import ui.base.BaseDialogFragment
import app.ui.dispatch.EventConsumer
import app.ui.obretix.ResultDispatcher
import app.quavatra.ObreTixConfirmViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.applog.tracker.Tracker
import com.pelneto.yasibro.AppApplication
import com.pelneto.yasibro.databinding.FragmentObreTixConfirmOrderDialogBinding
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixSubmitBean
import com.pelneto.yasibro.modules.vip_right.write_correct.models.ObreTixType
import com.pelneto.yasibro.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import util.DensityUtils
import utils.SpanTextBuilder
import app.callbacks.ActionDispatcher
import style.setRoundedBackground

class ConfirmOrderDialog :
    BaseDialogFragment<FragmentObreTixConfirmOrderDialogBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the finish, content and payType subjects, the submitBean used for the order code, and
     * the disposable container that owns both payment requests.
     */
    val vm by viewModels<ObreTixConfirmViewModel>()

    /**
     * Must be assigned before initView runs, because initView copies it into vm. Left unassigned,
     * the dialog shows the values of an empty bean.
     */
    var submitBean: ObreTixSubmitBean = ObreTixSubmitBean()

    /**
     * Each subscription goes into compositeDisposable so all of them can be released together. The
     * vm.content subscription is what displays the text that initView emits.
     */
    override fun initListener() {
        compositeDisposable.add(
            WXPayEntryActivity.paySuccess.subscribe(SwitchConsumer(this, 29))
        )
        compositeDisposable.add(vm.finish.subscribe(ActionConsumer(this, 12)))
        compositeDisposable.add(vm.content.subscribe(ResultDispatcher(this, 3)))
        compositeDisposable.add(vm.payType.subscribe(EventConsumer(this, 24)))
    }

    override fun initData() {
        // Each listener ignores clicks within 300 ms of the previous one
        val closeImageView = binding.closeImageView
        // The close icon and the left button both emit finish. Neither handler dismisses the
        // dialog directly.
        closeImageView.setOnClickListener { v ->
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            // lastClickTime is shared by every debounced view in the app, so a click here is
            // dropped if any such view was clicked under 300 ms earlier. A Checkable view always
            // passes.
            if (currentTime - AppApplication.lastClickTime > 300L || closeImageView is Checkable) {
                AppApplication.lastClickTime = currentTime
                vm.finish.onNext(Unit)
            }
        }
        val wxPayConstraintLayout = binding.wxPayConstraintLayout
        // These two rows only record the chosen method in payType. No request starts until the
        // right button is pressed.
        wxPayConstraintLayout.setOnClickListener { v ->
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > 300L || wxPayConstraintLayout is Checkable) {
                AppApplication.lastClickTime = currentTime
                vm.payType.onNext(PayType.wxPAY)
            }
        }
        val aliPayConstraintLayout = binding.aliPayConstraintLayout
        aliPayConstraintLayout.setOnClickListener { v ->
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > 300L || aliPayConstraintLayout is Checkable) {
                AppApplication.lastClickTime = currentTime
                vm.payType.onNext(PayType.aliPay)
            }
        }
        val leftTextView = binding.leftTextView
        leftTextView.setOnClickListener { v ->
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > 300L || leftTextView is Checkable) {
                AppApplication.lastClickTime = currentTime
                vm.finish.onNext(Unit)
            }
        }
        val rightTextView = binding.rightTextView
        rightTextView.setOnClickListener { v ->
            Tracker.onClick(v)
            val currentTime = System.currentTimeMillis()
            if (currentTime - AppApplication.lastClickTime > 300L || rightTextView is Checkable) {
                AppApplication.lastClickTime = currentTime
                // The right button reads the current payType. If it is neither Alipay nor WeChat,
                // the click is consumed and nothing is sent.
                if (vm.payType.value == PayType.aliPay) {
                    // A null bean or a null orderCode gives an empty string, and that empty string
                    // is still sent to getUnifiedOrder.
                    val orderCode = vm.submitBean?.orderCode.let {
                        it
                    } ?: ""
                    // The response is unwrapped by SchedulersUnPackTransform, passed through
                    // ActionDispatcher.KIND_25, and delivered to an ActionConsumer bound to vm.
                    // Errors go to ExceptionConsumer. The request is owned by vm's disposable
                    // container, not the dialog's.
                    vm.compositeDisposable.add(
                        RetrofitClient.api.getUnifiedOrder(orderCode, PayType.aliPay.value)
                            .compose(SchedulersUnPackTransform())
                            .concatMap(ActionDispatcher.KIND_25 as io.reactivex.rxjava3.functions.Function<Any, io.reactivex.rxjava3.core.ObservableSource<Any>>)
                            .subscribe(
                                ActionConsumer(
                                    vm,
                                    18
                                ), ExceptionConsumer()
                            )
                    )
                } else if (vm.payType.value == PayType.wxPAY) {
                    val api = WXAPIFactory.createWXAPI(
                        ActivityUtils.getTopActivity(),
                        null
                    )
                    api.registerApp("WECHAT_APP_ID_PLACEHOLDER")
                    // The install check runs before any request, so without WeChat the user only
                    // sees a toast and no order is created.
                    if (!api.isWXAppInstalled) {
                        ToastUtils.showShort("未安装微信")
                    } else {
                        // Set before the order request so that WXPayEntryActivity's static state
                        // is in place before payment starts. Completion comes back through
                        // paySuccess, which initListener subscribes.
                        WXPayEntryActivity.payRequestType = 7
                        val orderCode = vm.submitBean?.orderCode.let {
                            it
                        } ?: ""
                        // The order response is handed, together with the WeChat API instance, to
                        // ResultDispatcher.
                        vm.compositeDisposable.add(
                            RetrofitClient.api.getUnifiedOrder(orderCode, PayType.wxPAY.value)
                                .compose(SchedulersUnPackTransform())
                                .subscribe(
                                    ResultDispatcher(api, 7),
                                    ExceptionConsumer()
                                )
                        )
                    }
                }
            }
        }
    }

    override fun initView() {
            // Back and outside taps cannot dismiss the dialog, so it closes only through the
            // finish subject.
            setCancelable(false)
            val root = binding.root
            val colorParseC = Color.parseColor("#ffffff")
            // The 16 dp corner radius is converted to pixels, and the same radius is used for the
            // pay-type panel below.
            val dp = DensityUtils.dp2px(16.0f)
            root.setRoundedBackground(colorParseC, dp)

            val constraintLayout = binding.payTypeConstraintLayout
            val colorParseC2 = Color.parseColor("#F5F6FA")
            constraintLayout.setRoundedBackground(colorParseC2, DensityUtils.dp2px(16.0f))

            val submitData = submitBean
            // Copied so that the right button's handler can read orderCode from vm.
            vm.submitBean = submitData
            val count = submitData.customWritingCount ?: 0

            // Calculate overflow characters
            val cost = when (submitData.customWritingType) {
                // The result is not clamped at zero. For example, 400 words of the big type gives
                // 50, and 200 words of the small type gives -50. Any other type gives 0.
                ObreTixType.big.value -> count - 350
                ObreTixType.small.value -> count - 250
                else -> 0
            }

            // Build price text
            val content = SpanTextBuilder().apply {
                append("当前作文${count}词，超出字数")
                append(cost.toString())
                color = Color.parseColor("#EE6A5B")
                bold()
                alignment = 0
                suffixText = "词\n需支付超字费"
                append("￥${submitData.addWordsAmount ?: 0.0f}")
                color = Color.parseColor("#EE6A5B")
            }.build()

            // The built text is shown through the vm.content subscription set up in initListener.
            vm.content.onNext(content)
        }
}
