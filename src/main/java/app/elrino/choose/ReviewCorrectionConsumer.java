/*
 * Pushes report data into the activity's views. Type 0 sets the topics text from a String
 * argument. Any other type ignores its argument and refreshes the correction list.
 */
package app.elrino.choose;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityElriNoReportBinding;
import com.pelneto.yasibro.modules.practice.oral_review.controllers.ElriNoReportActivity;

import io.reactivex.rxjava3.functions.Consumer;

public final class ReviewCorrectionConsumer implements Consumer {
    public final int consumerType;
    public final ElriNoReportActivity activity;

    public ReviewCorrectionConsumer(ElriNoReportActivity elriNoReportActivity, int type) {
        this.consumerType = type;
        this.activity = elriNoReportActivity;
    }

    @Override
    public final void accept(Object object) {
        switch (this.consumerType) {
            default: {
                ElriNoReportActivity activity = this.activity;
                RecyclerView.Adapter adapter = activity.getBinding().correctionRecyclerView.getAdapter();
                // The list has no adapter until one is attached, so in that case the refresh is
                // skipped.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case 0: {
                ElriNoReportActivity activity = this.activity;
                // Type 0 requires a String (or null) argument; any other type throws
                // ClassCastException.
                String topicsText = (String)object;
                activity.getBinding().topicsTextView.setText((CharSequence)topicsText);
            }
        }
    }
}
