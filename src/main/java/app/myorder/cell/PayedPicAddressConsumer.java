package app.myorder.cell;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.MyOrderPayedCellBinding;

/**
 * kind 0 loads the picture from the given string. Any other kind shows or hides the address line.
 */
public final class PayedPicAddressConsumer implements on.f {
    public final int kind;
    public final PayedOrderCell cell;

    public PayedPicAddressConsumer(PayedOrderCell cellView, int i) {
        this.kind = i;
        this.cell = cellView;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                PayedOrderCell payedOrderCell = this.cell;
                String it = (String) obj;
                ImageView imageView = ((MyOrderPayedCellBinding) payedOrderCell.getBinding()).picImageView;
                // Any exception thrown while starting the load is swallowed. A bad value then
                // leaves the image view as it was and does not break the bind.
                try {
                    com.bumptech.glide.b_2.f(imageView.getContext()).c().F(it)
                            .a(new h6.g_2().t(new z5.i_2(), new z5.z_2(k5.f.a(8.0f)))).C(imageView);
                } catch (Exception ignored) {
                    // image loading failures are ignored
                }
                return;
            default:
                PayedOrderCell payedOrderCell2 = this.cell;
                Boolean it2 = (Boolean) obj;
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden address takes no layout space.
                if (it2.booleanValue()) {
                    ((MyOrderPayedCellBinding) payedOrderCell2.getBinding()).addressTextView.setVisibility(0);
                    return;
                }
                ((MyOrderPayedCellBinding) payedOrderCell2.getBinding()).addressTextView.setVisibility(8);
                return;
        }
    }
}
