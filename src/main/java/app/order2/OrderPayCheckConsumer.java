/*
 * Drives the payment check for OrderUnpayListViewModel in two stages: mode 0 reads the result map
 * of an Alipay payment and, on resultStatus "9000", requests the order's status from the server,
 * subscribing a new instance of this class in mode 1 to the reply. Mode 1 then confirms receipt on
 * the owner when the status is 2, or shows a failure toast.
 */
package app.order2;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.Map;
import java.util.Objects;

import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;

public final class OrderPayCheckConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final OrderUnpayListViewModel owner;

    public OrderPayCheckConsumer(OrderUnpayListViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        switch (mode) {
            // Alipay result: verify the order status with the server on success
            case 0: {
                Map map = (Map) o;
                Log.i("MyOrderUnpayFragmentVM", "map = " + map);
                String resultStatus = (String) map.get("resultStatus");
                String memo = (String) map.get("memo");
                if (Objects.equals(resultStatus, "9000")) {
                    OrderBean order = owner.order;
                    // With no current order, an empty order code is sent.
                    String orderCode = order == null || order.getOrderCode() == null ? "" : order.getOrderCode();
                    io.reactivex.rxjava3.core.Observable observable = RetrofitClient.api.getOrderStatus(orderCode).compose(new AppApiTransformer<>());
                    // Errors go to ExceptionConsumer, so mode 1 only receives values emitted after
                    // AppApiTransformer.
                    io.reactivex.rxjava3.disposables.Disposable disposable = observable.subscribe(new OrderPayCheckConsumer(owner, 1), new ExceptionConsumer(false, 1));
                    io.reactivex.rxjava3.disposables.CompositeDisposable cd = owner.compositeDisposable;
                    // Adding the subscription to the owner's CompositeDisposable ties it to the
                    // owner, so disposing that container cancels a still pending status request.
                    cd.add(disposable);
                } else {
                    // Any other result status shows the memo text returned with the payment
                    // result.
                    ToastUtils.showShort(String.valueOf(memo));
                }
                return;
            }
            default: {
                AppApiContentBean<OrderStatusBean> response = (AppApiContentBean<OrderStatusBean>) o;
                Log.i("MyOrderUnpayFragmentVM", "alipay success: " + response + " ");
                boolean paid = response.getData() != null && Objects.equals(response.getData().getOrderStatus(), 2);
                if (paid) {
                    owner.confirmReceipt();
                } else {
                    ToastUtils.showShort("验证失败");
                }
                return;
            }
        }
    }
}
