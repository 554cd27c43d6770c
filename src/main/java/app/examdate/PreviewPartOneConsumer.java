/*
 * Pushes values from the preview screen's reactive streams into its view binding. One instance
 * serves one subscription, and the case index fixed at construction decides how the incoming
 * object is read: as a Boolean that hides or shows the part-one list and its relation label, or as
 * a String written to the exam-time or part-one text view. The object's runtime type must match
 * the case, because each branch casts it without checking.
 */
package app.examdate;

import com.pelneto.yasibro.databinding.ActivityPublishVelviViaPreviewBinding;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaPreviewActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class PreviewPartOneConsumer implements Consumer {
    // Selects which subscription this callback serves.
    public final int caseIndex;
    public final PublishVelviViaPreviewActivity activity;

    public PreviewPartOneConsumer(PublishVelviViaPreviewActivity publishVelviViaPreviewActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = publishVelviViaPreviewActivity;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        // Case 0 expects a Boolean and case 1 an exam-time String. Every other index, not only 2,
        // falls to the part-one text branch.
        switch (this.caseIndex) {
            case 0:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity = this.activity;
                Boolean bool = (Boolean) obj;
                // true hides both views with GONE (8), so they take no layout space, and false
                // restores them with VISIBLE (0). A null value would throw on unboxing.
                if (bool.booleanValue()) {
                    publishVelviViaPreviewActivity.getBinding2().part1RecyclerView.setVisibility(8);
                    publishVelviViaPreviewActivity.getBinding2().part1RelationTextView.setVisibility(8);
                    return;
                } else {
                    publishVelviViaPreviewActivity.getBinding2().part1RecyclerView.setVisibility(0);
                    publishVelviViaPreviewActivity.getBinding2().part1RelationTextView.setVisibility(0);
                    return;
                }
            case 1:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity2 = this.activity;
                String examTime = (String) obj;
                publishVelviViaPreviewActivity2.getBinding2().examTimeTextView.setText(examTime);
                return;
            default:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity3 = this.activity;
                String part1Text = (String) obj;
                publishVelviViaPreviewActivity3.getBinding2().part1TextView.setText(part1Text);
                return;
        }
    }
}
