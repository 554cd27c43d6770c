/*
 * Pushes emitted values onto one PaperMemoryCellView's binding, with the case number set at
 * construction picking the field. Case 0 takes a list that toggles and refreshes the write-pics
 * list, 1 a UserAvatarViewBean handed to the avatar view, and any other number a String for the
 * listen text. Each value is cast for its case, so a wrong type throws ClassCastException.
 */
package app.dispatch3;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.PaperMemoryOfficeCellBinding;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import java.util.ArrayList;

import ui.bean.UserAvatarViewBean;

public final class PaperOfficeValueConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which binding field the emitted value is applied to
    public final int caseId;
    public final PaperMemoryCellView cell;

    public PaperOfficeValueConsumer(PaperMemoryCellView paperMemoryCellView, int caseId) {
        this.caseId = caseId;
        this.cell = paperMemoryCellView;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        PaperMemoryCellView paperMemoryCellView = this.cell;
        switch (this.caseId) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                // Only the size matters: an empty list uses GONE (8) so the list takes no space,
                // and one or more items show it.
                if (arrayList.size() == 0) {
                    paperMemoryCellView.getBinding().writePicsRecyclerView.setVisibility(8);
                } else {
                    paperMemoryCellView.getBinding().writePicsRecyclerView.setVisibility(0);
                }
                RecyclerView.Adapter adapter = paperMemoryCellView.getBinding().writePicsRecyclerView.getAdapter();
                // The list itself never reaches the adapter; the adapter is only told to redraw,
                // and if none is attached yet only the visibility changes.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                UserAvatarView userAvatarView = paperMemoryCellView.getBinding().userAvatarView;
                // A null bean throws here, before setData runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userAvatarViewBean, "it");
                userAvatarView.setData(userAvatarViewBean);
                return;
            default:
                String listenText = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                paperMemoryCellView.getBinding().listenTextView.setText(listenText);
                return;
        }
    }
}
