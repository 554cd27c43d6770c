/*
 * Writes school and lucky-text strings from the preview screen's streams into their text views.
 * For any other case index, a list emission is taken as a cue to refresh the part-one list's
 * adapter. The index passed at construction picks the branch, and the emitted object is cast to
 * that branch's type without checks.
 */
package app.examdate;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityPublishVelviViaPreviewBinding;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaPreviewActivity;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

public final class PreviewSchoolLuckyConsumer implements Consumer {
    // Selects which subscription this callback serves.
    public final int caseIndex;
    public final PublishVelviViaPreviewActivity activity;

    public PreviewSchoolLuckyConsumer(PublishVelviViaPreviewActivity publishVelviViaPreviewActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = publishVelviViaPreviewActivity;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity = this.activity;
                String schoolText = (String) obj;
                publishVelviViaPreviewActivity.getBinding2().schoolTextView.setText(schoolText);
                return;
            case 1:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity2 = this.activity;
                String luckyText = (String) obj;
                publishVelviViaPreviewActivity2.getBinding2().luckyTextView.setText(luckyText);
                return;
            default:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity3 = this.activity;
                // Only the emission matters here and the list contents are never read, so the
                // adapter must already hold the data it should display.
                ArrayList arrayList = (ArrayList) obj;
                RecyclerView.Adapter adapter = publishVelviViaPreviewActivity3.getBinding2().part1RecyclerView.getAdapter();
                // If no adapter is attached yet, the refresh is skipped.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
