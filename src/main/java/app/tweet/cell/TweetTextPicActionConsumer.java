/*
 * Routes values from RxJava streams into the views of a text-and-picture tweet cell. Each instance
 * is built with a kind code that picks one branch of accept, so one class serves four
 * subscriptions: comment content text, the comment zan count with its icon, visibility of the auth
 * label, and visibility of the hot comment block. Each emitted value must have the type its branch
 * casts to, or the cast throws ClassCastException.
 */
package app.tweet.cell;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.TweetTextPicCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;

import res.DrawableUtils;

public final class TweetTextPicActionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * Branch selector fixed at construction: 0, 1 and 2 pick their cases, and any other value
     * falls to the last branch rather than being rejected.
     */
    public final int kind;
    public final TweetTextPicCell cell;

    public TweetTextPicActionConsumer(TweetTextPicCell tweetTextPicCell, int kind) {
        this.kind = kind;
        this.cell = tweetTextPicCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TweetTextPicCell tweetTextPicCell = this.cell;
                String commentContent = (String) obj;
                tweetTextPicCell.getBinding().commentContentTextView.setText(commentContent);
                return;
            case 1:
                TweetTextPicCell tweetTextPicCell2 = this.cell;
                ZanBean zanBean = (ZanBean) obj;
                tweetTextPicCell2.getBinding().commentZanTextView.setText(zanBean.commonCount());
                // isZan true picks ic_zan_04d6 and false picks ic_zan_04d1; the count is set first
                // in both cases, and the icon goes at the start edge (left in left-to-right
                // layouts) at its intrinsic size.
                if (zanBean.isZan()) {
                    tweetTextPicCell2.getBinding().commentZanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d6), null, null, null);
                    return;
                } else {
                    tweetTextPicCell2.getBinding().commentZanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d1), null, null, null);
                    return;
                }
            case 2:
                TweetTextPicCell tweetTextPicCell3 = this.cell;
                Boolean bool = (Boolean) obj;
                // A null Boolean would throw NullPointerException on unboxing.
                if (bool.booleanValue()) {
                    // 0 is View.VISIBLE; the false branch uses 4, View.INVISIBLE, so the label
                    // keeps its space and the layout around it does not shift.
                    tweetTextPicCell3.getBinding().authTextView.setVisibility(0);
                    return;
                } else {
                    tweetTextPicCell3.getBinding().authTextView.setVisibility(4);
                    return;
                }
            default:
                TweetTextPicCell tweetTextPicCell4 = this.cell;
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue()) {
                    // The false branch uses 8, View.GONE, which removes the block from layout
                    // entirely, unlike the INVISIBLE used for the auth label.
                    tweetTextPicCell4.getBinding().hotCommentConstraintLayout.setVisibility(0);
                    return;
                } else {
                    tweetTextPicCell4.getBinding().hotCommentConstraintLayout.setVisibility(8);
                    return;
                }
        }
    }
}
