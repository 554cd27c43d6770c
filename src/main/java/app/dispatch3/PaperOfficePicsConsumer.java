/*
 * Pushes emitted values onto one PaperMemoryCellView's binding, with the case number fixed at
 * construction picking the field. Case 0 takes a list that toggles and refreshes the read-pics
 * list, 1 a ShareBean whose commonCount() becomes the share text, and any other number a Boolean
 * for the top label. Values are cast per case, so a wrong type throws ClassCastException.
 */
package app.dispatch3;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.PaperMemoryOfficeCellBinding;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;

import java.util.ArrayList;

public final class PaperOfficePicsConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which binding field the emitted value is applied to
    public final int caseId;
    public final PaperMemoryCellView cell;

    public PaperOfficePicsConsumer(PaperMemoryCellView paperMemoryCellView, int caseId) {
        this.caseId = caseId;
        this.cell = paperMemoryCellView;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // Starts as VISIBLE (0) and is only read by the default case, which lowers it to INVISIBLE
        // (4) for false.
        int visibility = 0;
        PaperMemoryCellView paperMemoryCellView = this.cell;
        switch (this.caseId) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                // Empty uses GONE (8). The list is not passed on; the adapter is only told to
                // redraw, and with no adapter only the visibility changes.
                if (arrayList.size() == 0) {
                    paperMemoryCellView.getBinding().readPicsRecyclerView.setVisibility(8);
                } else {
                    paperMemoryCellView.getBinding().readPicsRecyclerView.setVisibility(0);
                }
                RecyclerView.Adapter adapter = paperMemoryCellView.getBinding().readPicsRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                ShareBean shareBean = (ShareBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                paperMemoryCellView.getBinding().shareTextView.setText(shareBean.commonCount());
                return;
            default:
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (!bool.booleanValue()) {
                    visibility = 4;
                }
                paperMemoryCellView.getBinding().topTextView.setVisibility(visibility);
                return;
        }
    }
}
