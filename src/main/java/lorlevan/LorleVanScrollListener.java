/*
 * Turns vertical drags on the activity's view into layout switches while the view model is not
 * refreshing. An ACTION_DOWN (0) records the touch Y in the activity's offset field. Each
 * ACTION_MOVE (2) more than 20 pixels away from that mark resets the mark. A downward move shows
 * the guide only when the recycler view is at its top, and an upward move shows the wish list.
 * Returning false lets the view still handle the event itself.
 */
package lorlevan;

import android.view.MotionEvent;
import android.view.View;

import com.pelneto.yasibro.databinding.ActivityLorleVanBinding;
import com.pelneto.yasibro.modules.home.lorlevan.controllers.LorleVanActivity;

import kotlin.jvm.internal.Intrinsics;

/* Swiping down at the top of the list shows the guide, swiping up shows the wish list. */
public final class LorleVanScrollListener implements View.OnTouchListener {
    public final LorleVanActivity lorleVanActivity;

    public LorleVanScrollListener(LorleVanActivity lorleVanActivity) {
        this.lorleVanActivity = lorleVanActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = LorleVanActivity.PLACEHOLDER_ID;
        Intrinsics.checkNotNullParameter(this.lorleVanActivity, "this$0");
        // areEqual against false means that a null refreshing value also blocks every switch.
        if (Intrinsics.areEqual(this.lorleVanActivity.getViewModel().refreshing.getValue(), Boolean.valueOf(false))) {
            if (motionEvent.getAction() == 0) {
                this.lorleVanActivity.offset = motionEvent.getY();
            } else if (motionEvent.getAction() == 2) {
                if (motionEvent.getY() - this.lorleVanActivity.offset > 20.0f) {
                    this.lorleVanActivity.offset = motionEvent.getY();
                    if (this.lorleVanActivity.getBinding().recyclerView.computeVerticalScrollOffset() <= 0) {
                        this.lorleVanActivity.showGuideState();
                    }
                } else if (motionEvent.getY() - this.lorleVanActivity.offset < -20.0f) {
                    this.lorleVanActivity.offset = motionEvent.getY();
                    this.lorleVanActivity.showWishListState();
                }
            }
        }
        return false;
    }
}
