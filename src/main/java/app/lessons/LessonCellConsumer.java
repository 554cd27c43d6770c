/*
 * Updates a TeacherMainLessonCell from values emitted to it, choosing the effect by the kind given
 * at construction: kind 0 loads an image URL into the picture, and any other kind sets the price
 * text.
 */
package app.lessons;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.pelneto.yasibro.databinding.TeacherMainLessonCellBinding;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class LessonCellConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final TeacherMainLessonCell target;

    public final int kind;

    public LessonCellConsumer(TeacherMainLessonCell teacherMainLessonCell, int kind) {
        this.kind = kind;
        this.target = teacherMainLessonCell;
    }

    /**
     * The payload must match the kind; a wrong type fails at its cast.
     */
    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                TeacherMainLessonCell teacherMainLessonCell = this.target;
                String imageUrl = (String) object;
                Intrinsics.checkNotNullParameter(teacherMainLessonCell, "this$0");
                ImageView imageView = teacherMainLessonCell.getBinding().picImageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.picImageView");
                // CenterCrop is applied before 13dp rounded corners, converted to pixels by dp2px;
                // any exception while starting the load is swallowed and the old image stays.
                try {
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(imageUrl).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                            new RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(13.0f)))).into(imageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                TeacherMainLessonCell priceLessonCell = this.target;
                // Setting the SpannableStringBuilder itself keeps its styling spans in the price
                // text.
                SpannableStringBuilder price = (SpannableStringBuilder) object;
                Intrinsics.checkNotNullParameter(priceLessonCell, "this$0");
                ((TeacherMainLessonCellBinding) priceLessonCell.getBinding()).priceTextView.setText(price);
                return;
        }
    }
}
