/*
 * Pushes values from RxJava streams onto one PaperMemoryCellView's binding, with one consumer per
 * bound field. The constructor fixes the cell and a case number, and accept casts each emitted
 * value to the type its case expects. Case 0 takes a list that toggles and refreshes the
 * listen-pics list, 1 a CollectBean for the collect count and icon, 2 a Boolean for the auth
 * label, and any other number a String for the school text. A value of another type throws
 * ClassCastException.
 */
package app.dispatch3;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.PaperMemoryOfficeCellBinding;
import com.pelneto.yasibro.modules.component.collect.CollectBean;

import java.util.ArrayList;

import res.DrawableUtils;

public final class PaperOfficeCollectConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which binding field the emitted value is applied to
    public final int caseId;
    public final PaperMemoryCellView cell;

    public PaperOfficeCollectConsumer(PaperMemoryCellView paperMemoryCellView, int caseId) {
        this.caseId = caseId;
        this.cell = paperMemoryCellView;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        PaperMemoryCellView paperMemoryCellView = this.cell;
        // Only 0, 1 and 2 are matched; any other caseId, negative ones too, lands in the default
        // String branch.
        switch (this.caseId) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                // Only the size is read: an empty list uses GONE (8) so the list takes no space,
                // and any other size shows it.
                if (arrayList.size() == 0) {
                    paperMemoryCellView.getBinding().listenPicsRecyclerView.setVisibility(8);
                } else {
                    paperMemoryCellView.getBinding().listenPicsRecyclerView.setVisibility(0);
                }
                RecyclerView.Adapter adapter = paperMemoryCellView.getBinding().listenPicsRecyclerView.getAdapter();
                // With no adapter attached, the visibility change still stands and only the redraw
                // is skipped.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                CollectBean collectBean = (CollectBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                paperMemoryCellView.getBinding().collectTextView.setText(collectBean.commonCount());
                // True picks the red icon and false the white one; the icon goes at the text's
                // start, and the null arguments clear any top, end or bottom drawable.
                if (collectBean.isCollect()) {
                    paperMemoryCellView.getBinding().collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.svg_small_favorite_red), null, null, null);
                    return;
                } else {
                    paperMemoryCellView.getBinding().collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.svg_small_favorite_white), null, null, null);
                    return;
                }
            case 2:
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                // False uses INVISIBLE (4) rather than GONE, so the label keeps its space and
                // nearby views stay put; a null Boolean throws on the line above.
                if (bool.booleanValue()) {
                    paperMemoryCellView.getBinding().authTextView.setVisibility(0);
                    return;
                } else {
                    paperMemoryCellView.getBinding().authTextView.setVisibility(4);
                    return;
                }
            default:
                String schoolText = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                paperMemoryCellView.getBinding().schoolTextView.setText(schoolText);
                return;
        }
    }
}
