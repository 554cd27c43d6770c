/*
 * Sets values from an RxJava stream into a coupon list item's binding, and the case number from
 * construction picks the target. Case 0 sets a styled SpannableStringBuilder as the price text,
 * and any other case sets a plain string as the description text.
 */
package app.ui.coupon;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.databinding.MyCouponItemCellBinding;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CouponPriceDescConsumer implements Consumer {
    /**
     * The branches cast the value differently, so case 0 must be paired with a
     * SpannableStringBuilder stream and every other case with a String stream, or accept throws
     * ClassCastException.
     */
    public final int caseId;
    public final MyCouponView name;

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                MyCouponView myCouponView = (MyCouponView) this.name;
                SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
                Intrinsics.checkNotNullParameter(myCouponView, "this$0");
                ((MyCouponItemCellBinding) myCouponView.getBinding()).priceTextView.setText(spannableStringBuilder);
                return;
            default:
                MyCouponView myCouponView2 = (MyCouponView) this.name;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(myCouponView2, "this$0");
                ((MyCouponItemCellBinding) myCouponView2.getBinding()).descTextView.setText(str);
                return;
        }
    }

    public CouponPriceDescConsumer(MyCouponView myCouponView, int i) {
        this.caseId = i;
        this.name = myCouponView;
    }
}
