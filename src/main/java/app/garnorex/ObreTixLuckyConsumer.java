/*
 * Feeds values from two streams into the ask record cell: kind 0 passes an Integer to the lucky
 * view, and every other kind loads a String URL into the teacher avatar with Glide. Each emission
 * replaces what the view showed before.
 */
package app.garnorex;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ObreTixAskRecordCellBinding;

import util.DensityUtils;

public final class ObreTixLuckyConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this consumer serves
    public final int kind;
    public final ObreTixAskRecordCell cell;

    public ObreTixLuckyConsumer(ObreTixAskRecordCell obreTixAskRecordCell, int kind) {
        this.kind = kind;
        this.cell = obreTixAskRecordCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ObreTixAskRecordCell obreTixAskRecordCell = this.cell;
                Integer num = (Integer) obj;
                obreTixAskRecordCell.getBinding().userLuckyView.setData(num);
                return;
            default:
                ObreTixAskRecordCell obreTixAskRecordCell2 = this.cell;
                String imageUrl = (String) obj;
                ImageView imageView = obreTixAskRecordCell2.getBinding().teacherAvatarImageView;
                try {
                    // The image is center-cropped first, then given rounded corners of 18 dp
                    // converted to pixels, so the corners are cut on the already cropped image.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(imageUrl)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dp2px(18.0f)))).into(imageView);
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
