/*
 * Updates playback-screen views for a LessonPlaybackActivity from two streams chosen by caseIndex:
 * 0 expects a RelationBean and shows or hides the relation prompt, and any other index expects a
 * Boolean that toggles the second comment list and restyles its toggle label. Each change is
 * applied both to the activity's views and to the matching views inside hcpLivePlaybackView.
 */
package lesson.live.callbacks;

import android.graphics.Color;

import com.pelneto.yasibro.databinding.ActivityLessonPlaybackBinding;
import com.pelneto.yasibro.databinding.HCPLivePlaybackViewBinding;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.lesson.live.controllers.LessonPlaybackActivity;

import io.reactivex.rxjava3.functions.Consumer;
import style.ViewStyler;
import utils.DensityUtils2;

public final class LessonPlaybackRelationConsumer implements Consumer {
    // Selects which observer branch of accept() this instance runs.
    public final int caseIndex;
    public final LessonPlaybackActivity activity;

    public LessonPlaybackRelationConsumer(LessonPlaybackActivity lessonPlaybackActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = lessonPlaybackActivity;
    }

    @Override
    public final void accept(Object obj) {
        int index = this.caseIndex;
        if (index == 0) {
            LessonPlaybackActivity lessonPlaybackActivity = this.activity;
            RelationBean relationBean = (RelationBean) obj;
            int defaultIndex = LessonPlaybackActivity.DEFAULT_INDEX;
            // A null result type would make the switch throw; only nothing shows the relation
            // views, onlyAttention and attentionEachOther hide them with GONE, and any other value
            // leaves them as they are.
            RelationResultType resultType = relationBean.getResultType();
            switch (resultType) {
                case nothing:
                    lessonPlaybackActivity.getBinding2().relationTextView.setVisibility(0);
                    lessonPlaybackActivity.getBinding2().hcpLivePlaybackView.getBinding().relationTextView.setVisibility(0);
                    break;
                case onlyAttention:
                case attentionEachOther:
                    lessonPlaybackActivity.getBinding2().relationTextView.setVisibility(8);
                    lessonPlaybackActivity.getBinding2().hcpLivePlaybackView.getBinding().relationTextView.setVisibility(8);
                    break;
                default:
                    break;
            }
        } else {
            LessonPlaybackActivity lessonPlaybackActivity = this.activity;
            Boolean bool = (Boolean) obj;
            int defaultIndex = LessonPlaybackActivity.DEFAULT_INDEX;
            if (bool.booleanValue()) {
                // When switched on, the list appears only if the view model's message list is
                // non-empty, the same count rule LessonPlaybackCommentConsumer applies; the list
                // value must be non-null here or size() throws.
                if (lessonPlaybackActivity.getViewModel().getMessages().getValue().size() > 0) {
                    lessonPlaybackActivity.getBinding2().commentLandscapeRecyclerView.setVisibility(0);
                } else {
                    lessonPlaybackActivity.getBinding2().commentLandscapeRecyclerView.setVisibility(8);
                }
                // The on state gives the label opaque white text and a border in the same white
                // over a fully transparent fill, with the 14 and 1 dp values converted to pixels
                // by DensityUtils2.
                lessonPlaybackActivity.getBinding2().hcpLivePlaybackView.getBinding().isShowCommentLandscapeTextView.setTextColor(Color.parseColor("#ffffffff"));
                ViewStyler.setRoundBorder(((HCPLivePlaybackViewBinding) ((ActivityLessonPlaybackBinding) lessonPlaybackActivity.getBinding2()).hcpLivePlaybackView.getBinding()).isShowCommentLandscapeTextView, Color.parseColor("#00FFFFFF"), DensityUtils2.dpToPx(14.0f), DensityUtils2.dpToPx(1.0f), Color.parseColor("#FFFFFF"));
                return;
            }
            // Switched off, the list is hidden whatever the messages hold, and the label dims: its
            // text and border both use alpha 0x64, which is 100 of 255, over white.
            lessonPlaybackActivity.getBinding2().commentLandscapeRecyclerView.setVisibility(8);
            lessonPlaybackActivity.getBinding2().hcpLivePlaybackView.getBinding().isShowCommentLandscapeTextView.setTextColor(Color.parseColor("#64ffffff"));
            ViewStyler.setRoundBorder(((HCPLivePlaybackViewBinding) ((ActivityLessonPlaybackBinding) lessonPlaybackActivity.getBinding2()).hcpLivePlaybackView.getBinding()).isShowCommentLandscapeTextView, Color.parseColor("#00FFFFFF"), DensityUtils2.dpToPx(14.0f), DensityUtils2.dpToPx(1.0f), Color.parseColor("#64FFFFFF"));
        }
    }
}
