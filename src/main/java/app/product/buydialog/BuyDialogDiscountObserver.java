/*
 * Pushes values from RxJava streams into the product buy dialog's view binding, with caseId
 * choosing which branch of accept runs for every value. Case 0 takes a String and shows it as the
 * discount description, hiding that view when the text is blank. Any other caseId takes a Boolean
 * and sets the buy button to one of two fixed labels.
 */
package app.product.buydialog;

import com.pelneto.yasibro.databinding.FragmentProductBuyDialogBinding;

import io.reactivex.rxjava3.functions.Consumer;

public final class BuyDialogDiscountObserver implements Consumer {
    // Selects which of the merged observers this instance runs.
    public final int caseId;
    /**
     * The dialog's binding field is cast to FragmentProductBuyDialogBinding on every call, so it
     * must be non-null before the first value arrives.
     */
    public final ProductBuyDialog dialog;

    public BuyDialogDiscountObserver(ProductBuyDialog productBuyDialog, int caseId) {
        this.caseId = caseId;
        this.dialog = productBuyDialog;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    // A whitespace-only string such as "  " also counts as blank. The text is
                    // still set, but the view goes to GONE (8) instead of VISIBLE (0).
                    String discountDesc = (String) obj;
                    ((FragmentProductBuyDialogBinding) this.dialog.binding).discountDescTextView.setText(discountDesc);
                    // Hide the discount line when there is no text to show
                    if (kotlin.text.StringsKt.isBlank(discountDesc)) {
                        ((FragmentProductBuyDialogBinding) this.dialog.binding).discountDescTextView.setVisibility(8);
                    } else {
                        ((FragmentProductBuyDialogBinding) this.dialog.binding).discountDescTextView.setVisibility(0);
                    }
                    return;
                }
            default:
                {
                    Boolean bought = (Boolean) obj;
                    // The value is unboxed here, so a null Boolean throws NullPointerException.
                    if (bought) {
                        ((FragmentProductBuyDialogBinding) this.dialog.binding).buyTextView.setText("\u67e5\u770b\u8bfe\u7a0b");
                    } else {
                        ((FragmentProductBuyDialogBinding) this.dialog.binding).buyTextView.setText("\u7acb\u5373\u8d2d\u4e70");
                    }
                    return;
                }
        }
    }
}
