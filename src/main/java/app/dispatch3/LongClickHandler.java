/*
 * Routes a view long click to one of three cell actions, chosen by the type code given at
 * construction, and casts the stored owner to the cell class that code expects.
 */
package app.dispatch3;

import android.view.View;

import app.comment.CommentLongClickListener;
import app.live.consumers.LiveCommentCell;
import ui.base.BaseCell;

public final class LongClickHandler implements View.OnLongClickListener {
    public final int type;
    public final Object owner;

    public LongClickHandler(BaseCell owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onLongClick(View v) {
        // Type 0 expects a PaperMemoryCellView, type 1 a PaperMemoryUserCell, and any other value
        // a LiveCommentCell; an owner of the wrong class throws ClassCastException at the cast.
        switch (type) {
            case 0: {
                PaperMemoryCellView paperMemoryCellView = (PaperMemoryCellView) owner;
                // Before the cell is initialized, the long click does nothing.
                if (paperMemoryCellView.getInitialized()) {
                    new CommentLongClickListener(paperMemoryCellView, 1).onLongClick(v);
                    break;
                }
                break;
            }
            case 1: {
                ((PaperMemoryUserCell) owner).showReportDialog();
                break;
            }
            default: {
                ((LiveCommentCell) owner).getVm().showReportMenu();
            }
        }
        // Returning false leaves the event unconsumed on every branch.
        return false;
    }
}
