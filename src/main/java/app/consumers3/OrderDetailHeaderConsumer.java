/*
 * Writes one observed value into the order-detail screen's header views, and the branch number
 * given at construction picks which view gets it. Branch 0 puts a string into the order-code text.
 * Branch 1 switches the pay-time text and the bottom bar according to the order type. Every other
 * branch puts a styled price into the price text. Each case fetches the binding again through
 * getBinding2 and casts it to the order-detail binding.
 */
package app.consumers3;

import android.text.SpannableStringBuilder;

import ui.base.BaseActivity;

import com.pelneto.yasibro.databinding.ActivityOrderDetailBinding;
import com.pelneto.yasibro.modules.me.my_order.controllers.OrderDetailActivity;
import com.pelneto.yasibro.modules.me.my_order.models.OrderType;

import io.reactivex.rxjava3.functions.Consumer;

public final class OrderDetailHeaderConsumer implements Consumer {
    /**
     * Fixed at construction and chooses the case in accept; any value other than 0 or 1 falls
     * through to the price case.
     */
    public final int branch;
    public final OrderDetailActivity activity;

    public OrderDetailHeaderConsumer(OrderDetailActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        // The value is cast to the type its branch expects, so a value of the wrong type for the
        // branch throws ClassCastException.
        switch (this.branch) {
            case 0: {
                BaseActivity owner = this.activity;
                String orderCode = (String) value;
                int defaultValue = OrderDetailActivity.DEFAULT_VALUE;
                ((ActivityOrderDetailBinding) owner.getBinding2()).orderCodeTextView.setText(orderCode);
                break;
            }
            case 1: {
                BaseActivity owner = this.activity;
                OrderType type = (OrderType) value;
                int defaultValue = OrderDetailActivity.DEFAULT_VALUE;
                // A missing order type leaves the views unchanged.
                if (type != null) {
                    // Ordinal plus one makes the first enum constant case 1. A type whose ordinal
                    // is 3 or more matches no case and leaves the views as they were.
                    switch (type.ordinal() + 1) {
                        // First constant: hide the pay time (8 is View.GONE), show the bottom bar
                        // (0 is View.VISIBLE) and give it its fixed status text.
                        case 1:
                            ((ActivityOrderDetailBinding) owner.getBinding2()).payTimeTextView.setVisibility(8);
                            ((ActivityOrderDetailBinding) owner.getBinding2()).bottomConstraintLayout.setVisibility(0);
                            ((ActivityOrderDetailBinding) owner.getBinding2()).bottomStateTextView.setText("待支付");
                            break;
                        // Second constant: show the pay time and hide the bottom bar, whose status
                        // text keeps whatever was last set.
                        case 2:
                            ((ActivityOrderDetailBinding) owner.getBinding2()).payTimeTextView.setVisibility(0);
                            ((ActivityOrderDetailBinding) owner.getBinding2()).bottomConstraintLayout.setVisibility(8);
                            break;
                        // Third constant does the same as case 1 but sets a different fixed status
                        // text.
                        case 3:
                            ((ActivityOrderDetailBinding) owner.getBinding2()).payTimeTextView.setVisibility(8);
                            ((ActivityOrderDetailBinding) owner.getBinding2()).bottomConstraintLayout.setVisibility(0);
                            ((ActivityOrderDetailBinding) owner.getBinding2()).bottomStateTextView.setText("已取消");
                            break;
                    }
                }
                break;
            }
            // The price arrives as a SpannableStringBuilder, so any spans built upstream stay in
            // the text view.
            default: {
                BaseActivity owner = this.activity;
                SpannableStringBuilder price = (SpannableStringBuilder) value;
                int defaultValue = OrderDetailActivity.DEFAULT_VALUE;
                ((ActivityOrderDetailBinding) owner.getBinding2()).priceTextView.setText(price);
                break;
            }
        }

    }
}
