/*
 * Applies RxJava values to the product main screen. Case 0 shows or hides the consult text from a
 * Boolean, case 1 sets a SpannableStringBuilder as the price, and any other caseId loads a String
 * URL with Glide into the open-VIP image. Every branch casts the value to its own type, so each
 * stream must emit the type its caseId expects, or a ClassCastException follows.
 */
package app.product.buydialog;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivityProductMainBinding;
import com.pelneto.yasibro.modules.product.controllers.ProductMainActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ProductMainVipObserver implements Consumer {
    // Selects which of the merged observers this instance runs.
    public final int caseId;
    public final ProductMainActivity activity;

    public ProductMainVipObserver(ProductMainActivity productMainActivity, int caseId) {
        this.caseId = caseId;
        this.activity = productMainActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                {
                    Boolean showConsult = (Boolean) obj;
                    // true gives VISIBLE (0) and false gives GONE (8), so a hidden consult text
                    // takes no layout space. A null value throws on unboxing.
                    if (showConsult) {
                        ((ActivityProductMainBinding) this.activity.getBinding()).consultTextView.setVisibility(0);
                    } else {
                        ((ActivityProductMainBinding) this.activity.getBinding()).consultTextView.setVisibility(8);
                    }
                    return;
                }
            case 1:
                {
                    SpannableStringBuilder price = (SpannableStringBuilder) obj;
                    ((ActivityProductMainBinding) this.activity.getBinding()).priceTextView.setText(price);
                    return;
                }
            default:
                {
                    String url = (String) obj;
                    ImageView openVipImageView = ((ActivityProductMainBinding) this.activity.getBinding()).openVipImageView;
                    try {
                        // Only a center crop is applied here, without the rounded corners used for
                        // the buy dialog picture. Exceptions from starting the load are caught and
                        // dropped.
                        Glide.with(openVipImageView.getContext()).asDrawable().load(url)
                                .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(openVipImageView);
                    } catch (Exception e) {
                        // image loading failures are ignored
                    }
                    return;
                }
        }
    }
}
