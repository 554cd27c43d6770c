/*
 * Fills the teacher main screen with a user's avatar data or fans count, with the branch chosen by
 * the kind given at construction. For kind 0 Glide loads the avatar bean's URL, center-cropped,
 * into topBackImageView. The same bean and one border color then go to both the main and the nav
 * avatar views. Other kinds write a String into fansTextView.
 */
package app.teacher.main;

import android.graphics.Color;
import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ActivityTeacherMainBinding;
import com.pelneto.yasibro.modules.me.user_main.teacher_main.controllers.TeacherMainActivity;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import io.reactivex.rxjava3.functions.Consumer;

import ui.base.BaseActivity;

import ui.bean.UserAvatarViewBean;

public final class TeacherUserInfoConsumer implements Consumer {
    /**
     * 0 expects a UserAvatarViewBean and any other value expects a String; a mismatch fails at the
     * cast.
     */
    public final int kind;
    public final TeacherMainActivity activity;

    public TeacherUserInfoConsumer(TeacherMainActivity teacherMainActivity, int kind) {
        this.kind = kind;
        this.activity = teacherMainActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // kind 0 shows the user's avatar data, any other kind shows the fans count
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) this.activity;
                UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
                String url = userAvatarViewBean.getUrl();
                ImageView imageView = ((ActivityTeacherMainBinding) baseActivity.getBinding()).topBackImageView;
                // Only exceptions thrown while building or starting the Glide request reach this
                // catch. The avatar views below are set whether or not it succeeds.
                try {
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(url).apply(new RequestOptions().transform(new CenterCrop()))
                            .into(imageView);
                } catch (Exception ignored) {
                    // a failed background image load is ignored
                }
                ((ActivityTeacherMainBinding) baseActivity.getBinding()).userAvatarView.setData(userAvatarViewBean);
                ((ActivityTeacherMainBinding) baseActivity.getBinding()).userAvatarView.setBorderColor(Color.parseColor("#0096FF"));
                ((ActivityTeacherMainBinding) baseActivity.getBinding()).navUserAvatarView.setData(userAvatarViewBean);
                ((ActivityTeacherMainBinding) baseActivity.getBinding()).navUserAvatarView.setBorderColor(Color.parseColor("#0096FF"));
                return;
            default:
                BaseActivity baseActivity2 = (BaseActivity) this.activity;
                String fansText = (String) obj;
                ((ActivityTeacherMainBinding) baseActivity2.getBinding()).fansTextView.setText(fansText);
                return;
        }
    }
}
