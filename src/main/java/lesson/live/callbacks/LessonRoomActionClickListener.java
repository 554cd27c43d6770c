/*
 * A click listener that holds one target object whose type depends on the mode, and casts it only
 * inside onClick. If the mode does not match the target, the cast fails at click time. Modes 0 and
 * 1 switch off the floating icon or the like animation on the two lesson screens, and mode 2 opens
 * a routed full-screen web page for a URL. Mode 3 previews a list of images, mode 4 hands the
 * click to c_2.a, and any other mode handles a row in c_2's settings list.
 */
package lesson.live.callbacks;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.bytedance.applog.tracker.Tracker;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLiveRoomActivity;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonPlaybackActivity;

import java.util.ArrayList;

public final class LessonRoomActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public LessonRoomActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                LessonLiveRoomActivity lessonLiveRoomActivity = (LessonLiveRoomActivity) target;
                // Each branch reports the click to Tracker before acting, except mode 4, which
                // passes the view straight to c_2.a.
                Tracker.onClick(view);
                lessonLiveRoomActivity.showFloatingIcon(false);
                return;
            case 1:
                LessonPlaybackActivity lessonPlaybackActivity = (LessonPlaybackActivity) target;
                Tracker.onClick(view);
                lessonPlaybackActivity.showLikeAnimation(false);
                return;
            case 2:
                String url = (String) target;
                Tracker.onClick(view);
                // The target string is passed to the routed web page under the key "url".
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/app/FullWebActivity").withString("url", url).navigation();
                return;
            case 3:
                ArrayList images = (ArrayList) target;
                Tracker.onClick(view);
                // The shared preview instance is pointed at the current top activity and always
                // opens at the first image.
                app.preview.ImagePreviewManager imagePreview = app.preview.ImagePreviewManager.instance;
                imagePreview.setContext(ActivityUtils.getTopActivity());
                imagePreview.setImages(images);
                imagePreview.setIndex(0);
                imagePreview.show();
                return;
            case 4:
                com.google.android.exoplayer2.ui.c_2.a((com.google.android.exoplayer2.ui.c_2) target, view);
                return;
            default:
                com.google.android.exoplayer2.ui.c_2.g_2 settingItem = (com.google.android.exoplayer2.ui.c_2.g_2) target;
                Tracker.onClick(view);
                com.google.android.exoplayer2.ui.c_2 controlView = settingItem.this$0;
                // Row 0 calls f with r0, row 1 calls f with w0, and any later row dismisses s0.
                int adapterPosition = settingItem.getAdapterPosition();
                if (adapterPosition == 0) {
                    controlView.f(controlView.r0);
                    return;
                } else if (adapterPosition == 1) {
                    controlView.f(controlView.w0);
                    return;
                } else {
                    controlView.s0.dismiss();
                    return;
                }
        }
    }
}
