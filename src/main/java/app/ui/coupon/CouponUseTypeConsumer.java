/*
 * Routes strings from an RxJava stream into a coupon list item's binding. Case 0 sets the
 * useHitTextView text and any other case sets the typeTextView text.
 */
package app.ui.coupon;

import com.pelneto.yasibro.databinding.MyCouponItemCellBinding;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CouponUseTypeConsumer implements Consumer {
    /**
     * Only 0 is told apart, so every other number behaves the same way.
     */
    public final int caseId;
    public final MyCouponView name;

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                MyCouponView myCouponView = (MyCouponView) this.name;
                String str = (String) obj;
                // Both branches throw through the Kotlin null check when the item view is null,
                // before any text is set.
                Intrinsics.checkNotNullParameter(myCouponView, "this$0");
                ((MyCouponItemCellBinding) myCouponView.getBinding()).useHitTextView.setText(str);
                return;
            default:
                MyCouponView myCouponView2 = (MyCouponView) this.name;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(myCouponView2, "this$0");
                ((MyCouponItemCellBinding) myCouponView2.getBinding()).typeTextView.setText(str2);
                return;
        }
    }

    public CouponUseTypeConsumer(MyCouponView myCouponView, int i) {
        this.caseId = i;
        this.name = myCouponView;
    }
}
