/*
 * RxJava consumer that renders emitted strings on the user info screen, with the id fixed at
 * construction choosing the target. Id 0 sets the exam date, 1 the abroad school, 3 the sex text,
 * and any other id the target score. Id 2 treats the string as an image source and loads it into
 * the avatar with Glide. Every branch first checks the activity reference and reads views through
 * getBinding2 cast to ActivityUserInfoBinding.
 */
package app.targetscore;

import android.widget.ImageView;

import com.pelneto.yasibro.databinding.ActivityUserInfoBinding;
import com.pelneto.yasibro.modules.me.user_info.controllers.UserInfoActivity;
import com.bumptech.glide.request.RequestOptions;
import ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class UserInfoProfileConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final UserInfoActivity activity;

    public UserInfoProfileConsumer(UserInfoActivity userInfoActivity, int id) {
        this.id = id;
        this.activity = userInfoActivity;
    }

    @Override
    public final void accept(Object t) {
        int i = 0;
        // Ids not listed, negative ones included, reach the default branch and write
        // targetScoreTextView.
        switch (this.id) {
            case 0:
                BaseActivity baseActivity = this.activity;
                String value = (String) t;
                int i2 = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).examDateTextView.setText(value);
                return;
            case 1:
                baseActivity = this.activity;
                value = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).abroadSchoolTextView.setText(value);
                return;
            case 2:
                baseActivity = this.activity;
                value = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ImageView imageView = ((ActivityUserInfoBinding) baseActivity.getBinding2()).avatarImageView;
                // Throws if the binding has no avatar view, before Glide receives it.
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.avatarImageView");
                // Loads the avatar with a center crop and 12dp rounded corners; load failures are ignored
                try {
                    // CenterCrop runs before RoundedCorners, so the corners are rounded on the
                    // cropped image. dp2px scales 12dp by the screen density, for example 36px at
                    // density 3.0.
                    com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(value).apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(12.0f)))).into(imageView);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case 3:
                baseActivity = this.activity;
                value = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).sexTextView.setText(value);
                return;
            default:
                baseActivity = this.activity;
                value = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).targetScoreTextView.setText(value);
                return;
        }
    }
}
