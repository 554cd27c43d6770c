/*
 * Drives the product main screen from RxJava values. Case 0 ignores its value and adds one to the
 * activity's viewDuration counter, case 1 sets a String as the title, and any other caseId
 * refreshes the main recycler view's adapter.
 */
package app.product.buydialog;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityProductMainBinding;
import com.pelneto.yasibro.modules.product.controllers.ProductMainActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProductMainTitleObserver implements Consumer {
    // Selects which of the merged observers this instance runs.
    public final int caseId;
    public final ProductMainActivity activity;

    public ProductMainTitleObserver(ProductMainActivity productMainActivity, int caseId) {
        this.caseId = caseId;
        this.activity = productMainActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    // Counts timer ticks
                    this.activity.viewDuration += 1L;
                    return;
                }
            case 1:
                {
                    String title = (String) obj;
                    ((ActivityProductMainBinding) this.activity.getBinding()).titleTextView.setText(title);
                    return;
                }
            default:
                {
                    // The value is ignored, and nothing happens if no adapter is set.
                    RecyclerView.Adapter adapter = ((ActivityProductMainBinding) this.activity.getBinding()).recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
        }
    }
}
