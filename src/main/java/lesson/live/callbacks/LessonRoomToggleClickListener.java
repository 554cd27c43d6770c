/*
 * A click listener that, after reporting the click to Tracker, turns on the live lesson room's
 * floating icon in mode 0 or the playback screen's like animation in any other mode.
 */
package lesson.live.callbacks;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLiveRoomActivity;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonPlaybackActivity;

import ui.base.BaseActivity;

public final class LessonRoomToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * The constructor accepts any BaseActivity, but onClick casts to the activity type its mode
     * expects, so a mismatch throws ClassCastException only when clicked.
     */
    public LessonRoomToggleClickListener(BaseActivity baseActivity, int mode) {
        this.mode = mode;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                LessonLiveRoomActivity lessonLiveRoomActivity = (LessonLiveRoomActivity) target;
                Tracker.onClick(view);
                lessonLiveRoomActivity.showFloatingIcon(true);
                return;
            default:
                LessonPlaybackActivity lessonPlaybackActivity = (LessonPlaybackActivity) target;
                Tracker.onClick(view);
                lessonPlaybackActivity.showLikeAnimation(true);
                return;
        }
    }
}
