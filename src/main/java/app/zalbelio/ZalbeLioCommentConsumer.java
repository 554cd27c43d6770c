/*
 * Reacts to two Rx streams for ZalbeLioCommentActivity, and the index given at construction
 * chooses which one. Index 0 receives CommentSuccess events and starts a list refresh when an
 * event matches this screen. Any other index receives a comment total and shows it in both the
 * header view and the fake input view.
 */
package app.zalbelio;

import com.pelneto.yasibro.databinding.ActivityZalbeLioCommentBinding;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.comment.views.CommentHeaderView;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.controllers.ZalbeLioCommentActivity;
import com.pelneto.yasibro.pri.common.managers.CommentSuccess;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;

public final class ZalbeLioCommentConsumer implements Consumer {
    /**
     * 0 selects the CommentSuccess branch and any other value selects the Integer count branch. A
     * payload of the wrong type throws ClassCastException in accept.
     */
    public final int index;
    public final ZalbeLioCommentActivity activity;

    public ZalbeLioCommentConsumer(ZalbeLioCommentActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.index) {
            case 0: {
                ZalbeLioCommentActivity activity = this.activity;
                CommentSuccess it = (CommentSuccess) obj;
                int initialValue = ZalbeLioCommentActivity.initialValue;
                // Only successes of type zalbeLio whose id equals this screen's questionId
                // reload the list. The id is compared as a String, so questionId is converted
                // first. Comments posted for any other target are ignored.
                if (it.getType() == CommentType.zalbeLio && Intrinsics.areEqual(it.getId(), String.valueOf(activity.getViewModel().getQuestionId()))) {
                    // autoRefresh triggers the refresh layout's own refresh, which is how this
                    // screen reloads its comment list.
                    activity.getBinding().smartRefreshLayout.autoRefresh();
                    return;
                }
                return;
            }
            default: {
                ZalbeLioCommentActivity activity = this.activity;
                Integer count = (Integer) obj;
                int initialValue = ZalbeLioCommentActivity.initialValue;
                CommentHeaderView commentHeaderView = activity.getBinding().commentHeaderView;
                int intValue = count.intValue();
                int defaultTotal = CommentHeaderView.DEFAULT_TOTAL;
                // The header gets the count as an int plus a fixed label. A null count would throw
                // while unboxing.
                commentHeaderView.setTotalText(intValue, "评论");
                // The fake input view gets the same boxed count, which keeps both displays in
                // step.
                activity.getBinding().fakeCommentInputView.setCommentData(count);
                return;
            }
        }
    }
}
