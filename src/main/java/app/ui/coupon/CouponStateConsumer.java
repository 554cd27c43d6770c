/*
 * Applies values from an RxJava stream to a coupon list item, and the case number from
 * construction picks the job. Case 0 turns a CouponState into the status display, showing either
 * the use text view or a stamp image for used or expired coupons. Any other case sets a string as
 * the title text. The state is first turned into a branch number through the array held by
 * MyCouponView.CouponStateMap, indexed by the enum ordinal.
 */
package app.ui.coupon;

import android.view.View;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.MyCouponItemCellBinding;
import com.pelneto.yasibro.modules.me.my_coupon.models.CouponState;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CouponStateConsumer implements Consumer {
    /**
     * 0 expects CouponState values; any other number expects title strings.
     */
    public final int caseId;
    public final MyCouponView name;

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                MyCouponView myCouponView = (MyCouponView) this.name;
                CouponState couponState = (CouponState) obj;
                Intrinsics.checkNotNullParameter(myCouponView, "this$0");
                // A null state gives -1. That and any other result outside 1 to 3 reach the inner
                // default branch, which changes no view, so the item keeps its previous status
                // display.
                int i = couponState == null ? -1 : MyCouponView.CouponStateMap.$SwitchMap$com$pelneto$yasibro$modules$me$my_coupon$models$CouponState[couponState.ordinal()];
                switch (i) {
                    // Branch 1 is the only one that shows the use text view, and it hides the
                    // stamp image.
                    case 1:
                        ((MyCouponItemCellBinding) myCouponView.getBinding()).useTextView.setVisibility(View.VISIBLE);
                        ((MyCouponItemCellBinding) myCouponView.getBinding()).stateImageView.setVisibility(View.GONE);
                        return;
                    // Branches 2 and 3 differ only in the stamp drawable: each hides the use text
                    // view, sets the used or expired icon, and then shows the stamp.
                    case 2:
                        ((MyCouponItemCellBinding) myCouponView.getBinding()).useTextView.setVisibility(View.GONE);
                        ((MyCouponItemCellBinding) myCouponView.getBinding()).stateImageView.setImageResource(R.drawable.icon_gf_coupon_used);
                        ((MyCouponItemCellBinding) myCouponView.getBinding()).stateImageView.setVisibility(View.VISIBLE);
                        return;
                    case 3:
                        ((MyCouponItemCellBinding) myCouponView.getBinding()).useTextView.setVisibility(View.GONE);
                        ((MyCouponItemCellBinding) myCouponView.getBinding()).stateImageView.setImageResource(R.drawable.icon_gf_coupon_expired);
                        ((MyCouponItemCellBinding) myCouponView.getBinding()).stateImageView.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
            // Every inner branch returns, so control reaches here only when caseId is not 0.
            default:
                MyCouponView myCouponView2 = (MyCouponView) this.name;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(myCouponView2, "this$0");
                ((MyCouponItemCellBinding) myCouponView2.getBinding()).titleTextView.setText(str);
                return;
        }
    }

    public CouponStateConsumer(MyCouponView myCouponView, int i) {
        this.caseId = i;
        this.name = myCouponView;
    }
}
