/*
 * Pushes emitted values onto one PaperMemoryCellView's binding, with the case number fixed at
 * construction choosing the field. Case 0 takes a Boolean for the collect-type label, 1 a String
 * for the supplement text and its fixed label, 2 a UserNameViewBean handed to the user-name view,
 * and any other number a String for the read text. Each case casts the value, so a wrong type
 * throws ClassCastException.
 */
package app.dispatch3;

import com.pelneto.yasibro.databinding.PaperMemoryOfficeCellBinding;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import ui.bean.UserNameViewBean;

public final class PaperOfficeNameConsumer implements io.reactivex.rxjava3.functions.Consumer {
    // Selects which binding field the emitted value is applied to
    public final int caseId;
    public final PaperMemoryCellView cell;

    public PaperOfficeNameConsumer(PaperMemoryCellView paperMemoryCellView, int caseId) {
        this.caseId = caseId;
        this.cell = paperMemoryCellView;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        PaperMemoryCellView paperMemoryCellView = this.cell;
        switch (this.caseId) {
            case 0:
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                // False uses GONE (8), so the label is removed from the layout rather than just
                // hidden.
                if (bool.booleanValue()) {
                    paperMemoryCellView.getBinding().collectTypeTextView.setVisibility(0);
                    return;
                } else {
                    paperMemoryCellView.getBinding().collectTypeTextView.setVisibility(8);
                    return;
                }
            case 1:
                String supplementText = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                // The text is set before the blank check, so a blank value still overwrites the
                // old text even though both views are then hidden.
                paperMemoryCellView.getBinding().supplementTextView.setText(supplementText);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supplementText, "it");
                // Blank means empty or whitespace only: "" or "  " hides the fixed label and the
                // value together, while " a" shows both.
                if (kotlin.text.StringsKt.isBlank(supplementText)) {
                    paperMemoryCellView.getBinding().supplementFixTextView.setVisibility(8);
                    paperMemoryCellView.getBinding().supplementTextView.setVisibility(8);
                    return;
                } else {
                    paperMemoryCellView.getBinding().supplementFixTextView.setVisibility(0);
                    paperMemoryCellView.getBinding().supplementTextView.setVisibility(0);
                    return;
                }
            case 2:
                UserNameViewBean userNameViewBean = (UserNameViewBean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                UserNameView userNameView = paperMemoryCellView.getBinding().userNameView;
                // A null bean throws here, before setData is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userNameViewBean, "it");
                userNameView.setData(userNameViewBean);
                return;
            default:
                String readText = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                paperMemoryCellView.getBinding().readTextView.setText(readText);
                return;
        }
    }
}
