/*
 * Applies Rx emissions to a PayedOrderCell's picture and address views. Kind 0 loads an image from
 * a String through Glide, and any other kind toggles the address view from a Boolean.
 */
package app.myorder.cell;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.MyOrderPayedCellBinding;

public final class PayedPicAddressConsumer implements io.reactivex.rxjava3.functions.Consumer {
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
                // The image view serves Glide twice: it supplies the context for Glide.with and is
                // the target of into.
                ImageView imageView = ((MyOrderPayedCellBinding) payedOrderCell.getBinding()).picImageView;
                try {
                    // The String is loaded as a drawable, center-cropped, then given rounded
                    // corners of 8dp converted to pixels. The transforms apply in the listed
                    // order, so the rounding is cut from the cropped image. Any exception while
                    // building or starting the request is caught and ignored.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(it)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(8.0f)))).into(imageView);
                } catch (Exception ignored) {
                    // image loading failures are ignored
                }
                return;
            default:
                PayedOrderCell payedOrderCell2 = this.cell;
                Boolean it2 = (Boolean) obj;
                // True makes the address view VISIBLE (0). False makes it GONE (8), which also
                // frees the space it took in the layout.
                if (it2.booleanValue()) {
                    ((MyOrderPayedCellBinding) payedOrderCell2.getBinding()).addressTextView.setVisibility(0);
                    return;
                }
                ((MyOrderPayedCellBinding) payedOrderCell2.getBinding()).addressTextView.setVisibility(8);
                return;
        }
    }
}
