/*
 * Writes profile-tab values into a MeTabFragment's view binding, with a selector set at
 * construction choosing the branch. Selector 0 shows the membership expiry text, 1 drives the two
 * unread-message badges from a count, and any other value sets the dynamic text. Each branch reads
 * the fragment's binding afresh and requires it to be non-null. Values must therefore only arrive
 * while the fragment's views are alive, or the null check throws.
 */
package app.me;

import com.pelneto.yasibro.databinding.FragmentMeTabBinding;

import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MeTabBadgeUpdater implements Consumer {
    public final int $r8$classId;
    /**
     * The fragment whose binding field is read on every call; it is never replaced after
     * construction.
     */
    public final MeTabFragment f$0;

    public MeTabBadgeUpdater(MeTabFragment meTabFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = meTabFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                MeTabFragment meTabFragment = this.f$0;
                String str = (String) obj;
                int i = MeTabFragment.defaultCode;
                Intrinsics.checkNotNullParameter(meTabFragment, "this$0");
                ViewBinding vb = meTabFragment.binding;
                // checkNotNull throws if the binding is null, for example once the fragment's view
                // is gone.
                Intrinsics.checkNotNull(vb);
                ((FragmentMeTabBinding) vb).vipExpirationTimeTextView.setText(str);
                return;
            case 1:
                MeTabFragment meTabFragment2 = this.f$0;
                Integer num = (Integer) obj;
                int i2 = MeTabFragment.defaultCode;
                Intrinsics.checkNotNullParameter(meTabFragment2, "this$0");
                // Only an exact 0 hides the badges. A count of 3 shows "3" on both the main and
                // the nav badge and makes both visible. A null count also takes this branch and is
                // shown through String.valueOf.
                if (num == null || num.intValue() != 0) {
                    ViewBinding vb2 = meTabFragment2.binding;
                    Intrinsics.checkNotNull(vb2);
                    ((FragmentMeTabBinding) vb2).unreadMessageTextView.setText(String.valueOf(num));
                    ViewBinding vb3 = meTabFragment2.binding;
                    Intrinsics.checkNotNull(vb3);
                    ((FragmentMeTabBinding) vb3).unreadMessageTextView.setVisibility(0);
                    ViewBinding vb4 = meTabFragment2.binding;
                    Intrinsics.checkNotNull(vb4);
                    ((FragmentMeTabBinding) vb4).unreadMessageNavTextView.setText(String.valueOf(num));
                    ViewBinding vb5 = meTabFragment2.binding;
                    Intrinsics.checkNotNull(vb5);
                    ((FragmentMeTabBinding) vb5).unreadMessageNavTextView.setVisibility(0);
                    return;
                }
                // Reached only for a count of 0: both badges are removed from layout (GONE, 8)
                // without clearing their old text.
                ViewBinding vb6 = meTabFragment2.binding;
                Intrinsics.checkNotNull(vb6);
                ((FragmentMeTabBinding) vb6).unreadMessageTextView.setVisibility(8);
                ViewBinding vb7 = meTabFragment2.binding;
                Intrinsics.checkNotNull(vb7);
                ((FragmentMeTabBinding) vb7).unreadMessageNavTextView.setVisibility(8);
                return;
            default:
                MeTabFragment meTabFragment3 = this.f$0;
                String dynamicText = (String) obj;
                int i3 = MeTabFragment.defaultCode;
                Intrinsics.checkNotNullParameter(meTabFragment3, "this$0");
                ViewBinding vb8 = meTabFragment3.binding;
                Intrinsics.checkNotNull(vb8);
                ((FragmentMeTabBinding) vb8).dynamicTextView.setText(dynamicText);
                return;
        }
    }
}
