/*
 * Fills a `LessonProductItemView` cell from emissions, with the behaviour picked by `kind`. Kind 0
 * loads the picture URL into the cell image, and any other kind sets the price text.
 */
package lesson.product;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pelneto.yasibro.databinding.LessonProductItemCellBinding;

import io.reactivex.rxjava3.functions.Consumer;
import utils.DensityUtils2;

public final class ProductImageConsumer implements Consumer {
    /**
     * The kind chooses the branch in `accept`. Only 0 is tested, so any other value means price.
     */
    public ProductImageConsumer(LessonProductItemView lessonProductItemView,int i){
        this.kind =i;
        this.owner = lessonProductItemView;
    }

    public final int kind;
    public final LessonProductItemView owner;

    @Override
    public final void accept(Object obj) {
        LessonProductItemView lessonProductItemView;
        switch (this.kind) {
            case 0:
                lessonProductItemView = this.owner;
                // The URL goes straight to Glide. A null or empty value is not checked here.
                String url = (String) obj;
                ImageView imageView = ((LessonProductItemCellBinding) lessonProductItemView.getBinding()).picImageView;
                try {
                    // The transforms run in order, so the image is centre-cropped first and then
                    // its corners are rounded by 13dp.
                    Glide.with(imageView.getContext())
                            .asDrawable().load(url)
                            .apply(new RequestOptions()
                                    .transform(new CenterCrop(), new RoundedCorners(DensityUtils2.dpToPx(13.0f))))
                            .into(imageView);
                } catch (Exception exception) {
                    // 图片加载失败时忽略
                }
                // Any exception from starting the load is swallowed, so the cell keeps whatever
                // image it had.
                return;
            default:
                lessonProductItemView = this.owner;
                // A SpannableStringBuilder keeps its styled spans when set on the TextView.
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
                ((LessonProductItemCellBinding) lessonProductItemView.getBinding()).priceTextView.setText(spannableStringBuilder);
                return;
        }
    }
}
