/*
 * Turns a chosen pay channel into a payment request for the view model's current order. Channel 0
 * asks getUnifiedOrder for WeChat Pay and hands the reply to WxPayRequestConsumer. Channel 1 asks
 * for Alipay and routes the reply through ActionFunction into DispatchConsumer. Both subscriptions
 * go into the view model's compositeDisposable, and any other channel value does nothing.
 */
package app.order2

import app.callbacks.ActionFunction
import app.me.relation.DispatchConsumer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import app.rx.bindRequest
import app.web.WxPayRequestConsumer
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Implements (Int) -> Unit, so it can be passed wherever a channel-selection lambda is expected.
 */
class OrderPayAction(
    val viewModel: OrderViewModel2
) : (Int) -> Unit {

    override fun invoke(payChannel: Int) {
        when (payChannel) {
            0 -> { // 微信支付
                val api = WXAPIFactory.createWXAPI(ActivityUtils.getTopActivity(), null)
                api.registerApp("YOUR_WECHAT_APP_ID")
                // Without WeChat installed, the method shows a toast and returns before any
                // network request is made.
                if (!api.isWXAppInstalled) {
                    ToastUtils.showShort("未安装微信")
                    return@invoke
                }
                WXPayEntryActivity.payRequestType = 4
                // A null order yields an empty code, which is still sent to getUnifiedOrder.
                val orderId = viewModel.order?.orderCode.orEmpty()
                val paySubscription = RetrofitClient.api
                    .getUnifiedOrder(orderId, PayType.wxPAY.value)
                    .bindRequest()
                    .subscribe(WxPayRequestConsumer(api, 2), ExceptionConsumer())
                viewModel.compositeDisposable.add(paySubscription)
            }

            1 -> { // 支付宝支付
                val orderId = viewModel.order?.orderCode.orEmpty()
                val paySubscription = RetrofitClient.api
                    .getUnifiedOrder(orderId, PayType.aliPay.value)
                    .bindRequest()
                    .concatMap { ActionFunction(3).apply(it) as io.reactivex.rxjava3.core.Observable<*> }
                    .subscribe(DispatchConsumer(viewModel, 24), ExceptionConsumer())
                viewModel.compositeDisposable.add(paySubscription)
            }
        }
    }
}
