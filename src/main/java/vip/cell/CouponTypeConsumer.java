/*
 * Writes emitted Strings into one coupon cell: kind 0 targets useHitTextView and any other kind
 * targets typeTextView. The owner cell and kind are fixed at construction.
 */
package vip.cell;

import com.pelneto.yasibro.databinding.ChooseCouponItemCellBinding;

public final class CouponTypeConsumer implements io.reactivex.rxjava3.functions.Consumer {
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
                // Both branches cast to String, so only the target view differs between the kinds.
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(couponChooseCell, "this$0");
                ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).useHitTextView.setText(str);
                return;
            // Any kind other than 0 falls through to the type label.
            default:
                CouponChooseCell cell = this.owner;
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cell, "this$0");
                ((ChooseCouponItemCellBinding) cell.getBinding()).typeTextView.setText(text);
                return;
        }
    }
}
