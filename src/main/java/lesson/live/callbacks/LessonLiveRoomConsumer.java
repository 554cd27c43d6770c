/*
 * Pushes observed values from the live-room screen into its views: each instance is bound to one
 * LessonLiveRoomActivity and a fixed caseIndex, and accept() routes every emission to the branch
 * for that index. The branches update the teacher avatar, the microphone toggle, the teacher name
 * or the comment lists. Each branch writes both to the activity's own binding views and to their
 * counterparts inside hcpLivingView, so the two layouts stay in step. The emitted value is cast to
 * the type its branch expects, so an instance must only be subscribed to a stream of that type, or
 * the cast throws ClassCastException.
 */
package lesson.live.callbacks;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityLessonLiveRoomBinding;
import com.pelneto.yasibro.databinding.HCPLivingViewBinding;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLiveRoomActivity;

import java.util.ArrayList;

import res.DrawableUtils;
import io.reactivex.rxjava3.functions.Consumer;

public final class LessonLiveRoomConsumer implements Consumer {
    // Selects which observer branch of accept() this instance runs.
    public final int caseIndex;
    public final LessonLiveRoomActivity activity;

    /**
     * caseIndex is fixed for the instance's life; 0, 1 and 2 pick the named branches, and any
     * other value falls to the comment-list branch.
     */
    public LessonLiveRoomConsumer(LessonLiveRoomActivity lessonLiveRoomActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = lessonLiveRoomActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                LessonLiveRoomActivity lessonLiveRoomActivity = this.activity;
                // Case 0 expects a String URL; both avatar views receive the same image with the
                // same 15.0f argument, so they render alike.
                String avatarUrl = (String) obj;
                int initialValue = LessonLiveRoomActivity.INITIAL_VALUE;
                ImageView avatarImageView = lessonLiveRoomActivity.getBinding2().teacherAvatarImageView;
                DrawableUtils.loadRoundImage(avatarUrl, avatarImageView, 15.0f);
                ImageView landscapeAvatarImageView = lessonLiveRoomActivity.getBinding2().hcpLivingView.getBinding().teacherAvatarImageView;
                DrawableUtils.loadRoundImage(avatarUrl, landscapeAvatarImageView, 15.0f);
                return;
            }
            case 1: {
                LessonLiveRoomActivity lessonLiveRoomActivity = this.activity;
                // Case 1 expects a Boolean, and a null would throw when unboxed below; true means
                // the microphone is on, so both mic labels take the first text and the open-mic
                // icon.
                Boolean bool = (Boolean) obj;
                int initialValue = LessonLiveRoomActivity.INITIAL_VALUE;
                if (bool.booleanValue()) {
                    lessonLiveRoomActivity.getBinding2().rtcMicTextView.setText("关闭麦克风");
                    // The icon goes in the top slot of the compound drawables, and the start, end
                    // and bottom slots are cleared.
                    lessonLiveRoomActivity.getBinding2().rtcMicTextView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, DrawableUtils.getDrawable(R.drawable.lesson_room_mic_open_icon), (Drawable) null, (Drawable) null);
                    lessonLiveRoomActivity.getBinding2().rtcMicHorizontalTextView.setText("关闭麦克风");
                    lessonLiveRoomActivity.getBinding2().rtcMicHorizontalTextView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, DrawableUtils.getDrawable(R.drawable.lesson_room_mic_open_icon), (Drawable) null, (Drawable) null);
                    return;
                }
                // Only false reaches here: both labels take the other text and the closed-mic
                // icon, mirroring the branch above.
                lessonLiveRoomActivity.getBinding2().rtcMicTextView.setText("开启麦克风");
                lessonLiveRoomActivity.getBinding2().rtcMicTextView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, DrawableUtils.getDrawable(R.drawable.lesson_room_mic_close_icon), (Drawable) null, (Drawable) null);
                lessonLiveRoomActivity.getBinding2().rtcMicHorizontalTextView.setText("开启麦克风");
                lessonLiveRoomActivity.getBinding2().rtcMicHorizontalTextView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, DrawableUtils.getDrawable(R.drawable.lesson_room_mic_close_icon), (Drawable) null, (Drawable) null);
                return;
            }
            case 2: {
                LessonLiveRoomActivity lessonLiveRoomActivity = this.activity;
                // Case 2 expects a String and copies it unchanged into both name views.
                String teacherName = (String) obj;
                int initialValue = LessonLiveRoomActivity.INITIAL_VALUE;
                lessonLiveRoomActivity.getBinding2().teacherNameTextView.setText(teacherName);
                lessonLiveRoomActivity.getBinding2().hcpLivingView.getBinding().teacherNameTextView.setText(teacherName);
                return;
            }
            default: {
                LessonLiveRoomActivity lessonLiveRoomActivity = this.activity;
                // Any other caseIndex expects the comment ArrayList; both adapters are notified
                // first so the lists hold the new rows before scrolling, and an adapter that is
                // still null is skipped.
                ArrayList arrayList = (ArrayList) obj;
                int initialValue = LessonLiveRoomActivity.INITIAL_VALUE;
                RecyclerView.Adapter adapter = lessonLiveRoomActivity.getBinding2().commentRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                RecyclerView.Adapter landscapeAdapter = lessonLiveRoomActivity.getBinding2().commentLandscapeRecyclerView.getAdapter();
                if (landscapeAdapter != null) {
                    landscapeAdapter.notifyDataSetChanged();
                }
                // With five comments both lists scroll to position 4, the newest entry, and the
                // second list is made VISIBLE only because there is something to show.
                if (arrayList.size() > 0) {
                    lessonLiveRoomActivity.getBinding2().commentRecyclerView.smoothScrollToPosition(arrayList.size() - 1);
                    lessonLiveRoomActivity.getBinding2().commentLandscapeRecyclerView.smoothScrollToPosition(arrayList.size() - 1);
                    lessonLiveRoomActivity.getBinding2().commentLandscapeRecyclerView.setVisibility(0);
                    return;
                }
                // An empty list hides the second list with GONE, so it takes no layout space.
                lessonLiveRoomActivity.getBinding2().commentLandscapeRecyclerView.setVisibility(8);
                return;
            }
        }
    }
}
