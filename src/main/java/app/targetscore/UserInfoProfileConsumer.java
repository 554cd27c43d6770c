package app.targetscore;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ActivityUserInfoBinding;
import com.pelneto.yasibro.modules.me.user_info.controllers.UserInfoActivity;
import h6.g_2;
import ui.base.BaseActivity;
import w.o_2;
import z5.i_2;
import z5.z_2;

/**
 * Fills the profile part of the user info screen by id: 0 examDateTextView, 1
 * abroadSchoolTextView, 2 the avatar image loaded from the emitted string, 3 sexTextView. Any
 * other id goes to targetScoreTextView.
 */
public final class UserInfoProfileConsumer implements on.f {
    public final int id;
    public final UserInfoActivity activity;

    public UserInfoProfileConsumer(UserInfoActivity userInfoActivity, int i) {
        this.id = i;
        this.activity = userInfoActivity;
    }

    @Override
    public final void accept(Object t) {
        int i = 0;
        switch (this.id) {
            case 0:
                BaseActivity baseActivity = this.activity;
                // A payload that is neither a String nor null throws ClassCastException.
                String str = (String) t;
                int i2 = UserInfoActivity.ZERO;
                o_2.j(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).examDateTextView.setText(str);
                return;
            case 1:
                baseActivity = this.activity;
                str = (String) t;
                i = UserInfoActivity.ZERO;
                o_2.j(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).abroadSchoolTextView.setText(str);
                return;
            case 2:
                baseActivity = this.activity;
                str = (String) t;
                i = UserInfoActivity.ZERO;
                o_2.j(baseActivity, "this$0");
                ImageView imageView = ((ActivityUserInfoBinding) baseActivity.getBinding2()).avatarImageView;
                o_2.i(imageView, "binding.avatarImageView");
                // Loads the avatar with a center crop and 12dp rounded corners; load failures are ignored
                try {
                    com.bumptech.glide.b_2.f(imageView.getContext()).c().F(str).a(new g_2().t(new i_2(), new z_2(k5.f.a(12.0f)))).C(imageView);
                    return;
                } catch (Exception unused) {
                    // Returning here as well keeps an exception from falling through into case 3,
                    // which would write the avatar string into sexTextView.
                    return;
                }
            case 3:
                baseActivity = this.activity;
                str = (String) t;
                i = UserInfoActivity.ZERO;
                o_2.j(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).sexTextView.setText(str);
                return;
            default:
                baseActivity = this.activity;
                str = (String) t;
                i = UserInfoActivity.ZERO;
                o_2.j(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).targetScoreTextView.setText(str);
                return;
        }
    }
}
