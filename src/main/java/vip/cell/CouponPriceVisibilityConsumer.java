/*
 * Applies Boolean emissions to one coupon cell's view state. With kind 0 the value picks between
 * an image layout and a price layout. With any other kind it picks the selection-mark drawable.
 */
package vip.cell;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ChooseCouponItemCellBinding;

public final class CouponPriceVisibilityConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final CouponChooseCell owner;

    public CouponPriceVisibilityConsumer(CouponChooseCell couponChooseCell, int kind) {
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
                // A null Boolean throws here before any view changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True shows picImageView (0 is VISIBLE) and hides price and hint with INVISIBLE
                // (4), which keeps their space in the layout. False reverses all three, so each
                // emission leaves exactly one of the two groups showing.
                if (bool.booleanValue()) {
                    ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).picImageView.setVisibility(0);
                    ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).priceTextView.setVisibility(4);
                    ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).useHitTextView.setVisibility(4);
                    return;
                }
                ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).picImageView.setVisibility(4);
                ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).priceTextView.setVisibility(0);
                ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).useHitTextView.setVisibility(0);
                return;
            // Any kind other than 0 comes here: true and false each set a different drawable on
            // chooseImageView, so the mark follows the latest value.
            default:
                CouponChooseCell cell = this.owner;
                Boolean selected = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cell, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selected, "it");
                if (selected.booleanValue()) {
                    ((ChooseCouponItemCellBinding) cell.getBinding()).chooseImageView.setImageResource(R.drawable.ic_choose_00bf);
                    return;
                } else {
                    ((ChooseCouponItemCellBinding) cell.getBinding()).chooseImageView.setImageResource(R.drawable.ic_choose_00be);
                    return;
                }
        }
    }
}
