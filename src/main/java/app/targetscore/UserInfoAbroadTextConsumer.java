/*
 * RxJava consumer that writes emitted strings into the user info screen's binding, with the id
 * fixed at construction choosing one text view. Id 0 sets the abroad state, 1 the abroad plan date
 * and 2 the abroad GPA score; any other id sets the location text. Each call checks that the
 * activity reference is non-null and then sets the text directly, with no formatting.
 */
package app.targetscore;

import com.pelneto.yasibro.databinding.ActivityUserInfoBinding;
import com.pelneto.yasibro.modules.me.user_info.controllers.UserInfoActivity;
import ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoAbroadTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final UserInfoActivity activity;

    public UserInfoAbroadTextConsumer(UserInfoActivity userInfoActivity, int id) {
        this.id = id;
        this.activity = userInfoActivity;
    }

    @Override
    public final void accept(Object t) {
        int i = 0;
        // Ids outside 0 to 2, negative ones included, all fall to the default and write
        // locationTextView.
        switch (this.id) {
            case 0:
                BaseActivity baseActivity = this.activity;
                // The emission must be a String or null; any other type throws ClassCastException
                // at this cast.
                String text = (String) t;
                int i2 = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).abroadStateTextView.setText(text);
                return;
            case 1:
                baseActivity = this.activity;
                text = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).abroadPlanDateTextView.setText(text);
                return;
            case 2:
                baseActivity = this.activity;
                text = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).abroadGPAScoreTextView.setText(text);
                return;
            default:
                baseActivity = this.activity;
                text = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).locationTextView.setText(text);
                return;
        }
    }
}
