/*
 * Updates the publish screen from two streams, picking the branch by the case index given at
 * construction. An ExamType emission marks whichever of the paper and computer labels is selected
 * by swapping a dark and a light text colour between them. An AdvertBean emission either hides the
 * advert image, or loads its picture with Glide, centre-cropped with rounded corners, and then
 * shows the view.
 */
package app.examdate;

import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivityPublishVelviViaBinding;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaActivity;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.viewmodels.ExamType;
import com.pelneto.yasibro.pri.models.AdvertBean;

import io.reactivex.rxjava3.functions.Consumer;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import utils.DensityUtils2;

public final class PublishExamTypeConsumer implements Consumer {
    // Selects which subscription this callback serves.
    public final int caseIndex;
    public final PublishVelviViaActivity activity;

    public PublishExamTypeConsumer(PublishVelviViaActivity publishVelviViaActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = publishVelviViaActivity;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                PublishVelviViaActivity publishVelviViaActivity = this.activity;
                ExamType examType = (ExamType) obj;
                // Only ExamType.pager darkens the paper label. Every other value, including any
                // further enum constants, darkens the computer label instead.
                if (examType == ExamType.pager) {
                    publishVelviViaActivity.getBinding2().paperExamTypeTextView.setTextColor(Color.parseColor("#333643"));
                    publishVelviViaActivity.getBinding2().computerExamTypeTextView.setTextColor(Color.parseColor("#B5B6BA"));
                    return;
                }
                publishVelviViaActivity.getBinding2().paperExamTypeTextView.setTextColor(Color.parseColor("#B5B6BA"));
                publishVelviViaActivity.getBinding2().computerExamTypeTextView.setTextColor(Color.parseColor("#333643"));
                return;
            default:
                PublishVelviViaActivity publishVelviViaActivity2 = this.activity;
                AdvertBean advertBean = (AdvertBean) obj;
                // An advert whose isNull is true hides the image with GONE (8), and no load is
                // started.
                if (advertBean.isNull()) {
                    publishVelviViaActivity2.getBinding2().advertImageView.setVisibility(8);
                    return;
                } else {
                    String picUrl = advertBean.getPicUrl();
                    ImageView imageView = publishVelviViaActivity2.getBinding2().advertImageView;
                    try {
                        // The corner radius is 16 dp converted to pixels by DensityUtils2, so it
                        // scales with screen density. Any exception thrown while starting the load
                        // is caught here, and the view is still made visible.
                        Glide.with(imageView.getContext()).asDrawable().load(picUrl).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils2.dpToPx(16.0f)))).into(imageView);
                    } catch (Exception unused) {
                    }
                    // VISIBLE (0) is set after the load request, including when the request threw.
                    publishVelviViaActivity2.getBinding2().advertImageView.setVisibility(0);
                    return;
                }
        }
    }
}
