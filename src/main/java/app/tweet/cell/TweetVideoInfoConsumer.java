/*
 * Routes emitted values into the video tweet cell: the comment content, the comment zan count with
 * its icon, the author name view and the main content text. The kind code passed at construction
 * fixes which of these four a given instance updates, and each emitted value must match the type
 * its branch casts to.
 */
package app.tweet.cell;

import com.pelneto.yasibro.R;
import ui.bean.UserNameViewBean;

import com.pelneto.yasibro.databinding.TweetVideoCellBinding;
import com.pelneto.yasibro.modules.component.zan.ZanBean;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import res.DrawableUtils;

public final class TweetVideoInfoConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final TweetVideoCell cell;

    public TweetVideoInfoConsumer(TweetVideoCell tweetVideoCell, int kind) {
        this.kind = kind;
        this.cell = tweetVideoCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TweetVideoCell tweetVideoCell = this.cell;
                String commentContent = (String) obj;
                // Set as given with no blank check, so an empty string empties the label without
                // changing its visibility.
                tweetVideoCell.getBinding().commentContentTextView.setText(commentContent);
                return;
            case 1:
                TweetVideoCell tweetVideoCell2 = this.cell;
                ZanBean zanBean = (ZanBean) obj;
                tweetVideoCell2.getBinding().commentZanTextView.setText(zanBean.commonCount());
                // isZan true selects ic_zan_04d6 and false selects ic_zan_04d1; the count text is
                // set before the icon in both cases, and the icon sits at the start edge at its
                // intrinsic size.
                if (zanBean.isZan()) {
                    tweetVideoCell2.getBinding().commentZanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d6), null, null, null);
                    return;
                } else {
                    tweetVideoCell2.getBinding().commentZanTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_zan_04d1), null, null, null);
                    return;
                }
            case 2:
                TweetVideoCell tweetVideoCell3 = this.cell;
                UserNameViewBean userNameViewBean = (UserNameViewBean) obj;
                // The UserNameViewBean goes to setData unchanged.
                UserNameView userNameView = tweetVideoCell3.getBinding().userNameView;
                userNameView.setData(userNameViewBean);
                return;
            default:
                TweetVideoCell tweetVideoCell4 = this.cell;
                String content = (String) obj;
                tweetVideoCell4.getBinding().contentTextView.setText(content);
                // The text is always set first; non-blank content is then shown, and empty or
                // whitespace-only content is removed from layout with GONE.
                if (!kotlin.text.StringsKt.isBlank(content)) {
                    tweetVideoCell4.getBinding().contentTextView.setVisibility(0);
                    return;
                } else {
                    tweetVideoCell4.getBinding().contentTextView.setVisibility(8);
                    return;
                }
        }
    }
}
