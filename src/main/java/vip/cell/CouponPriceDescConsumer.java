/*
 * Routes emitted values to one coupon cell's text views, with the kind chosen at construction.
 * Kind 0 sets priceTextView from a SpannableStringBuilder, so styled price text is kept, and any
 * other kind sets descTextView from a plain String.
 */
package vip.cell;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.databinding.ChooseCouponItemCellBinding;

public final class CouponPriceDescConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final CouponChooseCell owner;

    public CouponPriceDescConsumer(CouponChooseCell couponChooseCell, int kind) {
        this.kind = kind;
        this.owner = couponChooseCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CouponChooseCell couponChooseCell = this.owner;
                // The cast fixes the element type of the kind 0 stream: it must emit
                // SpannableStringBuilder, not String.
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(couponChooseCell, "this$0");
                ((ChooseCouponItemCellBinding) couponChooseCell.getBinding()).priceTextView.setText(spannableStringBuilder);
                return;
            // Any kind other than 0 comes here and casts to String, so both kinds share one class
            // but need different stream types.
            default:
                CouponChooseCell cell = this.owner;
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cell, "this$0");
                ((ChooseCouponItemCellBinding) cell.getBinding()).descTextView.setText(str);
                return;
        }
    }
}
