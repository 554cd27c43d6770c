/*
 * Applies RxJava emissions to the full-screen tweet video detail screen; the type given with the
 * activity picks one action in accept. Branches set the title and lesson product count text,
 * toggle the lesson info block, pass a video mode flag to the player, or restyle the follow label
 * from a RelationBean. Each call reads only the emitted value and the binding, so the screen
 * reflects the latest emission on each stream.
 */
package app.detail.tweet;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityTweetVideoDetailFullBinding;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.component.video_player.TweetDetailVideoPlayerView;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailFullActivity;
import ui.base.BaseActivity;
import style.ViewStyler;

// Rx consumers of TweetVideoDetailFullActivity, picked by type.
public final class TweetDetailViewUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final TweetVideoDetailFullActivity activity;

    public TweetDetailViewUpdater(TweetVideoDetailFullActivity tweetVideoDetailFullActivity, int type) {
        this.type = type;
        this.activity = tweetVideoDetailFullActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                BaseActivity this$0 = this.activity;
                String title = (String) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).titleTextView.setText(title);
                return;
            }
            case 1: {
                BaseActivity this$0 = this.activity;
                Boolean it = (Boolean) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                // Shows the block with VISIBLE (0) or removes it with GONE (8).
                if (it.booleanValue()) {
                    ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).lessonInfoConstraintLayout.setVisibility(0);
                } else {
                    ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).lessonInfoConstraintLayout.setVisibility(8);
                }
                return;
            }
            case 2: {
                BaseActivity this$0 = this.activity;
                String lessonProductCount = (String) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).lessonProductCountTextView.setText(lessonProductCount);
                return;
            }
            case 3: {
                BaseActivity this$0 = this.activity;
                Boolean it = (Boolean) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                TweetDetailVideoPlayerView tweetDetailVideoPlayerView = ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).styledPlayerView;
                // The null check comes before setVideoMode, so a null Boolean fails here with
                // NullPointerException.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                tweetDetailVideoPlayerView.setVideoMode(it);
                return;
            }
            // Every type outside 0 to 3 is treated as a relation update.
            default: {
                BaseActivity this$0 = this.activity;
                RelationBean relationBean = (RelationBean) obj;
                int defaultIndex = TweetVideoDetailFullActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                RelationResultType resultType = relationBean.getResultType();
                // Switching on a null result type throws NullPointerException. Each named state
                // sets colour, text, background and visibility, while any other value leaves the
                // view unchanged.
                switch (resultType) {
                    // The not-followed state is the only one that leaves the view VISIBLE (0),
                    // with white text on the bg_tweet_relation drawable.
                    case nothing:
                        ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).relationTextView.setTextColor(Color.parseColor("#ffffff"));
                        ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).relationTextView.setText("关注");
                        ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).relationTextView.setBackgroundResource(R.drawable.bg_tweet_relation);
                        ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).relationTextView.setVisibility(0);
                        break;
                    // The text colour matches the border colour passed to setStrokeBackground.
                    // After styling, the view is set GONE (8).
                    case onlyAttention:
                        ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).relationTextView.setTextColor(Color.parseColor("#8E95A3"));
                        ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).relationTextView.setText("已关注");
                        // The fill is fully transparent with a grey border. The 8 and the 1 both
                        // pass through SizeUtils.dp2px before use.
                        ViewStyler.setStrokeBackground(((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).relationTextView, Color.parseColor("#00ffffff"), com.blankj.utilcode.util.SizeUtils.dp2px(8.0f), com.blankj.utilcode.util.SizeUtils.dp2px(1.0f), Color.parseColor("#8E95A3"));
                        ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).relationTextView.setVisibility(8);
                        break;
                    // Identical to onlyAttention except for the label text.
                    case attentionEachOther:
                        ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).relationTextView.setTextColor(Color.parseColor("#8E95A3"));
                        ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).relationTextView.setText("互相关注");
                        ViewStyler.setStrokeBackground(((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).relationTextView, Color.parseColor("#00ffffff"), com.blankj.utilcode.util.SizeUtils.dp2px(8.0f), com.blankj.utilcode.util.SizeUtils.dp2px(1.0f), Color.parseColor("#8E95A3"));
                        ((ActivityTweetVideoDetailFullBinding) this$0.getBinding2()).relationTextView.setVisibility(8);
                        break;
                    default:
                        break;
                }
                return;
            }
        }
    }
}
