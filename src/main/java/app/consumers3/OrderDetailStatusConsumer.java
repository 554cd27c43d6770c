/*
 * Handles values for the order-detail screen. Branch 0 reacts to a payment result by requesting
 * the order's status again. Branches 1, 2 and the rest write the pay time, the title and the total
 * count into text views. The status request goes through RetrofitClient's api and is shaped by
 * AppApiTransformer. Its subscription is added to the view model's composite disposable, so
 * disposing that container also disposes the request.
 */
package app.consumers3;

import android.util.ArrayMap;

import ui.base.BaseActivity;

import com.pelneto.yasibro.databinding.ActivityOrderDetailBinding;
import com.pelneto.yasibro.modules.me.my_order.controllers.OrderDetailActivity;
import com.pelneto.yasibro.modules.me.my_order.models.OrderBean;
import com.pelneto.yasibro.wxapi.WXPayEntryActivity;

import io.reactivex.rxjava3.disposables.Disposable;

import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;

import io.reactivex.rxjava3.functions.Consumer;

import app.order2.OrderDetailUpdateConsumer;
import app.order2.OrderViewModel2;

public final class OrderDetailStatusConsumer implements Consumer {
    public final int branch;
    public final OrderDetailActivity activity;

    public OrderDetailStatusConsumer(OrderDetailActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        switch (this.branch) {
            case 0: {
                // Unlike the other branches, this one needs the OrderDetailActivity itself,
                // because it reads getViewModel.
                OrderDetailActivity owner = this.activity;
                ArrayMap resultMap = (ArrayMap) value;
                int defaultValue = OrderDetailActivity.DEFAULT_VALUE;
                WXPayEntryActivity.Companion companion = WXPayEntryActivity.Companion;
                // Only refresh the order status when the payment came from the order flow.
                if (WXPayEntryActivity.payRequestType == 4) {
                    OrderViewModel2 viewModel = owner.getViewModel();
                    OrderBean order = viewModel.order;
                    String orderCode;
                    // With no order loaded, or an order that has no code, the request still goes
                    // out with an empty code instead of being skipped.
                    if (order == null || (orderCode = order.getOrderCode()) == null) {
                        orderCode = "";
                    }
                    RetrofitClient instance = RetrofitClient.INSTANCE;
                    // Results go to OrderDetailUpdateConsumer, built with this view model and
                    // branch 1. Errors go to ExceptionConsumer, so the subscription has its own
                    // error handler.
                    Disposable disposable = RetrofitClient.api.getOrderStatus(orderCode)
                            .compose(new AppApiTransformer<>()).subscribe(new OrderDetailUpdateConsumer(viewModel, 1), new ExceptionConsumer(false, 1));
                    // Adding the subscription to the container ties the request's lifetime to the
                    // view model's other subscriptions.
                    viewModel.compositeDisposable.add(disposable);
                }
                break;
            }
            // The remaining branches each cast the value to String and set one text view.
            case 1: {
                BaseActivity owner = this.activity;
                String payTime = (String) value;
                int defaultValue = OrderDetailActivity.DEFAULT_VALUE;
                ((ActivityOrderDetailBinding) owner.getBinding2()).payTimeTextView.setText(payTime);
                break;
            }
            case 2: {
                BaseActivity owner = this.activity;
                String title = (String) value;
                int defaultValue = OrderDetailActivity.DEFAULT_VALUE;
                ((ActivityOrderDetailBinding) owner.getBinding2()).titleTextView.setText(title);
                break;
            }
            // Any branch number above 2 lands here and sets the total count.
            default: {
                BaseActivity owner = this.activity;
                String totalCount = (String) value;
                int defaultValue = OrderDetailActivity.DEFAULT_VALUE;
                ((ActivityOrderDetailBinding) owner.getBinding2()).totalCountTextView.setText(totalCount);
                break;
            }
        }

    }
}
