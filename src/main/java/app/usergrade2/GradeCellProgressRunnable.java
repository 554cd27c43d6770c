/*
 * Places a grade cell's progress label over the seek bar when run. It splits the seek bar's
 * current width into equal segments and lines the label's center up with the given segment
 * boundary, shifted by 5 dp. It writes the result as a left margin through a ConstraintSet copied
 * from the content layout. Widths are read at run time, so the views must already have been
 * measured for the result to be non-zero.
 */
package app.usergrade2;

import androidx.constraintlayout.widget.ConstraintSet;

import ui.base.BaseCell;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.UserGradeCellBinding;

public final class GradeCellProgressRunnable implements Runnable {
    public final UserGradeCell owner;
    public final int segmentCount;
    public final int position;

    public GradeCellProgressRunnable(UserGradeCell userGradeCell, int segmentCount, int position) {
        this.owner = userGradeCell;
        this.segmentCount = segmentCount;
        this.position = position;
    }

    @Override
    public final void run() {
        BaseCell cell = this.owner;
        int segments = this.segmentCount;
        int current = this.position;
        // Moves the progress label so its center sits at the current segment of the seek bar.
        int width = ((UserGradeCellBinding) cell.getBinding()).seekBar.getWidth() / segments;
        int width2 = ((UserGradeCellBinding) cell.getBinding()).progressTextView.getWidth() / 2;
        // Width 50, position 3, label width 40 (half 20), density 2 (5 dp is 10 px): 10 + 150 - 20
        // = 140 px. Position 0 gives -10, a negative margin.
        int dpToPx = com.blankj.utilcode.util.SizeUtils.dp2px(5.0F) + (width * current - width2);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(((UserGradeCellBinding) cell.getBinding()).contentConstraintLayout);
        // Side 1 is ConstraintSet.LEFT. Cloning first keeps every other constraint, and applyTo
        // writes the changed set back to the same layout.
        constraintSet.setMargin(R.id.progressTextView, 1, dpToPx);
        constraintSet.applyTo(((UserGradeCellBinding) cell.getBinding()).contentConstraintLayout);
    }
}
