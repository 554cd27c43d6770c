/*
 * RxJava consumer that updates a CommentDetailCell's text area from an observed value, branching
 * on a kind fixed at construction. Kind 0 takes a Boolean that shows or removes the go-to-subject
 * view. Any other kind takes styled content text, sets it, and hides the content view when
 * StringUtils reports it empty.
 */
package app.comment;

import android.text.SpannableStringBuilder;

import com.pelneto.yasibro.databinding.CommentDetailCellBinding;

import app.text.StringUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class CommentDetailContentBinder implements Consumer {
    /**
     * Zero expects a Boolean emission and any non-zero value expects a SpannableStringBuilder; the
     * cast in accept enforces this.
     */
    public final int kind;

    public final CommentDetailCell owner;

    public CommentDetailContentBinder(CommentDetailCell commentDetailCell, int kind) {
        this.kind = kind;
        this.owner = commentDetailCell;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        if (kind != 0) {
            CommentDetailCell commentDetailCell = this.owner;
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
            // Text is assigned before the emptiness check, so a hidden view still holds the latest
            // (empty) value and never stale content.
            commentDetailCell.getBinding().contentTextView.setText(spannableStringBuilder);
            if (StringUtils.isEmpty(spannableStringBuilder)) {
                commentDetailCell.getBinding().contentTextView.setVisibility(8);
            } else {
                commentDetailCell.getBinding().contentTextView.setVisibility(0);
            }
        } else {
            CommentDetailCell commentDetailCell2 = this.owner;
            Boolean bool = (Boolean) obj;
            // true gives VISIBLE (0) and false gives GONE (8). A null Boolean would throw when
            // unboxed.
            if (bool.booleanValue()) {
                commentDetailCell2.getBinding().goSubjectTextView.setVisibility(0);
            } else {
                commentDetailCell2.getBinding().goSubjectTextView.setVisibility(8);
            }
        }
    }
}
