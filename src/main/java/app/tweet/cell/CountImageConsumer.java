/*
 * Fills three parts of the recommended lesson view embedded in tweets, chosen by kind. Kind 0 sets
 * the product count text, kind 1 loads the lesson picture, and any other kind loads the product
 * picture. Both image loads centre-crop and round the corners by 16dp, and neither depends on the
 * other.
 */
package app.tweet.cell;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.TweetWebRecommendLessonViewBinding;
import com.pelneto.yasibro.modules.exam_circle.square.views.TweetWebRecommendLessonView;

import ui.base.BaseView;

public final class CountImageConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which part of the view this consumer updates.
    public final int kind;

    public CountImageConsumer(TweetWebRecommendLessonView tweetWebRecommendLessonView, int kind) {
        this.kind = kind;
        this.view = tweetWebRecommendLessonView;
    }

    public final TweetWebRecommendLessonView view;

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                // The count arrives already formatted as a String; any other payload type throws
                // ClassCastException at the cast.
                BaseView view = this.view;
                int noStyle = TweetWebRecommendLessonView.NO_STYLE;
                ((TweetWebRecommendLessonViewBinding) view.getBinding()).lessonProductCountTextView.setText((String) obj);
                break;
            case 1:
                BaseView view2 = this.view;
                String picUrl = (String) obj;
                int noStyle2 = TweetWebRecommendLessonView.NO_STYLE;
                ImageView imageView = ((TweetWebRecommendLessonViewBinding) view2.getBinding()).lessonPicImageView;
                // Glide.with(context) binds the request to that context's lifecycle. The catch
                // sees only exceptions thrown while the request is built or started, because a
                // failed download is reported asynchronously and never reaches it.
                try {
                    // Centre crop runs before rounding, so the 16dp radius, converted to pixels
                    // for the current screen density, is cut from the corners of the cropped
                    // image.
                    Glide.with(imageView.getContext()).asDrawable().load(picUrl)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0f)))).into(imageView);
                } catch (Exception e) {
                    // Image loading failures are ignored.
                }
                break;
            default:
                BaseView view3 = this.view;
                String productPicUrl = (String) obj;
                int noStyle3 = TweetWebRecommendLessonView.NO_STYLE;
                ImageView productImageView = ((TweetWebRecommendLessonViewBinding) view3.getBinding()).lessonProductImageView;
                // This uses the same transformation chain and the same catch as the lesson
                // picture, but targets the product image view.
                try {
                    Glide.with(productImageView.getContext()).asDrawable().load(productPicUrl)
                            .apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(16.0f)))).into(productImageView);
                } catch (Exception e) {
                    // Image loading failures are ignored.
                }
                break;
        }
    }
}
