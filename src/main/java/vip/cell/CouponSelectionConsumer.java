/*
 * Binds emitted values to one coupon cell, with the kind fixed at construction. Kind 0 takes a
 * Boolean that switches the cell between its enabled and disabled look, and any other kind takes a
 * String for titleTextView.
 */
package vip.cell;

import com.pelneto.yasibro.databinding.ChooseCouponItemCellBinding;

public final class CouponSelectionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final CouponChooseCell owner;

    public CouponSelectionConsumer(CouponChooseCell couponChooseCell, int kind) {
        this.kind = kind;
        this.owner = couponChooseCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CouponChooseCell couponChooseCell = this.owner;
                Boolean bool = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(couponChooseCell, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True hides disabledBackView with GONE (8) and shows chooseImageView. False shows
                // the overlay and removes the choose mark, so a disabled coupon offers no
                // selection mark.
                if (bool.booleanValue()) {
                    ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).disabledBackView.setVisibility(8);
                    ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).chooseImageView.setVisibility(0);
                    return;
                }
                ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).disabledBackView.setVisibility(0);
                ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).chooseImageView.setVisibility(8);
                return;
            // Every kind other than 0 uses this branch, so that stream must emit Strings.
            default:
                CouponChooseCell cell = this.owner;
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cell, "this$0");
                ((ChooseCouponItemCellBinding) cell.getBinding()).titleTextView.setText(str);
                return;
        }
    }
}
