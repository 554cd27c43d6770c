/*
 * Handles emissions for the unpaid-orders fragment. Action 0 queries the server for the status of
 * the view model's current order, but only when the shared WXPayEntryActivity.payRequestType is 3.
 * Any other action marks the fragment's list as having no more data to load.
 */
package app.consumers3;

import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import app.order2.OrderUnpayListViewModel;
import app.ui.dispatch2.ResultDispatcher;

import com.pelneto.yasibro.databinding.FragmentMyOrderUnpayBinding;
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean;
import com.pelneto.yasibro.wxapi.WXPayEntryActivity;

public final class OrderPayConsumer implements io.reactivex.rxjava3.functions.Consumer {
    private final int action;
    private final OrderUnpayFragment host;

    public OrderPayConsumer(OrderUnpayFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void accept(Object it) {
        switch (this.action) {
            case 0:
                OrderUnpayFragment payFragment = this.host;
                // Only a payRequestType of 3 starts the status query; any other value turns this
                // emission into a no-op.
                if (WXPayEntryActivity.payRequestType == 3) {
                    OrderUnpayListViewModel viewModel = payFragment.getViewModel();
                    OrderBean orderBean = viewModel.order;
                    // A missing order or a null order code sends an empty string as the code.
                    String orderCode = orderBean != null ? orderBean.getOrderCode() : null;
                    if (orderCode == null) {
                        orderCode = "";
                    }
                    io.reactivex.rxjava3.core.Observable compose = RetrofitClient.api.getOrderStatus(orderCode).compose(new AppApiTransformer());
                    // Results go to a ResultDispatcher on the view model with code 24 and errors
                    // to ExceptionConsumer; the subscription is added to the view model's
                    // CompositeDisposable, so disposing that container also cancels this request.
                    io.reactivex.rxjava3.disposables.Disposable subscribe = compose.subscribe(new ResultDispatcher(viewModel, 24), new ExceptionConsumer(false, 1));
                    io.reactivex.rxjava3.disposables.CompositeDisposable compositeDisposable = viewModel.compositeDisposable;
                    compositeDisposable.add(subscribe);
                    return;
                }
                return;
            default:
                OrderUnpayFragment unpayFragment = this.host;
                ((FragmentMyOrderUnpayBinding) unpayFragment.binding).smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
        }
    }
}
