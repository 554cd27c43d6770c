/*
 * Binds RxJava values to the product main screen, reading the binding through
 * activity.getBinding() on each call. Case 0 takes the banner list, resets the counter text to
 * position 1 of its size, and refreshes the banner adapter. Any other caseId takes a list and
 * switches between the empty-state text and the main recycler view.
 */
package app.product.buydialog;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityProductMainBinding;
import com.pelneto.yasibro.modules.product.controllers.ProductMainActivity;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProductMainBannerObserver implements Consumer {
    // Selects which of the merged observers this instance runs.
    public final int caseId;
    public final ProductMainActivity activity;

    public ProductMainBannerObserver(ProductMainActivity productMainActivity, int caseId) {
        this.caseId = caseId;
        this.activity = productMainActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    ArrayList list = (ArrayList) obj;
                    ((ActivityProductMainBinding) this.activity.getBinding()).bannerCountTextView.setText("1/" + list.size());
                    RecyclerView.Adapter adapter = ((ActivityProductMainBinding) this.activity.getBinding()).topBanner.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            default:
                {
                    ArrayList list = (ArrayList) obj;
                    // The hidden view uses INVISIBLE (4) rather than GONE, so it keeps its layout
                    // space; VISIBLE is 0.
                    if (list.size() == 0) {
                        ((ActivityProductMainBinding) this.activity.getBinding()).emptyTextView.setVisibility(0);
                        ((ActivityProductMainBinding) this.activity.getBinding()).recyclerView.setVisibility(4);
                    } else {
                        ((ActivityProductMainBinding) this.activity.getBinding()).emptyTextView.setVisibility(4);
                        ((ActivityProductMainBinding) this.activity.getBinding()).recyclerView.setVisibility(0);
                    }
                    return;
                }
        }
    }
}
