/*
 * Reacts to one of two emission streams for the combined search-results fragment, chosen by
 * variant. With 0 it takes a keyword and starts a search through the fragment's view model, but
 * only while the fragment is resumed. With any other value it takes the question-and-answer count:
 * the block is hidden at 0 and otherwise shown, with a "more" link only above three results.
 */
package home.search.view;

import com.pelneto.yasibro.databinding.FragmentHomeSearchTotalBinding;
import home.search.viewmodel.SearchResultViewModel;

public final class HomeSearchTotalQuestionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which of the two subscriptions this consumer handles
    public final int variant;
    public final SearchTotalFragment fragment;

    public HomeSearchTotalQuestionConsumer(SearchTotalFragment searchTotalFragment, int variant) {
        this.variant = variant;
        this.fragment = searchTotalFragment;
    }

    @Override
    public final void accept(Object obj) {
        SearchTotalFragment searchTotalFragment;
        switch (this.variant) {
            case 0:
                searchTotalFragment = this.fragment;
                // The emitted item must be a String keyword, such as the one published when the
                // search action fires.
                String keyword = (String) obj;
                int index = SearchTotalFragment.defaultIndex;
                // Only the visible page runs the search
                if (searchTotalFragment.isResumed()) {
                    // A fragment that is not resumed drops the keyword, and this consumer never
                    // replays it later.
                    searchTotalFragment.getViewModel().search(keyword);
                    return;
                }
                return;
            default:
                searchTotalFragment = this.fragment;
                Integer num = (Integer) obj;
                int index2 = SearchTotalFragment.defaultIndex;
                // Only a count of exactly 0 hides the question-and-answer block with GONE. Other
                // counts show it.
                if (num != null && num.intValue() == 0) {
                    FragmentHomeSearchTotalBinding binding = searchTotalFragment.binding;
                    binding.questionAnswerConstraintLayout.setVisibility(8);
                    return;
                }
                FragmentHomeSearchTotalBinding binding2 = searchTotalFragment.binding;
                // The block becomes visible before the link is decided, so a count of 1 still
                // shows the block.
                binding2.questionAnswerConstraintLayout.setVisibility(0);
                // The "more" link only shows when there are more than three results
                if (num.intValue() > 3) {
                    FragmentHomeSearchTotalBinding binding3 = searchTotalFragment.binding;
                    // A count of 4 or more shows the link.
                    binding3.questionAnswerMoreTextView.setVisibility(0);
                    return;
                }
                FragmentHomeSearchTotalBinding binding4 = searchTotalFragment.binding;
                // Counts of 3 or less use INVISIBLE (4), so the hidden link still keeps its layout
                // space rather than collapsing.
                binding4.questionAnswerMoreTextView.setVisibility(4);
                return;
        }
    }
}
