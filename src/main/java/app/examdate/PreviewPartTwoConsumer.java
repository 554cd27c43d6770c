/*
 * Routes emissions from the preview screen's streams to its part-two views and the user avatar.
 * Each instance is bound to one subscription by the case index given at construction. accept casts
 * the emitted object to the type that case expects before writing it into the activity's binding.
 * A Boolean toggles the part-two list and relation label together, a UserAvatarViewBean is handed
 * to the avatar view, and a String fills the part-two text.
 */
package app.examdate;

import com.pelneto.yasibro.databinding.ActivityPublishVelviViaPreviewBinding;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaPreviewActivity;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import io.reactivex.rxjava3.functions.Consumer;
import ui.bean.UserAvatarViewBean;

public final class PreviewPartTwoConsumer implements Consumer {
    // Selects which subscription this callback serves.
    public final int caseIndex;
    public final PublishVelviViaPreviewActivity activity;

    public PreviewPartTwoConsumer(PublishVelviViaPreviewActivity publishVelviViaPreviewActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = publishVelviViaPreviewActivity;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        // Any index other than 0 or 1 takes the default branch, so the value is treated as the
        // part-two String and the cast fails if it is not one.
        switch (this.caseIndex) {
            case 0:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity = this.activity;
                Boolean bool = (Boolean) obj;
                // true collapses both views with GONE (8), and false shows them again with VISIBLE
                // (0).
                if (bool.booleanValue()) {
                    publishVelviViaPreviewActivity.getBinding2().part2RecyclerView.setVisibility(8);
                    publishVelviViaPreviewActivity.getBinding2().part2RelationTextView.setVisibility(8);
                    return;
                } else {
                    publishVelviViaPreviewActivity.getBinding2().part2RecyclerView.setVisibility(0);
                    publishVelviViaPreviewActivity.getBinding2().part2RelationTextView.setVisibility(0);
                    return;
                }
            case 1:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity2 = this.activity;
                UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
                UserAvatarView userAvatarView = publishVelviViaPreviewActivity2.getBinding2().userAvatarView;
                userAvatarView.setData(userAvatarViewBean);
                return;
            default:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity3 = this.activity;
                String part2Text = (String) obj;
                publishVelviViaPreviewActivity3.getBinding2().part2TextView.setText(part2Text);
                return;
        }
    }
}
