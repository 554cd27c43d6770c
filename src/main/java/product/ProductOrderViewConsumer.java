package product;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivityProductOrderBinding;
import com.pelneto.yasibro.modules.product.controllers.ProductOrderActivity;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * caseId 0 takes the String coupon discount, 1 the String picture url, and any other caseId the
 * String coupon row text.
 */
public final class ProductOrderViewConsumer implements Consumer {
    // Selects which of the merged observers this instance runs.
    public final int caseId;
    public final ProductOrderActivity activity;

    public ProductOrderViewConsumer(ProductOrderActivity productOrderActivity, int caseId) {
        this.caseId = caseId;
        this.activity = productOrderActivity;
    }

    @Override
    public final void accept(Object obj) {
        ActivityProductOrderBinding binding = (ActivityProductOrderBinding) this.activity.getBinding();
        switch (this.caseId) {
            case 0:
                binding.couponPriceTextView.setText((String) obj);
                return;
            case 1:
                Glide.with(binding.picImageView).load((String) obj).into(binding.picImageView);
                return;
            default:
                binding.couponContentTextView.setText((String) obj);
                return;
        }
    }
}
