/*
 * Copies String values from the view model into two text views on the user main screen. CaseId 0
 * targets the practice choice text, and every other caseId targets the lucky text.
 */
package app.callback2;

import com.pelneto.yasibro.databinding.ActivityUserMainBinding;
import com.pelneto.yasibro.modules.me.user_main.controllers.UserMainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserMainChooseTextUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseId;
    public final UserMainActivity activity;

    public UserMainChooseTextUpdater(UserMainActivity userMainActivity, int caseId) {
        this.caseId = caseId;
        this.activity = userMainActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                UserMainActivity userMainActivity = this.activity;
                String practiceChooseText = (String) obj;
                int i = UserMainActivity.DEFAULT_TAB_INDEX;
                // Throws if the consumer was built without an activity, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(userMainActivity, "this$0");
                userMainActivity.getBinding2().practiceChooseTextView.setText(practiceChooseText);
                return;
            }
            default: {
                // Each emission replaces the previous lucky text entirely.
                UserMainActivity userMainActivity = this.activity;
                String luckyText = (String) obj;
                int i = UserMainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(userMainActivity, "this$0");
                userMainActivity.getBinding2().luckyTextView.setText(luckyText);
                return;
            }
        }
    }
}
