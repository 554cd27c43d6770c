package order;

import app.order.CheckoutViewModel;

import com.blankj.utilcode.util.ToastUtils;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Takes the order status the server reports after Alipay said "9000": only status 2 counts as
 * paid and submits the order; any other or missing status is reported as a failed payment.
 */
public final class PayVerifyConsumer implements Consumer {
    public final int kind;
    public final CheckoutViewModel viewModel;

    public PayVerifyConsumer(CheckoutViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) {
        OrderStatusBean status = (OrderStatusBean) ((AppApiContentBean) value).getData();
        Integer orderStatus = status == null ? null : status.getOrderStatus();
        if (orderStatus != null && orderStatus.intValue() == 2) {
            viewModel.submitOrder();
        } else {
            ToastUtils.showShort("验证失败");
            viewModel.trackPayment(false, "验证失败");
        }
    }
}
