/*
 * Updates the video tweet cell from emitted values: the commenter name, the collect count and its
 * icon, the author avatar, the title, and a remaining-time label. It has five branches rather than
 * four. The default branch computes its text from the single player held by
 * VideoPlayerManager.INSTANCE, not from the emitted value, so it shows whatever that player is
 * playing when the value arrives.
 */
package app.tweet.cell;

import com.pelneto.yasibro.R;
import ui.bean.UserAvatarViewBean;

import com.pelneto.yasibro.databinding.TweetVideoCellBinding;
import com.pelneto.yasibro.modules.component.collect.CollectBean;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

import com.google.android.exoplayer2.ExoPlayer;

import res.DrawableUtils;

import util.time.DateFormatter;

import app.video.VideoPlayerManager;

public final class TweetVideoCollectConsumer implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * 0 through 3 select their cases, and any other value selects the remaining-time branch.
     */
    public final int kind;
    public final TweetVideoCell cell;

    public TweetVideoCollectConsumer(TweetVideoCell tweetVideoCell, int kind) {
        this.kind = kind;
        this.cell = tweetVideoCell;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TweetVideoCell tweetVideoCell = this.cell;
                String commentUsername = (String) obj;
                tweetVideoCell.getBinding().commentUsername.setText(commentUsername);
                return;
            case 1:
                TweetVideoCell tweetVideoCell2 = this.cell;
                CollectBean collectBean = (CollectBean) obj;
                tweetVideoCell2.getBinding().collectTextView.setText(collectBean.commonCount());
                // isCollect true picks ic_collect_00d0 and false picks ic_collect_00cf, at the
                // start edge, after the count text is set.
                if (collectBean.isCollect()) {
                    tweetVideoCell2.getBinding().collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_collect_00d0), null, null, null);
                    return;
                } else {
                    tweetVideoCell2.getBinding().collectTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableUtils.getDrawable(R.drawable.ic_collect_00cf), null, null, null);
                    return;
                }
            case 2:
                TweetVideoCell tweetVideoCell3 = this.cell;
                UserAvatarViewBean userAvatarViewBean = (UserAvatarViewBean) obj;
                // The author avatar view; the bean goes to setData unchanged.
                UserAvatarView userAvatarView = tweetVideoCell3.getBinding().userAvatarView;
                userAvatarView.setData(userAvatarViewBean);
                return;
            case 3:
                TweetVideoCell tweetVideoCell4 = this.cell;
                String title = (String) obj;
                // Set as given with no blank check.
                tweetVideoCell4.getBinding().titleTextView.setText(title);
                return;
            default:
                TweetVideoCell tweetVideoCell5 = this.cell;
                Long tick = (Long) obj;
                VideoPlayerManager videoPlayerManager = VideoPlayerManager.INSTANCE;
                // getPlayer must return a non-null player here; its duration and position are in
                // milliseconds.
                ExoPlayer player = VideoPlayerManager.INSTANCE.getPlayer();
                // remaining playback time in seconds
                long duration = (player.getDuration() - player.getCurrentPosition()) / 1000;
                // Integer division truncates: a duration of 125,400 ms and a position of 5,000 ms
                // give 120 seconds, which is passed to formatMinSec as an int.
                String formatMinSec = DateFormatter.INSTANCE.formatMinSec((int) duration);
                // Only strings of 7 characters or fewer are shown; a longer result leaves the
                // previous text in the view.
                if (formatMinSec.length() <= 7) {
                    tweetVideoCell5.getBinding().videoTimeTextView.setText(formatMinSec);
                    return;
                }
                return;
        }
    }
}
