/*
 * Applies RxJava values to the buy dialog's picture and option-group views. Case 0 loads a String
 * URL with Glide into the picture, center-cropped with rounded corners. Any other caseId takes an
 * ArrayList, shows the parent-type list and its label only when the list has more than one entry,
 * and then refreshes that list's adapter.
 */
package app.product.buydialog;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.FragmentProductBuyDialogBinding;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

import util.DensityUtils;

public final class BuyDialogPicObserver implements Consumer {
    // Selects which of the merged observers this instance runs.
    public final int caseId;
    public final ProductBuyDialog dialog;

    public BuyDialogPicObserver(ProductBuyDialog productBuyDialog, int caseId) {
        this.caseId = caseId;
        this.dialog = productBuyDialog;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    String url = (String) obj;
                    ImageView picImageView = ((FragmentProductBuyDialogBinding) this.dialog.binding).picImageView;
                    try {
                        // The corner radius is 16dp, converted to pixels by DensityUtils. Any
                        // exception thrown while building or starting the request is caught, so it
                        // does not leave accept.
                        Glide.with(picImageView.getContext()).asDrawable().load(url)
                                .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dp2px(16.0F)))).into(picImageView);
                    } catch (Exception e) {
                        // image loading failures are ignored
                    }
                    return;
                }
            default:
                {
                    ArrayList list = (ArrayList) obj;
                    // An empty or single-item list hides both views with GONE (8). Two or more
                    // items show them with VISIBLE (0).
                    if (list.size() > 1) {
                        ((FragmentProductBuyDialogBinding) this.dialog.binding).typeParentRecyclerView.setVisibility(0);
                        ((FragmentProductBuyDialogBinding) this.dialog.binding).typeParentFixTextView.setVisibility(0);
                    } else {
                        ((FragmentProductBuyDialogBinding) this.dialog.binding).typeParentRecyclerView.setVisibility(8);
                        ((FragmentProductBuyDialogBinding) this.dialog.binding).typeParentFixTextView.setVisibility(8);
                    }
                    RecyclerView.Adapter adapter = ((FragmentProductBuyDialogBinding) this.dialog.binding)
                            .typeParentRecyclerView.getAdapter();
                    // The refresh runs even when the list is hidden. If no adapter is attached
                    // yet, the step is skipped.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
        }
    }
}
