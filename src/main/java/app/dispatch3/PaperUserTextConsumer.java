/*
 * Pushes emitted values onto one PaperMemoryUserCell's binding, with the case number fixed at
 * construction picking the field. Case 0 takes a Boolean for the collect-type label, 1 a String
 * for the task-1 text, 2 a String for the exam time, 3 a Boolean for the top label, and any other
 * number an Integer handed to the lucky view. Each value is cast for its case, so a wrong type
 * throws ClassCastException.
 */
package app.dispatch3;

import com.pelneto.yasibro.databinding.PaperMemoryUserCellBinding;

public final class PaperUserTextConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which binding field the emitted value is applied to
    public final int caseId;
    public final PaperMemoryUserCell cell;

    public PaperUserTextConsumer(PaperMemoryUserCell paperMemoryUserCell, int caseId) {
        this.caseId = caseId;
        this.cell = paperMemoryUserCell;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        // Starts as VISIBLE (0) and is read only by case 3, which lowers it to INVISIBLE (4) for
        // false.
        int visibility = 0;
        PaperMemoryUserCell paperMemoryUserCell = this.cell;
        switch (this.caseId) {
            case 0:
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                // False uses GONE (8), so the label leaves the layout instead of keeping blank
                // space.
                if (bool.booleanValue()) {
                    paperMemoryUserCell.getBinding().collectTypeTextView.setVisibility(0);
                    return;
                } else {
                    paperMemoryUserCell.getBinding().collectTypeTextView.setVisibility(8);
                    return;
                }
            case 1:
                String task1Text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(task1Text, "it");
                // Blank means empty or whitespace only; the text is written either way, after the
                // visibility is settled.
                if (kotlin.text.StringsKt.isBlank(task1Text)) {
                    paperMemoryUserCell.getBinding().task1TextView.setVisibility(8);
                } else {
                    paperMemoryUserCell.getBinding().task1TextView.setVisibility(0);
                }
                paperMemoryUserCell.getBinding().task1TextView.setText(task1Text);
                return;
            case 2:
                String examTime = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                paperMemoryUserCell.getBinding().examTimeTextView.setText(examTime);
                return;
            case 3:
                Boolean bool2 = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool2, "it");
                if (!bool2.booleanValue()) {
                    visibility = 4;
                }
                paperMemoryUserCell.getBinding().topTextView.setVisibility(visibility);
                return;
            default:
                Integer num = (Integer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryUserCell, "this$0");
                // Unlike the Boolean cases, the Integer gets no null check before it reaches
                // setData.
                paperMemoryUserCell.getBinding().userLuckyView.setData(num);
                return;
        }
    }
}
