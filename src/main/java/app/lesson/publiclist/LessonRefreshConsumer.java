/*
 * RxJava consumer that the lesson recommend fragment uses for two streams, chosen by kind. Kind 0
 * treats any emission as a signal to reload all view-model data, and every other kind writes the
 * emitted String into the lesson name label.
 */
package app.lesson.publiclist;

import com.pelneto.yasibro.databinding.FragmentLessonRecommendBinding;

import ui.base.BaseFragment;

public final class LessonRefreshConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which part of the fragment this consumer updates.
    public final int kind;

    public LessonRefreshConsumer(LessonRecommendFragment lessonRecommendFragment, int kind) {
        this.kind = kind;
        this.fragment = lessonRecommendFragment;
    }

    public final LessonRecommendFragment fragment;

    @Override
    public void accept(Object obj) {
        // Only 0 is matched explicitly, so kind 1, 2 or any other value takes the default branch.
        switch (kind) {
            case 0:
                LessonRecommendFragment fragment = this.fragment;
                int defaultTabIndex = LessonRecommendFragment.DEFAULT_TAB_INDEX;
                fragment.getViewModel().refreshAll();
                break;
            default:
                BaseFragment fragment2 = this.fragment;
                // The payload must be a String (or null); any other type throws ClassCastException
                // at this cast.
                String lessonName = (String) obj;
                int defaultTabIndex2 = LessonRecommendFragment.DEFAULT_TAB_INDEX;
                ((FragmentLessonRecommendBinding) fragment2.binding).lessonNameTextView.setText(lessonName);
                break;
        }
    }
}
