/*
 * Applies the fans text, the login state and the lucky text from reactive streams to a
 * MeTabFragment's binding. The selector chosen at construction decides which of the three a given
 * instance handles. The login branch switches seven views at once: when the user is logged in, the
 * two login prompts disappear and the five user views appear, and when logged out it is the
 * reverse. Every access re-reads the fragment's binding and requires it to be non-null, so
 * emissions are only valid while the fragment's view exists.
 */
package app.me;

import com.pelneto.yasibro.databinding.FragmentMeTabBinding;

import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MeTabInfoUpdater implements Consumer {
    public final int $r8$classId;
    /**
     * Fragment whose binding is read on every call; never reassigned.
     */
    public final MeTabFragment f$0;

    public MeTabInfoUpdater(MeTabFragment meTabFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = meTabFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                MeTabFragment meTabFragment = this.f$0;
                String fansText = (String) obj;
                int i = MeTabFragment.defaultCode;
                Intrinsics.checkNotNullParameter(meTabFragment, "this$0");
                ViewBinding vb = meTabFragment.binding;
                Intrinsics.checkNotNull(vb);
                ((FragmentMeTabBinding) vb).fansTextView.setText(fansText);
                return;
            case 1:
                MeTabFragment meTabFragment2 = this.f$0;
                Boolean bool = (Boolean) obj;
                int i2 = MeTabFragment.defaultCode;
                Intrinsics.checkNotNullParameter(meTabFragment2, "this$0");
                // A null Boolean fails this check before any view changes, so the screen never
                // shows a half-switched login state.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Logged in: the two login prompts go to GONE (8) and the name, lucky text, nav
                // avatar, nav name view and nav username text go to VISIBLE (0). Each step
                // re-reads and re-checks the binding.
                if (bool.booleanValue()) {
                    ViewBinding vb2 = meTabFragment2.binding;
                    Intrinsics.checkNotNull(vb2);
                    ((FragmentMeTabBinding) vb2).loginFixTextView.setVisibility(8);
                    ViewBinding vb3 = meTabFragment2.binding;
                    Intrinsics.checkNotNull(vb3);
                    ((FragmentMeTabBinding) vb3).loginHintFixTextView.setVisibility(8);
                    ViewBinding vb4 = meTabFragment2.binding;
                    Intrinsics.checkNotNull(vb4);
                    ((FragmentMeTabBinding) vb4).userNameView.setVisibility(0);
                    ViewBinding vb5 = meTabFragment2.binding;
                    Intrinsics.checkNotNull(vb5);
                    ((FragmentMeTabBinding) vb5).luckyTextView.setVisibility(0);
                    ViewBinding vb6 = meTabFragment2.binding;
                    Intrinsics.checkNotNull(vb6);
                    ((FragmentMeTabBinding) vb6).navUserAvatarView.setVisibility(0);
                    ViewBinding vb7 = meTabFragment2.binding;
                    Intrinsics.checkNotNull(vb7);
                    ((FragmentMeTabBinding) vb7).navUserNameView.setVisibility(0);
                    ViewBinding vb8 = meTabFragment2.binding;
                    Intrinsics.checkNotNull(vb8);
                    ((FragmentMeTabBinding) vb8).navUsernameTextView.setVisibility(0);
                    return;
                }
                // Logged out: the exact mirror of the branch above, with the prompts VISIBLE and
                // the same five user views GONE. A view added to one branch must be added to the
                // other too, or it will stay stuck in one state.
                ViewBinding vb9 = meTabFragment2.binding;
                Intrinsics.checkNotNull(vb9);
                ((FragmentMeTabBinding) vb9).loginFixTextView.setVisibility(0);
                ViewBinding vb10 = meTabFragment2.binding;
                Intrinsics.checkNotNull(vb10);
                ((FragmentMeTabBinding) vb10).loginHintFixTextView.setVisibility(0);
                ViewBinding vb11 = meTabFragment2.binding;
                Intrinsics.checkNotNull(vb11);
                ((FragmentMeTabBinding) vb11).userNameView.setVisibility(8);
                ViewBinding vb12 = meTabFragment2.binding;
                Intrinsics.checkNotNull(vb12);
                ((FragmentMeTabBinding) vb12).luckyTextView.setVisibility(8);
                ViewBinding vb13 = meTabFragment2.binding;
                Intrinsics.checkNotNull(vb13);
                ((FragmentMeTabBinding) vb13).navUserAvatarView.setVisibility(8);
                ViewBinding vb14 = meTabFragment2.binding;
                Intrinsics.checkNotNull(vb14);
                ((FragmentMeTabBinding) vb14).navUserNameView.setVisibility(8);
                ViewBinding vb15 = meTabFragment2.binding;
                Intrinsics.checkNotNull(vb15);
                ((FragmentMeTabBinding) vb15).navUsernameTextView.setVisibility(8);
                return;
            default:
                MeTabFragment meTabFragment3 = this.f$0;
                String luckyText = (String) obj;
                int i3 = MeTabFragment.defaultCode;
                Intrinsics.checkNotNullParameter(meTabFragment3, "this$0");
                ViewBinding vb16 = meTabFragment3.binding;
                Intrinsics.checkNotNull(vb16);
                ((FragmentMeTabBinding) vb16).luckyTextView.setText(luckyText);
                return;
        }
    }
}
