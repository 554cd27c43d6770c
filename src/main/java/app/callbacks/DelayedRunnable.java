package app.callbacks;

import com.pelneto.yasibro.databinding.LessonLiveRoomLiveProductCellBinding;

import app.live.consumers.LiveProductCell;

/**
 * Posted with a delay by app.callback4.CallbackDispatcher once a live product cell's sales count-up
 * has finished. Kind 9 hides the cell's hot badge again (INVISIBLE, so it keeps its space); the
 * next count emission shows it.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 9) {
            LiveProductCell cell = (LiveProductCell) this.target;
            ((LessonLiveRoomLiveProductCellBinding) cell.getBinding()).hotConstraintLayout.setVisibility(4);
        }
    }
}
