/*
 * Handles two Rx streams for the home tab fragment, and kind chooses which one. Kind 0 receives a
 * main-tab index and reloads data. Any other kind ends the pull-to-refresh of the smart refresh
 * layout. Both paths reach views through the fragment's binding, cast to FragmentHomeTabBinding,
 * so the binding must be set whenever a value arrives.
 */
package app.home.tab;

import android.util.Log;

import com.pelneto.yasibro.databinding.FragmentHomeTabBinding;

import androidx.viewbinding.ViewBinding;

import io.reactivex.rxjava3.functions.Consumer;

import ui.base.BaseFragment;

public final class HomeTabRefreshConsumer implements Consumer {
    public final int kind;
    public final HomeTabFragment fragment;

    public HomeTabRefreshConsumer(HomeTabFragment homeTabFragment, int kind) {
        this.kind = kind;
        this.fragment = homeTabFragment;

    }
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                HomeTabFragment homeTabFragment = this.fragment;
                Integer it = (Integer) obj;
                int defaultIndex = HomeTabFragment.DEFAULT_INDEX;
                // Only index 0 reloads; a null or any other index is ignored. The fragment's view
                // model and the live-lesson alert view's own view model both reload, so the two
                // parts stay in step.
                if (it != null && it.intValue() == 0) {
                    Log.i("HomeTabFragment", "mainTabIndexChange: refresh data");
                    homeTabFragment.getVm().loadData();
                    ViewBinding viewBinding = homeTabFragment.binding;
                    ((FragmentHomeTabBinding) viewBinding).lessonLiveAlertView.getVm().loadData();
                    return;
                }
                return;
            default:
                BaseFragment baseFragment = this.fragment;
                int defaultIndex2 = HomeTabFragment.DEFAULT_INDEX;
                // The received value is ignored here, so any emission on this stream finishes the
                // refresh.
                ViewBinding viewBinding2 = baseFragment.binding;
                ((FragmentHomeTabBinding) viewBinding2).smartRefreshLayout.finishRefresh();
                return;
        }
    }
}
