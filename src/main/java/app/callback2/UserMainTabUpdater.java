/*
 * Feeds the user main screen header from three streams picked by caseId. Case 0 sets the dynamic
 * choice text, and case 1 fills the user name views from a UserNameViewBean. Any other value hands
 * an ArrayList of tab beans to the tab layout.
 */
package app.callback2;

import com.pelneto.yasibro.databinding.ActivityUserMainBinding;
import com.pelneto.yasibro.modules.me.user_main.controllers.UserMainActivity;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import java.util.ArrayList;

import ui.bean.UserNameViewBean;

import kotlin.jvm.internal.Intrinsics;

public final class UserMainTabUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseId;
    public final UserMainActivity activity;

    public UserMainTabUpdater(UserMainActivity userMainActivity, int caseId) {
        this.caseId = caseId;
        this.activity = userMainActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                UserMainActivity userMainActivity = this.activity;
                String dynamicChooseText = (String) obj;
                int i = UserMainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(userMainActivity, "this$0");
                userMainActivity.getBinding2().dynamicChooseTextView.setText(dynamicChooseText);
                return;
            }
            case 1: {
                UserMainActivity userMainActivity = this.activity;
                UserNameViewBean userNameViewBean = (UserNameViewBean) obj;
                int i = UserMainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(userMainActivity, "this$0");
                UserNameView userNameView = userMainActivity.getBinding2().userNameView;
                // A null bean fails here rather than inside setData.
                Intrinsics.checkNotNullExpressionValue(userNameViewBean, "it");
                userNameView.setData(userNameViewBean);
                // Reads the name before it is cleared below. The bean is changed in place, so
                // moving the clear earlier would leave the navigation text empty.
                userMainActivity.getBinding2().navUsernameTextView.setText(userNameViewBean.getName());
                // The navigation bar shows the name in its own text view
                userNameViewBean.setName("");
                // The navigation name view receives the same bean with an empty name, so it does
                // not show the name a second time.
                userMainActivity.getBinding2().navUserNameView.setData(userNameViewBean);
                return;
            }
            default: {
                UserMainActivity userMainActivity = this.activity;
                ArrayList arrayList = (ArrayList) obj;
                int i = UserMainActivity.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(userMainActivity, "this$0");
                HCPTabLayout hCPTabLayout = userMainActivity.getBinding2().tabLayout;
                // A null list throws here, while an empty list is passed through unchanged.
                Intrinsics.checkNotNullExpressionValue(arrayList, "it");
                hCPTabLayout.setBeansData(arrayList);
                return;
            }
        }
    }
}
