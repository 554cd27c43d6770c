/*
 * Routes emitted values to views of the text-and-picture tweet cell by kind code: the comment
 * time, the share count, the author name view, and the main content. Only the content branch
 * changes visibility, hiding the view when the text is blank.
 */
package app.tweet.cell;

import ui.bean.UserNameViewBean;

import com.pelneto.yasibro.databinding.TweetTextPicCellBinding;
import com.pelneto.yasibro.modules.component.share_dialog.ShareBean;
import com.pelneto.yasibro.pri.common.views.UserNameView;

public final class TweetTextPicInfoConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final TweetTextPicCell cell;

    public TweetTextPicInfoConsumer(TweetTextPicCell tweetTextPicCell, int kind) {
        this.kind = kind;
        this.cell = tweetTextPicCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TweetTextPicCell tweetTextPicCell = this.cell;
                String commentTime = (String) obj;
                // Set as given with no blank check, so an empty string empties the label without
                // changing its visibility.
                tweetTextPicCell.getBinding().commentTimeTextView.setText(commentTime);
                return;
            case 1:
                TweetTextPicCell tweetTextPicCell2 = this.cell;
                ShareBean shareBean = (ShareBean) obj;
                // Only the count from ShareBean is shown; unlike the collect and zan branches,
                // this branch sets no icon.
                tweetTextPicCell2.getBinding().shareTextView.setText(shareBean.commonCount());
                return;
            case 2:
                TweetTextPicCell tweetTextPicCell3 = this.cell;
                UserNameViewBean userNameViewBean = (UserNameViewBean) obj;
                // The UserNameViewBean goes to setData unchanged.
                UserNameView userNameView = tweetTextPicCell3.getBinding().userNameView;
                userNameView.setData(userNameViewBean);
                return;
            default:
                TweetTextPicCell tweetTextPicCell4 = this.cell;
                String content = (String) obj;
                tweetTextPicCell4.getBinding().contentTextView.setText(content);
                // The check is negated: non-blank text shows the view, while empty or
                // whitespace-only text hides it with GONE, after that text has still been set.
                if (!kotlin.text.StringsKt.isBlank(content)) {
                    tweetTextPicCell4.getBinding().contentTextView.setVisibility(0);
                    return;
                } else {
                    tweetTextPicCell4.getBinding().contentTextView.setVisibility(8);
                    return;
                }
        }
    }
}
