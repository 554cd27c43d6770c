/*
 * Updates the ask record cell from two streams: kind 0 writes a String into the teacher reply text
 * view, and every other kind uses an emitted list only as a signal to redraw the picture list.
 */
package app.garnorex;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.ObreTixAskRecordCellBinding;

import java.util.ArrayList;

public final class ObreTixReplyConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which subscription this consumer serves
    public final int kind;
    public final ObreTixAskRecordCell cell;

    public ObreTixReplyConsumer(ObreTixAskRecordCell obreTixAskRecordCell, int kind) {
        this.kind = kind;
        this.cell = obreTixAskRecordCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ObreTixAskRecordCell obreTixAskRecordCell = this.cell;
                String teacherReplyContent = (String) obj;
                obreTixAskRecordCell.getBinding().teacherReplyContentTextView.setText(teacherReplyContent);
                return;
            default:
                ObreTixAskRecordCell obreTixAskRecordCell2 = this.cell;
                // The list is cast but not handed on, so the adapter redraws from whatever data it
                // already holds.
                ArrayList arrayList = (ArrayList) obj;
                RecyclerView.Adapter adapter = obreTixAskRecordCell2.getBinding().picsRecyclerView.getAdapter();
                // With no adapter attached there is nothing to redraw, so the signal is ignored.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
