/*
 * Rx consumer that updates a live product cell: caseId 0 writes a String title, and any other id
 * shows the hot-sale badge with a Long count and a short scale pulse. The emitted object is cast
 * to the type that case expects, so an emission of the wrong type fails with ClassCastException.
 */
package app.live.consumers;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

import com.pelneto.yasibro.databinding.LessonLiveRoomLiveProductCellBinding;
import ui.base.BaseCell;

public final class LiveProductCellConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int caseId;
    public final LiveProductCell owner;

    public LiveProductCellConsumer(LiveProductCell liveProductCell, int i2) {
        this.caseId = i2;
        this.owner = liveProductCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0: {
                BaseCell cell = this.owner;
                String title = (String) obj;
                ((LessonLiveRoomLiveProductCellBinding) cell.getBinding()).titleTextView.setText(title);
                return;
            }
            default: {
                BaseCell cell = this.owner;
                // A null Long would reach String.valueOf(Object) and show the text "null".
                Long saleCount = (Long) obj;
                ((LessonLiveRoomLiveProductCellBinding) cell.getBinding()).hotConstraintLayout.setVisibility(0);
                ((LessonLiveRoomLiveProductCellBinding) cell.getBinding()).hotSaleCountTextView
                        .setText(String.valueOf(saleCount));
                // Briefly pulse the sale count text
                ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(((LessonLiveRoomLiveProductCellBinding) cell.getBinding()).hotSaleCountTextView,
                        "scaleY", new float[]{1.0F, 1.5F, 1.0F});
                // Each axis goes 1.0 to 1.5 and back to 1.0, so the text ends at its normal size.
                ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(((LessonLiveRoomLiveProductCellBinding) cell.getBinding()).hotSaleCountTextView,
                        "scaleX", new float[]{1.0F, 1.5F, 1.0F});
                AnimatorSet animatorSet = new AnimatorSet();
                // The duration set on the AnimatorSet applies to both children, so the whole pulse
                // lasts 200 ms.
                animatorSet.setDuration(200L);
                animatorSet.playTogether(objectAnimatorOfFloat2, objectAnimatorOfFloat);
                animatorSet.start();
                return;
            }
        }
    }
}
