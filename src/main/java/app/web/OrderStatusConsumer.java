/*
 * Checks and reports the result of a payment made from an HCPWebView. A mode-0 instance reacts to
 * an event whose value it ignores. When the pending pay request type is 6, it fetches the view's
 * order status and subscribes a mode-1 instance to the reply. Any other mode reads that reply and
 * calls notifyPayResult with 1 for paid, or 2 otherwise.
 */
package app.web;

import com.pelneto.yasibro.modules.component.web.HCPWebView;
import com.pelneto.yasibro.modules.me.my_vip.models.OrderStatusBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.pelneto.yasibro.wxapi.WXPayEntryActivity;

import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONException;

public final class OrderStatusConsumer implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * 0 starts the status query, and every other value handles the query's response.
     */
    public final int mode;
    public final HCPWebView webView;

    public OrderStatusConsumer(HCPWebView hCPWebView, int i) {
        this.mode = i;
        this.webView = hCPWebView;
    }

    @Override
  public final void accept(Object value) throws JSONException {
        boolean isPaid;
        switch (this.mode) {
            case 0: {
                HCPWebView view = this.webView;
                // Only a pending request of type 6 triggers an order status query.
                if (WXPayEntryActivity.payRequestType == 6) {
                    String orderCode = view.getOrderCode();
                    Observable compose = RetrofitClient.api.getOrderStatus(orderCode).compose(new AppApiTransformer<>());
                    io.reactivex.rxjava3.functions.Consumer consumer = new OrderStatusConsumer(view, 1);
                    ExceptionConsumer consumerExt = new ExceptionConsumer(false, 1);
                    // Errors go to an ExceptionConsumer instead of the mode-1 instance, so a
                    // failed query never reaches the paid/unpaid branch below.
                    io.reactivex.rxjava3.disposables.Disposable subscribe = compose.subscribe(consumer, consumerExt);
                    // Registering the subscription with the view's CompositeDisposable lets the
                    // view dispose this pending request along with its other subscriptions.
                    view.getCompositeDisposable().add(subscribe);
                    return;
                }
                return;
            }
            default: {
                HCPWebView view = this.webView;
                AppApiContentBean bean = (AppApiContentBean) value;
                OrderStatusBean orderStatusBean = (OrderStatusBean) bean.getData();
                Integer orderStatus = orderStatusBean != null ? orderStatusBean.getOrderStatus() : null;
                // Only status 2 counts as paid. For example, status 1, null data or a null status
                // all end in notifyPayResult(2).
                if (orderStatus != null && orderStatus.intValue() == 2) {
                    isPaid = true;
                } else {
                    isPaid = false;
                }
                if (isPaid) {
                    view.notifyPayResult(1);
                    return;
                } else {
                    view.notifyPayResult(2);
                    return;
                }
            }
        }
    }
}
