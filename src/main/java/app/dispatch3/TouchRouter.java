/*
 * Routes touches on a view to one of three targets, chosen by the case number fixed at
 * construction. Case 0 forwards the event to a PaperMemoryCellView's binding root and case 1 to a
 * SynoLorCell's, and both return the root's result. Any other number logs the touch, calls
 * handleRootTouch on an HCPLivePlaybackView and returns false.
 */
package app.dispatch3;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.pelneto.yasibro.databinding.PaperMemoryOfficeCellBinding;
import com.pelneto.yasibro.databinding.SynoLorCellBinding;
import com.pelneto.yasibro.modules.exam_circle.special_topic.views.SynoLorCell;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView;

public final class TouchRouter implements View.OnTouchListener {
    // Selects which view the touch is routed for
    public final int caseId;
    public final Object target;

    public TouchRouter(FrameLayout layout, int caseId) {
        this.caseId = caseId;
        // The layout is held as Object and cast in onTouch, so it must be an instance of the class
        // its caseId expects, or each touch throws ClassCastException.
        this.target = layout;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Object target = this.target;
        switch (this.caseId) {
            case 0:
                PaperMemoryCellView paperMemoryCellView = (PaperMemoryCellView) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
                return paperMemoryCellView.getBinding().getRoot().onTouchEvent(motionEvent);
            case 1:
                SynoLorCell synoLorCell = (SynoLorCell) target;
                int synoLorDefault = SynoLorCell.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(synoLorCell, "this$0");
                return synoLorCell.getBinding().getRoot().onTouchEvent(motionEvent);
            default:
                HCPLivePlaybackView hCPLivePlaybackView = (HCPLivePlaybackView) target;
                int playbackDefault = HCPLivePlaybackView.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hCPLivePlaybackView, "this$0");
                Log.i("HCPLivePlaybackView", "root Touch");
                hCPLivePlaybackView.handleRootTouch();
                // Returning false leaves the event unconsumed, so the touched view's own
                // onTouchEvent still runs after this listener.
                return false;
        }
    }
}
