/*
 * Video-cell counterpart of the text-and-picture header and action consumers. Each instance,
 * chosen by its kind code, routes one stream of values into the video tweet cell's binding. Kind 0
 * sets the subject and shows or hides it, kind 1 toggles the bottom operation bar, kind 2 the auth
 * label, and any other kind the hot comment block.
 */
package app.tweet.cell;

import com.pelneto.yasibro.databinding.TweetVideoCellBinding;

public final class TweetVideoActionConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final TweetVideoCell cell;

    public TweetVideoActionConsumer(TweetVideoCell tweetVideoCell, int kind) {
        this.kind = kind;
        this.cell = tweetVideoCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TweetVideoCell tweetVideoCell = this.cell;
                String subjectText = (String) obj;
                tweetVideoCell.getBinding().subjectTextView.setText(subjectText);
                // Blank means empty or whitespace only; because the text is set first, a blank
                // subject also clears the old text before the view is hidden with GONE.
                if (kotlin.text.StringsKt.isBlank(subjectText)) {
                    tweetVideoCell.getBinding().subjectTextView.setVisibility(8);
                    return;
                } else {
                    tweetVideoCell.getBinding().subjectTextView.setVisibility(0);
                    return;
                }
            case 1:
                TweetVideoCell tweetVideoCell2 = this.cell;
                // A null Boolean would throw NullPointerException on unboxing.
                Boolean bool = (Boolean) obj;
                // true shows the bar, and false removes it from layout with GONE (8).
                if (bool.booleanValue()) {
                    tweetVideoCell2.getBinding().bottomOperationConstraintLayout.setVisibility(0);
                    return;
                } else {
                    tweetVideoCell2.getBinding().bottomOperationConstraintLayout.setVisibility(8);
                    return;
                }
            case 2:
                TweetVideoCell tweetVideoCell3 = this.cell;
                Boolean bool2 = (Boolean) obj;
                // The auth label uses INVISIBLE (4) and keeps its space, while the bar above and
                // the hot comment block below use GONE (8).
                if (bool2.booleanValue()) {
                    tweetVideoCell3.getBinding().authTextView.setVisibility(0);
                    return;
                } else {
                    tweetVideoCell3.getBinding().authTextView.setVisibility(4);
                    return;
                }
            default:
                TweetVideoCell tweetVideoCell4 = this.cell;
                Boolean bool3 = (Boolean) obj;
                // true shows the hot comment block with VISIBLE (0), and false hides it with GONE.
                if (bool3.booleanValue()) {
                    tweetVideoCell4.getBinding().hotCommentConstraintLayout.setVisibility(0);
                    return;
                } else {
                    tweetVideoCell4.getBinding().hotCommentConstraintLayout.setVisibility(8);
                    return;
                }
        }
    }
}
