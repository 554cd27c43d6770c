/*
 * Routes RxJava values to the product buy dialog. Case 0 ignores the emitted value and dismisses
 * the dialog, and any other caseId treats the value as a String and sets it as the description
 * text.
 */
package app.product.buydialog;

import com.pelneto.yasibro.databinding.FragmentProductBuyDialogBinding;

import io.reactivex.rxjava3.functions.Consumer;

public final class BuyDialogDismissObserver implements Consumer {
    // Selects which of the merged observers this instance runs.
    public final int caseId;
    public final ProductBuyDialog dialog;

    public BuyDialogDismissObserver(ProductBuyDialog productBuyDialog, int caseId) {
        this.caseId = caseId;
        this.dialog = productBuyDialog;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    // The value is never cast or read, so any emission of any type closes the
                    // dialog.
                    this.dialog.dismiss();
                    return;
                }
            default:
                {
                    String desc = (String) obj;
                    ((FragmentProductBuyDialogBinding) this.dialog.binding).descTextView.setText(desc);
                    return;
                }
        }
    }
}
