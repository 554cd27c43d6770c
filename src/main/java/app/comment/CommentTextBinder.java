/*
 * RxJava consumer for a CommentCellView that either writes a time string (kind 0) or refreshes the
 * like counter from a ZanBean (any other kind). The like branch sets the count text and places a
 * pressed or default like icon at the start of the text view.
 */
package app.comment;

import android.graphics.drawable.Drawable;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.CommentCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;

import io.reactivex.rxjava3.functions.Consumer;

import res.DrawableUtils;

public final class CommentTextBinder implements Consumer {
    /**
     * Zero means a String emission and non-zero a ZanBean; the early return in the like branch
     * keeps the time code from running.
     */
    public final int kind;

    public final CommentCellView owner;

    public CommentTextBinder(CommentCellView commentCellView, int kind) {
        this.kind = kind;
        this.owner = commentCellView;
    }

    @Override
    public final void accept(Object obj) {
        int zanIcon;
        int kind = this.kind;
        if (kind != 0) {
            CommentCellView commentCellView = this.owner;
            ZanBean zanBean = (ZanBean) obj;
            commentCellView.getBinding().zanTextView.setText(zanBean.commonCount());
            // Example: isZan() true picks icon_comment_zan_press, otherwise
            // icon_comment_zan_default.
            if (zanBean.isZan()) {
                zanIcon = R.drawable.icon_comment_zan_press;
            } else {
                zanIcon = R.drawable.icon_comment_zan_default;
            }
            // The drawable goes in the relative start slot, and the nulls clear the other three
            // sides.
            commentCellView.getBinding().zanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(zanIcon), (Drawable) null, (Drawable) null, (Drawable) null);
            return;
        }
        CommentCellView commentCellView2 = this.owner;
        String time = (String) obj;
        commentCellView2.getBinding().timeTextView.setText(time);
    }
}
