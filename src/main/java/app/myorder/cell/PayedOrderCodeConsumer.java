/*
 * Pushes Rx emissions into a PayedOrderCell's binding. Kind 0 writes a String to the oral code
 * view, and any other kind writes a SpannableStringBuilder to the price view.
 */
package app.myorder.cell;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.databinding.MyOrderPayedCellBinding;

public final class PayedOrderCodeConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final PayedOrderCell cell;

    public PayedOrderCodeConsumer(PayedOrderCell cellView, int i) {
        this.kind = i;
        this.cell = cellView;
    }

    @Override
    public final void accept(Object obj) {
        // The kind is fixed per instance, so each stream needs its own consumer whose kind matches
        // the emitted type. A mismatch fails with a ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                PayedOrderCell payedOrderCell = this.cell;
                String it = (String) obj;
                ((MyOrderPayedCellBinding) payedOrderCell.getBinding()).oralCodeTextView.setText(it);
                return;
            default:
                PayedOrderCell payedOrderCell2 = this.cell;
                SpannableStringBuilder priceLabelStr = (SpannableStringBuilder) obj;
                ((MyOrderPayedCellBinding) payedOrderCell2.getBinding()).priceTextView.setText(priceLabelStr);
                return;
        }
    }
}
