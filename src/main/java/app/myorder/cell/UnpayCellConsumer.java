/*
 * Pushes Rx emissions into an UnpaidOrderCell's binding. Kind 0 sets the oral code text from a
 * String, and any other kind sets the price text from a SpannableStringBuilder.
 */
package app.myorder.cell;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.databinding.MyOrderUnpayCellBinding;

public final class UnpayCellConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final UnpaidOrderCell cell;

    public UnpayCellConsumer(UnpaidOrderCell cellView, int i) {
        this.kind = i;
        this.cell = cellView;
    }

    @Override
    public final void accept(Object obj) {
        // One instance serves one stream, and its kind must match that stream's element type, or
        // the cast below throws ClassCastException.
        switch (this.kind) {
            case 0:
                UnpaidOrderCell unpaidOrderCell = this.cell;
                String it = (String) obj;
                ((MyOrderUnpayCellBinding) unpaidOrderCell.getBinding()).oralCodeTextView.setText(it);
                return;
            default:
                UnpaidOrderCell unpaidOrderCell2 = this.cell;
                SpannableStringBuilder priceStr = (SpannableStringBuilder) obj;
                ((MyOrderUnpayCellBinding) unpaidOrderCell2.getBinding()).priceTextView.setText(priceStr);
                return;
        }
    }
}
