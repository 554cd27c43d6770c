/*
 * Touch listener shared by several screens, where kind decides both the type that target is cast
 * to and how the event is handled. Kind 0 asks the parents of the comment dialog's root not to
 * intercept, then returns false so the touched view still processes the event. Kinds 1, 2, 4 and
 * every other value pass the event to a cell binding root's onTouchEvent, so a touch on a child
 * acts as a touch on the whole cell. Kind 3 feeds the event to the exam date fragment's gesture
 * detector. A target of the wrong type for its kind fails with ClassCastException.
 */
package app.comment.dialog;

import android.view.MotionEvent;
import android.view.View;

import app.cell.SynoLorCell2;
import app.dispatch3.PaperMemoryCellView;
import app.examdate.ExamDateFragment;
import app.lessons.TeacherSynoLorCell;

import com.pelneto.yasibro.databinding.CommentDialogFragmentBinding;
import com.pelneto.yasibro.databinding.DynamicSynoLorCellBinding;
import com.pelneto.yasibro.databinding.ZalbeLioCommentCellBinding;
import com.pelneto.yasibro.databinding.PaperMemoryOfficeCellBinding;
import com.pelneto.yasibro.databinding.TeacherMainDynamicSynoLorCellBinding;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.views.ZalbeLioCommentCell;

public final class MultiTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public MultiTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MotionEvent event = motionEvent;

        switch (kind) {
            case 0: {
                CommentDialogFragment fragment = (CommentDialogFragment) target;
                // keep the parent from intercepting the gesture
                fragment.binding.getRoot().requestDisallowInterceptTouchEvent(true);
                return false;
            }
            case 1: {
                ZalbeLioCommentCell cell = (ZalbeLioCommentCell) target;
                // Returning the root's result tells the framework whether the cell consumed the
                // event.
                return cell.getBinding().getRoot().onTouchEvent(event);
            }
            case 2: {
                PaperMemoryCellView cell = (PaperMemoryCellView) target;
                PaperMemoryOfficeCellBinding paperMemoryOfficeCellBinding = cell.getBinding();
                return paperMemoryOfficeCellBinding.getRoot().onTouchEvent(event);
            }
            case 3: {
                ExamDateFragment fragment = (ExamDateFragment) target;
                // The event goes to the fragment's gesture detector gd, not to a view.
                return fragment.getGd().onTouchEvent(event);
            }
            case 4: {
                TeacherSynoLorCell cell = (TeacherSynoLorCell) target;
                return cell.getBinding().getRoot().onTouchEvent(event);
            }
            // Every kind outside 0–4, negatives included, is treated as a SynoLorCell2.
            default: {
                SynoLorCell2 cell = (SynoLorCell2) target;
                return cell.getBinding().getRoot().onTouchEvent(event);
            }
        }
    }

}
