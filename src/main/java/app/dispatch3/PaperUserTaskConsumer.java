/*
 * Pushes emitted values onto one PaperMemoryUserCell's binding, with the case number fixed at
 * construction picking the field. Case 0 takes a Boolean for the write label, 1 a String that
 * becomes a styled task-2 reference line, 2 a Boolean that swaps the auth label with the lucky
 * view, 3 a Boolean choosing one of two fixed collect-type texts, and any other number a list that
 * toggles and refreshes the listen list with its label. Each value is cast for its case, so a
 * wrong type throws ClassCastException.
 */
package app.dispatch3;

import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.databinding.PaperMemoryUserCellBinding;

import java.util.ArrayList;

public final class PaperUserTaskConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which binding field the emitted value is applied to
    public final int caseId;
    public final PaperMemoryUserCell cell;

    public PaperUserTaskConsumer(PaperMemoryUserCell paperMemoryUserCell, int caseId) {
        this.caseId = caseId;
        this.cell = paperMemoryUserCell;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // Starts as GONE (8) and is read only by case 0, which raises it to VISIBLE (0) for true.
        int visibility = 8;
        PaperMemoryUserCell paperMemoryUserCell = this.cell;
        switch (this.caseId) {
            case 0:
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                // No explicit null check runs here, so a null Boolean throws NullPointerException
                // on unboxing.
                if (bool.booleanValue()) {
                    visibility = 0;
                }
                paperMemoryUserCell.getBinding().writeFixTextView.setVisibility(visibility);
                return;
            case 1:
                String task2Ref = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task2Ref, "it");
                // A blank reference hides the view, but the styled text below is still built and
                // set, so the second segment then ends in just "V".
                if (kotlin.text.StringsKt.isBlank(task2Ref)) {
                    paperMemoryUserCell.getBinding().task2RefTextView.setVisibility(8);
                } else {
                    paperMemoryUserCell.getBinding().task2RefTextView.setVisibility(0);
                }
                TextView textView = paperMemoryUserCell.getBinding().task2RefTextView;
                // Builds a styled text: plain prefix followed by the highlighted version label
                com.blankj.utilcode.util.SpanUtils spanTextBuilder = new com.blankj.utilcode.util.SpanUtils();
                spanTextBuilder.append("考了");
                spanTextBuilder.append("示例应用 V" + task2Ref);
                // SpanUtils applies a style setter to the segment appended just before it, so only
                // the second segment gets this colour; for task2Ref "3" that segment ends in "V3".
                spanTextBuilder.setForegroundColor(Color.parseColor("#FEA921"));
                textView.setText(spanTextBuilder.create());
                return;
            case 2:
                Boolean bool2 = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool2, "it");
                // True shows the auth label and makes the lucky view INVISIBLE (4), and false does
                // the reverse, so both views keep their space either way.
                if (bool2.booleanValue()) {
                    paperMemoryUserCell.getBinding().authTextView.setVisibility(0);
                    paperMemoryUserCell.getBinding().userLuckyView.setVisibility(4);
                    return;
                } else {
                    paperMemoryUserCell.getBinding().authTextView.setVisibility(4);
                    paperMemoryUserCell.getBinding().userLuckyView.setVisibility(0);
                    return;
                }
            case 3:
                Boolean bool3 = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool3, "it");
                // True selects the first fixed label and false the second; the view's visibility
                // is left as it is.
                if (bool3.booleanValue()) {
                    paperMemoryUserCell.getBinding().collectTypeTextView.setText("纸考回忆");
                    return;
                } else {
                    paperMemoryUserCell.getBinding().collectTypeTextView.setText("机考回忆");
                    return;
                }
            default:
                ArrayList arrayList = (ArrayList) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                // An empty list hides the fixed label and the list together with GONE; a non-empty
                // list shows both, and then the adapter, if attached, is told to redraw.
                if (arrayList.size() == 0) {
                    paperMemoryUserCell.getBinding().listenFixTextView.setVisibility(8);
                    paperMemoryUserCell.getBinding().listenRecyclerView.setVisibility(8);
                } else {
                    paperMemoryUserCell.getBinding().listenFixTextView.setVisibility(0);
                    paperMemoryUserCell.getBinding().listenRecyclerView.setVisibility(0);
                }
                RecyclerView.Adapter adapter = paperMemoryUserCell.getBinding().listenRecyclerView.getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
        }
    }
}
