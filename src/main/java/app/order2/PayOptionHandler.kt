/*
 * Starts payment for one unpaid order when invoked with a pay option: 0 for WeChat Pay, 1 for
 * Alipay, and any other value does nothing. It first copies the order at payTypeIndex from the
 * view model's orders into viewModel.order. It then sends a unified-order request for that order's
 * code and adds the subscription to the view model's compositeDisposable.
 */
package app.order2

import app.net.AppApiTransformer
import app.net.ExceptionConsumer
import app.net.RetrofitClient
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelneto.yasibro.modules.me.my_vip.models.PayType
import com.pelneto.yasibro.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.core.Observable

class PayOptionHandler(
    private val viewModel: OrderUnpayListViewModel,
    private val payTypeIndex: Int
) : Function1<Int, Unit> {

    override fun invoke(payType: Int) {
        // payTypeIndex is a position in the current orders list and must be in range, or the
        // lookup throws. The order is assigned even when payType is unknown.
        viewModel.order = viewModel.orders.value[payTypeIndex]
        when (payType) {
            0 -> {
                // 发起微信支付
                val wxApi = WXAPIFactory.createWXAPI(ActivityUtils.getTopActivity(), null)
                wxApi.registerApp("YOUR_WX_APP_ID")
                // When WeChat is not installed, only a toast is shown and no order request is
                // sent.
                if (!wxApi.isWXAppInstalled) {
                    ToastUtils.showShort("未安装微信")
                } else {
                    WXPayEntryActivity.payRequestType = 3
                    RetrofitClient.api
                        .getUnifiedOrder(
                            viewModel.order?.orderCode ?: "",
                            PayType.wxPAY.value
                        )
                        .compose(AppApiTransformer())
                        .subscribe(app.web.WxPayRequestConsumer(wxApi, 1), ExceptionConsumer())
                        .let(viewModel.compositeDisposable::add)
                }
            }

            1 -> {
                // 发起支付宝支付
                RetrofitClient.api
                    .getUnifiedOrder(
                        viewModel.order?.orderCode ?: "",
                        PayType.aliPay.value
                    )
                    .compose(AppApiTransformer())
                    .concatMap { response ->
                        // The unpacked reply carries the signed order; its sign is the Alipay order string.
                        return@concatMap if (response?.data != null) {
                            // A null data gives "" and so does a null sign, so the next step
                            // always receives a string.
                            Observable.just(response.data?.sign ?: "")
                        } else {
                            Observable.just("")
                        }
                    }
                    .subscribe({ }, ExceptionConsumer())
                    .let(viewModel.compositeDisposable::add)
            }

            else -> {}
        }
    }

}
