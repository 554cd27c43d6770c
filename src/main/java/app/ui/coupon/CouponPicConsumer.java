package app.ui.coupon;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.MyCouponItemCellBinding;

import h6.RequestOptions;

import on.Consumer;

import w.Intrinsics;

import z5.i_2;
import z5.z_2;

/**
 * caseId 0 loads an image URL String into picImageView through Glide. Any other caseId writes a
 * String into usefulTimeTextView.
 */
public final class CouponPicConsumer implements Consumer {
    public final int caseId;
    public final MyCouponView name;

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                MyCouponView myCouponView = (MyCouponView) this.name;
                String str = (String) obj;
                Intrinsics.j(myCouponView, "this$0");
                ImageView imageView = ((MyCouponItemCellBinding) myCouponView.getBinding()).picImageView;
                Intrinsics.i(imageView, "binding.picImageView");
                ImageView imageView2 = imageView;
                // Any exception thrown while building or starting the request is swallowed. A
                // failed load therefore never reaches the caller, and the stream is not broken.
                try {
                    Glide.f(imageView2.getContext()).c().F(str).a(new RequestOptions().t(new i_2(), new z_2(k5.f.a(12.0f)))).C(imageView2);
                } catch (Exception unused) {
                }
                return;
            default:
                MyCouponView myCouponView2 = (MyCouponView) this.name;
                String str2 = (String) obj;
                Intrinsics.j(myCouponView2, "this$0");
                ((MyCouponItemCellBinding) myCouponView2.getBinding()).usefulTimeTextView.setText(str2);
                return;
        }
    }

    public CouponPicConsumer(MyCouponView myCouponView, int i) {
        this.caseId = i;
        this.name = myCouponView;
    }
}
