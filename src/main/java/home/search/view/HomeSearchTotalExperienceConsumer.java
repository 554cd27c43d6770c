/*
 * Reacts to one of two emission streams for the combined search-results fragment, chosen by
 * variant. With 0 it takes a list and only tells the user list's adapter to redraw. With any other
 * value it takes an Integer count and shows or hides the experience block. It reads the fragment's
 * binding directly, so it must only receive items while that binding is set.
 */
package home.search.view;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.FragmentHomeSearchTotalBinding;

import java.util.ArrayList;

public final class HomeSearchTotalExperienceConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which of the two subscriptions this consumer handles
    public final int variant;
    public final SearchTotalFragment fragment;

    public HomeSearchTotalExperienceConsumer(SearchTotalFragment searchTotalFragment, int variant) {
        this.variant = variant;
        this.fragment = searchTotalFragment;
    }

    @Override
    public final void accept(Object obj) {
        SearchTotalFragment searchTotalFragment;
        switch (this.variant) {
            case 0:
                searchTotalFragment = this.fragment;
                // The cast checks only the type. The list's contents are not read.
                ArrayList arrayList = (ArrayList) obj;
                int index = SearchTotalFragment.defaultIndex;
                FragmentHomeSearchTotalBinding binding = searchTotalFragment.binding;
                // Only the user list's adapter is refreshed here, and a null adapter is skipped.
                RecyclerView.Adapter adapter = binding.userRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                searchTotalFragment = this.fragment;
                // The count decides visibility only. It is not compared against any other value
                // here.
                Integer num = (Integer) obj;
                int index2 = SearchTotalFragment.defaultIndex;
                // Only a count of exactly 0 hides the experience block with GONE. A null value or
                // any other count, for example 5, falls through to VISIBLE.
                if (num != null && num.intValue() == 0) {
                    FragmentHomeSearchTotalBinding binding2 = searchTotalFragment.binding;
                    binding2.experienceConstraintLayout.setVisibility(8);
                    return;
                }
                FragmentHomeSearchTotalBinding binding3 = searchTotalFragment.binding;
                binding3.experienceConstraintLayout.setVisibility(0);
                return;
        }
    }
}
