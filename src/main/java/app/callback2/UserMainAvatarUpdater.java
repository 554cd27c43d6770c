/*
 * Updates the user main screen from two streams chosen by caseId. Case 0 moves the tab layout when
 * it receives an Integer. Any other caseId renders a UserAvatarViewBean into a blurred header
 * image and into two avatar views.
 */
package app.callback2;

import com.bumptech.glide.Glide;
import com.pelneto.yasibro.databinding.ActivityUserMainBinding;
import com.pelneto.yasibro.modules.me.user_main.controllers.UserMainActivity;

import ui.bean.UserAvatarViewBean;

import kotlin.jvm.internal.Intrinsics;

public final class UserMainAvatarUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseId;
    public final UserMainActivity activity;

    public UserMainAvatarUpdater(UserMainActivity userMainActivity, int caseId) {
        this.caseId = caseId;
        this.activity = userMainActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                UserMainActivity userMainActivity = this.activity;
                Integer num = (Integer) obj;
                int i = UserMainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(userMainActivity, "this$0");
                // Only the value 1 moves the tab layout. Null and every other index are ignored,
                // so index 0 cannot be selected through this path.
                if (num != null && num.intValue() == 1) {
                    userMainActivity.getBinding2().tabLayout.setPosition(num);
                    return;
                }
                return;
            }
            default: {
                UserMainActivity userMainActivity = this.activity;
                UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
                int i = UserMainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(userMainActivity, "this$0");
                // Glide loads the avatar URL into the top background image, blurs it (radius 16,
                // sampling 2), then center-crops it to fill the view.
                Glide.with(userMainActivity).load(userAvatarViewBean.getUrl()).apply(new com.bumptech.glide.request.RequestOptions().transform(new jp.wasabeef.glide.transformations.BlurTransformation(16, 2), new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(userMainActivity.getBinding2().topBackImageView);
                // The same bean feeds both the header avatar view and the navigation bar avatar
                // view, so both show the same user.
                userMainActivity.getBinding2().userAvatarView.setData(userAvatarViewBean);
                userMainActivity.getBinding2().navUserAvatarView.setData(userAvatarViewBean);
                return;
            }
        }
    }
}
