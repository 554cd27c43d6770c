/*
 * Updates three parts of the lesson recommend fragment, chosen by kind. Kind 0 shows or hides the
 * recommended lesson container from an emitted Boolean, and kind 1 rebuilds the recent lesson
 * banner from an emitted list. Any other kind writes the emitted String into the lesson time
 * label.
 */
package app.lesson.publiclist;

import com.pelneto.yasibro.databinding.FragmentLessonRecommendBinding;
import com.youth.banner.Banner;

import java.util.ArrayList;

import ui.base.BaseFragment;

public final class RecentLessonConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which part of the fragment this consumer updates.
    public final int kind;

    public RecentLessonConsumer(LessonRecommendFragment lessonRecommendFragment, int kind) {
        this.kind = kind;
        this.fragment = lessonRecommendFragment;
    }

    public final LessonRecommendFragment fragment;

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                BaseFragment fragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int defaultTabIndex = LessonRecommendFragment.DEFAULT_TAB_INDEX;
                // The emitted Boolean must be non-null because it is unboxed here. False sets
                // View.GONE (8) so the container takes no space; true restores View.VISIBLE (0).
                if (!bool.booleanValue()) {
                    ((FragmentLessonRecommendBinding) fragment.binding).recommendLessonContainerFrameLayout.setVisibility(8);
                    break;
                } else {
                    ((FragmentLessonRecommendBinding) fragment.binding).recommendLessonContainerFrameLayout.setVisibility(0);
                    break;
                }
            case 1:
                LessonRecommendFragment fragment2 = this.fragment;
                ArrayList arrayList = (ArrayList) obj;
                int defaultTabIndex2 = LessonRecommendFragment.DEFAULT_TAB_INDEX;
                Banner banner = fragment2.binding.recentLessonBanner;
                // A new inner adapter, bound to this fragment, is created on every emission, so
                // the banner always shows the latest list.
                banner.setAdapter(fragment2.new LessonBannerAdapter(arrayList));
                // The adapter is set even for an empty list, and only the surrounding top
                // container is hidden. For example, an empty list hides it and a list of two
                // lessons shows it.
                if (arrayList.size() == 0) {
                    fragment2.binding.topBannerContainerConstraintLayout.setVisibility(8);
                    break;
                } else {
                    fragment2.binding.topBannerContainerConstraintLayout.setVisibility(0);
                    break;
                }
            // Any kind other than 0 and 1 lands here, and the payload must then be a String.
            default:
                BaseFragment fragment3 = this.fragment;
                String lessonTime = (String) obj;
                int defaultTabIndex3 = LessonRecommendFragment.DEFAULT_TAB_INDEX;
                ((FragmentLessonRecommendBinding) fragment3.binding).lessonTimeTextView.setText(lessonTime);
                break;
        }
    }
}
