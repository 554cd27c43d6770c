/*
 * Updates the report screen from two streams picked by type. Type 0 writes the band score String
 * into its label. Any other type ignores the value and makes the band descriptors list redraw.
 */
package app.dallarex;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityDallaRexReportBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexReportActivity;

public final class DallaRexReportBandSubscriber implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this instance serves
    public final int type;
    public final DallaRexReportActivity activity;

    public DallaRexReportBandSubscriber(DallaRexReportActivity dallaRexReportActivity, int type) {
        this.type = type;
        this.activity = dallaRexReportActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                DallaRexReportActivity dallaRexReportActivity = this.activity;
                String bandScore = (String) obj;
                dallaRexReportActivity.getBinding().bandScoreTextView.setText(bandScore);
                return;
            default:
                DallaRexReportActivity dallaRexReportActivity2 = this.activity;
                RecyclerView.Adapter adapter = dallaRexReportActivity2.getBinding().bandDescriptorsRecyclerView.getAdapter();
                // notifyDataSetChanged rebinds every visible row, because the emission does not
                // say which items changed. If no adapter is attached yet, the emission is dropped.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
