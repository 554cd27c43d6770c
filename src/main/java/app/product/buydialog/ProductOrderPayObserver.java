/*
 * Pushes RxJava values into the product order screen. Case 0 marks the chosen payment type, case 1
 * sets a String description, and any other caseId sets a SpannableStringBuilder as the single-item
 * price.
 */
package app.product.buydialog;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.databinding.ActivityProductOrderBinding;
import com.pelneto.yasibro.modules.me.my_vip.models.PayType;
import com.pelneto.yasibro.modules.product.controllers.ProductOrderActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProductOrderPayObserver implements Consumer {
    // Selects which of the merged observers this instance runs.
    public final int caseId;
    public final ProductOrderActivity activity;

    public ProductOrderPayObserver(ProductOrderActivity productOrderActivity, int caseId) {
        this.caseId = caseId;
        this.activity = productOrderActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    PayType type = (PayType) obj;
                    // Only wxPAY and aliPay are handled. For any other PayType, or null, both
                    // check marks keep their current visibility. The unchosen mark uses INVISIBLE
                    // (4), so it keeps its space and the row layout does not shift.
                    if (type == PayType.wxPAY) {
                        ((ActivityProductOrderBinding) this.activity.getBinding()).wxPayChooseImageView.setVisibility(0);
                        ((ActivityProductOrderBinding) this.activity.getBinding()).aliPayChooseImageView.setVisibility(4);
                    } else if (type == PayType.aliPay) {
                        ((ActivityProductOrderBinding) this.activity.getBinding()).wxPayChooseImageView.setVisibility(4);
                        ((ActivityProductOrderBinding) this.activity.getBinding()).aliPayChooseImageView.setVisibility(0);
                    }
                    return;
                }
            case 1:
                {
                    String desc = (String) obj;
                    ((ActivityProductOrderBinding) this.activity.getBinding()).descTextView.setText(desc);
                    return;
                }
            default:
                {
                    // Passing the builder straight to setText keeps any spans it carries.
                    SpannableStringBuilder singlePrice = (SpannableStringBuilder) obj;
                    ((ActivityProductOrderBinding) this.activity.getBinding()).singlePriceTextView.setText(singlePrice);
                    return;
                }
        }
    }
}
