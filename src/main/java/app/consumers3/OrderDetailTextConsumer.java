/*
 * Copies emitted strings into labels on the order detail screen, choosing the label by the action
 * code fixed at construction: 0 sets the coupon price, 1 the valid time, 2 the description, and
 * any other code the order price. Only the valid-time branch also changes visibility.
 */
package app.consumers3;

import android.view.View;

import com.pelneto.yasibro.databinding.ActivityOrderDetailBinding;
import com.pelneto.yasibro.modules.me.my_order.controllers.OrderDetailActivity;

public final class OrderDetailTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    private final int action;
    private final OrderDetailActivity activity;

    public OrderDetailTextConsumer(OrderDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        switch (this.action) {
            case 0:
                OrderDetailActivity couponActivity = this.activity;
                String couponPrice = (String) it;
                ((ActivityOrderDetailBinding) couponActivity.getBinding2()).couponPriceTextView.setText(couponPrice);
                return;
            case 1:
                OrderDetailActivity validTimeActivity = this.activity;
                String validTime = (String) it;
                ((ActivityOrderDetailBinding) validTimeActivity.getBinding2()).validTimeTextView.setText(validTime);
                // The text is set before this check, then the label is hidden when the string is
                // empty or whitespace only and shown otherwise; "  " hides it while "2 days" shows
                // it.
                if (kotlin.text.StringsKt.isBlank(validTime)) {
                    ((ActivityOrderDetailBinding) validTimeActivity.getBinding2()).validTimeTextView.setVisibility(View.GONE);
                    return;
                } else {
                    ((ActivityOrderDetailBinding) validTimeActivity.getBinding2()).validTimeTextView.setVisibility(View.VISIBLE);
                    return;
                }
            case 2:
                OrderDetailActivity descActivity = this.activity;
                String desc = (String) it;
                ((ActivityOrderDetailBinding) descActivity.getBinding2()).descTextView.setText(desc);
                return;
            default:
                OrderDetailActivity orderPriceActivity = this.activity;
                String orderPrice = (String) it;
                ((ActivityOrderDetailBinding) orderPriceActivity.getBinding2()).orderPriceTextView.setText(orderPrice);
                return;
        }
    }
}
