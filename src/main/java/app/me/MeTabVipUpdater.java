/*
 * Updates the membership and practice parts of a MeTabFragment's binding from reactive values. An
 * instance built with selector 0 takes a membership Boolean and switches a fixed label and icon
 * pair together. Any other selector takes a string for the practice text. Both branches re-read
 * the fragment's binding and require it to be non-null, so values must only arrive while the
 * fragment's view exists.
 */
package app.me;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.FragmentMeTabBinding;

import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MeTabVipUpdater implements Consumer {
    public final int $r8$classId;
    /**
     * Fragment whose binding is read on each call.
     */
    public final MeTabFragment f$0;

    public MeTabVipUpdater(MeTabFragment meTabFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = meTabFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                MeTabFragment meTabFragment = this.f$0;
                Boolean bool = (Boolean) obj;
                int i = MeTabFragment.defaultCode;
                Intrinsics.checkNotNullParameter(meTabFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true and false each set a matching pair of label and icon, so the text and the
                // image never disagree; a null Boolean throws at the check above instead.
                if (bool.booleanValue()) {
                    ViewBinding vb = meTabFragment.binding;
                    Intrinsics.checkNotNull(vb);
                    ((FragmentMeTabBinding) vb).vipStateTextView.setText("进入会员");
                    ViewBinding vb2 = meTabFragment.binding;
                    Intrinsics.checkNotNull(vb2);
                    ((FragmentMeTabBinding) vb2).vipStateImageView.setImageResource(R.drawable.ic_vip_state_04d0);
                } else {
                    ViewBinding vb3 = meTabFragment.binding;
                    Intrinsics.checkNotNull(vb3);
                    ((FragmentMeTabBinding) vb3).vipStateTextView.setText("开通会员");
                    ViewBinding vb4 = meTabFragment.binding;
                    Intrinsics.checkNotNull(vb4);
                    ((FragmentMeTabBinding) vb4).vipStateImageView.setImageResource(R.drawable.ic_vip_state_024f);
                }
                return;
            default:
                MeTabFragment meTabFragment2 = this.f$0;
                String str = (String) obj;
                int i2 = MeTabFragment.defaultCode;
                Intrinsics.checkNotNullParameter(meTabFragment2, "this$0");
                ViewBinding vb5 = meTabFragment2.binding;
                Intrinsics.checkNotNull(vb5);
                ((FragmentMeTabBinding) vb5).practiceTextView.setText(str);
                return;
        }
    }
}
