/*
 * RxJava consumer for a CommentDetailCell in which kind 0 writes a time string into the time view,
 * and any other kind uses a Boolean to show or remove the like text view.
 */
package app.comment;

import com.pelneto.yasibro.databinding.CommentDetailCellBinding;

import io.reactivex.rxjava3.functions.Consumer;

public final class CommentDetailTextBinder implements Consumer {
    /**
     * Fixed per instance; zero expects a String emission and non-zero a Boolean.
     */
    public final int kind;

    public final CommentDetailCell owner;

    public CommentDetailTextBinder(CommentDetailCell commentDetailCell, int kind) {
        this.kind = kind;
        this.owner = commentDetailCell;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            CommentDetailCell commentDetailCell = this.owner;
            Boolean bool = (Boolean) obj;
            // Example: true gives VISIBLE (0) and false gives GONE (8), which collapses the like
            // counter's space.
            if (bool.booleanValue()) {
                commentDetailCell.getBinding().zanTextView.setVisibility(0);
            } else {
                commentDetailCell.getBinding().zanTextView.setVisibility(8);
            }
        } else {
            CommentDetailCell commentDetailCell2 = this.owner;
            String time = (String) obj;
            commentDetailCell2.getBinding().timeTextView.setText(time);
        }
    }
}
