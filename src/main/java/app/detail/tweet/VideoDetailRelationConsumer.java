/*
 * Handles five streams for a TweetVideoDetailNewActivity, with the branch chosen by the index
 * fixed at construction. Index 0 pauses playback on a Unit signal, and index 1 forwards the
 * comment count to the dark fake input. Index 2 sets the lesson product count text. Index 3 treats
 * each Long as a tick that copies the player position into the seek bar. Any other index restyles
 * the follow button from a RelationBean. Branch 3 also reads the activity's seeking field, which
 * it shares with the rest of the activity.
 */
package app.detail.tweet;

import android.graphics.Color;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.databinding.ActivityTweetVideoDetailNewBinding;
import com.pelneto.yasibro.modules.comment.views.FakeBlackCommentInputView;
import com.pelneto.yasibro.modules.component.relation.RelationBean;
import com.pelneto.yasibro.modules.component.relation.RelationResultType;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailNewActivity;

import style.ViewStyler;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDetailRelationConsumer implements Consumer {
    // Selects which of the activity's subscriptions this consumer serves.
    public final int index;
    public final TweetVideoDetailNewActivity activity;

    public VideoDetailRelationConsumer(TweetVideoDetailNewActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                Unit unit = (Unit) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                try {
                    // A pause is requested only while the player reports isPlaying, so a paused or
                    // idle player is left alone. Any exception from getPlayer, isPlaying or pause2
                    // is swallowed, and accept returns normally.
                    if (tweetVideoDetailNewActivity.getBinding().styledPlayerView.getPlayer().isPlaying()) {
                        tweetVideoDetailNewActivity.getBinding().styledPlayerView.pause2();
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            case 1: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                Integer num = (Integer) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                FakeBlackCommentInputView fakeBlackCommentInputView = tweetVideoDetailNewActivity.getBinding().fakeBlackCommentInputView;
                Intrinsics.checkNotNullExpressionValue(num, "it");
                // The Kotlin check above throws NullPointerException for a null count before it
                // reaches the view.
                fakeBlackCommentInputView.setCommentData(num);
                return;
            }
            case 2: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                // The count arrives already formatted as a String and is shown unchanged.
                String lessonProductCount = (String) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                ((ActivityTweetVideoDetailNewBinding) tweetVideoDetailNewActivity.getBinding()).lessonProductCountTextView.setText(lessonProductCount);
                return;
            }
            case 3: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                Long l = (Long) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                // Progress is written only once the bar has a positive max and while seeking is
                // false. Otherwise each tick would move the thumb while the user is dragging it.
                if (tweetVideoDetailNewActivity.getBinding().seekBar.getMax() > 0 && !tweetVideoDetailNewActivity.seeking) {
                    // getCurrentPosition returns a long in milliseconds, which is narrowed to int;
                    // a position of 83250 ms becomes progress 83250, so the bar's max has to be in
                    // the same unit.
                    tweetVideoDetailNewActivity.getBinding().seekBar.setProgress((int) tweetVideoDetailNewActivity.getBinding().styledPlayerView.getPlayer().getCurrentPosition());
                }
                return;
            }
            default: {
                TweetVideoDetailNewActivity tweetVideoDetailNewActivity = this.activity;
                // relationBean is dereferenced directly, so a null bean throws
                // NullPointerException here rather than in a Kotlin check.
                RelationBean relationBean = (RelationBean) obj;
                int i = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(tweetVideoDetailNewActivity, "this$0");
                // A null result type would throw NullPointerException at the switch, because a
                // Java enum switch reads the value's ordinal.
                RelationResultType resultType = relationBean.getResultType();
                switch (resultType) {
                    // The unfollowed state shows 关注 in white on a drawable background.
                    case nothing:
                        tweetVideoDetailNewActivity.getBinding().relationTextView.setTextColor(Color.parseColor("#ffffff"));
                        tweetVideoDetailNewActivity.getBinding().relationTextView.setText("关注");
                        tweetVideoDetailNewActivity.getBinding().relationTextView.setBackgroundResource(R.drawable.bg_relation_032c);
                        break;
                    // Both followed states use the same transparent fill with a gray stroke, built
                    // from the same SizeUtils.dp2px values; only the label text differs. The unfollowed
                    // state sets a background resource instead, so moving between states replaces
                    // the whole background.
                    case onlyAttention:
                        tweetVideoDetailNewActivity.getBinding().relationTextView.setTextColor(Color.parseColor("#8E95A3"));
                        tweetVideoDetailNewActivity.getBinding().relationTextView.setText("已关注");
                        ViewStyler.setStrokeBackground(tweetVideoDetailNewActivity.getBinding().relationTextView, Color.parseColor("#00ffffff"), com.blankj.utilcode.util.SizeUtils.dp2px(8.0f), com.blankj.utilcode.util.SizeUtils.dp2px(1.0f), Color.parseColor("#8E95A3"));
                        break;
                    case attentionEachOther:
                        tweetVideoDetailNewActivity.getBinding().relationTextView.setTextColor(Color.parseColor("#8E95A3"));
                        tweetVideoDetailNewActivity.getBinding().relationTextView.setText("互相关注");
                        ViewStyler.setStrokeBackground(tweetVideoDetailNewActivity.getBinding().relationTextView, Color.parseColor("#00ffffff"), com.blankj.utilcode.util.SizeUtils.dp2px(8.0f), com.blankj.utilcode.util.SizeUtils.dp2px(1.0f), Color.parseColor("#8E95A3"));
                        break;
                    // Any other result type leaves the button exactly as it was.
                    default:
                        break;
                }
                return;
            }
        }
    }
}
