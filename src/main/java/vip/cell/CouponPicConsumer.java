/*
 * Pushes values from RxJava streams into one coupon cell's views. Each instance keeps its cell and
 * a kind fixed at construction, so one class serves two subscriptions. Kind 0 loads an image from
 * a string source into picImageView with Glide, and any other kind writes a string into
 * usefulTimeTextView.
 */
package vip.cell;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ChooseCouponItemCellBinding;

public final class CouponPicConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final CouponChooseCell owner;

    public CouponPicConsumer(CouponChooseCell couponChooseCell, int kind) {
        this.kind = kind;
        this.owner = couponChooseCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CouponChooseCell couponChooseCell = this.owner;
                String str = (String) obj;
                // The owner is checked before the binding is reached, so a null cell fails here
                // rather than inside the view code.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(couponChooseCell, "this$0");
                ImageView imageView = ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).picImageView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.picImageView");
                try {
                    // CenterCrop scales the image to fill the view and trims the overflow, and the
                    // request uses the image view's own context.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(str).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(imageView);
                    return;
                } catch (Exception unused) {
                    return;
                }
            // Every kind other than 0 lands here, so that stream must emit Strings or the cast
            // throws.
            default:
                CouponChooseCell cell = this.owner;
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cell, "this$0");
                ((ChooseCouponItemCellBinding) cell.getBinding()).usefulTimeTextView.setText(text);
                return;
        }
    }
}
