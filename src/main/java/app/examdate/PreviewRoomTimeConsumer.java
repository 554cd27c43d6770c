/*
 * Applies preview-screen stream values to the activity, choosing behaviour from the case index
 * given at construction. Case 0 manages a progress dialog whose reference is stored on the
 * activity, so a later false emission can dismiss the dialog created by an earlier true. Cases 1
 * and 2 write the room and time strings. Any other index treats the value as a list and refreshes
 * the part-two list's adapter. The emitted type must match the case, because every branch casts
 * directly.
 */
package app.examdate;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityPublishVelviViaPreviewBinding;
import com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.controllers.PublishVelviViaPreviewActivity;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;
import ui.bean.PublishProgressDialog;

public final class PreviewRoomTimeConsumer implements Consumer {
    // Selects which subscription this callback serves.
    public final int caseIndex;
    public final PublishVelviViaPreviewActivity activity;

    public PreviewRoomTimeConsumer(PublishVelviViaPreviewActivity publishVelviViaPreviewActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = publishVelviViaPreviewActivity;
    }

    @Override // functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity = this.activity;
                Boolean bool = (Boolean) obj;
                // Each true builds and shows a fresh dialog and overwrites the stored field. Two
                // trues in a row leave the first dialog without a reference here, and a later
                // false dismisses only the latest one.
                if (bool.booleanValue()) {
                    PublishProgressDialog loadingDialog = new PublishProgressDialog(publishVelviViaPreviewActivity);
                    publishVelviViaPreviewActivity.progressDialog = loadingDialog;
                    loadingDialog.show();
                    return;
                } else {
                    PublishProgressDialog loadingDialog2 = publishVelviViaPreviewActivity.progressDialog;
                    // A false that arrives before any true finds the field null and does nothing.
                    if (loadingDialog2 != null) {
                        loadingDialog2.dismiss();
                        return;
                    }
                    return;
                }
            case 1:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity2 = this.activity;
                String roomText = (String) obj;
                publishVelviViaPreviewActivity2.getBinding2().roomTextView.setText(roomText);
                return;
            case 2:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity3 = this.activity;
                String time = (String) obj;
                publishVelviViaPreviewActivity3.getBinding2().timeTextView.setText(time);
                return;
            default:
                PublishVelviViaPreviewActivity publishVelviViaPreviewActivity4 = this.activity;
                // The list itself is not read. The adapter is only told to rebind from the data it
                // already holds.
                ArrayList arrayList = (ArrayList) obj;
                RecyclerView.Adapter adapter = publishVelviViaPreviewActivity4.getBinding2().part2RecyclerView.getAdapter();
                // Before an adapter is attached, getAdapter returns null and the refresh is
                // skipped.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
