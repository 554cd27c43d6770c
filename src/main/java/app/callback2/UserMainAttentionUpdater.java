/*
 * Binds two kinds of view model output to the user main screen. With caseId 0, a Boolean hides the
 * relation frame when true and shows it when false. Any other caseId writes a String into the
 * attention text view.
 */
package app.callback2;

import com.pelneto.yasibro.databinding.ActivityUserMainBinding;
import com.pelneto.yasibro.modules.me.user_main.controllers.UserMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserMainAttentionUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseId;
    public final UserMainActivity activity;

    public UserMainAttentionUpdater(UserMainActivity userMainActivity, int caseId) {
        this.caseId = caseId;
        this.activity = userMainActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                UserMainActivity userMainActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int i = UserMainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(userMainActivity, "this$0");
                // A null Boolean throws here instead of failing later in the unboxing below.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True hides the frame with View.GONE (8), so it takes no layout space, and false
                // restores it with View.VISIBLE (0).
                if (bool.booleanValue()) {
                    userMainActivity.getBinding2().relationFrameLayout.setVisibility(8);
                    return;
                } else {
                    userMainActivity.getBinding2().relationFrameLayout.setVisibility(0);
                    return;
                }
            }
            default: {
                UserMainActivity userMainActivity = this.activity;
                String attentionText = (String) obj;
                int i = UserMainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(userMainActivity, "this$0");
                userMainActivity.getBinding2().attentionTextView.setText(attentionText);
                return;
            }
        }
    }
}
