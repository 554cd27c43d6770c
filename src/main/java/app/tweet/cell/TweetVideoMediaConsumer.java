/*
 * Routes emitted values into the video tweet cell: the comment time, the share count, the voice
 * icon, and the cover picture loaded with Glide. Each instance handles one of these, chosen by the
 * kind code given at construction.
 */
package app.tweet.cell;

import android.widget.ImageView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.TweetVideoCellBinding;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;

import util.DensityUtils;

public final class TweetVideoMediaConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final TweetVideoCell cell;

    public TweetVideoMediaConsumer(TweetVideoCell tweetVideoCell, int kind) {
        this.kind = kind;
        this.cell = tweetVideoCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TweetVideoCell tweetVideoCell = this.cell;
                String commentTime = (String) obj;
                tweetVideoCell.getBinding().commentTimeTextView.setText(commentTime);
                return;
            case 1:
                TweetVideoCell tweetVideoCell2 = this.cell;
                ShareBean shareBean = (ShareBean) obj;
                // Only the count from ShareBean is shown; no icon is set.
                tweetVideoCell2.getBinding().shareTextView.setText(shareBean.commonCount());
                return;
            case 2:
                TweetVideoCell tweetVideoCell3 = this.cell;
                Boolean bool = (Boolean) obj;
                // true sets ic_voice_0449 and false sets ic_voice_044a; either resource replaces
                // the current image.
                if (bool.booleanValue()) {
                    tweetVideoCell3.getBinding().voiceImageView.setImageResource(R.drawable.ic_voice_0449);
                    return;
                } else {
                    tweetVideoCell3.getBinding().voiceImageView.setImageResource(R.drawable.ic_voice_044a);
                    return;
                }
            default:
                TweetVideoCell tweetVideoCell4 = this.cell;
                String imageUrl = (String) obj;
                // Unlike the text-and-picture cell, this branch makes no blank check and no
                // visibility change, so every URL, blank included, is handed to Glide.
                ImageView imageView = tweetVideoCell4.getBinding().picImageView;
                try {
                    // CenterCrop runs before RoundedCorners with a 16 dp radius from DensityUtils,
                    // so the corners are rounded on the already-cropped image. Only exceptions
                    // thrown while building or starting the request are caught.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(imageUrl).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dpToPx(16.0f)))).into(imageView);
                } catch (Exception e) {
                    // image load failures are ignored
                }
                return;
        }
    }
}
