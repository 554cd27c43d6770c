/*
 * Sets order-screen texts from RxJava values. Case 0 sets the bottom pay String, case 1 builds a
 * total count around an Integer, and any other caseId sets the order price String.
 */
package app.product.buydialog;

import com.pelneto.yasibro.databinding.ActivityProductOrderBinding;
import com.pelneto.yasibro.modules.product.controllers.ProductOrderActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProductOrderPriceObserver implements Consumer {
    // Selects which of the merged observers this instance runs.
    public final int caseId;
    public final ProductOrderActivity activity;

    public ProductOrderPriceObserver(ProductOrderActivity productOrderActivity, int caseId) {
        this.caseId = caseId;
        this.activity = productOrderActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    String bottomPay = (String) obj;
                    ((ActivityProductOrderBinding) this.activity.getBinding()).bottomPayTextView.setText(bottomPay);
                    return;
                }
            case 1:
                {
                    // The count is placed between two fixed strings by concatenation, so 3 becomes
                    // the first string, then "3", then the second. A null Integer is written as
                    // "null" rather than throwing.
                    Integer count = (Integer) obj;
                    ((ActivityProductOrderBinding) this.activity.getBinding()).totalCountTextView.setText("\u5171" + count + "\u4ef6");
                    return;
                }
            default:
                {
                    String orderPrice = (String) obj;
                    ((ActivityProductOrderBinding) this.activity.getBinding()).orderPriceTextView.setText(orderPrice);
                    return;
                }
        }
    }
}
