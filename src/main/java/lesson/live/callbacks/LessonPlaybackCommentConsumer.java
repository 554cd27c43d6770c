/*
 * Keeps the playback screen's teacher avatar and comment lists current for a
 * LessonPlaybackActivity, with caseIndex 0 handling a String avatar URL and any other index
 * handling the comment ArrayList. Each update reaches both the activity's own views and those
 * inside hcpLivePlaybackView. Unlike the live-room comment branch, the second comment list is only
 * ever made visible here when the view model's isShowFullScreenComment flag is true.
 */
package lesson.live.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityLessonPlaybackBinding;
import com.pelneto.yasibro.databinding.HCPLivePlaybackViewBinding;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonPlaybackActivity;

import java.util.ArrayList;

import res.DrawableUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class LessonPlaybackCommentConsumer implements Consumer {
    // Selects which observer branch of accept() this instance runs.
    public final int caseIndex;
    public final LessonPlaybackActivity activity;

    public LessonPlaybackCommentConsumer(LessonPlaybackActivity lessonPlaybackActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = lessonPlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        int index = this.caseIndex;
        if (index == 0) {
            LessonPlaybackActivity lessonPlaybackActivity = this.activity;
            String avatarUrl = (String) obj;
            int defaultIndex = LessonPlaybackActivity.DEFAULT_INDEX;
            ImageView avatarImageView = lessonPlaybackActivity.getBinding2().teacherAvatarImageView;
            // Both avatar views load the same URL with the same 15.0f argument so they match.
            DrawableUtils.loadRoundImage(avatarUrl, avatarImageView, 15.0f);
            ImageView landscapeAvatarImageView = lessonPlaybackActivity.getBinding2().hcpLivePlaybackView.getBinding().teacherAvatarImageView;
            DrawableUtils.loadRoundImage(avatarUrl, landscapeAvatarImageView, 15.0f);
        } else {
            LessonPlaybackActivity lessonPlaybackActivity = this.activity;
            ArrayList arrayList = (ArrayList) obj;
            int defaultIndex = LessonPlaybackActivity.DEFAULT_INDEX;
            // Adapters are refreshed before scrolling so the new rows exist, and an adapter that
            // is still null is skipped.
            RecyclerView.Adapter adapter = lessonPlaybackActivity.getBinding2().commentRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            RecyclerView.Adapter landscapeAdapter = lessonPlaybackActivity.getBinding2().commentLandscapeRecyclerView.getAdapter();
            if (landscapeAdapter != null) {
                landscapeAdapter.notifyDataSetChanged();
            }
            if (arrayList.size() > 0) {
                // With three comments both lists scroll to index 2, the newest entry.
                lessonPlaybackActivity.getBinding2().commentRecyclerView.smoothScrollToPosition(arrayList.size() - 1);
                lessonPlaybackActivity.getBinding2().commentLandscapeRecyclerView.smoothScrollToPosition(arrayList.size() - 1);
                // The flag is read from the view model at this moment and unboxed, so it must
                // already hold a non-null Boolean; when it is false the list's visibility is left
                // unchanged.
                Object showFullScreenComment = lessonPlaybackActivity.getViewModel().isShowFullScreenComment().getValue();
                if (((Boolean) showFullScreenComment).booleanValue()) {
                    lessonPlaybackActivity.getBinding2().commentLandscapeRecyclerView.setVisibility(0);
                    return;
                }
                return;
            }
            // With no comments the second list is hidden with GONE whatever the flag holds.
            lessonPlaybackActivity.getBinding2().commentLandscapeRecyclerView.setVisibility(8);
        }
    }
}
