/*
 * An RxJava consumer for the live room screen that, depending on its construction mode, either
 * shows the teacher's name (mode 0) or refreshes and scrolls the comment list when a new comment
 * list arrives (any other mode).
 */
package lesson.live.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityLessonLifeLiveRoomBinding;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLifeLiveRoomActivity;

import java.util.ArrayList;

public final class LessonLifeCommentUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final LessonLifeLiveRoomActivity activity;

    public LessonLifeCommentUpdater(LessonLifeLiveRoomActivity lessonLifeLiveRoomActivity, int mode) {
        this.mode = mode;
        this.activity = lessonLifeLiveRoomActivity;
    }

    @Override
    public final void accept(Object it) {
        int mode = this.mode;
        LessonLifeLiveRoomActivity lessonLifeLiveRoomActivity = this.activity;
        switch (mode) {
            case 0:
                lessonLifeLiveRoomActivity.getBinding2().teacherNameTextView.setText((String) it);
                return;
            default:
                // The adapter is refreshed in full, and the emitted list is used only for its
                // size.
                RecyclerView.Adapter adapter = lessonLifeLiveRoomActivity.getBinding2().commentRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // Scrolling to the last index needs at least one item, because for size 0 the
                // target would be -1.
                if (((ArrayList) it).size() > 0) {
                    lessonLifeLiveRoomActivity.getBinding2().commentRecyclerView.smoothScrollToPosition(((ArrayList) it).size() - 1);
                }
                // The vertical fading edge turns on from six comments upward: with 5 comments it
                // stays off, and with 6 it turns on.
                lessonLifeLiveRoomActivity.getBinding2().commentRecyclerView.setVerticalFadingEdgeEnabled(((ArrayList) it).size() >= 6);
                return;
        }
    }
}
