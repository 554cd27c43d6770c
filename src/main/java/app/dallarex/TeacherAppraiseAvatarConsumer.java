/*
 * Binds values from RxJava streams to a TeacherAppraiseActivity: with selector 0 the value is an
 * image URL loaded into two avatar views, and with any other selector it is the teacher reply time
 * text.
 */
package app.dallarex;

import android.widget.ImageView;

import utils.ImageLoader;
import com.pelneto.yasibro.databinding.ActivityTeacherAppraiseBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.TeacherAppraiseActivity;

public final class TeacherAppraiseAvatarConsumer implements io.reactivex.rxjava3.functions.Consumer {

   public final int selector;
   public final TeacherAppraiseActivity activity;
   public TeacherAppraiseAvatarConsumer(TeacherAppraiseActivity teacherAppraiseActivity, int selector) {
      this.selector = selector;
      this.activity = teacherAppraiseActivity;
   }

   @Override
   public final void accept(Object p) {
      switch (this.selector) {
         case 0:
            String url = (String) p;
            ImageView avatarImageView = this.activity.getBinding().avatarImageView;
            // One URL feeds both avatar views, and they differ only in the float passed to
            // ImageLoader: 22 here and 18 below.
            ImageLoader.loadImage(url, avatarImageView, 22.0F);
            ImageView appraisedAvatarImageView = this.activity.getBinding().appraisedAvatarImageView;
            ImageLoader.loadImage(url, appraisedAvatarImageView, 18.0F);
            return;
         default:
            this.activity.getBinding().teacherReplyTimeTextView.setText((String) p);
      }
   }
}
