/*
 * Wires two Rx streams on ZalbeLioDetailActivity by index. Index 0 takes a Unit signal and starts
 * a refresh of the refresh layout. Any other index takes the question picture list, shows or hides
 * that RecyclerView and tells its adapter to rebind.
 */
package app.zalbelio;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ActivityZalbeLioDetailBinding;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioDetailActivity;

import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class ZalbeLioDetailListConsumer implements Consumer {
    public final int index;
    public final ZalbeLioDetailActivity activity;

    public ZalbeLioDetailListConsumer(ZalbeLioDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                ZalbeLioDetailActivity activity = this.activity;
                Unit it = (Unit) obj;
                int initialValue = ZalbeLioDetailActivity.INITIAL_VALUE;
                // Only the arrival of the signal matters, because autoRefresh starts the same
                // refresh a pull-down would.
                activity.getBinding().smartRefreshLayout.autoRefresh();
                return;
            }
            default: {
                ZalbeLioDetailActivity activity = this.activity;
                ArrayList list = (ArrayList) obj;
                int initialValue = ZalbeLioDetailActivity.INITIAL_VALUE;
                // An empty list sets GONE (8) so the picture strip takes no space. Any non-empty
                // list, even one item, sets VISIBLE (0).
                if (list.size() == 0) {
                    activity.getBinding().questionPicsRecyclerView.setVisibility(8);
                } else {
                    activity.getBinding().questionPicsRecyclerView.setVisibility(0);
                }
                // Visibility is settled before notifying, so a missing adapter skips only the
                // rebind and not the visibility change.
                RecyclerView.Adapter adapter = activity.getBinding().questionPicsRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
        }
    }
}
