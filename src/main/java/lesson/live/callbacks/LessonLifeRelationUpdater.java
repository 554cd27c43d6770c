/*
 * An RxJava consumer for the live room's follow status and VIP arrival banner. Mode 0 reads a
 * RelationBean's result type and sets the visibility of the relation label. Any other mode shows
 * or hides the VIP join layout from a Boolean.
 */
package lesson.live.callbacks;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.databinding.ActivityLessonLifeLiveRoomBinding;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonLifeLiveRoomActivity;

public final class LessonLifeRelationUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final LessonLifeLiveRoomActivity activity;

    public LessonLifeRelationUpdater(LessonLifeLiveRoomActivity lessonLifeLiveRoomActivity, int mode) {
        this.mode = mode;
        this.activity = lessonLifeLiveRoomActivity;
    }

    @Override
    public final void accept(Object it) {
        int mode = this.mode;
        LessonLifeLiveRoomActivity lessonLifeLiveRoomActivity = this.activity;
        // Starts as 8 (GONE) for the VIP branch and changes to 0 (VISIBLE) only when the value is
        // true.
        int visibility = 8;
        switch (mode) {
            case 0:
                RelationResultType resultType = ((RelationBean) it).getResultType();
                // The label is shown only when there is no relation at all. One-way or mutual
                // following hides it, and any other result leaves its visibility as it was. A null
                // result type would throw when switched on.
                switch (resultType) {
                    case nothing:
                        lessonLifeLiveRoomActivity.getBinding2().relationTextView.setVisibility(0);
                        break;
                    case onlyAttention:
                        lessonLifeLiveRoomActivity.getBinding2().relationTextView
                                .setVisibility(8);
                        break;
                    case attentionEachOther:
                        lessonLifeLiveRoomActivity.getBinding2().relationTextView
                                .setVisibility(8);
                        break;
                    default:
                        break;
                }
                return;
            default:
                // Reuses the preset visibility, so the banner shows only for true and is hidden
                // otherwise.
                ConstraintLayout constraintLayout = ((ActivityLessonLifeLiveRoomBinding) lessonLifeLiveRoomActivity
                        .getBinding2()).vipUserJoinConstraintLayout;
                if (((Boolean) it).booleanValue()) {
                    visibility = 0;
                }
                constraintLayout.setVisibility(visibility);
                return;
        }
    }
}
