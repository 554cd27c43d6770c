/*
 * Reacts to one of two emission streams from the search activity, chosen by variant. With 0 it
 * takes the hot-news list, refreshes the hot-news adapter and shows that block only when the list
 * is non-empty. With any other value it ignores the item and tells the refresh layout that no more
 * data remains.
 */
package home.search.view;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityHomeSearchBinding;
import com.pelneto.yasibro.modules.home.search.controllers.HomeSearchActivity;

import java.util.ArrayList;

public final class HomeSearchHotNewsConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which of the two subscriptions this consumer handles
    public final int variant;
    public final HomeSearchActivity activity;

    public HomeSearchHotNewsConsumer(HomeSearchActivity homeSearchActivity, int variant) {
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
                // The adapter is notified before the visibility change, and a null adapter is
                // skipped.
                RecyclerView.Adapter adapter = homeSearchActivity.getBinding2().hotNewsRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (arrayList.size() == 0) {
                    // Size 0 gives GONE. A size of 1 or more gives VISIBLE.
                    homeSearchActivity.getBinding2().hotNewsConstraintLayout.setVisibility(8);
                    return;
                } else {
                    homeSearchActivity.getBinding2().hotNewsConstraintLayout.setVisibility(0);
                    return;
                }
            default:
                homeSearchActivity = this.activity;
                HomeSearchActivity.Companion companion2 = HomeSearchActivity.Companion;
                // Ends the current load-more and marks the layout as having no further data to
                // load.
                homeSearchActivity.getBinding2().smartRefreshLayout.finishLoadMoreWithNoMoreData();
                return;
        }
    }
}
