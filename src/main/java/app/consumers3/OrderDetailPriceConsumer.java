/*
 * Binds RxJava emissions into the order detail screen's price area: the action code fixed at
 * construction picks the label, with 0 updating the real price, 1 the bottom pay label, and any
 * other code the count label.
 */
package app.consumers3;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.databinding.ActivityOrderDetailBinding;
import com.pelneto.yasibro.modules.me.my_order.controllers.OrderDetailActivity;

public final class OrderDetailPriceConsumer implements io.reactivex.rxjava3.functions.Consumer {
    private final int action;
    private final OrderDetailActivity activity;

    public OrderDetailPriceConsumer(OrderDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        switch (this.action) {
            case 0:
                OrderDetailActivity priceActivity = this.activity;
                // Cast to SpannableStringBuilder so spans applied by the emitter survive on the
                // label; an emission of another type throws ClassCastException.
                SpannableStringBuilder realPrice = (SpannableStringBuilder) it;
                ((ActivityOrderDetailBinding) priceActivity.getBinding2()).realPriceTextView.setText(realPrice);
                return;
            case 1:
                OrderDetailActivity payActivity = this.activity;
                String payText = (String) it;
                ((ActivityOrderDetailBinding) payActivity.getBinding2()).bottomPayTextView.setText(payText);
                return;
            default:
                OrderDetailActivity countActivity = this.activity;
                String count = (String) it;
                ((ActivityOrderDetailBinding) countActivity.getBinding2()).countTextView.setText(count);
                return;
        }
    }
}
