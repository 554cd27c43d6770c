/*
 * Feeds strings from the user info screen's RxJava streams into its view binding, with one
 * consumer instance per target view. Each accept call casts the emission to String, checks that
 * the activity is non-null, casts getBinding2 to ActivityUserInfoBinding and calls setText.
 * Several instances with different ids can share one activity and update their views
 * independently.
 */
package app.targetscore;

import com.pelneto.yasibro.databinding.ActivityUserInfoBinding;
import com.pelneto.yasibro.modules.me.user_info.controllers.UserInfoActivity;
import ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pushes each emitted string into one text view of the user info screen. The id set at
 * construction picks the view: 0 welneRaTextView, 1 abroadDegreeTextView, 2
 * abroadLastMajorTextView, 3 birthdayTextView. Any other id, negative included, lands on
 * lastScoreTextView.
 */
public final class UserInfoEducationTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Final and set once, so a given instance always writes the same view.
     */
    public final int id;
    /**
     * Owner activity whose binding is written; it must be non-null by the time accept runs.
     */
    public final UserInfoActivity activity;

    /**
     * Neither argument is validated here, so a null activity only surfaces on the first accept
     * call.
     */
    public UserInfoEducationTextConsumer(UserInfoActivity userInfoActivity, int id) {
        this.id = id;
        this.activity = userInfoActivity;
    }

    @Override
    public final void accept(Object t) {
        int i = 0;
        switch (this.id) {
            case 0:
                BaseActivity baseActivity = this.activity;
                // Emissions must be String or null; any other type throws ClassCastException
                // before a view is touched.
                String text = (String) t;
                int i2 = UserInfoActivity.ZERO;
                // Fails fast on a null activity, before the binding is read.
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).welneRaTextView.setText(text);
                return;
            case 1:
                baseActivity = this.activity;
                text = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).abroadDegreeTextView.setText(text);
                return;
            case 2:
                baseActivity = this.activity;
                text = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).abroadLastMajorTextView.setText(text);
                return;
            case 3:
                baseActivity = this.activity;
                text = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).birthdayTextView.setText(text);
                return;
            default:
                baseActivity = this.activity;
                text = (String) t;
                i = UserInfoActivity.ZERO;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                ((ActivityUserInfoBinding) baseActivity.getBinding2()).lastScoreTextView.setText(text);
                return;
        }
    }
}
