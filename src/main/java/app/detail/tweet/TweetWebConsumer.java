/*
 * Reacts to values emitted for the tweet web screen, and the kind given at construction picks
 * which of three handlers runs against the activity's view binding. Kind 0 receives a
 * CommentSuccess event and starts a pull-to-refresh when the comment belongs to the subject the
 * activity's view model is showing. Kind 1 ends any running refresh and load-more animations.
 * Every other kind receives a pair of a flag and an image URL and rearranges the comment area and
 * the jump banners. Each handler changes views, so the consumer has to run where Android allows
 * view updates.
 */
package app.detail.tweet;

import android.widget.ImageView;

import com.pelneto.yasibro.R;
import ui.base.BaseActivity;

import com.pelneto.yasibro.databinding.ActivityTweetWebBinding;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetWebActivity;
import com.pelneto.yasibro.pri.common.managers.CommentSuccess;

import java.util.Objects;

public final class TweetWebConsumer implements io.reactivex.rxjava3.functions.Consumer {

    // selects which subscription of the activity this consumer serves
    public final int kind;

    /**
     * Screen whose binding and view model every handler reads; it is fixed at construction.
     */
    public final TweetWebActivity activity;

    public TweetWebConsumer(TweetWebActivity tweetWebActivity, int kind) {
        this.kind = kind;
        this.activity = tweetWebActivity;
    }

    @Override
    public final void accept(Object object) {
        // Label order doesn't matter in a switch: kind 1 jumps to its own case, kind 0 jumps to
        // the empty case 0 and drops out to the code after the switch, and any other value lands
        // in default.
        switch (this.kind) {
            default: {
                TweetWebActivity tweetWebActivity = this.activity;
                // The pair's first value is read as a Boolean that decides whether the comment
                // area is shown, and its second as the image URL for whichever jump banner
                // applies.
                kotlin.Pair pair = (kotlin.Pair) object;
                Object first = pair.getFirst();
                if ((Boolean) first) {
                    // Visibility values are the View constants: 0 is VISIBLE and 8 is GONE.
                    tweetWebActivity.getBinding2().commentHeaderView.setVisibility(0);
                    tweetWebActivity.getBinding2().commentListFrameLayout.setVisibility(0);
                    tweetWebActivity.getBinding2().fakeCommentInputView.setVisibility(0);
                    // Cloning the root's current constraints and applying them back changes only
                    // the refresh layout's bottom margin (side 4 is ConstraintSet.BOTTOM), here
                    // 50dp while the fake comment input is visible.
                    androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                    constraintSet.clone(tweetWebActivity.getBinding2().getRoot());
                    constraintSet.setMargin(R.id.smartRefreshLayout, 4, com.blankj.utilcode.util.SizeUtils.dp2px(50.0f));
                    constraintSet.applyTo(tweetWebActivity.getBinding2().getRoot());
                    tweetWebActivity.getBinding2().bigJumpFrameLayout.setVisibility(8);
                    Object second = pair.getSecond();
                    // A blank URL hides the small banner instead of loading an empty address; a
                    // non-blank value is loaded with a center crop.
                    if (kotlin.text.StringsKt.isBlank((CharSequence) second)) {
                        tweetWebActivity.getBinding2().smallJumpImageView.setVisibility(8);
                    } else {
                        tweetWebActivity.getBinding2().smallJumpImageView.setVisibility(0);
                        String url = (String) pair.getSecond();
                        ImageView imageView = tweetWebActivity.getBinding2().smallJumpImageView;
                        // Only exceptions thrown while building and starting the Glide request are
                        // swallowed; a download that fails later never reaches this catch.
                        try {
                            com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(url).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(imageView);
                        }
                        catch (Exception exception) {
                            // image loading failures are ignored
                        }
                    }
                } else {
                    // With comments hidden, the three comment views and the small banner are all
                    // removed, and the bottom margin then depends only on whether a big banner URL
                    // is present.
                    tweetWebActivity.getBinding2().commentHeaderView.setVisibility(8);
                    tweetWebActivity.getBinding2().commentListFrameLayout.setVisibility(8);
                    tweetWebActivity.getBinding2().smallJumpImageView.setVisibility(8);
                    tweetWebActivity.getBinding2().fakeCommentInputView.setVisibility(8);
                    Object second = pair.getSecond();
                    if (kotlin.text.StringsKt.isBlank((CharSequence) second)) {
                        // No URL: the margin drops to 0dp and the big banner stays gone, so the
                        // refresh layout reaches the bottom of the root.
                        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                        constraintSet.clone(tweetWebActivity.getBinding2().getRoot());
                        constraintSet.setMargin(R.id.smartRefreshLayout, 4, com.blankj.utilcode.util.SizeUtils.dp2px(0.0f));
                        constraintSet.applyTo(tweetWebActivity.getBinding2().getRoot());
                        tweetWebActivity.getBinding2().bigJumpFrameLayout.setVisibility(8);
                    } else {
                        // With a URL the margin becomes 66dp, the image is requested into the big
                        // banner, and its frame is shown once the request has been started.
                        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
                        constraintSet.clone(tweetWebActivity.getBinding2().getRoot());
                        constraintSet.setMargin(R.id.smartRefreshLayout, 4, com.blankj.utilcode.util.SizeUtils.dp2px(66.0f));
                        constraintSet.applyTo(tweetWebActivity.getBinding2().getRoot());
                        String url = (String) pair.getSecond();
                        ImageView imageView = tweetWebActivity.getBinding2().bigJumpImageView;
                        try {
                            com.bumptech.glide.Glide.with(imageView.getContext()).asDrawable().load(url).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(imageView);
                        }
                        catch (Exception exception) {
                            // image loading failures are ignored
                        }
                        tweetWebActivity.getBinding2().bigJumpFrameLayout.setVisibility(0);
                    }
                }
                // Posting requestLayout to the root's message queue lets the visibility and
                // constraint changes above be measured together on a later pass.
                tweetWebActivity.getBinding2().getRoot().post(tweetWebActivity.getBinding2().getRoot()::requestLayout);
                return;
            }
            case 1: {
                TweetWebActivity tweetWebActivity = this.activity;
                // Both calls run, so whichever of refresh or load-more is active stops its
                // indicator; the emitted value is not read.
                tweetWebActivity.getBinding2().smartRefreshLayout.finishRefresh();
                tweetWebActivity.getBinding2().smartRefreshLayout.finishLoadMore();
                return;
            }
            case 0:
        }
        // Example: with subject id 42, the event's id must equal the string "42" and its type must
        // be CommentType.tweet; Objects.equals returns false for a null id, so such events are
        // ignored.
        TweetWebActivity tweetWebActivity = this.activity;
        CommentSuccess commentSuccess = (CommentSuccess) object;
        if (commentSuccess.getType() == CommentType.tweet && Objects.equals(commentSuccess.getId(), String.valueOf(tweetWebActivity.getViewModel().getSubjectId()))) {
            tweetWebActivity.getBinding2().smartRefreshLayout.autoRefresh();
        }
    }
}
