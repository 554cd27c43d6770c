/*
 * RxJava consumer for a SynoLorCell, with the branch chosen by the type given at construction.
 * Type 0 sets the lucky label text. Any other type takes a list of pictures and uses its size to
 * show or collapse the picture RecyclerView, then asks the attached adapter to redraw.
 */
package synolor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.SynoLorCellBinding;
import com.pelneto.yasibro.modules.exam_circle.special_topic.views.SynoLorCell;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Consumer;

import ui.base.BaseCell;

public final class SynoLorLuckyPicsConsumer implements Consumer {
    public final SynoLorCell $cell;
    public final int $type;

    public SynoLorLuckyPicsConsumer(SynoLorCell cell, int i) {
        $type = i;
        $cell = cell;
    }

    @Override
    public final void accept(Object obj) {
        switch ($type) {
            case 0: {
                BaseCell cell = this.$cell;
                String text = (String) obj;
                ((SynoLorCellBinding) cell.getBinding()).luckyTextView.setText(text);
                return;
            }
            default: {
                BaseCell cell = this.$cell;
                // Only the list's size is read here; the list is never handed to the adapter.
                ArrayList<?> pics = (ArrayList<?>) obj;
                // hide the picture list when there is nothing to show
                if (pics.size() == 0) {
                    ((SynoLorCellBinding) cell.getBinding()).picsRecyclerView.setVisibility(View.GONE);
                } else {
                    ((SynoLorCellBinding) cell.getBinding()).picsRecyclerView.setVisibility(View.VISIBLE);
                }
                // notifyDataSetChanged redraws all items, so the adapter must already hold the
                // same data.
                RecyclerView.Adapter<?> adapter = ((SynoLorCellBinding) cell.getBinding()).picsRecyclerView.getAdapter();
                // With no adapter attached, the visibility still updates and only the refresh is
                // skipped.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
