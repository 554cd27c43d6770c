/*
 * Applies emitted values to state and text views of the text-and-picture tweet cell, with one
 * branch per kind code fixed at construction. Kinds 0 and 2 toggle the collect-type label and the
 * comment text, kind 1 sets the comment text, and any other kind sets the title.
 */
package app.tweet.cell;

import com.pelneto.yasibro.databinding.TweetTextPicCellBinding;

public final class TweetTextPicStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final TweetTextPicCell cell;

    public TweetTextPicStateConsumer(TweetTextPicCell tweetTextPicCell, int kind) {
        this.kind = kind;
        this.cell = tweetTextPicCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TweetTextPicCell tweetTextPicCell = this.cell;
                Boolean bool = (Boolean) obj;
                // true shows the label, and false uses GONE (8), so the label frees its space.
                if (bool.booleanValue()) {
                    tweetTextPicCell.getBinding().collectTypeTextView.setVisibility(0);
                    return;
                } else {
                    tweetTextPicCell.getBinding().collectTypeTextView.setVisibility(8);
                    return;
                }
            case 1:
                TweetTextPicCell tweetTextPicCell2 = this.cell;
                String commentText = (String) obj;
                // Setting the text and toggling its visibility (kind 2) are separate
                // subscriptions, so the text can change while it is hidden.
                tweetTextPicCell2.getBinding().commentTextView.setText(commentText);
                return;
            case 2:
                TweetTextPicCell tweetTextPicCell3 = this.cell;
                Boolean bool2 = (Boolean) obj;
                // The false branch uses INVISIBLE (4), not GONE, so the comment text keeps its
                // space in the layout.
                if (bool2.booleanValue()) {
                    tweetTextPicCell3.getBinding().commentTextView.setVisibility(0);
                    return;
                } else {
                    tweetTextPicCell3.getBinding().commentTextView.setVisibility(4);
                    return;
                }
            default:
                TweetTextPicCell tweetTextPicCell4 = this.cell;
                String title = (String) obj;
                // The title is set as given with no blank check and no visibility change.
                tweetTextPicCell4.getBinding().titleTextView.setText(title);
                return;
        }
    }
}
