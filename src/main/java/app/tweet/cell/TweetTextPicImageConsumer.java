/*
 * Applies emitted values to the text-and-picture tweet cell: the commenter's name, the collect
 * count with its icon, the author avatar, and the picture itself. The kind code given at
 * construction picks the branch for every value this instance receives. The picture branch hides
 * the image for a blank URL and otherwise loads it with Glide, centre-cropped and with rounded
 * corners.
 */
package app.tweet.cell;

import android.widget.ImageView;

import com.pelneto.yasibro.R;
import ui.bean.UserAvatarViewBean;

import com.pelneto.yasibro.databinding.TweetTextPicCellBinding;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import util.DensityUtils;

import res.DrawableUtils;

public final class TweetTextPicImageConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0, 1 and 2 select their cases, and any other value selects the picture branch.
     */
    public final int kind;
    public final TweetTextPicCell cell;

    public TweetTextPicImageConsumer(TweetTextPicCell tweetTextPicCell, int kind) {
        this.kind = kind;
        this.cell = tweetTextPicCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TweetTextPicCell tweetTextPicCell = this.cell;
                String commentUsername = (String) obj;
                tweetTextPicCell.getBinding().commentUsername.setText(commentUsername);
                return;
            case 1:
                TweetTextPicCell tweetTextPicCell2 = this.cell;
                CollectBean collectBean = (CollectBean) obj;
                tweetTextPicCell2.getBinding().collectTextView.setText(collectBean.commonCount());
                // isCollect true picks ic_collect_00d0 and false picks ic_collect_00cf, placed at
                // the start edge at the drawable's own size after the count text is set.
                if (collectBean.isCollect()) {
                    tweetTextPicCell2.getBinding().collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_collect_00d0), null, null, null);
                    return;
                } else {
                    tweetTextPicCell2.getBinding().collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_collect_00cf), null, null, null);
                    return;
                }
            case 2:
                TweetTextPicCell tweetTextPicCell3 = this.cell;
                UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
                // The author avatar view; the bean goes to setData unchanged.
                UserAvatarView userAvatarView = tweetTextPicCell3.getBinding().userAvatarView;
                userAvatarView.setData(userAvatarViewBean);
                return;
            default:
                TweetTextPicCell tweetTextPicCell4 = this.cell;
                String imageUrl = (String) obj;
                // A blank URL hides the picture with GONE and returns before Glide is called, so
                // no request is started.
                if (kotlin.text.StringsKt.isBlank(imageUrl)) {
                    tweetTextPicCell4.getBinding().picImageView.setVisibility(8);
                    return;
                }
                // The view may still be GONE from an earlier blank URL, so it is made visible
                // before loading.
                tweetTextPicCell4.getBinding().picImageView.setVisibility(0);
                ImageView imageView = tweetTextPicCell4.getBinding().picImageView;
                try {
                    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped
                    // bitmap that fills the view; the radius is 16 dp converted to pixels by
                    // DensityUtils. Glide loads asynchronously, so only errors thrown while
                    // building or starting the request reach the catch below.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(imageUrl).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(DensityUtils.dpToPx(16.0f)))).into(imageView);
                } catch (Exception e) {
                    // image load failures are ignored
                }
                return;
        }
    }
}
