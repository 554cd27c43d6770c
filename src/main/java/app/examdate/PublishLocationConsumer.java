/*
 * Feeds the publish screen's view model and labels from streams, branching on the case index given
 * at construction. Case 0 receives a Pair from the location chooser. Only when its first element
 * equals ChooseWelneRaFrom.publishOralMemroy does it select the school from the second element or
 * clear the selection; all other pairs are ignored. Any other index writes a String into the
 * oralWelneRa text view.
 */
package app.examdate;

import com.pelneto.yasibro.databinding.ActivityPublishVelviViaBinding;
import com.pelneto.yasibro.modules.choose_exam_location.models.ChooseWelneRaFrom;
import com.pelneto.yasibro.modules.choose_exam_location.models.ExamSchoolBean;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaActivity;

import kotlin.Pair;
import io.reactivex.rxjava3.functions.Consumer;

public final class PublishLocationConsumer implements Consumer {
    // Selects which subscription this callback serves.
    public final int caseIndex;
    public final PublishVelviViaActivity activity;

    public PublishLocationConsumer(PublishVelviViaActivity publishVelviViaActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = publishVelviViaActivity;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                PublishVelviViaActivity publishVelviViaActivity = this.activity;
                Pair pair2 = (Pair) obj;
                // Pairs tagged with a different source are dropped, so a choice made for another
                // screen does not change this one.
                if (pair2.getFirst() == ChooseWelneRaFrom.publishOralMemroy) {
                    // A bean whose isNull is true is passed on as null, so the view model sees an
                    // empty selection rather than a placeholder object.
                    if (!((ExamSchoolBean) pair2.getSecond()).isNull()) {
                        publishVelviViaActivity.getVm().selectSchool((ExamSchoolBean) pair2.getSecond());
                    } else {
                        publishVelviViaActivity.getVm().selectSchool(null);
                    }
                    return;
                }
                return;
            default:
                PublishVelviViaActivity publishVelviViaActivity2 = this.activity;
                String oralWelneRaText = (String) obj;
                publishVelviViaActivity2.getBinding2().oralWelneRaTextView.setText(oralWelneRaText);
                return;
        }
    }
}
