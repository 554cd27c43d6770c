/*
 * Updates a PayedOrderCell's title text or its appraise button from Rx emissions. The
 * constructor's kind selects which of the two branches handles each value.
 */
package app.myorder.cell;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.MyOrderPayedCellBinding;

public final class PayedAppraiseConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final PayedOrderCell cell;

    public PayedAppraiseConsumer(PayedOrderCell cellView, int i) {
        this.kind = i;
        this.cell = cellView;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 takes a String title. Every other kind takes a Boolean flag that says whether the
        // order has been appraised.
        switch (this.kind) {
            case 0:
                PayedOrderCell payedOrderCell = this.cell;
                String it = (String) obj;
                ((MyOrderPayedCellBinding) payedOrderCell.getBinding()).titleTextView.setText(it);
                return;
            default:
                PayedOrderCell payedOrderCell2 = this.cell;
                Boolean it2 = (Boolean) obj;
                // True sets the appraised background and label, and false sets the default
                // background and the other label. Both branches set background and text together,
                // so each emission fully overwrites the button's previous look whichever way the
                // flag flips.
                if (it2.booleanValue()) {
                    ((MyOrderPayedCellBinding) payedOrderCell2.getBinding()).appraiseTextView.setBackgroundResource(R.drawable.bg_appraise_0319);
                    ((MyOrderPayedCellBinding) payedOrderCell2.getBinding()).appraiseTextView.setText("已评价");
                    return;
                }
                ((MyOrderPayedCellBinding) payedOrderCell2.getBinding()).appraiseTextView.setBackgroundResource(R.drawable.bg_private_0326);
                ((MyOrderPayedCellBinding) payedOrderCell2.getBinding()).appraiseTextView.setText("评价");
                return;
        }
    }
}
