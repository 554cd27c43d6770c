/*
 * Feeds RxJava emissions into the newer tweet video detail screen; the type fixed at construction
 * picks one of four actions in accept. Three branches write to the view binding: title text,
 * lesson info visibility and player data. Type 2 reads and clears the activity's showCommentDialog
 * flag, so showCommentListDialog runs at most once each time that flag is set true.
 */
package app.detail.tweet;

import com.pelneto.yasibro.databinding.ActivityTweetVideoDetailNewBinding;
import com.pelneto.yasibro.modules.exam_circle.square.controllers.TweetVideoDetailNewActivity;
import com.pelneto.yasibro.modules.exam_circle.square.models.SquarePageBean;
import com.pelneto.yasibro.pri.mvvm_base.BaseBean;

import ui.base.BaseActivity;

// Rx consumers of TweetVideoDetailNewActivity, picked by type.
public final class TweetDetailNewUpdater implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final TweetVideoDetailNewActivity activity;

    public TweetDetailNewUpdater(TweetVideoDetailNewActivity tweetVideoDetailNewActivity, int type) {
        this.type = type;
        this.activity = tweetVideoDetailNewActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0: {
                BaseActivity this$0 = this.activity;
                String title = (String) obj;
                int defaultValue = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                ((ActivityTweetVideoDetailNewBinding) this$0.getBinding2()).titleTextView.setText(title);
                return;
            }
            case 1: {
                BaseActivity this$0 = this.activity;
                Boolean it = (Boolean) obj;
                int defaultValue = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null Boolean throws NullPointerException here, naming it, instead of failing
                // later in the unboxing.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                // True shows the lesson info block as VISIBLE (0). False removes it as GONE (8),
                // so it takes no layout space.
                if (it.booleanValue()) {
                    ((ActivityTweetVideoDetailNewBinding) this$0.getBinding2()).lessonInfoConstraintLayout.setVisibility(0);
                } else {
                    ((ActivityTweetVideoDetailNewBinding) this$0.getBinding2()).lessonInfoConstraintLayout.setVisibility(8);
                }
                return;
            }
            case 2: {
                // Typed as the concrete activity, not BaseActivity, because this branch needs its
                // showCommentDialog field and showCommentListDialog method.
                TweetVideoDetailNewActivity this$0 = this.activity;
                BaseBean it = (SquarePageBean) obj;
                int defaultValue = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Opens the comment list once, after the first non-empty page arrives.
                if (!it.isNull() && this$0.showCommentDialog) {
                    // The flag is cleared before the dialog call, so any later emission sees false
                    // and skips the dialog.
                    this$0.showCommentDialog = false;
                    this$0.showCommentListDialog();
                }
                return;
            }
            // Types other than 0 to 2 run this branch; only a non-blank string is passed to the
            // player's setData.
            default: {
                BaseActivity this$0 = this.activity;
                String it = (String) obj;
                int defaultValue = TweetVideoDetailNewActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
                // When isBlank is true for the string, setData is skipped and the player keeps
                // its earlier data.
                if (!kotlin.text.StringsKt.isBlank(it)) {
                    ((ActivityTweetVideoDetailNewBinding) this$0.getBinding2()).styledPlayerView.setData(it);
                    return;
                }
                return;
            }
        }
    }
}
