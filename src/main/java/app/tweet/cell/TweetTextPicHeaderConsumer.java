/*
 * Feeds emitted values into the header and footer views of the text-and-picture tweet cell, with
 * one branch per kind code chosen at construction. Kind 0 sets the subject text and hides it when
 * blank, kind 1 toggles the bottom operation bar, kind 2 sets the time label, and any other kind
 * hands a UserAvatarViewBean to the comment avatar view. Each branch touches Android views, so
 * accept has to run on the UI thread.
 */
package app.tweet.cell;

import ui.bean.UserAvatarViewBean;

import com.pelneto.yasibro.databinding.TweetTextPicCellBinding;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

public final class TweetTextPicHeaderConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final TweetTextPicCell cell;

    public TweetTextPicHeaderConsumer(TweetTextPicCell tweetTextPicCell, int kind) {
        this.kind = kind;
        this.cell = tweetTextPicCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TweetTextPicCell tweetTextPicCell = this.cell;
                String subjectText = (String) obj;
                // The text is set before the blank check, so a blank value still replaces the old
                // text.
                tweetTextPicCell.getBinding().subjectTextView.setText(subjectText);
                // isBlank is true for an empty or whitespace-only string; for example, "  " hides
                // the subject with GONE (8).
                if (kotlin.text.StringsKt.isBlank(subjectText)) {
                    tweetTextPicCell.getBinding().subjectTextView.setVisibility(8);
                    return;
                } else {
                    tweetTextPicCell.getBinding().subjectTextView.setVisibility(0);
                    return;
                }
            case 1:
                TweetTextPicCell tweetTextPicCell2 = this.cell;
                Boolean bool = (Boolean) obj;
                // true shows the bar with VISIBLE (0), and false removes it from layout with GONE
                // (8).
                if (bool.booleanValue()) {
                    tweetTextPicCell2.getBinding().bottomOperationConstraintLayout.setVisibility(0);
                    return;
                } else {
                    tweetTextPicCell2.getBinding().bottomOperationConstraintLayout.setVisibility(8);
                    return;
                }
            case 2:
                TweetTextPicCell tweetTextPicCell3 = this.cell;
                String time = (String) obj;
                tweetTextPicCell3.getBinding().timeTextView.setText(time);
                return;
            default:
                TweetTextPicCell tweetTextPicCell4 = this.cell;
                UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
                // This is the comment avatar, not userAvatarView; the bean is passed to setData
                // unchanged.
                UserAvatarView userAvatarView = tweetTextPicCell4.getBinding().commentUserAvatarView;
                userAvatarView.setData(userAvatarViewBean);
                return;
        }
    }
}
