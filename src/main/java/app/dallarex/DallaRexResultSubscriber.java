/*
 * Serves the result screen from two streams chosen by type: type 0 asks the view model to load its
 * data again on every emission, and any other type makes the part-three list redraw all rows.
 */
package app.dallarex;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityDallaRexResultBinding;
import com.pelneto.yasibro.modules.practice.oral_mock.controllers.DallaRexResultActivity;

public final class DallaRexResultSubscriber implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this instance serves
    public final int type;
    public final DallaRexResultActivity activity;

    public DallaRexResultSubscriber(DallaRexResultActivity dallaRexResultActivity, int type) {
        this.type = type;
        this.activity = dallaRexResultActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The emitted value is ignored, and each emission triggers a new getData call, so
                // three emissions mean three loads.
                this.activity.getViewModel().getData();
                return;
            default:
                DallaRexResultActivity dallaRexResultActivity2 = this.activity;
                RecyclerView.Adapter adapter = dallaRexResultActivity2.getBinding().part3RecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
