package vip.cell;

import com.pelneto.yasibro.databinding.ChooseCouponItemCellBinding;

/**
 * Kind 0 sets the usage hint text and any other kind sets the type text. Both branches cast the
 * value to String, so another type throws ClassCastException.
 */
public final class CouponTypeConsumer implements on.f {
    public final int kind;
    public final CouponChooseCell owner;

    public CouponTypeConsumer(CouponChooseCell couponChooseCell, int kind) {
        this.kind = kind;
        this.owner = couponChooseCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CouponChooseCell couponChooseCell = this.owner;
                String str = (String) obj;
                w.o_2.j(couponChooseCell, "this$0");
                ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).useHitTextView.setText(str);
                return;
            default:
                CouponChooseCell cell = this.owner;
                String text = (String) obj;
                w.o_2.j(cell, "this$0");
                ((ChooseCouponItemCellBinding) cell.getBinding()).typeTextView.setText(text);
                return;
        }
    }
}
