/*
 * Reacts to three streams for a MeTabFragment, chosen by the selector given at construction.
 * Selector 0 watches the main tab index and reloads user data through the fragment's view model
 * when it becomes 4. Selector 1 shows or hides the coupon and order entries. Any other selector
 * pushes a UserNameViewBean into the main name view, the nav username text and the nav name view.
 * Apart from the reload branch, each step reads the fragment's binding and requires it to be set.
 */
package app.me;

import android.util.Log;

import com.pelneto.yasibro.databinding.FragmentMeTabBinding;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import ui.bean.UserNameViewBean;

import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MeTabRefreshConsumer implements Consumer {
    public final int $r8$classId;
    /**
     * Fragment supplying both the view model used for reloading and the binding used by the other
     * branches.
     */
    public final MeTabFragment f$0;

    public MeTabRefreshConsumer(MeTabFragment meTabFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = meTabFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                MeTabFragment meTabFragment = this.f$0;
                Integer num = (Integer) obj;
                int i = MeTabFragment.defaultCode;
                Intrinsics.checkNotNullParameter(meTabFragment, "this$0");
                // Only index 4 triggers a reload; null and every other index are ignored. Emitting
                // 4 again reloads again, because nothing here remembers the previous index.
                if (num != null && num.intValue() == 4) {
                    Log.i("MeTabFragment", "mainTabIndexChange: refresh data");
                    meTabFragment.getViewModel().loadUserData();
                    return;
                }
                return;
            case 1:
                MeTabFragment meTabFragment2 = this.f$0;
                Boolean bool = (Boolean) obj;
                int i2 = MeTabFragment.defaultCode;
                Intrinsics.checkNotNullParameter(meTabFragment2, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true makes both the coupon and order entries VISIBLE (0); false makes both GONE
                // (8). The two entries always change together.
                if (bool.booleanValue()) {
                    ViewBinding vb = meTabFragment2.binding;
                    Intrinsics.checkNotNull(vb);
                    ((FragmentMeTabBinding) vb).myCouponTextView.setVisibility(0);
                    ViewBinding vb2 = meTabFragment2.binding;
                    Intrinsics.checkNotNull(vb2);
                    ((FragmentMeTabBinding) vb2).myOrderTextView.setVisibility(0);
                    return;
                }
                ViewBinding vb3 = meTabFragment2.binding;
                Intrinsics.checkNotNull(vb3);
                ((FragmentMeTabBinding) vb3).myCouponTextView.setVisibility(8);
                ViewBinding vb4 = meTabFragment2.binding;
                Intrinsics.checkNotNull(vb4);
                ((FragmentMeTabBinding) vb4).myOrderTextView.setVisibility(8);
                return;
            default:
                MeTabFragment meTabFragment3 = this.f$0;
                UserNameViewBean userNameViewBean = (UserNameViewBean) obj;
                int i3 = MeTabFragment.defaultCode;
                Intrinsics.checkNotNullParameter(meTabFragment3, "this$0");
                ViewBinding vb5 = meTabFragment3.binding;
                Intrinsics.checkNotNull(vb5);
                UserNameView userNameView = ((FragmentMeTabBinding) vb5).userNameView;
                Intrinsics.checkNotNullExpressionValue(userNameViewBean, "it");
                // The full bean, including its name, goes to the main user name view.
                userNameView.setData(userNameViewBean);
                ViewBinding vb6 = meTabFragment3.binding;
                Intrinsics.checkNotNull(vb6);
                ((FragmentMeTabBinding) vb6).navUsernameTextView.setText(userNameViewBean.getName());
                // the nav bar shows the name separately, so its copy has an empty name
                UserNameViewBean userNameViewBean2 = new UserNameViewBean(userNameViewBean.getName(), userNameViewBean.isVip(), userNameViewBean.getLevel(), userNameViewBean.getUserId(), userNameViewBean.getUserType());
                userNameViewBean2.setName("");
                ViewBinding vb7 = meTabFragment3.binding;
                Intrinsics.checkNotNull(vb7);
                ((FragmentMeTabBinding) vb7).navUserNameView.setData(userNameViewBean2);
                return;
        }
    }
}
