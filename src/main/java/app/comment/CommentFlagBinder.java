/*
 * RxJava consumer that toggles one Boolean-driven flag in a CommentCellView; the kind fixed at
 * construction picks the like text view (non-zero) or the hot-comment badge (kind 0).
 */
package app.comment;

import com.pelneto.yasibro.databinding.CommentCellBinding;

import io.reactivex.rxjava3.functions.Consumer;

public final class CommentFlagBinder implements Consumer {
    /**
     * Both branches expect a Boolean; the value only chooses which view the flag controls.
     */
    public final int kind;

    public final CommentCellView owner;

    public CommentFlagBinder(CommentCellView commentCellView, int kind) {
        this.kind = kind;
        this.owner = commentCellView;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            CommentCellView commentCellView = this.owner;
            Boolean bool = (Boolean) obj;
            if (bool.booleanValue()) {
                commentCellView.getBinding().zanTextView.setVisibility(0);
            } else {
                // The like counter uses GONE (8), so its space collapses when hidden.
                commentCellView.getBinding().zanTextView.setVisibility(8);
            }
        } else {
            CommentCellView commentCellView2 = this.owner;
            Boolean bool2 = (Boolean) obj;
            if (bool2.booleanValue()) {
                commentCellView2.getBinding().hotCommentImageView.setVisibility(0);
            } else {
                // The badge uses INVISIBLE (4) instead of GONE, so it keeps its layout space and
                // surrounding views stay where they are.
                commentCellView2.getBinding().hotCommentImageView.setVisibility(4);
            }
        }
    }
}
