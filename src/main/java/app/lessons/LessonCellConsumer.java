package app.lessons;

import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import com.pelneto.yasibro.databinding.TeacherMainLessonCellBinding;

import w.o_2;

import z5.z_2;

/**
 * Updates a TeacherMainLessonCell. Kind 0 loads the picture from the emitted URL, and any other
 * kind sets the price text.
 */
public final class LessonCellConsumer implements on.f {
    public final TeacherMainLessonCell target;

    public final int kind;

    public LessonCellConsumer(TeacherMainLessonCell teacherMainLessonCell, int kind) {
        this.kind = kind;
        this.target = teacherMainLessonCell;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0:
                TeacherMainLessonCell teacherMainLessonCell = this.target;
                String str = (String) object;
                o_2.j(teacherMainLessonCell, "this$0");
                ImageView imageView = ((TeacherMainLessonCellBinding) teacherMainLessonCell.getBinding()).picImageView;
                o_2.i(imageView, "binding.picImageView");
                // Exceptions thrown while starting the image request are swallowed, leaving the
                // old picture in place.
                try {
                    com.bumptech.glide.b_2.f(imageView.getContext()).c().F(str).a(new h6.g_2().t(new z5.i_2(),
                            new z_2(k5.f.a(13.0f)))).C(imageView);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                TeacherMainLessonCell priceLessonCell = this.target;
                SpannableStringBuilder price = (SpannableStringBuilder) object;
                o_2.j(priceLessonCell, "this$0");
                ((TeacherMainLessonCellBinding) priceLessonCell.getBinding()).priceTextView.setText(price);
                return;
        }
    }
}
