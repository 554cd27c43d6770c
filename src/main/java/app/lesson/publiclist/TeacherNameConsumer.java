/*
 * Serves the lesson recommend fragment in two ways, chosen by kind. Kind 0 ignores the emitted
 * value and asks the paid lesson list's adapter to redraw all rows. Any other kind writes the
 * emitted String into the teacher name label.
 */
package app.lesson.publiclist;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.FragmentLessonRecommendBinding;

import ui.base.BaseFragment;

public final class TeacherNameConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which part of the fragment this consumer updates.
    public final int kind;

    public TeacherNameConsumer(LessonRecommendFragment lessonRecommendFragment, int kind) {
        this.kind = kind;
        this.fragment = lessonRecommendFragment;
    }

    public final LessonRecommendFragment fragment;

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 0:
                BaseFragment fragment = this.fragment;
                int defaultTabIndex = LessonRecommendFragment.DEFAULT_TAB_INDEX;
                // notifyDataSetChanged rebinds every row without item animations, so the adapter's
                // data must already be updated when this stream emits. If no adapter is attached
                // yet, the emission is dropped.
                RecyclerView.Adapter adapter = ((FragmentLessonRecommendBinding) fragment.binding).payLessonRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    break;
                } else {
                    return;
                }
            default:
                BaseFragment fragment2 = this.fragment;
                String teacherName = (String) obj;
                int defaultTabIndex2 = LessonRecommendFragment.DEFAULT_TAB_INDEX;
                ((FragmentLessonRecommendBinding) fragment2.binding).teacherNameTextView.setText(teacherName);
                break;
        }
    }
}
