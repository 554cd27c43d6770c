package vip.cell;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ChooseCouponItemCellBinding;

/**
 * Kind 0 loads the picture from a String into picImageView. Any other kind sets usefulTimeTextView
 * from a String.
 */
public final class CouponPicConsumer implements on.f {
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
                w.o_2.j(couponChooseCell, "this$0");
                ImageView imageView = ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).picImageView;
                w.o_2.i(imageView, "binding.picImageView");
                // Exceptions thrown while building or starting the image request are swallowed. A
                // bad value then leaves the view as it was instead of failing the caller.
                try {
                    com.bumptech.glide.b_2.f(imageView.getContext()).c().F(str).a(new h6.g_2().r(new z5.i_2(), true)).C(imageView);
                    return;
                } catch (Exception unused) {
                    return;
                }
            default:
                CouponChooseCell cell = this.owner;
                String text = (String) obj;
                w.o_2.j(cell, "this$0");
                ((ChooseCouponItemCellBinding) cell.getBinding()).usefulTimeTextView.setText(text);
                return;
        }
    }
}
