/*
 * Pushes values from an RxJava stream into one coupon list item, and the case number fixed at
 * construction picks which view of the item's binding is updated. Case 0 loads the string into the
 * picture view as an image source, and any other case sets it as the usefulTimeTextView text.
 */
package app.ui.coupon;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.MyCouponItemCellBinding;

import com.bumptech.glide.request.RequestOptions;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class CouponPicConsumer implements Consumer {
    /**
     * Only 0 is handled on its own; every other number takes the default branch and expects a
     * string for the usefulTimeTextView.
     */
    public final int caseId;
    /**
     * Item view whose binding receives the values; accept throws through the Kotlin null check if
     * it is null.
     */
    public final MyCouponView name;

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                MyCouponView myCouponView = (MyCouponView) this.name;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(myCouponView, "this$0");
                ImageView imageView = ((MyCouponItemCellBinding) myCouponView.getBinding()).picImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.picImageView");
                ImageView imageView2 = imageView;
                try {
                    // The image is center-cropped, then its corners are rounded by 12 dp converted
                    // to pixels for the screen density; an exception thrown while starting the
                    // Glide request is caught and dropped, so the view keeps what it showed.
                    Glide.with(imageView2.getContext()).asDrawable().load(str).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(12.0f)))).into(imageView2);
                } catch (Exception unused) {
                }
                return;
            default:
                MyCouponView myCouponView2 = (MyCouponView) this.name;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(myCouponView2, "this$0");
                ((MyCouponItemCellBinding) myCouponView2.getBinding()).usefulTimeTextView.setText(str2);
                return;
        }
    }

    /**
     * The item view comes first and the case number second; nothing checks the number against the
     * stream it is used with.
     */
    public CouponPicConsumer(MyCouponView myCouponView, int i) {
        this.caseId = i;
        this.name = myCouponView;
    }
}
