/*
 * Fills three texts on the product order screen from RxJava values. Case 0 sets the real price as
 * a SpannableStringBuilder, case 1 sets the title String, and any other caseId sets the remark
 * String.
 */
package app.product.buydialog;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.databinding.ActivityProductOrderBinding;
import com.pelneto.yasibro.modules.product.controllers.ProductOrderActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProductOrderTextObserver implements Consumer {
    // Selects which of the merged observers this instance runs.
    public final int caseId;
    public final ProductOrderActivity activity;

    public ProductOrderTextObserver(ProductOrderActivity productOrderActivity, int caseId) {
        this.caseId = caseId;
        this.activity = productOrderActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    SpannableStringBuilder realPrice = (SpannableStringBuilder) obj;
                    ((ActivityProductOrderBinding) this.activity.getBinding()).realPriceTextView.setText(realPrice);
                    return;
                }
            case 1:
                {
                    String title = (String) obj;
                    ((ActivityProductOrderBinding) this.activity.getBinding()).titleTextView.setText(title);
                    return;
                }
            // This default branch catches every caseId other than 0 and 1. An id such as 5
            // therefore also writes the remark and needs a String value.
            default:
                {
                    String remark = (String) obj;
                    ((ActivityProductOrderBinding) this.activity.getBinding()).remarkContentTextView.setText(remark);
                    return;
                }
        }
    }
}
