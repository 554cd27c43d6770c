/*
 * Pushes Rx emissions into the views of a MyOrderCancelCell's binding. The kind fixed at
 * construction decides, for every value, whether the oral code text or the price text is set.
 */
package app.myorder.cell;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.databinding.MyOrderCancelCellBinding;

public final class CancelCellConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final MyOrderCancelCell cell;

    public CancelCellConsumer(MyOrderCancelCell cellView, int i) {
        this.kind = i;
        this.cell = cellView;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 expects a String for the oral code view, and any other kind expects a
        // SpannableStringBuilder for the price view. Subscribing an instance to a stream of the
        // other type fails with a ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                MyOrderCancelCell myOrderCancelCell = this.cell;
                String it = (String) obj;
                ((MyOrderCancelCellBinding) myOrderCancelCell.getBinding()).oralCodeTextView.setText(it);
                return;
            default:
                MyOrderCancelCell myOrderCancelCell2 = this.cell;
                SpannableStringBuilder priceLabelStr = (SpannableStringBuilder) obj;
                ((MyOrderCancelCellBinding) myOrderCancelCell2.getBinding()).priceTextView.setText(priceLabelStr);
                return;
        }
    }
}
