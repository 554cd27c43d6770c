/*
 * Reacts to one of two emission streams for the combined search-results fragment, chosen by
 * variant. With 0 it takes the user result count: the user block is hidden at 0, and otherwise it
 * is shown, with a "more" link that appears only for larger counts. With any other value it takes
 * a list and only tells the question-and-answer list's adapter to redraw. It reads the fragment's
 * binding directly, so that binding must be set.
 */
package home.search.view;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.FragmentHomeSearchTotalBinding;

import java.util.ArrayList;

public final class HomeSearchTotalFragmentConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which of the two subscriptions this consumer handles
    public final int variant;
    public final SearchTotalFragment fragment;

    public HomeSearchTotalFragmentConsumer(SearchTotalFragment searchTotalFragment, int variant) {
        this.variant = variant;
        this.fragment = searchTotalFragment;
    }

    @Override
    public final void accept(Object obj) {
        SearchTotalFragment searchTotalFragment;
        switch (this.variant) {
            case 0:
                searchTotalFragment = this.fragment;
                Integer num = (Integer) obj;
                int index = SearchTotalFragment.defaultIndex;
                // A count of 0 hides the whole user block with GONE, and the "more" link is left
                // as it was.
                if (num != null && num.intValue() == 0) {
                    FragmentHomeSearchTotalBinding binding = searchTotalFragment.binding;
                    binding.userConstraintLayout.setVisibility(8);
                    return;
                }
                FragmentHomeSearchTotalBinding binding2 = searchTotalFragment.binding;
                // The block is made visible before the link is decided, so any nonzero count shows
                // it.
                binding2.userConstraintLayout.setVisibility(0);
                // The "more" link only shows when there are more than three results
                if (num.intValue() > 3) {
                    FragmentHomeSearchTotalBinding binding3 = searchTotalFragment.binding;
                    // A count of 4 or more shows the link, for example 4 gives VISIBLE.
                    binding3.useMoreTextView.setVisibility(0);
                    return;
                }
                FragmentHomeSearchTotalBinding binding4 = searchTotalFragment.binding;
                // Counts of 3 or less use INVISIBLE (4), not GONE, so the hidden link still keeps
                // its space in the layout.
                binding4.useMoreTextView.setVisibility(4);
                return;
            default:
                searchTotalFragment = this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                int index2 = SearchTotalFragment.defaultIndex;
                FragmentHomeSearchTotalBinding binding5 = searchTotalFragment.binding;
                // The list's contents are not read. Only the question-and-answer adapter is
                // notified, and a null adapter is skipped.
                RecyclerView.Adapter adapter = binding5.questionAnswerRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
