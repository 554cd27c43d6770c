/*
 * Writes emitted strings into one PaperMemoryCellView's text views, with the case number fixed at
 * construction picking the view: 0 the exam time, 1 the comment, 2 the time, and any other number
 * the write text. Each value is cast to String, so another type throws ClassCastException. The
 * text is set as given, with no blank check or visibility change.
 */
package app.dispatch3;

import com.pelneto.yasibro.databinding.PaperMemoryOfficeCellBinding;

public final class PaperOfficeTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which text view the emitted value is written to
    public final int caseId;
    public final PaperMemoryCellView cell;

    public PaperOfficeTextConsumer(PaperMemoryCellView paperMemoryCellView, int caseId) {
        this.caseId = caseId;
        this.cell = paperMemoryCellView;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        PaperMemoryCellView paperMemoryCellView = this.cell;
        // Only 0 to 2 are matched, so every other caseId, including negative ones, writes to the
        // write text view.
        switch (this.caseId) {
            case 0:
                String examTime = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                paperMemoryCellView.getBinding().examTimeTextView.setText(examTime);
                return;
            case 1:
                String commentText = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                paperMemoryCellView.getBinding().commentTextView.setText(commentText);
                return;
            case 2:
                String time = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                paperMemoryCellView.getBinding().timeTextView.setText(time);
                return;
            default:
                String writeText = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                paperMemoryCellView.getBinding().writeTextView.setText(writeText);
                return;
        }
    }
}
