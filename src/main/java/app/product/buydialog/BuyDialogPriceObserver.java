/*
 * Feeds RxJava values into the buy dialog. Case 0 sets a SpannableStringBuilder as the price text,
 * keeping its spans, and any other caseId ignores the value and redraws the type list through its
 * adapter.
 */
package app.product.buydialog;

import android.text.SpannableStringBuilder;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.FragmentProductBuyDialogBinding;

import io.reactivex.rxjava3.functions.Consumer;

public final class BuyDialogPriceObserver implements Consumer {
    // Selects which of the merged observers this instance runs.
    public final int caseId;
    public final ProductBuyDialog dialog;

    public BuyDialogPriceObserver(ProductBuyDialog productBuyDialog, int caseId) {
        this.caseId = caseId;
        this.dialog = productBuyDialog;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    SpannableStringBuilder price = (SpannableStringBuilder) obj;
                    ((FragmentProductBuyDialogBinding) this.dialog.binding).priceTextView.setText(price);
                    return;
                }
            default:
                {
                    // The emitted value is not read. Each emission only triggers a full
                    // notifyDataSetChanged, and nothing happens while no adapter is attached.
                    RecyclerView.Adapter adapter = ((FragmentProductBuyDialogBinding) this.dialog.binding)
                            .typeRecyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
        }
    }
}
