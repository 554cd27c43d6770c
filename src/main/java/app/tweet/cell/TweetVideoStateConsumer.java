/*
 * Applies emitted values to the state, text and avatar views of the video tweet cell, with one
 * branch per kind code. Kind 0 toggles the collect-type label, kinds 1 and 2 set and toggle the
 * comment text, kind 3 sets the time label, and any other kind fills the comment avatar. Setting
 * the comment text and toggling it are separate subscriptions, so the text can change while it is
 * hidden.
 */
package app.tweet.cell;

import ui.bean.UserAvatarViewBean;

import com.pelneto.yasibro.databinding.TweetVideoCellBinding;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

public final class TweetVideoStateConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final TweetVideoCell cell;

    public TweetVideoStateConsumer(TweetVideoCell tweetVideoCell, int kind) {
        this.kind = kind;
        this.cell = tweetVideoCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TweetVideoCell tweetVideoCell = this.cell;
                Boolean bool = (Boolean) obj;
                // false uses GONE (8), which removes the label from layout.
                if (bool.booleanValue()) {
                    tweetVideoCell.getBinding().collectTypeTextView.setVisibility(0);
                    return;
                } else {
                    tweetVideoCell.getBinding().collectTypeTextView.setVisibility(8);
                    return;
                }
            case 1:
                TweetVideoCell tweetVideoCell2 = this.cell;
                String commentText = (String) obj;
                tweetVideoCell2.getBinding().commentTextView.setText(commentText);
                return;
            case 2:
                TweetVideoCell tweetVideoCell3 = this.cell;
                Boolean bool2 = (Boolean) obj;
                // false uses INVISIBLE (4), which keeps the comment's space so the layout does not
                // shift.
                if (bool2.booleanValue()) {
                    tweetVideoCell3.getBinding().commentTextView.setVisibility(0);
                    return;
                } else {
                    tweetVideoCell3.getBinding().commentTextView.setVisibility(4);
                    return;
                }
            case 3:
                TweetVideoCell tweetVideoCell4 = this.cell;
                String time = (String) obj;
                // Set as given with no blank check and no visibility change.
                tweetVideoCell4.getBinding().timeTextView.setText(time);
                return;
            default:
                TweetVideoCell tweetVideoCell5 = this.cell;
                UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
                // This is the comment avatar view, separate from the userAvatarView that
                // TweetVideoCollectConsumer fills; the bean goes to setData unchanged.
                UserAvatarView userAvatarView = tweetVideoCell5.getBinding().commentUserAvatarView;
                userAvatarView.setData(userAvatarViewBean);
                return;
        }
    }
}
