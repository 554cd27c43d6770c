/*
 * RxJava consumer that pushes emitted strings into text views of the user info screen, with the
 * construction-time id choosing the view. Id 0 writes the study weakness text, 1 the abroad major,
 * 2 the abroad current education, and any other id the profession text. Each call checks the
 * activity reference, casts getBinding2 to ActivityUserInfoBinding and sets the string unchanged.
 */
package app.targetscore;

import com.pelneto.yasibro.databinding.ActivityUserInfoBinding;
import com.pelneto.yasibro.modules.me.user_info.controllers.UserInfoActivity;
import ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UserInfoStudyTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int id;
    public final UserInfoActivity activity;

    public UserInfoStudyTextConsumer(UserInfoActivity userInfoActivity, int id) {
        this.id = id;
        this.activity = userInfoActivity;
    }

    @Override
    public final void accept(Object t) {
        int i = 0;
        // Ids outside 0 to 2, negative ones included, fall to the default and write
        // professionTextView.
        switch (this.id) {
            case 0:
                BaseActivity baseActivity = this.activity;
                // Emissions must be String or null; any other type throws ClassCastException at
                // this cast.
                String text = (String) t;
                int i2 = UserInfoActivity.ZERO;
                // Throws on a null activity before the binding is read.
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).studyWeakTextView.setText(text);
                return;
            case 1:
                baseActivity = this.activity;
                text = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).abroadMajorTextView.setText(text);
                return;
            case 2:
                baseActivity = this.activity;
                text = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).abroadCurrentEducationTextView.setText(text);
                return;
            default:
                baseActivity = this.activity;
                text = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).professionTextView.setText(text);
                return;
        }
    }
}
