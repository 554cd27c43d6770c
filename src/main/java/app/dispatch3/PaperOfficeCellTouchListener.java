/*
 * Forwards each touch on the view it is attached to into the cell's binding root through
 * onTouchEvent, and returns the root's result, so the event counts as consumed only when the root
 * handles it.
 */
package app.dispatch3;

import android.view.MotionEvent;
import android.view.View;

import com.pelneto.yasibro.databinding.PaperMemoryOfficeCellBinding;

public final class PaperOfficeCellTouchListener implements View.OnTouchListener {
    public final PaperMemoryCellView cell;

    public PaperOfficeCellTouchListener(PaperMemoryCellView paperMemoryCellView) {
        this.cell = paperMemoryCellView;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PaperMemoryCellView paperMemoryCellView = this.cell;
        // Throws right away if the cell passed to the constructor was null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperMemoryCellView, "this$0");
        return paperMemoryCellView.getBinding().getRoot().onTouchEvent(motionEvent);
    }
}
