/*
 * Reacts to one of two emission streams from the search activity, chosen by variant. With 0 it
 * takes the search history list, refreshes the history list's adapter and shows the history block
 * only when the list has entries. With any other value it ignores the emitted item and ends both
 * the refresh and the load-more of the refresh layout.
 */
package home.search.view;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityHomeSearchBinding;
import com.pelneto.yasibro.modules.home.search.controllers.HomeSearchActivity;

import java.util.ArrayList;

public final class HomeSearchHistoryConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which of the two subscriptions this consumer handles
    public final int variant;
    public final HomeSearchActivity activity;

    public HomeSearchHistoryConsumer(HomeSearchActivity homeSearchActivity, int variant) {
        this.variant = variant;
        this.activity = homeSearchActivity;
    }

    @Override
    public final void accept(Object obj) {
        HomeSearchActivity homeSearchActivity;
        switch (this.variant) {
            case 0:
                homeSearchActivity = this.activity;
                // The emitted item must be an ArrayList, or the cast throws ClassCastException.
                ArrayList arrayList = (ArrayList) obj;
                HomeSearchActivity.Companion companion = HomeSearchActivity.Companion;
                RecyclerView.Adapter adapter = homeSearchActivity.getBinding2().historyRecyclerView.getAdapter();
                if (adapter != null) {
                    // The adapter is notified whatever the size, so the list redraws even as its
                    // block is hidden. A missing adapter is simply skipped.
                    adapter.notifyDataSetChanged();
                }
                if (arrayList.size() == 0) {
                    // An empty list, for example after history is cleared, uses GONE so the block
                    // takes no space. One or more entries make it VISIBLE.
                    homeSearchActivity.getBinding2().historyConstraintLayout.setVisibility(8);
                    return;
                } else {
                    homeSearchActivity.getBinding2().historyConstraintLayout.setVisibility(0);
                    return;
                }
            default:
                homeSearchActivity = this.activity;
                HomeSearchActivity.Companion companion2 = HomeSearchActivity.Companion;
                // Both finish calls are made so that whichever of pull-to-refresh or load-more is
                // running gets stopped.
                homeSearchActivity.getBinding2().smartRefreshLayout.finishRefresh();
                homeSearchActivity.getBinding2().smartRefreshLayout.finishLoadMore();
                return;
        }
    }
}
