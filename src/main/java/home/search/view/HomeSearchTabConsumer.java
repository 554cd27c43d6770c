/*
 * Reacts to one of two emission streams from the search activity, chosen by variant. With 0 it
 * takes an Integer tab index and moves the custom tab layout to it. With any other value it takes
 * the list of related functions, refreshes that list's adapter and shows the related block only
 * when the list has entries.
 */
package home.search.view;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityHomeSearchBinding;
import com.pelneto.yasibro.modules.home.search.controllers.HomeSearchActivity;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import java.util.ArrayList;

public final class HomeSearchTabConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which of the two subscriptions this consumer handles
    public final int variant;
    public final HomeSearchActivity activity;

    public HomeSearchTabConsumer(HomeSearchActivity homeSearchActivity, int variant) {
        this.variant = variant;
        this.activity = homeSearchActivity;
    }

    @Override
    public final void accept(Object obj) {
        HomeSearchActivity homeSearchActivity;
        switch (this.variant) {
            case 0:
                homeSearchActivity = this.activity;
                // The emitted Integer is passed straight to the tab layout as a position. No range
                // check is done here.
                Integer num = (Integer) obj;
                HomeSearchActivity.Companion companion = HomeSearchActivity.Companion;
                HCPTabLayout tabLayout = homeSearchActivity.getBinding2().tabLayout;
                // Only the tab layout's position changes. The pages or content behind the tabs are
                // not touched by this consumer.
                tabLayout.setPosition(num.intValue());
                return;
            default:
                homeSearchActivity = this.activity;
                ArrayList arrayList = (ArrayList) obj;
                HomeSearchActivity.Companion companion2 = HomeSearchActivity.Companion;
                // The adapter is notified regardless of the list's size, and a null adapter is
                // skipped.
                RecyclerView.Adapter adapter = homeSearchActivity.getBinding2().relationFunctionRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (arrayList.size() == 0) {
                    // An empty related list hides the block with GONE. A list of, say, two items
                    // makes it VISIBLE.
                    homeSearchActivity.getBinding2().searchRelationLinearLayout.setVisibility(8);
                    return;
                } else {
                    homeSearchActivity.getBinding2().searchRelationLinearLayout.setVisibility(0);
                    return;
                }
        }
    }
}
