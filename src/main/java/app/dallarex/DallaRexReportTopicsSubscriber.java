/*
 * Updates the report screen from two streams picked by type. Type 0 writes the topics String into
 * its label. Any other type ignores the value and makes the detailed-correction list redraw.
 */
package app.dallarex;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityDallaRexReportBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexReportActivity;

public final class DallaRexReportTopicsSubscriber implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this instance serves
    public final int type;
    public final DallaRexReportActivity activity;

    public DallaRexReportTopicsSubscriber(DallaRexReportActivity dallaRexReportActivity, int type) {
        this.type = type;
        this.activity = dallaRexReportActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DallaRexReportActivity dallaRexReportActivity = this.activity;
                String topicsText = (String) obj;
                dallaRexReportActivity.getBinding().topicsTextView.setText(topicsText);
                return;
            default:
                DallaRexReportActivity dallaRexReportActivity2 = this.activity;
                RecyclerView.Adapter adapter = dallaRexReportActivity2.getBinding().detailedCorrectionRecyclerView.getAdapter();
                // All rows are rebound, because the emission carries no change details. If no
                // adapter is attached yet, the emission is dropped.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
